/*
 * Builds the Retrofit calls for the complaint screen through MainService without running them. One
 * posts a ComplainReq and returns a parsed BaseNetModel; the other fetches the coaches for an
 * enrollment id as a raw body. ApiRequest.create is called for each request.
 */
package com.melnonix.malustudent.mine.customer.complaint;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.ComplainReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ComplaintModel implements ComplaintContract.Model {
    @Override
    public Call<BaseNetModel> trainComplain(ComplainReq request) {
        return ApiRequest.create(MainService.class).trainComplain(request);
    }

    @Override
    public Call<ResponseBody> queryCoachDetail(int enrollId) {
        return ApiRequest.create(MainService.class).queryCoachDetail(enrollId);
    }
}
