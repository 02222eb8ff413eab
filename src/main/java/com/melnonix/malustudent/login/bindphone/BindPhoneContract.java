/*
 * Declares the three roles of the bind-phone screen: the View receives results, the Model returns
 * Retrofit Calls that have not started, and the Presenter joins them. The code request is parsed
 * into BaseNetModel, while the bind result stays a raw ResponseBody.
 */
package com.melnonix.malustudent.login.bindphone;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malustudent.login.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindPhoneContract {
    interface View extends BaseView {
        void getVerificationCodeInFo();

        void wechatBind(ResponseBody response);
    }

    interface Model{
        Call<BaseNetModel> getVerificationCode(String phone);

        Call<ResponseBody> wechatBind(RegisterReq registerReq);
    }

    interface Presenter {
        void getVerificationCode(String phone);         //获取验证码

        void wechatBind(RegisterReq registerReq);       //微信绑定手机号
    }
}
