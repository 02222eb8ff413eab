/*
 * Builds one Retrofit Call per operation from a MainService proxy created by ApiRequest.create. It
 * never runs a call: enqueuing is left to the presenter.
 */
package com.melnonix.malustudent.subject.video;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoDetailsModel implements VideoDetailsContract.Model {
    @Override
    public Call<ResponseBody> queryComments(int index, int size, Integer videoId, String type) {

        return ApiRequest.create(MainService.class).queryComments(index, size, videoId,type);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq req) {
        return ApiRequest.create(MainService.class).queryPraise(req);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq req) {
        return ApiRequest.create(MainService.class).querySaveComments(req);
    }


}
