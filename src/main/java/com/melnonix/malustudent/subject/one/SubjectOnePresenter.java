/*
 * Connects the subject-one view to SubjectOneModel. The list methods are direct pass-throughs that
 * add the stored Context, so they return on the calling thread with whatever the database read
 * yields. Each network method shows the loading indicator, enqueues the model's Call, and on any
 * outcome hides the indicator before reporting. A non-null body goes to the View method of the
 * same name, a null body shows the busy toast, and a transport failure goes to onError. mView,
 * inherited from BasePresenter, is used at once, so a view must be attached before any network
 * method is called.
 */
package com.melnonix.malustudent.subject.one;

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

public class SubjectOnePresenter extends BasePresenter<SubjectOneContract.View>
        implements SubjectOneContract.Presenter {

    /**
     * Created only in the constructor, so this presenter always works through SubjectOneModel.
     */
    private SubjectOneContract.Model model;
    /**
     * Passed to every local list query, where DBHelper.getInstance receives it.
     */
    private Context mContext;

    public SubjectOnePresenter(Context mContext) {
        model = new SubjectOneModel();
        this.mContext = mContext;
    }

    @Override
    public List<DrivingTestBean> sequentialPractice(int subject) {
        return model.sequentialPractice(mContext, subject);
    }

    /**
     * The second argument is named type here but is passed as the chapter parameter of the model's
     * myInfo.
     */
    @Override
    public List<DrivingTestBean> myInfo(int subject, int type) {
        return model.myInfo(mContext, subject, type);
    }

    @Override
    public List<DrivingTestBean> mockExam(int subject, int type) {
        return model.mockExam(mContext, subject, type);
    }

    @Override
    public List<DrivingTestBean> collectionQuestions(int subject) {
        return model.collectionQuestions(mContext, subject);
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(int subject) {
        return model.wrongQuestions(mContext, subject);
    }

    @Override
    public List<DrivingTestBean> wrongCorrectQuestions(int type,int result) {
        return model.wrongCorrectQuestions(mContext,type,result);
    }

    /**
     * page, size, id and commentType go to the service call as given, and the comments arrive
     * later through mView.queryComments.
     */
    @Override
    public void queryComments(int page, int size, Integer id, String commentType) {
        mView.showLoading();
        model.queryComments(page,size,id,commentType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // hideLoading comes first on every path, so each showLoading is matched by one
                // hide whatever the outcome.
                mView.hideLoading();
                if (response.body() == null) {//请求成功，但服务器处理失败
                    ToastUtil.defaultNetwordBusy();
                } else {
                    // The ResponseBody is passed on unread, so with OkHttp the view now owns it
                    // and has to read or close it.
                    mView.queryComments(response.body());
                }

            }

            // Retrofit calls onFailure for errors such as no connection or a timeout. HTTP error
            // statuses arrive in onResponse with a null body and end in the toast branch.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Follows the same flow as queryComments, and the purchase reply goes to
     * mView.privilegePurchase.
     */
    @Override
    public void privilegePurchase(String productId, String chargeType) {
        mView.showLoading();
        model.privilegePurchase(productId,chargeType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {//请求成功，但服务器处理失败
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.privilegePurchase(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Follows the same flow, and the reply for configKey reaches mView.getConfiguration.
     */
    @Override
    public void getConfiguration(String configKey) {
        mView.showLoading();
        model.getConfiguration(configKey).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {//请求成功，但服务器处理失败
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.getConfiguration(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Follows the same flow. praiseReq is sent as given, and the reply goes to mView.queryPraise.
     */
    @Override
    public void queryPraise(PraiseReq praiseReq) {
        mView.showLoading();
        model.queryPraise(praiseReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {//请求成功，但服务器处理失败
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryPraise(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Follows the same flow. commentsReq is sent as given, and the reply reaches
     * mView.querySaveComments without reloading the comment list here.
     */
    @Override
    public void querySaveComments(CommentsReq commentsReq) {
        mView.showLoading();
        model.querySaveComments(commentsReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {//请求成功，但服务器处理失败
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.querySaveComments(response.body());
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
