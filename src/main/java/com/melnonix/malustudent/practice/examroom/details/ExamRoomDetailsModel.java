/*
 * Builds, without running them, the two Retrofit calls for the details screen: the route query and
 * the praise request, each made through a MainService proxy.
 */
package com.melnonix.malustudent.practice.examroom.details;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRoomDetailsModel implements ExamRoomDetailsContract.Model {

    @Override
    public Call<ResponseBody> queryExamRoute(ExamRouteReq reqBody) {
        // Each call creates a new service proxy through ApiRequest. The returned Call has not run
        // yet, so the caller must enqueue or execute it.
        return ApiRequest.create(MainService.class).queryExamRoute(reqBody);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq reqBody) {
        // Same pattern as the route query: only the request body and the service method differ.
        return ApiRequest.create(MainService.class).queryPraise(reqBody);
    }
}
