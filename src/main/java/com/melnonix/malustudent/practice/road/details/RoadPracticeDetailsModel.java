/*
 * Implements the model by turning each request into a call on the MainService Retrofit interface,
 * obtained through ApiRequest. Arguments are passed through in order without checks. The returned
 * Call has not started yet, so the presenter decides when to enqueue it.
 */
package com.melnonix.malustudent.practice.road.details;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.StudentOrdersReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeDetailsModel implements RoadPracticeDetailsContract.Model {
    @Override
    public Call<ResponseBody> queryComments(int page, int pageSize, Integer targetId, String type) {
        // A service is obtained from ApiRequest.create on every call; this class keeps no service
        // instance of its own.
        return ApiRequest.create(MainService.class).queryComments(page, pageSize, targetId, type);
    }

    @Override
    public Call<ResponseBody> queryStudentOrdersOrders(StudentOrdersReq studentOrdersReq) {
        return ApiRequest.create(MainService.class).queryStudentOrdersOrders(studentOrdersReq);
    }

    @Override
    public Call<ResponseBody> payRoadPracticalOrders(int orderPaymentParameterId, String number) {
        // The int and the String are forwarded in the same order that the contract's
        // payRoadPracticalOrders declares them.
        return ApiRequest.create(MainService.class).payRoadPracticalOrders(orderPaymentParameterId, number);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq commentsReq) {
        return ApiRequest.create(MainService.class).querySaveComments(commentsReq);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq praiseReq) {
        return ApiRequest.create(MainService.class).queryPraise(praiseReq);
    }

    @Override
    public Call<ResponseBody>  queryDictCode(String dictCode) {
        return ApiRequest.create(MainService.class).queryDictCode(dictCode);
    }

}
