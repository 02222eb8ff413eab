/*
 * Each method builds the MainService API through ApiRequest and returns a Call that has not run
 * yet; SelectCoachPresenter enqueues it.
 */
package com.melnonix.malustudent.mine.valueadd.selectcoach;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SelectCoachModel implements SelectCoachContract.Model {

    @Override
    public Call<ResponseBody> getCoachList(Integer schoolId, Integer subject) {
        return ApiRequest.create(MainService.class).getCoachList(schoolId, subject);
    }

    @Override
    public Call<ResponseBody> chooseCoach(int coachId, int registrationId, Integer subject) {
        // MainService.chooseCoach takes registrationId before coachId, so the arguments are passed
        // in that order, not in this method's order.
        return ApiRequest.create(MainService.class).chooseCoach(registrationId, coachId, subject);
    }

    @Override
    public Call<ResponseBody> studentApply(StudentApplyReq studentApplyReq) {
        return ApiRequest.create(MainService.class).studentApply(studentApplyReq);
    }
}
