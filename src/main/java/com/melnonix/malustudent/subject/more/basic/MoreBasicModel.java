/*
 * Turns each request into a Retrofit call on MainService, obtained through ApiRequest. The calls
 * come back not yet started, so the presenter chooses when to enqueue them.
 */
package com.melnonix.malustudent.subject.more.basic;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoreBasicModel implements MoreBasicContract.Model {


    //查找基础操作视频
    @Override
    public Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq request) {
        return ApiRequest.create(MainService.class).queryBasicOperationVideo(request);
    }

    //点赞
    @Override
    public Call<ResponseBody> queryPraise(PraiseReq request) {
        return ApiRequest.create(MainService.class).queryPraise(request);
    }
}
