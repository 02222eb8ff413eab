/*
 * Groups the model, view and presenter interfaces for loading an agreement text by configuration
 * type. The presenter takes the type, the model turns it into a Retrofit call, and the view
 * receives the raw response body.
 */
package com.melnonix.malustudent.login.userprivacy;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 用户隐私以及协议
 */

public class UserPrivacyContract {
    interface Model{
        /**
         * 获取服务协议信息
         */
        Call<ResponseBody> getConfiguration(String type);

    }
    interface  View extends BaseView{
        void getConfiguration(ResponseBody body);


    }
    interface  Presenter{
        void getConfiguration(String type);



    }
}
