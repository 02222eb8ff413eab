/*
 * Groups three interfaces for the select-coach screen. Model builds Retrofit calls, Presenter runs
 * them, and View receives the raw response bodies. Each operation has the same name at all three
 * layers. Subject is an Integer so that null can mean no subject.
 */
package com.melnonix.malustudent.mine.valueadd.selectcoach;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SelectCoachContract {


    interface Model {

        Call<ResponseBody> getCoachList(Integer schoolId, Integer subject);

        Call<ResponseBody> chooseCoach(int coachId, int registrationId, Integer subject);

        Call<ResponseBody> studentApply(StudentApplyReq studentApplyReq);

    }

    interface View extends BaseView {
        void getCoachList(ResponseBody responseBody);

        void chooseCoach(ResponseBody responseBody);

        void studentApply(ResponseBody responseBody);
    }

    interface Presenter {

        void getCoachList(Integer schoolId, Integer subject);

        void chooseCoach(int coachId, int registrationId, Integer subject);

        void studentApply(StudentApplyReq studentApplyReq);
    }

}
