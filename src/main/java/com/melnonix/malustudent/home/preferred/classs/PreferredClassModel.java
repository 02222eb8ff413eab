/*
 * Builds the category request from the shared service interface and returns the call without
 * running it; the presenter enqueues it.
 */
package com.melnonix.malustudent.home.preferred.classs;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PreferredClassModel implements PreferredClassContract.Model {
    @Override
    public Call<ResponseBody> queryPreferredClassType() {
        return ApiRequest.create(MainService.class).queryPreferredClassType();
    }
}
