/*
 * Builds the Retrofit call that fetches the configuration value for a given key through ApiRequest
 * and MainService, without sending it.
 */
package com.melnonix.malustudent.mine.mypromotion.qrcode;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PromotionQRcodeModel implements PromotionQRcodeContract.Model {

    @Override
    public Call<ResponseBody> getConfiguration(String key) {
        return ApiRequest.create(MainService.class).getConfiguration(key);
    }
}
