/*
 * Same success and error routing as HttpObserverSub, but for BaseResponse3 replies and an
 * OnSuccessAndFaultListener2. A code of 0 passes getData to onSuccess. Any other code passes the
 * server message to onError, and 401 also signs out and opens LoginActivity in a cleared task.
 * Transport errors become short user-facing messages, and nothing is delivered once the weakly
 * held Context is collected.
 */
package com.melnonix.malustudent.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malustudent.bean.BaseResponse3;
import com.melnonix.malustudent.login.LoginActivity;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class HttpObserverSub3<T> extends DisposableObserver<BaseResponse3<T>> {

    private OnSuccessAndFaultListener2<T> onSuccessAndFaultListener;
    private WeakReference<Context> context;
    Context conText;
    public HttpObserverSub3(OnSuccessAndFaultListener2<T> onSuccessAndFaultListener, Context conText) {

        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
        // Storing only a weak reference means a long request cannot keep the screen that started
        // it in memory.
        context = new WeakReference(conText);
    }

    @Override
    public void onNext(BaseResponse3<T> baseResponse) {
        // Takes one strong reference for the whole call so the Context cannot vanish between this
        // check and startActivity.
        Context conText = context.get();
        if (null == conText){
            return;
        }
        if (baseResponse.getCode() == 0){
            onSuccessAndFaultListener.onSuccess(baseResponse.getData());
        }else{
            onSuccessAndFaultListener.onError(baseResponse.getMessage());
            // On 401 this observer signs out and shows the login screen, but unlike
            // HttpObserverSub it makes no RongIM calls.
            if (baseResponse.getCode() == 401) {
                try {
                    AccountManager.signOut();
                    Intent intent = new Intent(conText, LoginActivity.class);
                    // NEW_TASK allows a non-Activity Context to start the screen, and CLEAR_TASK
                    // wipes the back stack behind login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    conText.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // An early return still reaches the finally block, so the error is logged either way.
            if (null == context.get()){
                return;
            }
            if (e instanceof SocketTimeoutException){

                onSuccessAndFaultListener.onError("请求超时");

            } else if (e instanceof ConnectException){

                onSuccessAndFaultListener.onError("网络连接超时");

            } else if (e instanceof SSLHandshakeException){

                onSuccessAndFaultListener.onError("安全证书异常");

            } else if (e instanceof HttpException) {
                // Status-based messages: 504 and 404 get specific texts, and every other status
                // gets the generic one.
                int code = ((HttpException) e).code();
                if (code == 504) {
                    onSuccessAndFaultListener.onError("网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    onSuccessAndFaultListener.onError("请求的地址不存在");
                } else {
                    onSuccessAndFaultListener.onError("请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                onSuccessAndFaultListener.onError("域名解析失败");
            } else {
                onSuccessAndFaultListener.onError("error:" + e.getMessage());
            }
        } catch (Exception e1) {
            // Catches exceptions the listener throws so they do not leave onError.
            e1.printStackTrace();
        } finally {
            Log.e("HttpObserverSub3", "error:" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
