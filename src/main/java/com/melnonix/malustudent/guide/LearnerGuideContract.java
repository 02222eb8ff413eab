/*
 * Declares the guide screen roles: the model returns an unstarted Retrofit call, the presenter
 * starts it, and the view gets the raw body.
 */
package com.melnonix.malustudent.guide;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnerGuideContract {
    interface Model {
        Call<ResponseBody> queryDictCode(String dictCode);
    }

    interface View extends BaseView {
        void queryDictCode(ResponseBody body);
    }

    interface Presenter {
        void queryDictCode(String dictCode);
    }
}
