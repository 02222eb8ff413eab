/*
 * Runs the invitation requests asynchronously and passes their results to the view. Each method
 * shows the loading dialog, enqueues the model's call, and hides the dialog first in both
 * callbacks, so the dialog closes on every outcome. A response without a body shows the
 * busy-network toast and never reaches the view. A response with a body goes to the matching view
 * method, and transport failures go to onError. mView must be attached before either method is
 * called.
 */
package com.melnonix.malustudent.subject.invitation;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationConfirmPresenter extends BasePresenter<InvitationConfirmContract.View>
        implements InvitationConfirmContract.Presenter {

    /**
     * Created in the constructor, so this presenter always talks to InvitationConfirmModel.
     */
    InvitationConfirmContract.Model model;

    public InvitationConfirmPresenter() {
        model = new InvitationConfirmModel();
    }

    @Override
    public void queryAppointByCoach(int enrollId, int studentId, Integer subject) {
        mView.showLoading();
        model.queryAppointByCoach(enrollId, studentId, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body null for unsuccessful HTTP responses, so those also end at
                // this toast instead of reaching the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryAppointByCoach(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryTraineesCoachingAppoint(int id, boolean isAccept) {
        mView.showLoading();
        model.queryTraineesCoachingAppoint(id, isAccept).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryTraineesCoachingAppoint(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
