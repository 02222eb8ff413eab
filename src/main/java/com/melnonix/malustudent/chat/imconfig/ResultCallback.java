/*
 * Generic callback that delivers either a typed result or an integer error code.
 */
package com.melnonix.malustudent.chat.imconfig;

/** 回调接口 */
public interface ResultCallback<Result> {
    void onSuccess(Result result);
    void onFail(int errorCode);
}
