/*
 * Runs the three requests asynchronously and hands each result back to the attached view. Each
 * method shows loading, enqueues the Call the model builds, and hides loading first in both
 * callbacks. A null body, which Retrofit returns for unsuccessful responses, shows a network-busy
 * toast and stops there. A transport failure goes to the view's onError. attachView must run
 * before any query, because mView is used at once.
 */
package com.melnonix.malustudent.subject.video;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDetailsPresenter extends BasePresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {
    private Context mContext;
    private VideoDetailsContract.Model model;


    public VideoDetailsPresenter(Context mContext) {
        this.mContext = mContext;
        // Each presenter gets its own model instance, created once here.
        model = new VideoDetailsModel();
    }

    @Override
    public void queryComments(int index, int size, Integer videoId, String type) {
        mView.showLoading();
        model.queryComments(index, size, videoId,type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // On this path the view gets neither queryComments nor onError.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryPraise(PraiseReq req) {
        mView.showLoading();
        model.queryPraise(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body()==null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body());

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void querySaveComments(CommentsReq req) {
        mView.showLoading();
        model.querySaveComments(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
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
}
