/*
 * Builds the Retrofit call for the referral fee total through ApiRequest and MainService without
 * sending it; the presenter enqueues it.
 */
package com.melnonix.malustudent.mine.mypromotion.fee;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PromotionFeeModel implements PromotionFeeContract.Model {

    @Override
    public Call<ResponseBody> queryReferrerFeeTotal() {
        return ApiRequest.create(MainService.class).queryReferrerFeeTotal();
    }
}
