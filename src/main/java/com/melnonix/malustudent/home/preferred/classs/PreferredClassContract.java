/*
 * Declares the three roles of the category screen: the model returns the request call, the
 * presenter starts it, and the view receives the raw response body.
 */
package com.melnonix.malustudent.home.preferred.classs;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PreferredClassContract {
    interface View extends BaseView {
        void queryPreferredClassType(ResponseBody response);
    }

    interface Model {
        Call<ResponseBody> queryPreferredClassType();
    }

    interface Presenter {
        void queryPreferredClassType();

    }
}
