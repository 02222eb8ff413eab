/*
 * Runs the quit-school screen's two requests asynchronously and forwards the results to the
 * attached view. Each method shows loading, enqueues the model's call, and hides loading first on
 * any outcome. A non-null body goes to the matching view method, a null body gives a generic busy
 * toast, and a transport failure goes to onError. attachView must come before either call because
 * mView is used at once.
 */
package com.melnonix.malustudent.mine.valueadd.withdrawal;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *      desc   : 申请退学
 */
public class ApplyWithdrawalPresenter extends BasePresenter<ApplyWithdrawalContract.View> implements ApplyWithdrawalContract.Presenter {
    private static String TAG = "zxl/SelectCoachPresenter";
    /**
     * Holds no state of its own; each method asks it for a fresh call.
     */
    ApplyWithdrawalModel model = new ApplyWithdrawalModel();

    @Override
    public void studentApply(StudentApplyReq bean) {
        mView.showLoading();
        model.studentApply(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx responses, so a server error lands here
                // as a generic toast, and the view never sees it.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.studentApply(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Loading is hidden before reporting, so the dialog does not stay open after a
                // failure.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void schoolConfig(int schoolId) {
        mView.showLoading();
        model.schoolConfig(schoolId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    // On Android, Retrofit delivers this callback on the main thread, so the view
                    // can update its widgets directly.
                    mView.schoolConfig(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
