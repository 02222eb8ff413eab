/*
 * Base NoHttp listener that turns each successful response into a JSONObject for its subclasses.
 * onSucceed accepts either a JSONObject or a JSON string. On code 401 it clears the stored user,
 * stops push, hides any progress dialog and opens LoginActivity instead of calling back. onFailed
 * shows a toast for known network errors and then calls onMyFailure with code -10.
 */
package com.melnonix.common.network;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求公共处理类
 */
public abstract class XBJsonResponse<T> implements OnResponseListener {

    Context context;
    /**
     * Holds the last parsed body. Each onSucceed overwrites it, so an instance shared by several
     * requests keeps only the latest.
     */
    private JSONObject json;

    public XBJsonResponse(Context cx) {
        this.context = cx;
    }


    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response response) {

        Log.e("TAG","onSucceed: " + response.get());
        try {
            // createJsonObjectRequest results are JSONObjects. For String requests such as
            // postFormData's, this cast throws, and the body is parsed from the string instead.
            json = (JSONObject) response.get();
        } catch (Exception e) {
            try {
                json = new JSONObject((String) response.get());
            } catch (Exception e1) {
                Log.e("TAG", "onSucceed: "+e1.getMessage());
                ToastUtil.ToastInfo(context,e1.getMessage());
                // An unparsable body ends here with a toast, and neither onMySuccess nor
                // onMyFailure is called.
                return;
            }
        }

        try {
            // A body without an integer code throws JSONException, which is caught below with a
            // toast and no callback.
            int code = json.getInt("code");
            if (code == 401) {
                JPushInterface.stopPush(context);
                PrefsUtil.removeUser(context);
                try {
                    MyToast.showToast(context, json.getString("message"));
                } catch (Exception e) {
                }
                try {
                    // Only the two base activity types have a dialog to hide, so any other context
                    // skips this step.
                    if (context instanceof BaseActivity){
                        ((BaseActivity) context).hideProgressDialog();
                    }else if (context instanceof BaseNotTileActivity){
                        ((BaseNotTileActivity) context).hideProgressDialog();
                    }
                } catch (Exception e) {
                    Log.e("TAG", "发生异常: " +e.getMessage());
                }
                IntentUtil.get().goActivity(context, LoginActivity.class);
                // Returning here skips onMySuccess, so the subclass never sees a 401.
                return;
            }
            // Every other code, error codes included, reaches onMySuccess, so subclasses must
            // check code themselves.
            onMySuccess(json,code);
        } catch (JSONException e) {
            Log.e("TAG", "onSucceed: "+e.getMessage());
            ToastUtil.ToastInfo(context,e.getMessage());
        }
    }

    /**
     * 成功
     * @param resultObj
     * @param code
     */
    public abstract void onMySuccess(JSONObject resultObj, int code);

    /**
     * 失败
     * @param resultObj
     * @param code
     */
    public abstract void onMyFailure(JSONObject resultObj, int code);

    @Override
    public void onFailed(int what, Response response) {
        JSONObject json = (JSONObject) response.get();
        Exception exception = response.getException();
        if (exception instanceof URLError) {
            MyToast.showToast(context, "URL有误");
        } else if (exception instanceof NetworkError) {
            MyToast.showToast(context, "网络异常,请检查您的网络是否通畅");
        } else if (exception instanceof TimeoutError) {
            MyToast.showToast(context, "请求超时,请检查您的网络是否通畅");
        } else if (exception instanceof UnKnownHostError) {
            MyToast.showToast(context, "找不到服务器");
        } else if (exception instanceof NotFoundCacheError) {
            MyToast.showToast(context, "没有找到缓存");
        }
        // -10 marks a transport failure. Exceptions of other types get no toast but still reach
        // onMyFailure.
        onMyFailure(json,-10);

    }

    @Override
    public void onFinish(int what) {

    }
    public static void showMsg(Context context,JSONObject data) {
        // Null data shows nothing. A body without a message shows the exception text instead.
        if (data != null) {
            try {
                MyToast.showToast(context,data.getString("message"));
            } catch (Exception e) {
                MyToast.showToast(context,e.getMessage());
            }
        }
    }
}
