/*
 * Runs the model's calls asynchronously and passes the results to the attached view. It shows the
 * loading dialog before each request and hides it when any answer or failure arrives. mView comes
 * from BasePresenter, so attachView must be called before either query runs.
 */
package com.melnonix.malustudent.mine.myorder.unpaid;

import androidx.annotation.NonNull;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.MyOrderReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnpaidOrderPresenter extends BasePresenter<UnpaidOrderContract.View> implements UnpaidOrderContract.Presenter {
    /**
     * Each presenter owns its own model instance.
     */
    private UnpaidOrderContract.Model model=new UnpaidOrderModel();

    @Override
    public void queryOrderList(MyOrderReq req, Integer status) {
        mView.showLoading();
        model.queryOrderList(req,status).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so those show a network-busy
                // toast and never reach the view.
                if (response.body() == null) {
                    // 特殊处理请求没响应 ，或者请求后提示了一些其他东西的
                    ToastUtil.defaultNetwordBusy();

                } else {
                    mView.queryOrderList(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Failures go to onError first, and then the dialog is hidden.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryPayOrder(String orderNO, String payChannel) {
        mView.showLoading();
        model.queryPayOrder(orderNO,payChannel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                mView.hideLoading();
                // Same rule as the list request: only a non-null body is passed on to start
                // payment.
                if (response.body() == null) {
                    // 特殊处理请求没响应 ，或者请求后提示了一些其他东西的
                    ToastUtil.defaultNetwordBusy();

                } else {
                    mView.queryPayOrder(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
