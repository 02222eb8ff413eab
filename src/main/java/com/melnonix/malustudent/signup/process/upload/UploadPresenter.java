/*
 * Runs the model's calls asynchronously and hands results to the attached view. Each request shows
 * the loading dialog first and hides it on every response or failure; a null body or a network
 * failure shows a network-busy toast instead of reaching the view. Recognition results are routed
 * by the requested card side.
 */
package com.melnonix.malustudent.signup.process.upload;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册第二步 -- 上传证件照片 Presenter
 */
public class UploadPresenter extends BasePresenter<UploadContract.View> implements UploadContract.Presenter {

    private UploadContract.Model model;
    private Context mContext;

    /**
     * Stores the context and creates the model; mView must be attached through the base class
     * before either request, since both use it.
     */
    public UploadPresenter(Context context){
        this.mContext = context;
        model = new UploadModel();
    }

    @Override
    public void upload(MultipartBody.Part file, boolean isIdcard) {

        mView.showLoading();
        model.upload(file, isIdcard).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                mView.hideLoading();

                // A response without a body, such as a non-success HTTP status in Retrofit, stops
                // here after the busy toast.
                if(response.body() == null){
                    Log.i("zxl/UploadPresenter","upload --- null");
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The view reads the body itself and decides success from the parsed flag.
                mView.upload(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                Log.i("zxl/UploadPresenter","upload 11111111111");
                ToastUtil.defaultNetwordBusy();
            }
        });
    }

    @Override
    public void idcardRecognition(final String cardSide, String imageUrl) {

        mView.showLoading();
        model.idcardRecognition(cardSide, imageUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                mView.hideLoading();

                // A null body shows a network-busy toast, and no recognition callback runs.
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Any side other than FRONT, for example BACK, is delivered to
                // idcardRecognitionBack.
                if(cardSide.equals("FRONT")){
                    mView.idcardRecognitionFront(response.body());
                }else{
                    mView.idcardRecognitionBack(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
            }
        });
    }
}
