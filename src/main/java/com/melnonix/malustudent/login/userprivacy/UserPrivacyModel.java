/*
 * Builds the Retrofit call for a configuration type through ApiRequest and MainService. The call
 * is returned without being executed, so the presenter decides when to enqueue it.
 */
package com.melnonix.malustudent.login.userprivacy;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 用户隐私以及协议
 */

public class UserPrivacyModel implements UserPrivacyContract.Model {

    @Override
    public Call<ResponseBody> getConfiguration(String type) {
        return ApiRequest.create(MainService.class).getConfiguration(type);
    }
}
