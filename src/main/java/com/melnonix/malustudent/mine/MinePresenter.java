/*
 * Connects the Mine screen's view to MineModel. Each network method shows a loading indicator and
 * enqueues the model's call. On completion it hides the indicator and passes the raw ResponseBody
 * to the matching view method, or passes the Throwable to onError on failure. The two question
 * lookups skip the view and return the model's list directly, using the Context from construction.
 * mView comes from BasePresenter and must be attached before a network method runs.
 */
package com.melnonix.malustudent.mine;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private Context mContext;
    MineContract.Model model;

    public MinePresenter(Context mContext) {
        this.mContext = mContext;
        // The model is created here rather than passed in, so every presenter uses a MineModel.
        model = new MineModel();
    }

    @Override
    public void queryUserInfo(int userId) {
        // The indicator is shown before enqueueing, and both callback paths hide it again.
        mView.showLoading();
        model.queryUserInfo(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx responses, so HTTP errors reach this
                // toast path and not onError, and the view method is not called.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryUserInfo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // Reached when the request itself fails, for example an I/O error or a cancelled
                // call, and not for HTTP error statuses.
                mView.onError(t);
            }
        });
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(int subject) {
        // Runs the database read synchronously on the calling thread and returns the model's list
        // as is.
        return model.wrongQuestions(mContext, subject);
    }

    @Override
    public List<DrivingTestBean> query(int subject) {
        return model.query(mContext, subject);
    }

    @Override
    public void querySubjectMockScores(int subject, int page) {
        mView.showLoading();
        // Same flow as queryUserInfo: subject and page go to the model unchanged, and the body
        // goes to the view's querySubjectMockScores.
        model.querySubjectMockScores(subject, page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySubjectMockScores(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void getStatisticianExams(int subject, int page) {
        mView.showLoading();
        // Same flow again; only the model call and the view method that receives the body differ.
        model.getStatisticianExams(subject, page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.getStatisticianExams(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
