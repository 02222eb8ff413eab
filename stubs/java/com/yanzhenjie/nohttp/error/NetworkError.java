// Stand-in for NoHttp's NetworkError. The network failed during the request.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
