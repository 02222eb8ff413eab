/*
 * Builds one Retrofit Call for each login-related request without running it, through
 * ApiRequest.create on LoginService or MainService; the caller must execute or enqueue the Call.
 * Holds no state.
 */
package com.melnonix.malustudent.login;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.login.request.LoginReq;
import com.melnonix.malustudent.login.service.LoginService;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginModel implements LoginContract.Model {
    public LoginModel() {
    }

    @Override
    public Call<ResponseBody> phoneLogin(LoginReq req) {
        // The LoginReq is split into separate phone and password arguments here.
        return ApiRequest.create(LoginService.class).loginByPassword(req.getPhone(), req.getPassword());
    }

    @Override
    public Call<ResponseBody> getRongYunToken() {
        return ApiRequest.create(MainService.class).getRongYunToken();
    }

    @Override
    public Call<ResponseBody> wechatLoginInfo(String unionid) {
        return ApiRequest.create(LoginService.class).wechatLoginInfo(unionid);
    }

    @Override
    public Call<ResponseBody> wechatLogin(String unionId) {
        return ApiRequest.create(LoginService.class).wechatLogin(unionId);
    }

    @Override
    public Call<ResponseBody> queryStudentEnroll(int enrollId) {
        return ApiRequest.create(MainService.class).queryStudentEnroll(enrollId);
    }
}
