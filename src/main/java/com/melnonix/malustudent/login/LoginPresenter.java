/*
 * Sends the login screen's requests to the model and returns each result to the view. Each network
 * method shows loading, enqueues the model's Retrofit Call, and hides loading in both callbacks. A
 * response with a body goes to the view method of the same name as raw ResponseBody. A null body
 * shows a network-busy toast, and a transport failure goes to onError. wxLogin instead runs WeChat
 * authorization through the Umeng social SDK and passes the returned map to the view.
 */
package com.melnonix.malustudent.login;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.login.request.LoginReq;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private Context mContext;
    private Activity activity;
    /**
     * Created with the presenter, and it is the only source of the Calls enqueued below.
     */
    private LoginContract.Model model = new LoginModel();
    /**
     * Both are set again on every wxLogin call; the listener reads mView when it fires, so results
     * reach whichever view is attached then.
     */
    private UMShareAPI mShareAPI;
    private UMAuthListener umAuthListener;

    /**
     * mContext is used to get the UMShareAPI instance, and activity is passed to getPlatformInfo
     * in wxLogin.
     */
    public LoginPresenter(Context mContext, Activity mactivity) {
        this.mContext = mContext;
        this.activity = mactivity;
    }

    /**
     * 手机登录
     *
     * @param loginReq
     */
    @Override
    public void phoneLogin(LoginReq loginReq) {
        Log.i("zxl" , "phoneLogin == " + loginReq.getPhone());
        // Returning before showLoading keeps a loading dialog from opening when there is no view
        // to dismiss it.
        if(!isViewAttached()){
            return ;
        }
        mView.showLoading();
        model.phoneLogin(loginReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i("zxl", "ResponseBody 111 == " + response.toString());
                mView.hideLoading();
                // Retrofit leaves body null for non-2xx responses, so those end in a network-busy
                // toast instead of reaching successLogin.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    Log.i("zxl", "ResponseBody 222 == " + response.toString());
                    return;
                }
                Log.i("zxl", "ResponseBody 333 == " + response.toString());

                // The body is passed on unparsed, so the view decides how to read it.
                mView.successLogin(response.body());
                Log.i("zxl", "ResponseBody 444 == " + response.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Transport failures such as no connection or a timeout arrive here, not in
                // onResponse; hideLoading follows onError so the dialog closes either way.
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }


    /**
     * 微信登录信息
     *
     * @param code
     */
    @Override
    public void wechatLoginInfo(String code) {
        // Same show, enqueue and hide pattern as phoneLogin: code goes to model.wechatLoginInfo
        // and a non-null body goes to view.wechatLoginInfo.
        mView.showLoading();
        model.wechatLoginInfo(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                Log.i("zxl", "LoginPresenter == " + response.toString());
                mView.wechatLoginInfo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getRongYunToken() {
        // Takes no argument because the model builds the whole request; a non-null body goes to
        // view.getRongYunToken.
        mView.showLoading();
        model.getRongYunToken().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                Log.i("zxl", "LoginPresenter == " + response.toString());
                mView.getRongYunToken(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void wxLogin() {
        Log.d("zxl", "onComplete: wxLogin");
        // UMShareAPI.get needs a Context; the listener built below replaces any earlier one held
        // in umAuthListener.
        mShareAPI = UMShareAPI.get(mContext);
        umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("zxl", "onComplete: onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // Only a completed authorization reaches the view, carrying the user-info map
                // exactly as the SDK supplied it.
                mView.wxLogin(map);
                Log.d("zxl", "onComplete: 登录chenggong");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                // Errors and cancellations are only logged, so in these cases the view gets no
                // callback and the user sees no message.
                Log.d("zxl", "onComplete: 登录失败 ---  " + throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                Log.d("zxl", "onComplete: 登录取消");
            }

        };
        // Starts WeChat authorization from the stored activity; the listener above receives the
        // outcome.
        mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
    }


    /**
     * 微信登录
     *
     * @param openId
     */
    @Override
    public void wechatLogin(String openId) {
        // Sends openId through model.wechatLogin; a non-null body goes to view.wechatLogin.
        mView.showLoading();
        model.wechatLogin(openId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.wechatLogin(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryStudentEnroll(int userID) {
        // Sends userID through model.queryStudentEnroll; a non-null body goes to
        // view.queryStudentEnroll.
        mView.showLoading();
        model.queryStudentEnroll(userID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryStudentEnroll(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }
}
