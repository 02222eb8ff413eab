/*
 * Adapts RxJava callbacks for BaseResponse replies into a two-method listener. onNext treats code
 * 0 as success and passes the data on. Any other code goes to the listener's onError with the
 * server message. Code 401 also signs the account out, disconnects and logs out of RongIM, and
 * restarts at LoginActivity in a cleared task. onError maps transport failures to short
 * user-facing messages, and the Context is held weakly so a pending request does not keep a closed
 * screen alive.
 */
package com.melnonix.malustudent.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malustudent.bean.BaseResponse;
import com.melnonix.malustudent.login.LoginActivity;

import io.reactivex.observers.DisposableObserver;
import io.rong.imkit.RongIM;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class HttpObserverSub<T> extends DisposableObserver<BaseResponse<T>> {

    private OnSuccessAndFaultListener<T> onSuccessAndFaultListener;
    private WeakReference<Context> context;
    Context conText;
    public HttpObserverSub(OnSuccessAndFaultListener<T> onSuccessAndFaultListener, Context conText) {

        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
        // Only a weak reference is kept; once the Context is garbage-collected, later results are
        // dropped without calling the listener.
        context = new WeakReference(conText);
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        // The local strong reference keeps the Context alive for the rest of this call, which
        // startActivity below relies on.
        Context conText = context.get();
        if (null == conText){
            return;
        }
        if (baseResponse.getCode() == 0){
            onSuccessAndFaultListener.onSuccess(baseResponse.getData());
        }else{
            onSuccessAndFaultListener.onError(baseResponse.getMessage());
            // The listener has already received the message by the time the 401 sign-out runs.
            if (baseResponse.getCode() == 401) {
                try {
                    Log.i("zxl", "onNext(BaseResponse<T> baseResponse) --- ");
                     AccountManager.signOut();

                     RongIM.getInstance().disconnect();
                     RongIM.getInstance().logout();
                    Intent intent = new Intent(conText, LoginActivity.class);
                    // NEW_TASK lets startActivity work when conText is not an Activity. CLEAR_TASK
                    // drops the existing back stack, so Back cannot return to screens of the
                    // signed-out user.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    conText.startActivity(intent);

                } catch (Exception e) {
                    // A failure in any sign-out step is printed and swallowed, so it is not
                    // rethrown from onNext.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // If the Context is gone, the listener is skipped, but the finally block still logs
            // the error.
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
                // HttpException carries a non-2xx status. A 504 gets the network-state hint and a
                // 404 the missing-address text; any other status, such as 500, gets the generic
                // failure text.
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
            // Exceptions thrown by the listener itself are caught and printed here instead of
            // leaving onError.
            e1.printStackTrace();
        } finally {
            Log.e("HttpObserverSub", "error:" + e.getMessage());
        }
    }

    /**
     * Nothing to do here, since each call's single reply is fully handled in onNext.
     */
    @Override
    public void onComplete() {
    }
}
