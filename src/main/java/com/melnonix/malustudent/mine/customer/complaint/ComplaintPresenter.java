/*
 * Presenter for a complaint screen: it gets Retrofit calls from its model to submit a training
 * complaint or load coach details, runs them asynchronously, and reports the outcome to the
 * attached view. Each request wraps its work in showLoading and hideLoading, and treats a missing
 * response body as a busy network. Both methods call mView straight away, so a view must be
 * attached first.
 */
package com.melnonix.malustudent.mine.customer.complaint;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.ComplainReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintPresenter extends BasePresenter<ComplaintContract.View> implements ComplaintContract.Presenter {
    /**
     * Source of the Retrofit calls; it is set once, in the constructor.
     */
    ComplaintContract.Model model;

    public ComplaintPresenter() {
        model = new ComplaintModel();
    }

    @Override
    public void trainComplain(ComplainReq req) {
        mView.showLoading();
        model.trainComplain(req).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx HTTP replies, so those replies end here
                // with a generic toast and no view callback.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().isSuccess()){
                    ToastUtil.show("提交成功");
                }else{
                    ToastUtil.show("提交失败");
                }
                // This check is separate from the toast check above: the view gets the result only
                // when the code is exactly 0.
                if (response.body().getCode() == 0) {
                    mView.trainComplain(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryCoachDetail(int enrollId) {
        mView.showLoading();
        model.queryCoachDetail(enrollId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The raw body goes to the view unread, because an OkHttp body can be consumed
                // only once.
                mView.queryCoachDetail(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
