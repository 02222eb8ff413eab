/*
 * Runs the model's calls asynchronously with enqueue and reports the results to the attached view.
 * Each request shows the loading dialog first and hides it in both the response and the failure
 * callback, so the dialog closes however the call ends. A response with no body shows a default
 * busy toast instead of reaching the view. mView must be attached before either method is called.
 */
package com.melnonix.malustudent.mine.vip;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VIPSetMealPresenter extends BasePresenter<VIPSetMealContract.View> implements VIPSetMealContract.Presenter {

    VIPSetMealContract.Model model = new VIPSetMealModel();

    @Override
    public void privilegePurchase(String productCode, String payChannel) {
        mView.showLoading();
        model.privilegePurchase(productCode,payChannel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // In Retrofit, body() is null for unsuccessful HTTP responses, so those also end
                // in the busy toast; onError is reached only through onFailure.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.privilegePurchase(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void getConfiguration(String key, int x) {
        mView.showLoading();
        model.getConfiguration(key).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // x passes through unchanged, telling the view which key this reply answers.
                mView.getConfiguration(response.body(),x);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
