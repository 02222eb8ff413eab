/*
 * Builds Retrofit calls for the video screen: each method gets a MainService through
 * ApiRequest.create, passes its arguments on unchanged and returns the Call without running it.
 */
package com.melnonix.malustudent.video;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 视频
 * ClassName: VideoModel
 */
public class VideoModel implements VideoContract.Model {
    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req) {
        // The returned Call does nothing until the caller enqueues or executes it, and
        // VideoPresenter enqueues each one.
        return ApiRequest.create(MainService.class).queryGeneralVideo(req);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq req) {
        return ApiRequest.create(MainService.class).queryPraise(req);
    }
    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq req) {
        return ApiRequest.create(MainService.class).querySaveComments(req);
    }

    /**
     * targetId is boxed, so a null is passed through to the service unchanged.
     */
    @Override
    public Call<ResponseBody> queryComments(int pageNum, int pageSize, Integer targetId, String type) {
        // pageNum and pageSize are not checked here, so whatever values the caller passes go
        // straight to the service.
        return ApiRequest.create(MainService.class).queryComments(pageNum, pageSize, targetId, type);
    }
}
