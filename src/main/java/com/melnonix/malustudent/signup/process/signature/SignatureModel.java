/*
 * Each method builds the MainService Retrofit interface through ApiRequest.create and returns the
 * matching endpoint's Call without running it, passing its arguments through unchanged.
 * SignaturePresenter enqueues the returned Call, so no request is sent before that.
 */
package com.melnonix.malustudent.signup.process.signature;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.request.SignUpReq;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SignatureModel implements SignatureContract.Model{

    @Override
    public Call<ResponseBody> registration(SignUpReq signUpReq) {

        return ApiRequest.create(MainService.class).registration(signUpReq);
    }

    @Override
    public Call<ResponseBody> getPayFeesOnline(int enrollId, boolean useRedBag, String payChannel) {

        return ApiRequest.create(MainService.class).getPayFeesOnline(enrollId,useRedBag,payChannel);
    }

    @Override
    public Call<ResponseBody> upload(MultipartBody.Part file, boolean isTest) {
        return ApiRequest.create(MainService.class).upload(file,isTest);

    }
}
