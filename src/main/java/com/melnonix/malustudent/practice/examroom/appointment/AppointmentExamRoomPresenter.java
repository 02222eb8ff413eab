/*
 * Runs the appointment list and confirm/reject requests asynchronously and passes the outcome to
 * the attached view. Each request shows the loading dialog first, and each callback hides it. A
 * non-null body goes to the matching view method, a null body shows a busy toast, and a transport
 * failure goes to onError.
 */
package com.melnonix.malustudent.practice.examroom.appointment;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.practice.request.AppointmentListReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentExamRoomPresenter extends BasePresenter<AppointmentExamRoomContract.View> implements AppointmentExamRoomContract.Presenter {

    /**
     * Created with the presenter and used for both requests.
     */
    AppointmentExamRoomContract.Model model = new AppointmentExamRoomModel();

    @Override
    public void queryAppointmentList(double distance_state_latitude, double distance_state_longitude, AppointmentListReq examineReq, int id) {
        mView.showLoading();
        // The call is queued asynchronously. With Retrofit on Android, the callbacks arrive on the
        // main thread, so they can touch the view directly.
        model.queryAppointmentList(distance_state_latitude, distance_state_longitude, examineReq, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-success HTTP codes. In that case the view
                // gets only the toast, not queryAppointmentList.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryAppointmentList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
                // Network or conversion failures reach the view's onError, which rolls back a
                // pending load-more page.
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void queryTrainConfirmAppointment(int id, boolean isTo) {
        mView.showLoading();
        model.queryTrainConfirmAppointment(id, isTo).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    // A null body here also skips the view callback, so nothing is logged for that
                    // reply.
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryTrainConfirmAppointment(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
                mView.onError(throwable);
            }
        });
    }
}
