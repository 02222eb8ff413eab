/*
 * Runs the subject-three screen's server requests and reports the results to the attached view.
 * Each query shows loading, takes an unstarted Call from the SubjectThreeModel built in the
 * constructor, and enqueues it. In the callback it hides loading, then routes the outcome: a raw
 * ResponseBody goes to the view method of the same name, a reply without a body gets a busy toast,
 * and a failure goes to onError. mView, inherited from BasePresenter, is read both when a query
 * starts and when its callback runs, so the view must stay attached until every enqueued request
 * has answered.
 */
package com.melnonix.malustudent.subject.three;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.ExamRoomVideoReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 科目三presenter
 */
public class SubjectThreePresenter extends BasePresenter<SubjectThreeContract.View> implements SubjectThreeContract.Presenter{
    private Context mContext;
    /**
     * Declared as the contract interface, but set once in the constructor to a SubjectThreeModel
     * and never replaced.
     */
    private SubjectThreeContract.Model model;

    public SubjectThreePresenter(Context context) {
        mContext = context;
        model = new SubjectThreeModel();
    }

    @Override
    public void queryCoachDetail(int enrollId, int subject) {
        // Loading is shown before enqueueing and hidden as the first step of both callbacks, so
        // each request ends with exactly one hideLoading. Requests do not count each other: with
        // two in flight, the first reply hides the indicator while the other is still pending.
        mView.showLoading();
        // enqueue returns at once and the callbacks run later. No reference to the Call is kept,
        // so a started request cannot be cancelled from here.
        model.queryCoachDetail(enrollId,subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for a non-2xx reply. Every query here only shows the
                // generic busy toast for such a reply: no view callback and no onError.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The body is handed over unread and unparsed. It is a one-shot stream, so the
                // view can consume it only once.
                mView.queryCoachDetail(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // Reached for I/O errors such as a lost connection or a timeout, and when building
                // the request or converting the response throws. HTTP error codes arrive in
                // onResponse instead.
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryCoachDetailById(int coachId, double lat, double lng) {
        mView.showLoading();
        // Here lat comes before lng, while queryExamPlace takes lng first.
        model.queryCoachDetailById(coachId, lat, lng).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryCoachDetailById(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryComments(int pageNum, int pageSize, Integer targetId, String type) {
        mView.showLoading();
        // Paging values go to the model untouched. pageNum and pageSize are not checked, so zero
        // or negative values reach the server as given.
        model.queryComments(pageNum,pageSize,targetId,type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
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
    public void queryExamRoomVideo(Integer examPlaceId,ExamRoomVideoReq params) {
        // Logs before showing loading; this is the only query here that writes to the log.
        Log.i("devlog/SubjectTwoPresenter","queryExamRoomVideo() -- ################################################### == ");
        mView.showLoading();
        model.queryExamRoomVideo(examPlaceId,params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Response.toString describes the HTTP response (protocol, code, message, URL)
                // without reading the body, so the body stream is still intact for the view.
                Log.i("devlog/SubjectTwoPresenter","queryExamRoomVideo == " + response.toString());
                mView.queryExamRoomVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryTestSiteVideo(TestSiteVideoReq params, int subject) {
        mView.showLoading();
        model.queryTestSiteVideo(params,subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryTestSiteVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryBasicOperationVideo(BasicOperationVideoReq params) {
        mView.showLoading();
        model.queryBasicOperationVideo(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryBasicOperationVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryVideoViews(int video_id) {
        mView.showLoading();
        model.queryVideoViews(video_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryVideoViews(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryExamPlace(String distance, Integer city, String title,
                               double lng, double lat, ExamPlaceReq param) {
        // The distance, city and title filters, both coordinates and the request object are
        // forwarded without checks; a null city or title stays null.
        mView.showLoading();
        model.queryExamPlace(distance,city,title,lng,lat,param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryExamPlace(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryPraise(PraiseReq param, final int type) {
        mView.showLoading();
        // Only param is sent. type never reaches the model or the server: the anonymous callback
        // captures it, which is why it is final, and hands it back to the view unchanged together
        // with the reply.
        model.queryPraise(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body(), type);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void querySaveComments(CommentsReq param) {
        mView.showLoading();
        model.querySaveComments(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // For a save, a non-null body only shows that the server answered with a 2xx code.
                // Any success flag inside the body is left for the view to check.
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryExamRoute(ExamRouteReq param) {
        mView.showLoading();
        model.queryExamRoute(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryExamRoute(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryGeneralVideo(GeneralVideoReq param) {
        mView.showLoading();
        // GeneralVideoReq is the model's only argument here, with no separate id, paging or
        // location values.
        model.queryGeneralVideo(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryGeneralVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                // As in every query, a failure reaches only onError; no toast is shown, unlike the
                // missing-body case.
                mView.onError(t);
            }
        });
    }
}
