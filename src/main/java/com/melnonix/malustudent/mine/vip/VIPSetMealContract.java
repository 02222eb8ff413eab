/*
 * Declares the three roles of the VIP screen: the model returns unexecuted Retrofit calls, the
 * presenter runs them, and the view receives the raw response bodies.
 */
package com.melnonix.malustudent.mine.vip;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VIPSetMealContract {
    interface Presenter{
        void privilegePurchase(String productCode, String payChannel);
        /**
         * x is handed back unchanged to the view's getConfiguration so that the view can tell the
         * replies apart.
         */
        void getConfiguration(String key,int x);
    }
    interface Model{
        Call<ResponseBody> privilegePurchase(String productCode, String payChannel);
        Call<ResponseBody> getConfiguration(String key);
    }
    interface View extends BaseView{
        void privilegePurchase(ResponseBody responseBody);
        void getConfiguration(ResponseBody responseBody,int x);
    }
}
