/*
 * Builds, without executing, the Retrofit Calls for a student application and for a school's
 * configuration by id, each from a MainService obtained through ApiRequest.create; the presenter
 * enqueues them and handles the results.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.license;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplacementLicenseModel implements ReplacementLicenseContract.Model {
    @Override
    public Call<ResponseBody> studentApply(StudentApplyReq studentApplyReq) {
        return ApiRequest.create(MainService.class).studentApply(studentApplyReq);
    }

    @Override
    public Call<ResponseBody> schoolConfig(int id) {
        return ApiRequest.create(MainService.class).schoolConfig(id);
    }
}
