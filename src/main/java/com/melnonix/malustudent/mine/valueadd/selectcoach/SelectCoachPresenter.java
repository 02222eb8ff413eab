/*
 * Runs each model call asynchronously for SelectCoachContract.View. It shows the loading dialog
 * before the request and hides it when any response or failure arrives. A non-null body is then
 * passed to the view method of the same name. mView comes from BasePresenter, so attachView must
 * be called before any request, or these calls will reach a null view. Retrofit on Android
 * delivers these callbacks on the main thread, which lets them touch the dialog and toasts
 * directly.
 */
package com.melnonix.malustudent.mine.valueadd.selectcoach;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCoachPresenter extends BasePresenter<SelectCoachContract.View> implements SelectCoachContract.Presenter {
    private static String TAG = "zxl/SelectCoachPresenter";
    Context mContext;
    SelectCoachModel model;

    public SelectCoachPresenter(Context context) {
        this.mContext = context;
        // One model is created per presenter and reused for every request.
        model = new SelectCoachModel();
    }

    @Override
    public void getCoachList(Integer schoolId, Integer subject) {
        // showLoading runs before enqueue, so each request has exactly one matching hideLoading,
        // in either onResponse or onFailure.
        mView.showLoading();
        model.getCoachList(schoolId, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx statuses, so those show the busy toast
                // instead of being parsed by the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.getCoachList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the dialog and shows the generic busy toast. The
                // view's onError is not called.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
            }
        });
    }

    @Override
    public void chooseCoach(int coachId, int registrationId, Integer subject) {
        mView.showLoading();
        model.chooseCoach(coachId, registrationId, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.chooseCoach(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // For chooseCoach a failure only closes the dialog; no toast is shown and the
                // screen stays open for another try.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void studentApply(StudentApplyReq studentApplyReq) {
        mView.showLoading();
        model.studentApply(studentApplyReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.studentApply(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // Same handling as getCoachList: the dialog closes and the generic busy toast
                // appears, with the view left unchanged.
                ToastUtil.defaultNetwordBusy();
            }
        });
    }
}
