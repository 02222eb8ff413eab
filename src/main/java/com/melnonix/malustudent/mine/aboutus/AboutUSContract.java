/*
 * Groups the three roles of the About Us lookup: the model builds the Retrofit call, the presenter
 * runs it, and the view receives the raw response body.
 */
package com.melnonix.malustudent.mine.aboutus;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AboutUSContract {
    interface View extends BaseView {

        void queryDictCode(ResponseBody result);

    }
    interface Model {

        /**
         * Returns the call without running it; the caller decides when and how to execute it.
         */
        Call<ResponseBody> queryDictCode(String codeName);

    }
    interface Presenter {

        void queryDictCode(String codeName);

    }
}
