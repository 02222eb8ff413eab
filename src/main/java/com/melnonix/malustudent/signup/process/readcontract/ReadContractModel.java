/*
 * Builds the MainService API and passes the request to its contract endpoint, returning a call
 * that has not run yet, so the presenter must enqueue it.
 */
package com.melnonix.malustudent.signup.process.readcontract;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.request.ContractReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReadContractModel implements ReadContractContract.Model {
    @Override
    public Call<ResponseBody> contractPreview(ContractReq contractReq) {
        return ApiRequest.create(MainService.class).contract(contractReq);
    }
}
