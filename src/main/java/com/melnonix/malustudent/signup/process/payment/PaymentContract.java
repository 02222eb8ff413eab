/*
 * Declares the payment step's interfaces. The model builds Retrofit calls for coupon, purchase and
 * configuration lookups, the presenter exposes the coupon and configuration requests, and the view
 * receives raw bodies, with getConfiguration also getting back the where tag so replies can be
 * told apart.
 */
package com.melnonix.malustudent.signup.process.payment;

import com.melnonix.baselib.basemvp.BaseView;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentContract {

    interface Model {
        Call<ResponseBody> queryAvailableCoupons(BigDecimal orderAmount, int schoolId, String couponType);

        Call<ResponseBody> privilegePurchase(String productId, String paymentStatus);

        Call<ResponseBody> getConfiguration(String key);

    }

    interface View extends BaseView{
        void queryAvailableCoupons(ResponseBody responseBody);

        void getConfiguration(ResponseBody responseBody, int where);
    }

    interface Presenter {
        void queryAvailableCoupons(BigDecimal orderAmount, int schoolId, String couponType);
        void getConfiguration(String key, int where);
    }
}
