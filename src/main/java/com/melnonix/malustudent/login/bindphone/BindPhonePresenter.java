/*
 * Runs the two network steps of the bind-phone screen for BindPhoneContract.View. Each method
 * returns at once when no view is attached. Otherwise it shows loading, enqueues the Call from
 * BindPhoneModel, and hides loading in both callbacks. A null body, which Retrofit gives for
 * non-2xx responses, shows a network-busy toast, and transport failures go to view.onError.
 */
package com.melnonix.malustudent.login.bindphone;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.login.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    private Context mContext;
    private Activity mActivity;
    private BindPhoneContract.Model model;

    public BindPhonePresenter(Context mContext , Activity mActivity){
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.model = new BindPhoneModel();
    }

    @Override
    public void getVerificationCode(String phone) {
        if(!isViewAttached()){
            return ;
        }
        mView.showLoading();
        model.getVerificationCode(phone).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                mView.hideLoading();
                Log.i("zxl", "getVerificationCode() -- " + response.toString());
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Only a success reaches the view; when isSuccess is false nothing is shown, and
                // the countdown the activity already started keeps running.
                if (response.body().isSuccess()) {
                    mView.getVerificationCodeInFo();
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable e) {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void wechatBind(RegisterReq registerReq) {
        if(!isViewAttached()){
            return ;
        }

        Log.i("zxl", "register() -- " + registerReq.toString());
        mView.showLoading();
        model.wechatBind(registerReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The body is passed on unread; BindPhoneActivity.wechatBind parses it and chooses
                // between saving the account and showing the server message.
                mView.wechatBind(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }
}
