/*
 * Builds, without running, the Retrofit call that sends a ContractReq to MainService's contract
 * method; the presenter enqueues it.
 */
package com.melnonix.malustudent.signup.process.contract;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.request.ContractReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractPreviewModel implements ContractPreviewContract.Model {

    @Override
    public Call<ResponseBody> contractPreview(ContractReq contractReq) {
        return ApiRequest.create(MainService.class).contract(contractReq);
    }
}
