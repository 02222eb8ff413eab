/*
 * Runs the four video requests for the view. Each method shows loading, enqueues the Call from its
 * VideoModel, hides loading when the call finishes and hands the raw ResponseBody to the matching
 * view method. A response with no body ends in a network-busy toast instead, and a transport
 * failure goes to the view's onError. The view is read from mView, so it must be attached before
 * any method is called and until the callback runs.
 */
package com.melnonix.malustudent.video;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.GeneralVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ClassName: VideoPresenter
 */
public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {
    /**
     * One model serves all four methods, and VideoModel keeps no fields, so the requests do not
     * affect each other through it.
     */
    private VideoContract.Model model = new VideoModel();

    @Override
    public void queryGeneralVideo(GeneralVideoReq req) {
        mView.showLoading();
        model.queryGeneralVideo(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx status codes, so a server error such as
                // 500 ends here as a toast rather than in onError.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryGeneralVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Loading is hidden in both callbacks, so the indicator goes away however the call
                // ends.
                mView.hideLoading();
                // Reached for I/O problems such as no connection or a timeout, and for a cancelled
                // call; the view receives the Throwable itself.
                mView.onError(e);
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
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    @Override
    public void queryComments(int pageNum, int pageSize, Integer targetId, String type) {
        mView.showLoading();
        // This follows the same flow as the other three requests, and a null targetId is sent as
        // it is.
        model.queryComments(pageNum, pageSize, targetId, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }
}
