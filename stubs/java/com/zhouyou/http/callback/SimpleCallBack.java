// Stand-in for RxEasyHttp's SimpleCallBack: the result of one request, delivered on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public void onStart() {
    }

    /** Called after onSuccess; not called after onError. */
    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    /** Receives the response body text. */
    public abstract void onSuccess(T t);
}
