/*
 * Declares the version screen's roles: the presenter takes a dictionary code, the model turns it
 * into a Retrofit call, and the view gets the raw body back.
 */
package com.melnonix.malustudent.mine.version;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *      desc   : 版本更新
 */
public class VersionUpdateContract {

    interface Presenter {
        void queryDictCode(String code);
    }

    interface View extends BaseView {
        void queryDictCode(ResponseBody baseRes);
    }

    interface Model {
        Call<ResponseBody> queryDictCode(String code);
    }
}
