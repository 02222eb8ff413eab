/*
 * Declares the three roles of the unpaid-order screen. The presenter takes a request or an order
 * number, the model turns it into a Retrofit call, and the view receives the raw response body.
 */
package com.melnonix.malustudent.mine.myorder.unpaid;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.MyOrderReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UnpaidOrderContract {
    interface Presenter{
        void queryOrderList(MyOrderReq myOrderReq, Integer status);
        void queryPayOrder(String orderNO,String payChannel);
    }

    public interface View extends BaseView{
        void queryOrderList(ResponseBody body);
        void queryPayOrder(ResponseBody body);
    }

    interface   Model{
        Call<ResponseBody> queryOrderList(MyOrderReq myOrderReq, Integer status);
        Call<ResponseBody> queryPayOrder(String orderNO, String payChannel);
    }
}
