/*
 * Groups the model, view and presenter interfaces of the coach list: the presenter's query is sent
 * through the model's Retrofit call, and the reply body comes back to the view's reLoad.
 */
package com.melnonix.malustudent.signup.coach;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.request.CoachReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoachContract {

    interface Model {
        Call<ResponseBody> queryCoachList(int orderType, double LATITUDE, double LONGITUDE, CoachReq coachReq);
    }

    interface View extends BaseView {
        void reLoad(ResponseBody responseBody);
    }

    interface Presenter {
        void queryCoachList(int orderType, double LATITUDE, double LONGITUDE, CoachReq coachReq);
    }
}
