/*
 * Builds the Retrofit call for a dictionary code of the given type through MainService without
 * executing it; the presenter enqueues it.
 */
package com.melnonix.malustudent.mine.customer;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomerServiceModel implements CustomerServiceContract.Model{

    @Override
    public Call<ResponseBody> queryDictCode(String type) {
        return ApiRequest.create(MainService.class).queryDictCode(type);
    }
}
