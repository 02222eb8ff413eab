/*
 * Drives the exam room details screen. Each method shows the loading indicator, asks the model for
 * a Call, enqueues it and hands the raw response body to the matching view method. All four
 * requests follow the same pattern, so the view must interpret the body itself. A change to
 * loading or error handling has to be repeated in every callback.
 */
package com.melnonix.malustudent.practice.examroom.detailspage;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamRoomDetailsPagePresenter extends BasePresenter<ExamRoomDetailsPageContract.View> implements ExamRoomDetailsPageContract.Presenter {

    /**
     * One model instance is created with the presenter and reused for every request.
     */
    ExamRoomDetailsPageContract.Model model = new ExamRoomDetailsPageModel();

    @Override
    public void queryComments(int page,int pageSize,Integer targetId,String type) {
        // mView is read here and again inside the callbacks, so a view has to stay attached from
        // this call until Retrofit reports back, or these reads throw a NullPointerException.
        mView.showLoading();
        model.queryComments(page, pageSize,targetId,type)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The indicator is hidden before the body is checked, so it closes on both
                        // branches below.
                        mView.hideLoading();
                        // Retrofit leaves body() null for replies outside the 2xx range and puts
                        // their content in errorBody(). Such replies only raise the busy toast;
                        // the view gets neither data nor onError.
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                        } else {
                            mView.queryComments(response.body());
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures, such as no connection, also close the indicator,
                        // then go to the view's onError without a toast, unlike the null-body
                        // case.
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryPurchaseExamVideo(int id, String generationGuid) {
        mView.showLoading();
        // Same flow as queryComments; the body goes to the view's queryPurchaseExamVideo.
        model.queryPurchaseExamVideo(id, generationGuid)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                        } else {
                            mView.queryPurchaseExamVideo(response.body());
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryPraise(PraiseReq praiseReq) {
        mView.showLoading();
        // The caller's PraiseReq is sent as given; the view's queryPraise receives the raw reply.
        model.queryPraise(praiseReq)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (response.body() == null) {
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

    @Override
    public void querySaveComments(CommentsReq commentsReq) {
        mView.showLoading();
        // Saving a comment follows the same show, enqueue and hide sequence. A null body ends with
        // the toast only, so the view learns the result only through querySaveComments.
        model.querySaveComments(commentsReq)
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (response.body() == null) {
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
