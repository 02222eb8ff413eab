/*
 * Builds a LoginService through ApiRequest.create on each call and returns the matching Call
 * without running it; BindPhonePresenter enqueues it and handles the response.
 */
package com.melnonix.malustudent.login.bindphone;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.login.request.RegisterReq;
import com.melnonix.malustudent.login.service.LoginService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindPhoneModel implements BindPhoneContract.Model {
    @Override
    public Call<BaseNetModel> getVerificationCode(String phone) {
        return ApiRequest.create(LoginService.class).getVerificationCode(phone);
    }

    @Override
    public Call<ResponseBody> wechatBind(RegisterReq registerReq) {
        return ApiRequest.create(LoginService.class).wechatBind(registerReq);
    }
}
