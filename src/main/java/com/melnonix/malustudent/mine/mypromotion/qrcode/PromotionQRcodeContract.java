/*
 * Links the QR screen's parts: the model builds a Retrofit call for one configuration key, the
 * presenter runs it, and the view gets the raw body.
 */
package com.melnonix.malustudent.mine.mypromotion.qrcode;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PromotionQRcodeContract {

    interface View extends BaseView {
        void getConfiguration(ResponseBody o);

    }

    interface Presenter {
        void getConfiguration(String key);

    }

    interface Model {
        Call<ResponseBody> getConfiguration(String key);

    }
}
