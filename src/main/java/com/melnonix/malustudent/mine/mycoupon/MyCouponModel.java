/*
 * Builds the coupon request from MainService through ApiRequest and returns it unstarted, leaving
 * the presenter to enqueue it.
 */
package com.melnonix.malustudent.mine.mycoupon;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCouponModel implements MyCouponContract.Model {
    @Override
    public Call<ResponseBody> myCoupon() {
        return ApiRequest.create(MainService.class).myCoupon();
    }
}
