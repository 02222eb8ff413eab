/*
 * Runs the list request asynchronously and sends the result to the attached view. The loading
 * dialog is shown before the call is enqueued and closed on either outcome. A response with no
 * body shows the generic busy toast and returns without calling the view. A network failure also
 * shows the toast and is forwarded to onError. mView is the view attached through attachView,
 * which the activity calls before its first request.
 */
package com.melnonix.malustudent.practice.road.outsidecity;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutsidecityPresenter extends BasePresenter<OutsidecityContract.View>
        implements  OutsidecityContract.Presenter {

    /**
     * Each presenter builds its own model.
     */
    OutsidecityContract.Model model = new OutsidecityModel();

    @Override
    public void queryRoadPracticeList(int current, int size, int orderType, double latitude, double longitude, String exercisePlace) {
        mView.showLoading();
        model.queryRoadPracticeList(current,size,orderType,latitude,longitude,exercisePlace).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so those end here.
                if(response.body()==null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                    mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the dialog, shows the generic busy toast and passes the error to the view.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);

            }
        });
    }
}
