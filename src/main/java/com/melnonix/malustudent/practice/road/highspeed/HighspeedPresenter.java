/*
 * Runs the list query asynchronously and passes its outcome to the attached view, showing a
 * loading dialog while the request is open. mView must already be attached when this is called,
 * since every path uses it.
 */
package com.melnonix.malustudent.practice.road.highspeed;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HighspeedPresenter extends BasePresenter<HighspeedContract.View> implements HighspeedContract.Presenter {

    HighspeedContract.Model model = new HighspeedModel();

    @Override
    public void queryRoadPracticeList(int page, int size, int orderType, double latitude, double longitude, String practice) {
        // The dialog is shown before enqueue, and both callback paths close it.
        mView.showLoading();
        model.queryRoadPracticeList(page, size, orderType, latitude, longitude, practice).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit's body() is null for a non-2xx response. That case only shows a busy
                // toast and does not call the view's queryRoadPracticeList or onError.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the dialog closes, a toast shows and the view's onError finishes its indicators.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
            }
        });
    }
}
