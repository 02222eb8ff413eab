/*
 * Groups the three MVP roles for password reset. The view calls the Presenter, the Presenter gets
 * Retrofit calls from the Model, and the Presenter reports back through View.
 */
package com.melnonix.malustudent.login.forgetpassword;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能：忘记密码合同类
 */

public class ForgetPasswordContract {

    interface Model{
        // 获取验证码
        Call<BaseNetModel> getforgetPasswordCode(String phone);
        // 忘记密码
        Call<ResponseBody> forgetPassword(String code, String password, String phone);
    }

    interface View extends BaseView{
        /**
         * Called only after the server reports that the code was sent.
         */
        void getforgetPasswordCode();
        /**
         * Receives the unparsed reply; the view reads and interprets it.
         */
        void forgetPassword(ResponseBody body);
    }

    interface Presenter{
        // 获取验证码
        void getforgetPasswordCode(String phone);
        // 忘记密码
        void forgetPassword(String code, String password, String phone);
    }
}
