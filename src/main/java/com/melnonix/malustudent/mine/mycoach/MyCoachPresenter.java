/*
 * Runs the coach detail request for MyCoachActivity and passes a non-null response body to the
 * attached view. The loading state is shown while the call is in flight.
 */
package com.melnonix.malustudent.mine.mycoach;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCoachPresenter extends BasePresenter<MyCoachContract.View> implements MyCoachContract.Presenter {
    private static String TAG = "zxl/MyCoachPresenter";

    Context mContext;
    MyCoachModel model;

    public MyCoachPresenter(Context context) {
        mContext = context;
        model = new MyCoachModel();
    }

    @Override
    public void queryCoachDetail(int enrollId) {
        mView.showLoading();
        model.queryCoachDetail(enrollId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives non-2xx replies a null body, so such a reply ends with a
                // busy-network toast and no view callback.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryCoachDetail(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the loading state; the view gets no callback.
                mView.hideLoading();
            }
        });
    }
}
