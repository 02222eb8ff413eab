/*
 * Runs the category query for an attached view. It shows loading, enqueues the model's call, and
 * hides loading in both callbacks before passing on either the response body or the failure. mView
 * must be attached before queryPreferredClassType is called.
 */
package com.melnonix.malustudent.home.preferred.classs;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferredClassPresenter extends BasePresenter<PreferredClassContract.View> implements PreferredClassContract.Presenter {
    private PreferredClassContract.Model model = new PreferredClassModel();

    @Override
    public void queryPreferredClassType() {
        mView.showLoading();
        model.queryPreferredClassType().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A response with no body, which in Retrofit includes non-success HTTP statuses,
                // shows a busy-network toast and is not passed on to the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPreferredClassType(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
