/*
 * Runs the list request asynchronously. It shows the loading dialog, enqueues the model's call,
 * and hides the dialog before reporting any result. A successful reply is handed to the view
 * unparsed. A transport failure shows a network-busy toast and is then passed to onError.
 */
package com.melnonix.malustudent.practice.road;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadPracticePresenter extends BasePresenter<RoadPracticeContract.View> implements RoadPracticeContract.Presenter{
    RoadPracticeContract.Model model = new RoadPracticeModel();
    @Override
    public void queryRoadPracticeList(int current, int size, int orderType, double latitude, double lobgitude, String keyword) {
        mView.showLoading();
        model.queryRoadPracticeList(current,size,orderType,latitude,lobgitude,keyword).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // For responses without a 2xx status, Retrofit leaves body() null. Those replies
                // only show a toast here, so the view gets neither queryRoadPracticeList nor
                // onError.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The dialog is hidden before onError, so the view's own cleanup runs once loading
                // has been dismissed.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
            }
        });
    }
}
