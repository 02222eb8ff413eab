/*
 * Runs the licence-type change screen's two requests, a student application and a school
 * configuration lookup, and passes each raw body to the attached view. Both wrap the model's Call
 * the same way: show loading, enqueue, hide loading when it ends, then deliver the body or the
 * failure. attachView must come first; the activity does this in initView before calling
 * schoolConfig.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.license;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplacementLicensePresenter extends BasePresenter<ReplacementLicenseContract.View> implements ReplacementLicenseContract.Presenter {
    private static String TAG = "zxl/SelectCoachPresenter";
    ReplacementLicenseModel model = new ReplacementLicenseModel();

    @Override
    public void studentApply(StudentApplyReq studentApplyReq) {
        mView.showLoading();
        model.studentApply(studentApplyReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A non-2xx reply has a null body in Retrofit, so it ends with the busy notice
                // instead of a view callback.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.studentApply(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void schoolConfig(int id) {
        mView.showLoading();
        model.schoolConfig(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Loading is hidden before the body check so the dialog closes on every outcome,
                // including the busy-notice path.
                mView.hideLoading();

                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.schoolConfig(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
