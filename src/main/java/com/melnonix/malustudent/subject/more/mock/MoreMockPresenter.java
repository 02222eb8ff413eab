/*
 * Sends the list and like requests asynchronously and passes each body to the attached view, so
 * mView must be attached before either method is called. Each request shows the loading dialog
 * before enqueueing, and both callbacks hide it. A response with a null body, as Retrofit gives
 * for a non-success status, shows a network-busy toast and never reaches the view. A failed call
 * only hides the dialog, so the view's pull spinners and page state stay as they were.
 */
package com.melnonix.malustudent.subject.more.mock;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreMockPresenter extends BasePresenter<MoreMockContract.View> implements MoreMockContract.Presenter {

    MoreMockContract.Model model = new MoreMockModel();

    @Override
    public void queryExamRoute(ExamRouteReq examRouteBean) {
        mView.showLoading();
        model.queryExamRoute(examRouteBean).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryExamRoute(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryPraise(PraiseReq praiseReq) {
        mView.showLoading();
        model.queryPraise(praiseReq).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
            }
        });
    }
}
