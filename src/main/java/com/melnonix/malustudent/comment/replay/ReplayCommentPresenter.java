/*
 * Each method shows loading, enqueues the model's Call, and hides loading first in both callbacks.
 * A response with a null body shows a busy toast and never reaches the view; otherwise the body is
 * passed to the matching view method. Transport failures go to onError. mView comes from
 * BasePresenter and is expected to be set through attachView before any of these run.
 */
package com.melnonix.malustudent.comment.replay;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplayCommentPresenter extends BasePresenter<ReplayCommentContract.View> implements ReplayCommentContract.Presenter {

    /**
     * One model per presenter, used by all three requests.
     */
    private ReplayCommentContract.Model model = new ReplayCommentModel();


    @Override
    public void querySaveComments(CommentsReq req) {
        mView.showLoading();
        model.querySaveComments(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so server errors end in the
                // toast rather than in the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryReplyComments(int id) {
        mView.showLoading();
        model.queryReplyComments(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryReplyComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryPraise(PraiseReq req, final int type) {
        mView.showLoading();
        model.queryPraise(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body(), type);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
