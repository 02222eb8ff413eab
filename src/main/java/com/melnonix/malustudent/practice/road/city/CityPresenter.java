/*
 * Runs each list query asynchronously through CityModel and passes the outcome to the attached
 * view. The loading dialog opens before the call is enqueued, and each of the two callbacks closes
 * it.
 */
package com.melnonix.malustudent.practice.road.city;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityPresenter extends BasePresenter<CityContract.View> implements CityContract.Presenter {

    CityContract.Model model;

    public CityPresenter() {
        model = new CityModel();

    }

    @Override
    public void queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude, String type) {
        // mView comes from the BasePresenter attachment, so attachView must have been called
        // before this.
        mView.showLoading();
        model.queryRoadPracticeList(current, limit, orderType, latitude, longitude, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A missing body ends here with a busy toast, and the view's list callback is not
                // called.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                // On failure the dialog closes, a toast shows and the view's onError runs.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(throwable);
            }
        });
    }

}
