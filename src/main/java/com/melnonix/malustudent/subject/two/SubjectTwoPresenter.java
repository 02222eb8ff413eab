/*
 * Connects the subject-two screen's view to its model for coach details, praise, comments, exam
 * places and routes, and several video lists. Each public method shows the loading indicator, gets
 * a Retrofit Call from the model and enqueues it. When the call ends, the callback hides the
 * indicator and does one of three things: it passes the raw ResponseBody to the view method of the
 * same name, shows the busy toast when the body is null, or passes the Throwable to the view's
 * onError. The presenter does not parse any body; that is left to the view. Every method uses
 * mView at once, so the view must already be set on the base presenter before any query is called.
 */
package com.melnonix.malustudent.subject.two;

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

public class SubjectTwoPresenter extends BasePresenter<SubjectTwoContract.View> implements SubjectTwoContract.Presenter {
    private Context mContext;
    /**
     * Created once in the constructor, so every query in this presenter goes through the same
     * model instance.
     */
    private SubjectTwoContract.Model model;

    public SubjectTwoPresenter(Context context) {
        this.mContext = context;
        model = new SubjectTwoModel();
    }

    /**
     * enrollId and subject go to the model unchanged; the presenter does not check their values.
     */
    @Override
    public void queryCoachDetail(int enrollId, int subject) {
        // Each showLoading here is matched by hideLoading in both onResponse and onFailure, so the
        // indicator is cleared whichever way the call ends.
        mView.showLoading();
        model.queryCoachDetail(enrollId, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit returns a null body for non-2xx HTTP responses, with the payload in
                // errorBody(). A server error therefore ends here rather than in onFailure. The
                // queries show the busy toast for it.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // An OkHttp ResponseBody is a one-shot stream, so the view method that receives it
                // is the only code that can read it.
                mView.queryCoachDetail(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * The latitude and longitude are passed to the model as raw doubles, with no range check.
     */
    @Override
    public void queryCoachDetailById(int coachId,double latitude,double longitude) {
        mView.showLoading();
        model.queryCoachDetailById(coachId,latitude,longitude).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * status is never sent to the model; it only travels with the reply, so the view gets back the
     * same value the caller passed in.
     */
    @Override
    public void queryPraise(PraiseReq praiseReq,int status) {
        mView.showLoading();
        model.queryPraise(praiseReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    // As in the other queries, an empty body here is reported to the user
                    // before returning. The loading indicator has already been hidden at this
                    // point.
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body(),status);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });

    }

    /**
     * targetId is a boxed Integer and is passed on as given, so null reaches the model unchanged;
     * the page numbering is whatever the model and server use.
     */
    @Override
    public void queryComments(int pageNum, int pageSize, Integer targetId, String type) {
        mView.showLoading();
        model.queryComments(pageNum,pageSize,targetId,type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });

    }

    /**
     * Sends a new comment; the view receives the server reply in querySaveComments in the same way
     * the queries receive theirs.
     */
    @Override
    public void querySaveComments(CommentsReq commentsReq) {
        mView.showLoading();
        model.querySaveComments(commentsReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * The only query that also logs, once on entry and again when a body arrives.
     */
    @Override
    public void queryExamRoomVideo(Integer examPlaceId, ExamRoomVideoReq examRoomVideoReq) {
        Log.i("zxl/SubjectTwoPresenter","queryExamRoomVideo() -- ################################################### == ");
        mView.showLoading();
        model.queryExamRoomVideo(examPlaceId,examRoomVideoReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // response.toString() prints the status line and URL, not the body, so logging
                // here leaves the stream unread for the view.
                Log.i("zxl/SubjectTwoPresenter","queryExamRoomVideo == "+ response.toString());
                mView.queryExamRoomVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * subject is passed to the model next to the request object rather than inside it.
     */
    @Override
    public void queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq,int subject) {
        mView.showLoading();
        model.queryTestSiteVideo(testSiteVideoReq,subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryTestSiteVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    @Override
    public void queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq) {
        mView.showLoading();
        model.queryBasicOperationVideo(basicOperationVideoReq).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * videoId goes to the model as the only argument; the count comes back to the view as an
     * unparsed body.
     */
    @Override
    public void queryVideoViews(int videoId) {
        mView.showLoading();
        model.queryVideoViews(videoId).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * The separate district, level, address and coordinate arguments are passed next to
     * mExamPlaceReq, in the same order the model method takes them.
     */
    @Override
    public void queryExamPlace(String district,Integer level,String address,double latitude,double longitude,ExamPlaceReq mExamPlaceReq) {
        mView.showLoading();
        model.queryExamPlace(district,level,address,latitude,longitude,mExamPlaceReq).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    /**
     * Follows the same show, enqueue, hide, then forward-or-toast pattern as the other queries.
     */
    @Override
    public void queryExamRoute(ExamRouteReq examRouteReq) {
        mView.showLoading();
        model.queryExamRoute(examRouteReq).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });

    }



    /**
     * Works like queryBasicOperationVideo but with a GeneralVideoReq, and the body goes to the
     * view's queryGeneralVideo.
     */
    @Override
    public void queryGeneralVideo(GeneralVideoReq generalVideoReq) {
        mView.showLoading();
        model.queryGeneralVideo(generalVideoReq).enqueue(new Callback<ResponseBody>() {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                mView.onError(e);
            }
        });

    }
}
