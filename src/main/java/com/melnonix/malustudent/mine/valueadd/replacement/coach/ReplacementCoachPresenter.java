/*
 * Starts two asynchronous requests for the coach-replacement screen, a student application and a
 * dictionary lookup by type, and forwards each raw response body to the attached view. Each method
 * shows the loading indicator, enqueues the Call built by the model, hides the indicator when the
 * Call ends either way, then hands a body to the view or reports the failure. The view must be
 * attached before either method runs, since both use mView at once.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.coach;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplacementCoachPresenter extends BasePresenter<ReplacementCoachContract.View> implements ReplacementCoachContract.Presenter {
    private static String TAG = "zxl/ReplacementCoachPresenter";
    ReplacementCoachModel model = new ReplacementCoachModel();

    @Override
    public void studentApply(StudentApplyReq studentApplyReq) {
        mView.showLoading();
        model.studentApply(studentApplyReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for a non-2xx reply, so such replies show the busy
                // notice and never reach the view.
                if (response.body() == null) {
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
    public void queryDictCode(String type) {
        mView.showLoading();
        model.queryDictCode(type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.queryDictCode(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

}
