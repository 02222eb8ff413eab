/*
 * Groups the three interfaces of the signature screen's model-view-presenter split. Model returns
 * unexecuted Retrofit calls, Presenter starts the same three operations, and View receives each
 * raw response body under the matching method name.
 */
package com.melnonix.malustudent.signup.process.signature;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.signup.request.SignUpReq;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SignatureContract {

    interface Model {
        Call<ResponseBody> registration(SignUpReq signUpReq);
        /**
         * useRedBag is passed to the endpoint unchanged; the signature screen always sends true.
         */
        Call<ResponseBody> getPayFeesOnline(int enrollId, boolean useRedBag,String payChannel);
        Call<ResponseBody> upload(MultipartBody.Part file, boolean isTest);
    }

    interface View extends BaseView {
        void registration(ResponseBody data);
        void upload(ResponseBody data);
        void getPayFeesOnline(ResponseBody data);
    }

    interface Presenter {
        void registration(SignUpReq signUpReq);
        void upload(MultipartBody.Part file, boolean isTest);
        void getPayFeesOnline(int enrollId, boolean useRedBag,String payChannel);

    }
}
