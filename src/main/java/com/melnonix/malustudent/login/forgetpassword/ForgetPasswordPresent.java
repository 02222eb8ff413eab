/*
 * Turns the view's requests into asynchronous Retrofit calls made through the model. Each request
 * shows the loading dialog first and hides it in every callback. Transport failures go to the
 * view's onError, and a reply with no body shows a generic busy toast without notifying the view.
 * For a code request the server's message is always toasted, and the view is told only on success.
 * For a password reset the raw body goes to the view, which parses it.
 */
package com.melnonix.malustudent.login.forgetpassword;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordPresent extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    /**
     * Created in the constructor and kept for the presenter's whole life.
     */
    private ForgetPasswordContract.Model model;

    public ForgetPasswordPresent() {
        model = new ForgetPasswordModel();
    }

    // 获取验证码
    @Override
    public void getforgetPasswordCode(String phone) {
        // Without an attached view nothing is sent and no loading dialog appears.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Call<BaseNetModel> call = model.getforgetPasswordCode(phone);
        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, so they can update the view.
        call.enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                mView.hideLoading();
                Log.i("zxl", "getVerificationCode() -- " + response.toString());
                // The body is null for non-2xx replies, and then the view is not notified.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The message is shown whether or not the request succeeded.
                ToastUtil.show(response.body().getMessage());
                if (response.body().isSuccess()) {
                    mView.getforgetPasswordCode();
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    // 忘记密码
    @Override
    public void forgetPassword(String code, String password, String phone) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Call<ResponseBody> call = model.forgetPassword(code, password, phone);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Same null-body handling as the code request; only a present body reaches the
                // view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The body is passed unread, and the view's forgetPassword reads it.
                mView.forgetPassword(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
