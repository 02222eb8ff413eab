/*
 * Declares the customer-service roles: the model builds the dictionary-code call, the presenter
 * runs it with a status tag, and the view receives the raw body with that tag passed back.
 */
package com.melnonix.malustudent.mine.customer;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomerServiceContract {
    interface Model {
        Call<ResponseBody> queryDictCode(String type);

    }

    interface View extends BaseView {
        void queryDictCode(ResponseBody responseBody,int status);
    }

    interface Presenter {
        void queryDictCode(String type,int status);
    }
}
