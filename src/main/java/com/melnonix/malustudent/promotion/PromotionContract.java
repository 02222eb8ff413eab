/*
 * Declares the promotion screen's roles: the model returns unexecuted Retrofit calls keyed by a
 * code, the presenter starts them, and the view receives the raw response bodies.
 */
package com.melnonix.malustudent.promotion;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PromotionContract {

    interface Model {
        Call<ResponseBody> queryDictCode(String configCode);

        Call<ResponseBody> getConfiguration(String configCode);
    }

    interface View extends BaseView {
        void queryDictCode(ResponseBody responseBody);

        void getConfiguration(ResponseBody responseBody);
    }

    interface Presenter {
        void queryDictCode(String configCode);

        void getConfiguration(String configCode);
    }
}
