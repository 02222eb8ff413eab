/*
 * For each request, builds a Retrofit call from a MainService instance that ApiRequest creates.
 * The call is only returned, not executed, so the caller decides when and how to enqueue it.
 */
package com.melnonix.malustudent.subject.more.mock;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoreMockModel implements MoreMockContract.Model {
    @Override
    public Call<ResponseBody> queryExamRoute(ExamRouteReq examRouteBean) {
        return ApiRequest.create(MainService.class).queryExamRoute(examRouteBean);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq praiseReq) {
        return ApiRequest.create(MainService.class).queryPraise(praiseReq);
    }
}
