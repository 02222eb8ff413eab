/*
 * Builds the Retrofit calls for listing coach invitations and answering one. Each method creates a
 * MainService through ApiRequest and returns the call unexecuted, so the presenter decides when to
 * enqueue it.
 */
package com.melnonix.malustudent.subject.invitation;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class InvitationConfirmModel implements InvitationConfirmContract.Model {

    @Override
    public Call<ResponseBody> queryAppointByCoach(int enrollId, int studentId, Integer subject) {
        return ApiRequest.create(MainService.class).queryAppointByCoach(enrollId, studentId, subject);
    }

    @Override
    public Call<ResponseBody> queryTraineesCoachingAppoint(int id, boolean isAccept) {
        return ApiRequest.create(MainService.class).queryTraineesCoachingAppoint(id, isAccept);
    }
}
