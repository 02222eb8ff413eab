// Stand-in for NoHttp's Response: the parsed result of a request, or the exception it failed with.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
