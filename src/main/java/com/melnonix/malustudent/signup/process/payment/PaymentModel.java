/*
 * Builds, without executing, the Retrofit calls for the payment step, each one passing its
 * arguments unchanged to the matching MainService method. ApiRequest.create is called on every
 * request, and callers must enqueue or execute the returned Call themselves.
 */
package com.melnonix.malustudent.signup.process.payment;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentModel implements PaymentContract.Model {
    @Override
    public Call<ResponseBody> queryAvailableCoupons(BigDecimal orderAmount, int schoolId, String couponType) {
        return ApiRequest.create(MainService.class).queryAvailableCoupons(orderAmount, schoolId, couponType);
    }

    @Override
    public Call<ResponseBody> privilegePurchase(String productId, String paymentStatus) {
        return ApiRequest.create(MainService.class).privilegePurchase(productId, paymentStatus);
    }

    @Override
    public Call<ResponseBody> getConfiguration(String key) {
        return ApiRequest.create(MainService.class).getConfiguration(key);
    }
}
