/*
 * Builds Retrofit calls for the order list and the pay request through MainService. Each method
 * creates a service from ApiRequest and returns the call without running it, so the caller decides
 * how to execute it.
 */
package com.melnonix.malustudent.mine.myorder.unpaid;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.MyOrderReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UnpaidOrderModel implements UnpaidOrderContract.Model {
    @Override
    public Call<ResponseBody> queryOrderList(MyOrderReq myOrderReq, Integer status) {
        return ApiRequest.create(MainService.class)
                .queryOrderList(myOrderReq,status);
    }

    @Override
    public Call<ResponseBody> queryPayOrder(String orderNO, String payChannel) {
        return ApiRequest.create(MainService.class)
                .queryPayOrder(orderNO, payChannel);
    }

}
