/*
 * Builds, but does not send, the Retrofit call that loads coach details for an enrollment id;
 * MyCoachPresenter enqueues it.
 */
package com.melnonix.malustudent.mine.mycoach;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCoachModel implements MyCoachContract.Model {

    @Override
    public Call<ResponseBody> queryCoachDetail(int enrollId) {
        return ApiRequest.create(MainService.class).queryCoachDetail(enrollId);
    }
}
