/*
 * Groups the coupon screen's MVP roles: the model builds the Retrofit call, the presenter runs it,
 * and the view receives the raw response body to parse.
 */
package com.melnonix.malustudent.mine.mycoupon;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCouponContract {

    interface View extends BaseView {

        void myCoupon(ResponseBody response);

    }

    /**
     * 请求数据
     */
    interface Model {
        Call<ResponseBody> myCoupon();

    }

    /**
     * p层
     */
    interface Presenter {

        void myCoupon();

    }

}
