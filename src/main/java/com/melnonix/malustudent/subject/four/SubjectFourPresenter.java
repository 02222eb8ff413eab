/*
 * Connects the subject-four screen to SubjectFourModel. The question-list methods pass the stored
 * Context and return the model's database results at once. The five network methods enqueue the
 * model's Call and report back through mView. Each of them shows the loading indicator before
 * enqueueing and hides it in both onResponse and onFailure, so every request ends with exactly one
 * hide. A response without a body shows a busy-network toast instead of calling the view.
 */
package com.melnonix.malustudent.subject.four;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectFourPresenter extends BasePresenter<SubjectFourContract.View> implements SubjectFourContract.Presenter {
    /**
     * Created in the constructor and never replaced, so every call in this presenter goes to the
     * same SubjectFourModel.
     */
    private SubjectFourContract.Model model;
    /**
     * Held for the presenter's lifetime and passed to every database read.
     */
    private Context mContext;
    public SubjectFourPresenter(Context context) {
        mContext = context;
        model = new SubjectFourModel();
    }

    /**
     * Runs on the caller's thread and blocks until the database read returns. The same holds for
     * the other list-returning methods below.
     */
    @Override
    public List<DrivingTestBean> sequentialPractice(int type) {
        return model.sequentialPractice(mContext, type);
    }

    @Override
    public List<DrivingTestBean> myInfo(int type, int chapter) {
        return model.myInfo(mContext, type, chapter);
    }

    @Override
    public List<DrivingTestBean> mockExam(int type, int size) {
        return model.mockExam(mContext, type, size);
    }

    @Override
    public List<DrivingTestBean> collectionQuestions(int type) {
        return model.collectionQuestions(mContext, type);
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(int type) {
        return model.wrongQuestions(mContext, type);
    }

    @Override
    public List<DrivingTestBean> wrongCorrectQuestions(int type, int correct) {
        return model.wrongCorrectQuestions(mContext, type, correct);
    }

    @Override
    public void queryComments(int page, int size, Integer targetId, String type) {
        // mView comes from BasePresenter and is used without a null check, here and in both
        // callbacks. A view must therefore be attached when this runs and still be attached when
        // the response arrives.
        mView.showLoading();
        // enqueue returns at once. The result reaches the view later through one of the two
        // callbacks.
        model.queryComments(page, size, targetId, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for responses with a non-2xx status. An error status
                // therefore shows the busy-network toast, and the view's queryComments is not
                // called.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // onFailure covers transport errors and exceptions raised while building the
                // response. The Throwable is passed to the view unchanged.
                mView.onError(t);
            }
        });
    }

    @Override
    public void getConfiguration(String platform) {
        mView.showLoading();
        model.getConfiguration(platform).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.getConfiguration(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void privilegePurchase(String orderNum, String payType) {
        // Same flow as queryComments. On success the raw purchase response body goes to
        // mView.privilegePurchase; when the body is missing, only the toast appears.
        mView.showLoading();
        model.privilegePurchase(orderNum, payType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.privilegePurchase(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryPraise(PraiseReq req) {
        mView.showLoading();
        model.queryPraise(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void querySaveComments(CommentsReq req) {
        // Saving a comment follows the same show, enqueue, hide sequence, and the view's
        // querySaveComments receives the raw body. Nothing here refreshes the comment list, so any
        // reload after saving is up to the view.
        mView.showLoading();
        model.querySaveComments(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
