/*
 * Declares the three roles for the experience screen: the model returns a school configuration
 * Call, the presenter starts it and the view receives the raw body.
 */
package com.melnonix.malustudent.practice.examroom.experience;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExperienceContract {
    interface View extends BaseView {
        void schoolConfig(ResponseBody body);
    }

    interface Model {
        Call<ResponseBody> schoolConfig(int schoolId);
    }

    interface Presenter {
        void schoolConfig(int schoolId);
    }
}
