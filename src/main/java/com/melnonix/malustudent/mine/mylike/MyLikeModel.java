/*
 * Turns a MyPraiseReq into an unstarted MainService call via ApiRequest, passing the request
 * object straight through; the presenter enqueues it.
 */
package com.melnonix.malustudent.mine.mylike;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.MyPraiseReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyLikeModel implements MyLikeContract.Model {
    @Override
    public Call<ResponseBody> queryMyPraise(MyPraiseReq myPraiseReq) {
        return ApiRequest.create(MainService.class).queryMyPraise(myPraiseReq);
    }
}
