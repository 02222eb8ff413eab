/*
 * Builds the dictionary-code request through ApiRequest and MainService and returns the call
 * without running it, so the caller must enqueue or execute it.
 */
package com.melnonix.malustudent.appoint;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AppointExamModel implements AppointExamContract.Model {

    @Override
    public Call<ResponseBody> queryDictCode(String dictCode) {
        return ApiRequest.create(MainService.class).queryDictCode(dictCode);
    }
}
