/*
 * Runs the payment screen's two network requests, coupon lookup and configuration fetch, through a
 * PaymentModel and hands the raw response bodies back to the attached view. Each method shows the
 * view's loading state and enqueues the Retrofit call asynchronously. Both callbacks hide loading,
 * then pass the body on, show a busy toast when the body is null, or forward the throwable to
 * onError. The inherited mView must be set before either method runs, since every path
 * dereferences it.
 */
package com.melnonix.malustudent.signup.process.payment;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPersenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {
    private PaymentContract.Model model;

    public PaymentPersenter() {
        model = new PaymentModel();
    }

    @Override
    public void queryAvailableCoupons(BigDecimal tuitionFees,int studentId, String comboId) {
        mView.showLoading();
        model.queryAvailableCoupons(tuitionFees,studentId, comboId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for unsuccessful status codes too, so those
                // responses get only the generic busy toast and never reach onError.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                }else {
                    mView.queryAvailableCoupons(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    @Override
    public void getConfiguration(String configurationKey, int type) {
        mView.showLoading();
        model.getConfiguration(configurationKey).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                }else {
                    mView.getConfiguration(response.body(),type);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }
}
