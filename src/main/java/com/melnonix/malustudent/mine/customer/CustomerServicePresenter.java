/*
 * Runs the dictionary-code request for the customer-service view asynchronously and passes the
 * caller's status tag through to the view callback. Loading is shown before enqueueing and hidden
 * in both outcomes.
 */
package com.melnonix.malustudent.mine.customer;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.View> implements CustomerServiceContract.Presenter{
    /**
     * Each presenter gets its own model, which only builds calls.
     */
    CustomerServiceContract.Model model = new CustomerServiceModel();

    @Override
    public void queryDictCode(String type,int status) {
        mView.showLoading();
        model.queryDictCode(type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A null body, which Retrofit gives for non-2xx responses, shows a generic busy
                // toast and skips the view callback.
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryDictCode(response.body(),status);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // Transport failures go to onError, which in CustomerServiceActivity only logs.
                mView.onError(t);
            }
        });
    }
}
