/*
 * Groups the view, presenter and model interfaces for the dictionary-code query: the presenter
 * takes a code, the model returns a call, and the view receives the raw body.
 */
package com.melnonix.malustudent.appoint;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AppointExamContract {

    interface View extends BaseView {
        void queryDictCode(ResponseBody result);
    }

    interface Presenter {
        void queryDictCode(String dictCode);
    }

    interface Model{
        Call<ResponseBody> queryDictCode(String dictCode);
    }
}
