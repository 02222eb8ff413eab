/*
 * Declares the three roles of the appointment screen. The model returns unexecuted Retrofit calls,
 * the presenter runs them, and the view receives the raw response bodies.
 */
package com.melnonix.malustudent.practice.examroom.appointment;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.practice.request.AppointmentListReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AppointmentExamRoomContract {
    interface View extends BaseView{
        void queryAppointmentList(ResponseBody bean);
        void queryTrainConfirmAppointment(ResponseBody bean);
    }
    interface Model{
        /**
         * Coordinates are primitive doubles here, and the account id is passed separately from the
         * paging request.
         */
        Call<ResponseBody> queryAppointmentList(double distance_state_latitude, double distance_state_longitude, AppointmentListReq examineReq, int id);
        Call<ResponseBody> queryTrainConfirmAppointment(int id, boolean isTo);
    }
    interface Presenter{
        void queryAppointmentList(double distance_state_latitude, double distance_state_longitude, AppointmentListReq examineReq, int id);
        void queryTrainConfirmAppointment(int id, boolean isTo);
    }
}
