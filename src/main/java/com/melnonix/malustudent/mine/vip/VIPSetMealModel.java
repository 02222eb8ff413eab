/*
 * Builds Retrofit calls on MainService through ApiRequest for the purchase and configuration
 * endpoints; it does not run them, and the caller enqueues each returned Call.
 */
package com.melnonix.malustudent.mine.vip;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VIPSetMealModel implements VIPSetMealContract.Model {

    @Override
    public Call<ResponseBody> privilegePurchase(String productCode, String payChannel) {
        return ApiRequest.create(MainService.class).privilegePurchase(productCode,payChannel);
    }

    @Override
    public Call<ResponseBody> getConfiguration(String key) {
        return ApiRequest.create(MainService.class).getConfiguration(key);
    }
}
