/*
 * Maps each contract operation directly onto the matching MainService endpoint from
 * ApiRequest.create, passing the arguments unchanged. The returned calls have not run yet; the
 * presenter enqueues them, and like any Retrofit Call each can be executed only once.
 */
package com.melnonix.malustudent.mine.myorder.paid;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.MyOrderReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaidOrderModel implements PaidOrderContract.Model {

    @Override
    public Call<ResponseBody> queryOrderList(MyOrderReq myOrderReq, Integer orderType) {
        return ApiRequest.create(MainService.class).queryOrderList(myOrderReq, orderType);
    }

    @Override
    public Call<ResponseBody> queryPayOrder(String no,String payChannel) {
        return ApiRequest.create(MainService.class).queryPayOrder(no,payChannel);
    }

    @Override
    public Call<ResponseBody> doneRoadPractice(Integer targetId) {
        return ApiRequest.create(MainService.class).doneRoadPractice(targetId);
    }

}
