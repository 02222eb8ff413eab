/*
 * Declares the three roles of the personal-info screen: the model returns Retrofit calls that have
 * not yet run, the presenter starts them, and the view receives the raw response bodies, with
 * BaseView supplying onError and the loading hooks.
 */
package com.melnonix.malustudent.mine.personal;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.bean.PersonalBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PersonalInfoContract {

    interface Model {
        Call<ResponseBody> queryPersonalInfo(int accountId);
        Call<ResponseBody> logout();
    }

    interface Presenter {
       /**
        * Results come back through View.queryPersonalInfo, not the return value.
        */
       PersonalBean queryPersonalInfo(int accountId);
       void logout();
    }

    //IView
    interface View extends BaseView {
        void queryPersonalInfo(ResponseBody responseBody);
        void logout(ResponseBody responseBody);

    }
}
