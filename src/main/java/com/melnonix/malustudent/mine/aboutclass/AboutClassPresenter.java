/*
 * Sends the booking request asynchronously, shows the view's loading dialog while it runs, and
 * forwards only a non-null response body to the view.
 */
package com.melnonix.malustudent.mine.aboutclass;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutClassPresenter extends BasePresenter<AboutClassContract.View> implements AboutClassContract.Presenter {
    AboutClassModel model;
    Context mContext;
    private static String TAG = "zxl/SubjectPresenter";

    public AboutClassPresenter(Context context) {
        this.model = new AboutClassModel();
        this.mContext = context;
    }


    @Override
    public void queryStudentBookCourse(int courseId, double latitude, double longitude) {
        // The dialog opens before enqueueing, and both callbacks close it first, so it closes on
        // every outcome.
        mView.showLoading();
        model.queryStudentBookCourse(courseId, latitude, longitude).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx replies and puts their content in
                // errorBody. These replies show the generic busy toast and never reach the view.
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryStudentBookCourse(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // A transport failure also shows only the generic toast; the view's onError is not
                // called here.
                ToastUtil.defaultNetwordBusy();
            }
        });
    }


}
