/*
 * Runs the coupon request asynchronously and routes the outcome to the attached view. A body goes
 * to myCoupon, a failure goes to onError, and a reply without a body only shows a toast.
 */
package com.melnonix.malustudent.mine.mycoupon;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCouponPresenter extends BasePresenter<MyCouponContract.View> implements MyCouponContract.Presenter {
    MyCouponContract.Model model=new MyCouponModel();
    @Override
    public void myCoupon() {
        // The loading dialog opened here is closed first thing in both callbacks, so any finished
        // call closes it.
        mView.showLoading();
        model.myCoupon().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx replies, so those show the busy-network
                // toast and never reach the view's parser.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.myCoupon(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
