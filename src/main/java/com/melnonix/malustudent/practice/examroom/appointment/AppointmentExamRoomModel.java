/*
 * Builds the two appointment requests from the MainService Retrofit interface. It obtains the
 * service through ApiRequest.create on each call and returns the Call without executing it,
 * leaving that to the presenter.
 */
package com.melnonix.malustudent.practice.examroom.appointment;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.practice.request.AppointmentListReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AppointmentExamRoomModel implements AppointmentExamRoomContract.Model {
    @Override
    public Call<ResponseBody> queryAppointmentList(double distance_state_latitude, double distance_state_longitude, AppointmentListReq examineReq, int id) {
        return ApiRequest.create(MainService.class).queryAppointmentList(distance_state_latitude,distance_state_longitude,examineReq,id);
    }

    @Override
    public Call<ResponseBody> queryTrainConfirmAppointment(int id, boolean isTo) {
        return ApiRequest.create(MainService.class).queryTrainConfirmAppointment(id,isTo);
    }
}
