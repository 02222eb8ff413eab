/*
 * Builds the Retrofit call for the coach list from SignUpService through ApiRequest.
 */
package com.melnonix.malustudent.signup.coach;

import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.practice.bean.CoachBean;
import com.melnonix.malustudent.signup.service.SignUpService;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoachModel implements CoachContract.Model {

    private ArrayList<CoachBean> arrayList = new ArrayList<>();

    @Override
    public Call<ResponseBody> queryCoachList(int orderType, double LATITUDE, double LONGITUDE, CoachReq coachReq) {
        // Sort type, coordinates and request go through unchanged, and the returned call is
        // unsent; the presenter enqueues it.
        return ApiRequest.create(SignUpService.class).queryCoachList(orderType, LATITUDE, LONGITUDE, coachReq);
    }

}
