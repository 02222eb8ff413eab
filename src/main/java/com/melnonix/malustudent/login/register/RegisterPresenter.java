/*
 * Runs the registration screen's four network requests and hands each result to the attached view.
 * Each method shows loading, enqueues the call from RegisterModel and hides loading when an answer
 * arrives. A null body ends with a network-busy toast and no view callback. A transport failure
 * goes to onError, and loading is hidden after that. getVerificationCode and register return at
 * once when no view is attached; the enrollment and token requests do not make that check.
 */
package com.melnonix.malustudent.login.register;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.login.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private Context mContext;
    private Activity mActivity;
    /**
     * Created in the constructor and used for every request.
     */
    private RegisterContract.Model model;

    public RegisterPresenter(Context mContext, Activity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        model = new RegisterModel();
    }


    @Override
    public void getVerificationCode(String phone) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Retrofit on Android delivers these callbacks on the main thread, so the view can be
        // updated directly.
        model.getVerificationCode(phone).enqueue(new retrofit2.Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                mView.hideLoading();
                Log.i("zxl", "getVerificationCode() -- " + response.toString());
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // A body that is not a success produces no view callback and shows the server message.
                if (response.body().isSuccess()) {
                    mView.getVerificationCodeInFo();
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void register(RegisterReq registerReq) {
        if (!isViewAttached()) return;
        Log.i("zxl", "register() -- " + registerReq.toString());
        mView.showLoading();
        model.register(registerReq).enqueue(new Callback<BaseNetModel<UserBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<UserBean>> call, Response<BaseNetModel<UserBean>> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Bodies that report success and bodies that report failure both go to the view,
                // which decides what to show.
                mView.register(response.body());
            }

            @Override
            public void onFailure(Call<BaseNetModel<UserBean>> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });

    }

    @Override
    public void queryStudentEnroll(int enrollId) {
        mView.showLoading();
        // The response is passed on raw; RegisterActivity parses it into enrollment data.
        model.queryStudentEnroll(enrollId).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getRongYunToken() {
        // This loading state can overlap with the enrollment request's, since RegisterActivity can
        // start both after one registration.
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
                // The view consumes the body by reading all of its bytes.
                mView.getRongYunToken(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }


}
