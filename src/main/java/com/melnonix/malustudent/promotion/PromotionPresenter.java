/*
 * Runs the two requests asynchronously and forwards their results to the attached view. Each
 * method shows the loading indicator, enqueues the model's call, and hides the indicator first in
 * both callbacks. A response without a body shows a generic busy toast instead of reaching the
 * view, and a transport failure goes to the view's onError. mView is used at once, so it must be
 * attached before either method is called.
 */
package com.melnonix.malustudent.promotion;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionPresenter extends BasePresenter<PromotionContract.View> implements PromotionContract.Presenter {
    PromotionContract.Model model = new PromotionModel();

    @Override
    public void queryDictCode(String configCode) {
        mView.showLoading();
        model.queryDictCode(configCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so server errors also end in
                // this toast rather than reaching the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryDictCode(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void getConfiguration(String configCode) {
        mView.showLoading();
        model.getConfiguration(configCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.getConfiguration(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

}
