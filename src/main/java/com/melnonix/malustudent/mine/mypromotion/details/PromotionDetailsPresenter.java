/*
 * Sends the referral-detail request: it shows loading, enqueues the model's call, and hides
 * loading on both success and failure before passing on the body or the error.
 */
package com.melnonix.malustudent.mine.mypromotion.details;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.signup.request.ReferrerFeeReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的推广-明细页面
 */
public class PromotionDetailsPresenter extends BasePresenter<PromotionDetailsContract.View>
        implements PromotionDetailsContract.Presenter {

    PromotionDetailsContract.Model model = new PromotionDetailsModel();
    @Override
    public void queryReferrerFeeDetail(String startTime, ReferrerFeeReq feeReq, String endTime) {
        // Requires an attached view; initView attaches it before making the first query.
        mView.showLoading();
        model.queryReferrerFeeDetail(startTime,feeReq,endTime).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so those show a busy-network
                // toast, and the list and no-result text keep their current state.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryReferrerFeeDetail(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });

    }
}
