/*
 * Declares the three roles for the coach list: the model builds an unsent Retrofit call, the
 * presenter runs the query, and the view receives the raw body along with the BaseView callbacks.
 */
package com.melnonix.malustudent.home.preferred.coach;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.request.CoachReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PreferredCoachContract {

    interface Model {
        Call<ResponseBody> queryCoachList(int orderType, double latitude, double longitude, CoachReq coachReq);
    }

    interface View extends BaseView {
        void queryCoachList(ResponseBody responseBody);
    }

    interface Presenter {
        void queryCoachList(int orderType, double latitude, double longitude, CoachReq coachReq);
    }
}
