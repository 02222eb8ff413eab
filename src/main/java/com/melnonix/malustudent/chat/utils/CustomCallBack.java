/*
 * Turns responses from the HTTP library's SimpleCallBack into two outcomes for subclasses. A
 * String response is read as a JSON envelope with code, message and data fields. Code 0 passes
 * only the data field to onPostSuccess. Any other code, and every error that reaches onError, goes
 * to onPostError, which shows a toast while showFailedMessage is true.
 */
package com.melnonix.malustudent.chat.utils;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.util.ToastUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * desc :  自定义数据请求回调
 */

public abstract class CustomCallBack<T> extends SimpleCallBack<T>{

    /**
     * All three flags start true, and each constructor overrides only the ones it takes.
     */
    protected boolean needLoadingDialog=true;
    protected boolean showFailedMessage=true;
    protected boolean isLoadViewCancelable=true;
    private Context context;

    public abstract void onPostSuccess(String data);

    public CustomCallBack(Context context){
        this.context = context;
    }

    public CustomCallBack(Context context, boolean needLoadingDialog){
        this.context = context;
        this.needLoadingDialog = needLoadingDialog;
    }

    public CustomCallBack(Context context, boolean showFailedMessage, String loadViewData){
        this.context = context;
        this.showFailedMessage = showFailedMessage;
    }

    public CustomCallBack(Context context, boolean needLoadingDialog, boolean isLoadViewCancelable){
        this.context = context;
        this.needLoadingDialog = needLoadingDialog;
        this.isLoadViewCancelable = isLoadViewCancelable;
    }

    @Override
    public void onError(ApiException e) {
        // Request failures take the same path as non-zero codes, so the showFailedMessage rule
        // covers both.
        onPostError(e.getMessage().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        try {

            if(context!=null){

            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onCompleted() {
        super.onCompleted();

    }

    @Override
    public void onSuccess(T t) {
        // Only non-null String responses are parsed; any other value reaches neither callback. For
        // example, {"code":0,"data":"x"} calls onPostSuccess("x"), and {"code":3,"message":"m"}
        // calls onPostError("m").
        if (null != t && t instanceof String) {
            Log.d("yang",t.toString());
            int    code    = JsonUtil.getJsonValuesInt(t.toString(), "code");
            String message = JsonUtil.getJsonValuesString(t.toString(), "message");
            String data    = JsonUtil.getJsonValuesString(t.toString(), "data");
            if (code == 0) {
                onPostSuccess(data);
            } else {
                onPostError(message);
            }
        }
    }

    /**
     * Subclasses can override this to react to failures; the base class only shows a toast, and
     * only when showFailedMessage is set.
     */
    protected void onPostError(String msg){
        if(showFailedMessage) {
            ToastUtil.show(msg);
        }
    }

    protected String loadViewData(){
        return "加载中...";
    }
}
