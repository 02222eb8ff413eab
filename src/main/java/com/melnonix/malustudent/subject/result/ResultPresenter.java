/*
 * Connects the result screen to ResultModel. mockExam is passed straight through and runs on the
 * calling thread. saveMockScores enqueues the upload and, through the callback, hides loading and
 * passes either the response body or the error to the attached view.
 */
package com.melnonix.malustudent.subject.result;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.PracticeExamRecordReq;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultPresenter extends BasePresenter<ResultContract.View> implements ResultContract.Presenter {

    private ResultContract.Model model;
    private Context mContext;

    public ResultPresenter(Context context) {
        this.mContext = context;
        model = new ResultModel();
    }

    @Override
    public List<DrivingTestBean> mockExam(int subject, int questionCount) {
        return model.mockExam(mContext, subject, questionCount);
    }

    @Override
    public void saveMockScores(PracticeExamRecordReq practiceExamRecordReq) {
        // Uses mView, so a view must already be attached; ResultActivity attaches itself before
        // making this call.
        mView.showLoading();
        model.saveMockScores(practiceExamRecordReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A response with no body, such as an HTTP error status, only shows a busy-network
                // toast; the view's saveMockScores is not called.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.saveMockScores(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // Network or conversion failures are handed to the view, which decides how to
                // report them.
                mView.onError(t);
            }
        });
    }
}
