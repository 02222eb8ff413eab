// Stand-in for RxEasyHttp's ApiException: why a request failed (network error or HTTP status).
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
