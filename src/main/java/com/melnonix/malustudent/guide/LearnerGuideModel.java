/*
 * Builds the dictionary-code lookup as a MainService Retrofit call, creating the service on each
 * request and leaving the call unstarted for the presenter to enqueue.
 */
package com.melnonix.malustudent.guide;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnerGuideModel implements LearnerGuideContract.Model {
    @Override
    public Call<ResponseBody> queryDictCode(String dictCode) {
        return ApiRequest.create(MainService.class).queryDictCode(dictCode);
    }
}
