/*
 * Builds the order-list and pay-order calls by creating the MainService API through ApiRequest on
 * each call. The Call is returned unexecuted, so the caller decides when and how it runs.
 */
package com.melnonix.malustudent.mine.myorder.all;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.MyOrderReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AllOrderModel implements AllOrderContract.Model {

    @Override
    public Call<ResponseBody> queryOrderList(MyOrderReq body, Integer current) {
        return ApiRequest.create(MainService.class)
                .queryOrderList(body,current);
    }

    @Override
    public Call<ResponseBody> queryPayOrder(String orderIds, String payModeKey) {
        return ApiRequest.create(MainService.class)
                .queryPayOrder(orderIds,payModeKey);
    }
}
