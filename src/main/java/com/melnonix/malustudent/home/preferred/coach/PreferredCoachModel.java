/*
 * Builds the coach list call from a SignUpService created by ApiRequest, passing the sort type,
 * coordinates and paging request unchanged; the returned Call is not yet executed, so the caller
 * must enqueue or execute it.
 */
package com.melnonix.malustudent.home.preferred.coach;

import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.signup.service.SignUpService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PreferredCoachModel implements PreferredCoachContract.Model {
    @Override
    public Call<ResponseBody> queryCoachList(int orderType,double latitude,double longitude,CoachReq coachReq) {
        return ApiRequest.create(SignUpService.class).queryCoachList(orderType,latitude,longitude,coachReq);
    }
}
