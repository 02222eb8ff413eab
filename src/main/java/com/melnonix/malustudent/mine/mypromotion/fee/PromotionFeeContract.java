/*
 * Ties the fee screen together: the model builds a Retrofit call, the presenter runs it, and the
 * view gets the raw body.
 */
package com.melnonix.malustudent.mine.mypromotion.fee;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PromotionFeeContract {

    interface View extends BaseView {
        void queryReferrerFeeTotal(ResponseBody o);

    }

    interface Presenter {
        void queryReferrerFeeTotal();

    }

    interface Model {
        Call<ResponseBody> queryReferrerFeeTotal();

    }
}
