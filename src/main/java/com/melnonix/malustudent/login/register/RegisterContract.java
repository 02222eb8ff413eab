/*
 * Declares the three roles of the registration screen: Presenter starts each request, Model
 * returns the Retrofit calls for them, and View receives the results. Code and registration
 * results arrive typed, while the enrollment and token results come as a raw ResponseBody that the
 * view parses itself.
 */
package com.melnonix.malustudent.login.register;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malustudent.login.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegisterContract {

    interface Presenter {
        void getVerificationCode(String phone); // 获取验证码

        void register(RegisterReq registerReq); // 注册

        void queryStudentEnroll(int enrollId); // 查询报名信息

        void getRongYunToken(); // 获取融云token


    }

    interface Model {

        Call<BaseNetModel> getVerificationCode(String phone);

        Call<BaseNetModel<UserBean>> register(RegisterReq registerReq);

        Call<ResponseBody> queryStudentEnroll(int enrollId);

        Call<ResponseBody> getRongYunToken();

    }

    interface View extends BaseView {
        //获取验证码
        void getVerificationCodeInFo();

        // 注册
        void register(BaseNetModel<UserBean> bean);

        // 获取融云token
        void getRongYunToken(ResponseBody responseBody);

        // 查询报名信息
        void queryStudentEnroll(ResponseBody responseBody);


    }
}
