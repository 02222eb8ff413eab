// Stand-in for NoHttp's URLError. The request URL is not valid.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(String message) {
        super(message);
    }
}
