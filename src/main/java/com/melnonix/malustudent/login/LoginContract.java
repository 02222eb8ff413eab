/*
 * Declares the login screen's three roles: Presenter takes requests, View receives server replies
 * as raw ResponseBody, and Model turns a request into a Retrofit Call. wxLogin has no Model
 * method, and its View reply is a Map.
 */
package com.melnonix.malustudent.login;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.login.request.LoginReq;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginContract {

    interface Presenter {
        void phoneLogin(LoginReq req);

        void wechatLoginInfo(String unionId);

        void getRongYunToken();

        void wxLogin();

        void wechatLogin(String unionId);

        void queryStudentEnroll(int defaultEnrollId);
    }

    interface View extends BaseView {
        void successLogin(ResponseBody call);

        void wechatLoginInfo(ResponseBody call);

        void getRongYunToken(ResponseBody call);

        void wxLogin(Map<String, String> map);

        void wechatLogin(ResponseBody code);

        void queryStudentEnroll(ResponseBody body);
    }

    interface Model {
        Call<ResponseBody> phoneLogin(LoginReq req);

        Call<ResponseBody> wechatLoginInfo(String access_token);

        Call<ResponseBody> getRongYunToken();

        Call<ResponseBody> wechatLogin(String unionId);

        Call<ResponseBody> queryStudentEnroll(int defaultEnrollId);
    }
}
