/*
 * Builds the Retrofit calls for photo upload and ID-card recognition through a MainService
 * obtained from ApiRequest; calls are returned unexecuted, and the presenter enqueues them.
 */
package com.melnonix.malustudent.signup.process.upload;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 注册第二步 -- 上传证件照片 实现
 */
public class UploadModel implements UploadContract.Model {
    @Override
    public Call<ResponseBody> upload(MultipartBody.Part file, boolean isIdcard) {
        return ApiRequest.create(MainService.class).upload(file, isIdcard);
    }

    @Override
    public Call<ResponseBody> idcardRecognition(String cardSide, String imageUrl) {
        return ApiRequest.create(MainService.class).idcardRecognition(cardSide, imageUrl);
    }
}
