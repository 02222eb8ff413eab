/*
 * Groups the three roles of the order feature: Model builds unexecuted HTTP calls, Presenter runs
 * them, and View receives the raw response bodies. Model and Presenter are package-private, while
 * View is public.
 */
package com.melnonix.malustudent.mine.myorder.all;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.MyOrderReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AllOrderContract {

    interface Model {

        Call<ResponseBody> queryOrderList(MyOrderReq req, Integer current);

        Call<ResponseBody> queryPayOrder(String orderIds, String payModeKey);
    }

    public interface View extends BaseView {

        void queryOrderList(ResponseBody responseBody);

        void queryPayOrder(ResponseBody responseBody);
    }

    interface Presenter {

        void queryOrderList(MyOrderReq req, Integer current);

        void queryPayOrder(String orderIds, String payModeKey);
    }
}
