/*
 * Runs the training-records request asynchronously and passes the outcome to the attached view,
 * with the view's loading indicator shown around it.
 */
package com.melnonix.malustudent.mine.aboutclass.statistics;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectPresenter extends BasePresenter<SubjectContract.View> implements SubjectContract.Presenter {
    private static String TAG = "zxl/SubjectPresenter";

    SubjectModel model = new SubjectModel();

    @Override
    public void queryTrainingRecords(int classId, int userId, int subjectId) {
        // mView must already be attached, because it is used here and in both callbacks.
        mView.showLoading();
        model.queryTrainingRecords(classId, userId, subjectId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Hidden on both the reply and the failure path, so the indicator does not
                        // stay up after the call ends.
                        mView.hideLoading();
                        // Retrofit gives a null body for a non-success HTTP status or an empty
                        // reply; that case shows the generic busy toast instead of reaching the
                        // view.
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                        } else {
                            mView.queryTrainingRecords(response.body());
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
