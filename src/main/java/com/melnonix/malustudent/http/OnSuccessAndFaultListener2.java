/*
 * Variant whose onSuccess always takes a String, whatever T is; HttpObserverSub3 reports through
 * it.
 */
package com.melnonix.malustudent.http;

public interface OnSuccessAndFaultListener2<T> {
    void onSuccess(String result);

    void onError(String msg);
}
