/*
 * Callback pair the HTTP observers use: typed data on success, message text on failure.
 */
package com.melnonix.malustudent.http;

public interface OnSuccessAndFaultListener<T> {
    void onSuccess(T result);

    void onError(String msg);
}
