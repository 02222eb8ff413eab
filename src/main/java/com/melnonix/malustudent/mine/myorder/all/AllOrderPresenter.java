/*
 * Runs the order calls for an attached view. Each request shows the loading indicator, enqueues
 * the Call from AllOrderModel, hides the indicator on any outcome and passes the body to the
 * matching view method. The fragment attaches itself before its first query, and Retrofit delivers
 * these callbacks on the Android main thread.
 */
package com.melnonix.malustudent.mine.myorder.all;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.MyOrderReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllOrderPresenter extends BasePresenter<AllOrderContract.View> implements AllOrderContract.Presenter {

    private AllOrderContract.Model model;

    public AllOrderPresenter() {
        model = new AllOrderModel();
    }

    @Override
    public void queryOrderList(MyOrderReq req, Integer current) {
        mView.showLoading();
        model.queryOrderList(req,current).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx replies; those end with a busy-network
                // toast and no view callback.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryOrderList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, go to onError.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryPayOrder(String orderIds, String payModeKey) {
        mView.showLoading();
        model.queryPayOrder(orderIds,payModeKey).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The body is passed on unread, and the view reads it.
                mView.queryPayOrder(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
