/*
 * Runs the paid-order requests asynchronously and routes each reply to the fragment. Every method
 * follows one pattern: show loading, build the call through PaidOrderModel, enqueue it, then on
 * reply hide loading and either pass the body to the matching view method or show a network-busy
 * toast. mView comes from BasePresenter and must be attached before any request, as the fragment
 * does in initView.
 */
package com.melnonix.malustudent.mine.myorder.paid;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.MyOrderReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaidOrderPresenter extends BasePresenter<PaidOrderContract.View> implements PaidOrderContract.Presenter {

    private PaidOrderContract.Model model;

    public  PaidOrderPresenter(){
        model = new PaidOrderModel();
    }

    @Override
    public void queryOrderList(MyOrderReq myOrderReq, Integer orderType) {
        mView.showLoading();
        Call<ResponseBody> call = model.queryOrderList( myOrderReq,  orderType);
        // enqueue runs the request off the calling thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they may touch views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // body() is null for non-2xx responses, so an HTTP error status shows only a toast
                // and the view's parsing callback is not called.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryOrderList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures go to onError, which stops the refresh spinners and rolls
                // back a failed page.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryPayOrder(String no,String payChannel) {
        mView.showLoading();
        Call<ResponseBody> call = model.queryPayOrder(no,payChannel);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryPayOrder(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void doneRoadPractice(Integer targetId) {
        mView.showLoading();
        Call<ResponseBody> call = model.doneRoadPractice(targetId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.doneRoadPractice(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

}
