/*
 * Builds the school configuration request for a school id through MainService and returns it
 * unstarted, so the presenter decides when it is enqueued.
 */
package com.melnonix.malustudent.practice.examroom.experience;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExperienceModel implements ExperienceContract.Model {

    @Override
    public Call<ResponseBody> schoolConfig(int schoolId) {
        return ApiRequest.create(MainService.class).schoolConfig(schoolId);
    }
}
