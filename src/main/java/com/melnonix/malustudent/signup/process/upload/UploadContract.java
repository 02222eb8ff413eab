/*
 * Declares the view, presenter and model roles for uploading certificate photos: the model returns
 * Retrofit calls for upload and ID-card recognition, the presenter runs them, and the view
 * receives each raw response body.
 */
package com.melnonix.malustudent.signup.process.upload;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 注册第二步 -- 上传证件照片 协议
 */
public class UploadContract {
    interface View extends BaseView {
        void upload(ResponseBody responseBody);
        void idcardRecognitionFront(ResponseBody responseBody);
        void idcardRecognitionBack(ResponseBody responseBody);
    }
    interface Presenter {
        void upload(MultipartBody.Part file, boolean isIdcard);
        void idcardRecognition(String cardSide, String imageUrl);
    }
    interface Model {
        Call<ResponseBody> upload(MultipartBody.Part file, boolean isIdcard);
        Call<ResponseBody> idcardRecognition(String cardSide, String imageUrl);
    }
}
