// Stand-in for NoHttp's TimeoutError. The request timed out.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message) {
        super(message);
    }
}
