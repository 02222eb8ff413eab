/*
 * Runs the training log request asynchronously and passes its outcome to the attached view. Each
 * query shows the loading dialog, enqueues the model's call and hides the dialog on every outcome.
 * Only a non-null body reaches the view. An empty body or a failed call produces the default
 * network-busy toast instead.
 */
package com.melnonix.malustudent.log;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.TrainingLogReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogPresenter extends BasePresenter<LogContract.View> implements LogContract.Presenter {

    /**
     * Created once in the constructor and reused for every query.
     */
    private LogContract.Model model;

    public LogPresenter() {
        model = new LogModel();
    }

    @Override
    public void queryTrainLog(int enrollId, TrainingLogReq req, int subject) {
        // mView must already be attached, as the activity does in initView before its first query.
        mView.showLoading();
        // enqueue runs the request away from the calling thread and delivers the callback later,
        // on the main thread on Android.
        model.queryTrainLog(enrollId, req, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body null for non-2xx responses, so those end here with a toast.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                Log.i("devlog/CoachPresenter", "queryCoachList == " + response.toString());
                mView.queryTrainLog(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                Log.i("devlog/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }
}
