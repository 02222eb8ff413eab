/*
 * Runs the signature screen's three requests asynchronously through Retrofit's enqueue and hands
 * each response body to the matching view method. Every request shows the loading dialog before it
 * starts and hides it in both the response and failure callbacks. A response with a null body,
 * which Retrofit gives for non-2xx statuses, ends in a toast instead of a view call. mView comes
 * from attachView, which SignatureActivity calls in initView before any request, and on Android
 * Retrofit runs these callbacks on the main thread, so the view is touched directly.
 */
package com.melnonix.malustudent.signup.process.signature;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.signup.request.SignUpReq;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignaturePresenter extends BasePresenter<SignatureContract.View> implements SignatureContract.Presenter {


    /**
     * One model per presenter, created in the constructor; each service call returns a new Call
     * that is enqueued once.
     */
    private SignatureContract.Model model;
    private Context mContext;


    public SignaturePresenter(Context context) {
        this.mContext = context;
        model = new SignatureModel();
    }


    @Override
    public void registration(SignUpReq signUpReq) {

        mView.showLoading();
        model.registration(signUpReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                Log.d("zxl/SignaturePresenter", "registration -->: " + signUpReq.getName());
                // A null body here shows the connection-error toast, whereas upload and payment
                // show the busy toast for the same case.
                if (response.body() == null) {
                    ToastUtil.defaultShowConnectError();
                    Log.d("zxl/SignaturePresenter", "registration -->: " + "11111");
                } else {

                    Log.d("zxl/SignaturePresenter", "registration -->: " + String.valueOf(response.body()));
                    mView.registration(response.body());

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure here closes the dialog, shows a busy toast and is passed on to the view.
                mView.hideLoading();
                mView.onError(t);
                ToastUtil.defaultNetwordBusy();
            }
        });
    }


    @Override
    public void upload(MultipartBody.Part file, boolean isTest) {

        mView.showLoading();
        // A usable response goes to SignatureActivity.upload, which carries the chain on to
        // registration.
        model.upload(file,isTest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                Log.d("zxl/SignaturePresenter", "upload -->: " + String.valueOf(response.body()));
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.upload(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                mView.hideLoading();
                mView.onError(t);
                ToastUtil.defaultNetwordBusy();
            }
        });

    }

    @Override
    public void getPayFeesOnline( int enrollId, boolean useRedBag,String payChannel) {

        mView.showLoading();
        model.getPayFeesOnline(enrollId,useRedBag,payChannel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.getPayFeesOnline(response.body());
                }
            }

            // Unlike the other two requests, a failure here shows no toast.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // Network failures are passed on to onError, which logs them.
                mView.onError(t);

            }
        });
    }

}
