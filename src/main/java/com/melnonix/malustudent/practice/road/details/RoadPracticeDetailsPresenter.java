/*
 * Runs the route practice details requests asynchronously and reports their results to the
 * attached view. Every method follows the same steps: show the loading indicator, obtain a Call
 * from the model, enqueue it, and hide the indicator on completion. A response with a body goes to
 * the View method of the same name. A response without one shows the generic network-busy toast
 * and stops there, and a transport failure goes to onError. mView comes from BasePresenter, so a
 * view must be attached before any of these methods is called.
 */
package com.melnonix.malustudent.practice.road.details;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.StudentOrdersReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadPracticeDetailsPresenter extends BasePresenter<RoadPracticeDetailsContract.View> implements RoadPracticeDetailsContract.Presenter {

    /**
     * Created once in the constructor and shared by all six requests.
     */
    RoadPracticeDetailsContract.Model model;

    public RoadPracticeDetailsPresenter() {
        model = new RoadPracticeDetailsModel();
    }

    @Override
    public void queryComments(int page, int pageSize, Integer targetId, String type) {
        // Shown before enqueueing; every exit path of the callback below hides it again.
        mView.showLoading();
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // so the view methods below may touch the UI.
        model.queryComments(page, pageSize, targetId, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so an HTTP error status lands
                // here, not in onFailure, and the view receives no data.
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The body is handed over unread. A ResponseBody can be consumed only once, so the
                // view owns reading and closing it.
                mView.queryComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryStudentOrdersOrders( StudentOrdersReq studentOrdersReq ) {
        mView.showLoading();
        // Same flow as queryComments: loading shown, then hidden on every path, and the body
        // passed only when present.
        model.queryStudentOrdersOrders(studentOrdersReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryStudentOrdersOrders(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void payRoadPracticalOrders( int orderPaymentParameterId, String number) {
        mView.showLoading();
        // Both arguments are forwarded unchanged. A payment request that returns an error status
        // reaches only the busy toast, never payRoadPracticalOrders on the view.
        model.payRoadPracticalOrders(orderPaymentParameterId, number).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.payRoadPracticalOrders(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void querySaveComments( CommentsReq commentsReq) {
        mView.showLoading();
        model.querySaveComments(commentsReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                // Logs Retrofit's summary of the response, such as status code and URL, not the
                // body, so the body stays unread for the view.
                Log.i( "zxl/CoachPresenter","queryCoachList == " +response.toString() );

                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
                Log.i( "zxl/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }

    @Override
    public void queryPraise( PraiseReq praiseReq) {
        mView.showLoading();
        // Same shape as querySaveComments, including the log lines on both the response and
        // failure paths.
        model.queryPraise(praiseReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                Log.i( "zxl/CoachPresenter","queryCoachList == " +response.toString() );

                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
                Log.i( "zxl/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }

    @Override
    public void queryDictCode( String dictCode ) {
        mView.showLoading();
        // dictCode is passed through as given; no null or empty check happens here.
        model.queryDictCode(dictCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (null == response.body()) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                Log.i( "zxl/CoachPresenter","queryCoachList == " +response.toString() );

                mView.queryDictCode(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
                Log.i( "zxl/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }
}
