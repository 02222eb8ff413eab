/*
 * Adapts NoHttp response listener callbacks into two abstract hooks: onMySuccess gets the parsed
 * JSON body with its integer code field, and onMyFailure gets the body with -10 when the request
 * fails or the code field cannot be read. Failures show a toast first, and showMsg lets callers
 * toast a body's message field.
 */
package com.melnonix.malustudent.lt.network;

import android.content.Context;

import com.melnonix.common.utils.LogJsonUtil;
import com.melnonix.common.utils.MyToast;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class XBJsonResponse<T> implements OnResponseListener {
    /**
     * Used only to show toasts.
     */
    Context context;

    public XBJsonResponse(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int i, Response response) {
        JSONObject resultDic = (JSONObject) response.get();
        try {
            LogJsonUtil.printJson("TAG", resultDic.toString(), "接收");
            // A body without a numeric code throws here, which turns a transport success into
            // onMyFailure with -10.
            onMySuccess(resultDic, resultDic.getInt("code"));
        } catch (JSONException e) {
            MyToast.showToast(context, e.getMessage());
            onMyFailure(resultDic, -10);
        }

    }

    @Override
    public void onFailed(int i, Response response) {
        JSONObject resultDic = (JSONObject) response.get();
        Exception e = response.getException();
        // Only these five error types get a toast; other exceptions reach onMyFailure with no
        // message shown.
        if (e instanceof URLError)// URLError  URL有误
        {
            MyToast.showToast(context, "URL有误");
        } else if (e instanceof NetworkError)// NetworkError  网络异常,请检查您的网络是否通畅
        {
            MyToast.showToast(context, "网络异常,请检查您的网络是否通畅");
        } else if (e instanceof TimeoutError)// TimeoutError  请求超时,请检查您的网络是否通畅
        {
            MyToast.showToast(context, "请求超时,请检查您的网络是否通畅");
        } else if (e instanceof UnKnownHostError)// UnKnownHostError  找不到服务器
        {
            MyToast.showToast(context, "找不到服务器");
        } else if (e instanceof NotFoundCacheError)// NotFoundCacheError 没有找到缓存
        {
            MyToast.showToast(context, "没有找到缓存");
        }
        // Runs for every failure type, after any toast.
        onMyFailure(resultDic, -10);

    }

    @Override
    public void onFinish(int i) {

    }

    public abstract void onMySuccess(JSONObject result, int responseCode);

    public abstract void onMyFailure(JSONObject result, int responseCode);

    /**
     * A null body shows nothing; a body lacking message shows the exception text instead.
     */
    public static void showMsg(Context context, JSONObject json) {
        if (json != null) {
            try {

                MyToast.showToast(context, json.getString("message"));
            } catch (Exception e) {
                MyToast.showToast(context, e.getMessage());
            }
        }
    }

}
