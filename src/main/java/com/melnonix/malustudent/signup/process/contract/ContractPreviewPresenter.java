/*
 * Runs the contract preview request asynchronously and routes the outcome to the attached view.
 */
package com.melnonix.malustudent.signup.process.contract;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.signup.request.ContractReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractPreviewPresenter extends BasePresenter<ContractPreviewContract.View> implements ContractPreviewContract.Presenter {

    ContractPreviewContract.Model model;

    public ContractPreviewPresenter() {
        model = new ContractPreviewModel();
    }

    @Override
    public void contractPreview(ContractReq contractReq) {
        // Requires attachView to have been called, since mView is used at once and again in both
        // callbacks. Loading is shown before enqueueing and hidden on either outcome.
        mView.showLoading();
        model.contractPreview(contractReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A response with no body, such as an HTTP error whose payload Retrofit puts in
                // errorBody, gets a generic busy toast instead of reaching the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.contractPreview(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
