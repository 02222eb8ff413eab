/*
 * Ties the coach-list pieces together: the presenter turns an enrollment id into a model call, and
 * the call's raw body goes to the view.
 */
package com.melnonix.malustudent.mine.mycoach;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCoachContract {
    interface Model {
        Call<ResponseBody> queryCoachDetail(int enrollId);

    }

    interface View extends BaseView {
        void queryCoachDetail(ResponseBody body);
    }

    interface Presenter {
        void queryCoachDetail(int enrollId);
    }
}
