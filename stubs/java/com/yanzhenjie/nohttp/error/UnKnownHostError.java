// Stand-in for NoHttp's UnKnownHostError. The server host could not be resolved.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message) {
        super(message);
    }
}
