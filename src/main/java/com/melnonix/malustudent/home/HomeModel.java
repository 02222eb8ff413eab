/*
 * Builds the home screen's Retrofit calls, creating a service through ApiRequest on every request
 * and returning each call unstarted. City, video and dictionary lookups go through MainService;
 * both school list forms go through SignUpService.
 */
package com.melnonix.malustudent.home;

import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.service.SignUpService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeModel implements HomeContract.Model {
    @Override
    public Call<ResponseBody> queryCity(Double lat, Double lon) {
        return ApiRequest.create(MainService.class).queryCity(lat, lon);
    }

    @Override
    public Call<ResponseBody> querySchoolList() {
        return ApiRequest.create(SignUpService.class).querySchoolList();
    }

    @Override
    public Call<ResponseBody> querySchoolList(SchoolReq request) {
        return ApiRequest.create(SignUpService.class).querySchoolList(request);
    }

    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq request) {
        return ApiRequest.create(MainService.class).queryGeneralVideo(request);
    }

    @Override
    public Call<ResponseBody> queryDictCode(String dictCode) {
        // Same dictionary request as the guide screen's model.
        return ApiRequest.create(MainService.class).queryDictCode(dictCode);
    }


}
