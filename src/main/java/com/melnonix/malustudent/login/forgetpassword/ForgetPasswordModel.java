/*
 * Builds Retrofit calls for LoginService through ApiRequest without running them; the presenter
 * enqueues each returned call. A new service proxy is created for every request.
 */
package com.melnonix.malustudent.login.forgetpassword;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.login.service.LoginService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgetPasswordModel implements ForgetPasswordContract.Model {
    @Override
    public Call<BaseNetModel> getforgetPasswordCode(String phone) {
        return ApiRequest.create(LoginService.class).getforgetPasswordCode(phone);
    }

    @Override
    public Call<ResponseBody> forgetPassword(String code, String password, String phone) {
        return ApiRequest.create(LoginService.class).forgetPassword(code, password, phone);
    }
}
