/*
 * Runs the list query asynchronously. It shows the loading dialog, gets the call from the model
 * and enqueues it. Each callback hides the dialog first. A response with a body is handed to the
 * view. A response with no body only shows a busy toast, which in Retrofit includes any non-2xx
 * reply. A transport failure shows the same toast and passes the throwable to the view's onError.
 */
package com.melnonix.malustudent.practice.road.comprehensive;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComprehensivePresenter extends BasePresenter<ComprehensiveContract.View> implements ComprehensiveContract.Presenter {

    /**
     * Created in the constructor, so the model exists before any query can run.
     */
    ComprehensiveContract.Model model;

    public ComprehensivePresenter() {
        model = new ComprehensiveModel();
    }

    @Override
    public void queryRoadPracticeList(int current, int limit, int orderType, double latitude, double longitude,String sortType) {
        mView.showLoading();
        model.queryRoadPracticeList(current,limit,orderType,latitude,longitude,sortType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Without a body the view is not called, so its refresh indicators and paging
                // state are not updated by this reply.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                // The throwable is forwarded so the view can stop its indicators and roll back a
                // pending load-more.
                mView.onError(t);
            }
        });
    }
}
