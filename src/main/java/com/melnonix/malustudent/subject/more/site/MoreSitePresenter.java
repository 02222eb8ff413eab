/*
 * Runs each video query asynchronously and routes the outcome to the view. The loading dialog is
 * shown before the call is enqueued and hidden in every callback. A response without a body leads
 * to a busy toast and an HttpException for onError, a body goes to the view's matching handler,
 * and a transport failure goes straight to onError. The view has to be attached first, since each
 * query calls mView at once.
 */
package com.melnonix.malustudent.subject.more.site;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @类名称 MoreSitePresenter
 **/

public class MoreSitePresenter extends BasePresenter<MoreSiteContract.View> implements MoreSiteContract.Presenter {

    /**
     * One model is created with the presenter, and each query asks it for a fresh Call.
     */
    MoreSiteContract.Model model = new MoreSiteModel();


    @Override
    public void queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq, int subject) {
        mView.showLoading();
        model.queryTestSiteVideo(testSiteVideoReq, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses. The toast is shown instead,
                // and the view's onError finishes its indicators.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    mView.onError(new HttpException(response));
                    return;
                }
                mView.queryTestSiteVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the dialog is hidden and the view's onError finishes its indicators.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Follows the same flow as queryTestSiteVideo for the general list, which is the query the
     * activity sends.
     */
    @Override
    public void queryGeneralVideo(GeneralVideoReq generalVideoReq) {
        mView.showLoading();
        model.queryGeneralVideo(generalVideoReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Uses the same null-body handling as the test-site query, so onError also lets a
                // failed load-more roll its page back.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    mView.onError(new HttpException(response));
                    return;
                }
                mView.queryGeneralVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
