/*
 * Runs a coach-list query for the view: it shows the loading dialog, enqueues the model's call,
 * and on a reply hides the dialog and hands the body to the view's reLoad. The view must be
 * attached before queryCoachList is called, because both the start and the callbacks use mView.
 * The model is created once per presenter and reused for every query.
 */
package com.melnonix.malustudent.signup.coach;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoachPresenter extends BasePresenter<CoachContract.View> implements CoachContract.Presenter {

    private Context mContext;
    private CoachContract.Model model;

    public CoachPresenter(Context ctx) {
        this.mContext = ctx;
        model = new CoachModel();
    }

    @Override
    public void queryCoachList(int orderType, double LATITUDE, double LONGITUDE, CoachReq coachReq) {

        mView.showLoading();
        model.queryCoachList(orderType, LATITUDE, LONGITUDE, coachReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();

                // Retrofit leaves body() null for non-2xx replies, so those end here with a
                // network-busy toast and never reach reLoad.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                Log.i("zxl/CoachPresenter", "queryCoachList == " + response.toString());
                mView.reLoad(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are logged and the user is shown a network-busy message and the view's onError stops the indicators.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
                Log.i("zxl/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }

}
