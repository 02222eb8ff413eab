/*
 * Runs the fee total request for the attached view. It shows the loading dialog and enqueues the
 * model's call. On either outcome it hides the dialog first, then passes on the body or the error.
 */
package com.melnonix.malustudent.mine.mypromotion.fee;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionFeePresenter extends BasePresenter<PromotionFeeContract.View> implements PromotionFeeContract.Presenter {
    PromotionFeeContract.Model model = new PromotionFeeModel();

    @Override
    public void queryReferrerFeeTotal() {
        mView.showLoading();
        model.queryReferrerFeeTotal().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses. Such a response shows a busy
                // toast instead of reaching the view, so the view's handler never receives null.
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryReferrerFeeTotal(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
