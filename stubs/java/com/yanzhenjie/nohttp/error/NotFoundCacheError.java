// Stand-in for NoHttp's NotFoundCacheError. No cached response was found (this stand-in keeps no cache).
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message) {
        super(message);
    }
}
