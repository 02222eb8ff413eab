/*
 * Creates, without starting, the Retrofit call for referral-fee details through MainService,
 * passing the start time, request object and end time straight through in the same order.
 */
package com.melnonix.malustudent.mine.mypromotion.details;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.request.ReferrerFeeReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的推广-明细页面
 */
public class PromotionDetailsModel implements PromotionDetailsContract.Model {

    @Override
    public Call<ResponseBody> queryReferrerFeeDetail(String startTime, ReferrerFeeReq feeReq, String endTime) {
        return ApiRequest.create(MainService.class).queryReferrerFeeDetail(startTime,feeReq,endTime);
    }
}
