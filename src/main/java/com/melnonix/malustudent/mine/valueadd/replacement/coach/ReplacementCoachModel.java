/*
 * Model for the coach-change screen. Each method builds a fresh MainService client through
 * ApiRequest and returns a Retrofit call that has not run yet, leaving execution and reading the
 * reply to the caller.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.coach;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

//更换教练
public class ReplacementCoachModel implements ReplacementCoachContract.Model {
    @Override
    public Call<ResponseBody> studentApply(StudentApplyReq req) {
        return ApiRequest.create(MainService.class).studentApply(req);
    }

    @Override
    public Call<ResponseBody> queryDictCode(String code) {
        return ApiRequest.create(MainService.class).queryDictCode(code);
    }
}
