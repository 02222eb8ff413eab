/*
 * Builds the Retrofit calls for the quit-school application and for the school configuration
 * through MainService. The calls are returned unstarted, and ApplyWithdrawalPresenter enqueues
 * them.
 */
package com.melnonix.malustudent.mine.valueadd.withdrawal;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *      desc   : 申请退学
 */
public class ApplyWithdrawalModel implements ApplyWithdrawalContract.Model {
    @Override
    public Call<ResponseBody> studentApply(StudentApplyReq bean) {
        return ApiRequest.create(MainService.class).studentApply(bean);
    }

    @Override
    public Call<ResponseBody> schoolConfig(int schoolId) {
        return ApiRequest.create(MainService.class).schoolConfig(schoolId);
    }
}
