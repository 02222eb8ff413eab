/*
 * Supplies one Retrofit call for each registration request by creating the matching service
 * through ApiRequest. Each method only builds the call; RegisterPresenter enqueues it and handles
 * the response.
 */
package com.melnonix.malustudent.login.register;

import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.login.request.RegisterReq;
import com.melnonix.malustudent.login.service.LoginService;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public Call<BaseNetModel> getVerificationCode(String phone) {
        return ApiRequest.create(LoginService.class).getVerificationCode(phone);
    }

    @Override
    public Call<BaseNetModel<UserBean>> register(RegisterReq registerReq) {
        return ApiRequest.create(LoginService.class).register(registerReq);
    }

    @Override
    public Call<ResponseBody> getRongYunToken() {
        return ApiRequest.create(MainService.class).getRongYunToken();
    }

    /**
     * The id is passed through unchanged; RegisterActivity only calls this with a non-zero id.
     */
    @Override
    public Call<ResponseBody> queryStudentEnroll(int enroll) {
        return ApiRequest.create(MainService.class).queryStudentEnroll(enroll);
    }


}
