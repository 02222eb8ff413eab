/*
 * Sends a ContractReq through ReadContractModel and delivers the raw response body to the attached
 * view. It calls showLoading before enqueuing the asynchronous request and hideLoading in both
 * callbacks. Failures are forwarded to the view's onError.
 */
package com.melnonix.malustudent.signup.process.readcontract;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.signup.request.ContractReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadContractPersenter extends BasePresenter<ReadContractContract.View> implements ReadContractContract.Presenter{
    private ReadContractContract.Model model;

    public ReadContractPersenter() {
        model = new ReadContractModel();
    }

    @Override
    public void contractPreview(ContractReq contractReq) {
        mView.showLoading();
        model.contractPreview(contractReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for unsuccessful status codes, so such responses only
                // show the busy toast and never reach the view's contractPreview.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                }else {
                    mView.contractPreview(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
                mView.onError(throwable);
            }
        });
    }
}
