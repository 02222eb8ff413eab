/*
 * Declares the three paid-order operations at each layer. The model returns unexecuted Retrofit
 * calls, the presenter starts them without returning anything, and the view receives the raw
 * response body of each and parses it itself. Matching method names tie each request to its result
 * callback.
 */
package com.melnonix.malustudent.mine.myorder.paid;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.MyOrderReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaidOrderContract {
    interface Model {

        Call<ResponseBody> queryOrderList(MyOrderReq myOrderReq, Integer orderType);

        Call<ResponseBody> queryPayOrder(String no,String payChannel);

        Call<ResponseBody> doneRoadPractice(Integer targetId);

    }

    interface Presenter {

        void queryOrderList(MyOrderReq myOrderReq, Integer orderType);

        void queryPayOrder(String no,String payChannel);

        void doneRoadPractice(Integer targetId);

    }

    public interface View extends BaseView {

        void queryOrderList(ResponseBody t);

        void queryPayOrder(ResponseBody t);

        void doneRoadPractice(ResponseBody t);
    }
}
