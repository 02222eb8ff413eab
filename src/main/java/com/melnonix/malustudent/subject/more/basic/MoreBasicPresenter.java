/*
 * Runs each model call asynchronously and passes the raw body to the attached view, with the
 * loading dialog shown while the call is in flight. A video reply with a body goes to the view; a
 * null body only shows a toast, and a failure goes to onError. For praise, the view's queryPraise
 * is called once per request, with null on an empty body or failure, and the activity counts on
 * this to keep its pending queue matched.
 */
package com.melnonix.malustudent.subject.more.basic;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreBasicPresenter extends BasePresenter<MoreBasicContract.View> implements MoreBasicContract.Presenter {

    MoreBasicContract.Model model = new MoreBasicModel();

    //查找基础操作视频
    @Override
    public void queryBasicOperationVideo(BasicOperationVideoReq request) {
        mView.showLoading();
        model.queryBasicOperationVideo(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for a non-success status; in that case only the busy
                // toast is shown and the view's list handler is not called.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.queryBasicOperationVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure hides the dialog and tells the view.
                mView.hideLoading();
                mView.onError(t);

            }
        });
    }

    //点赞
    @Override
    public void queryPraise(PraiseReq request) {
        mView.showLoading();
        model.queryPraise(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    // Null is still passed on so the view removes the queued record for this
                    // request.
                    mView.queryPraise(null);
                    return;
                }
                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.queryPraise(null);
            }
        });
    }
}
