/*
 * Runs the coach-details screen's network requests and passes their results to the view. Every
 * public method follows the same pattern: show the view's loading indicator, get a Retrofit call
 * from the model, enqueue it, and in the callback hide the indicator before handing the raw
 * ResponseBody to the view method of the same name. A null body produces a generic network-busy
 * toast instead of a view update, and a failed call is passed to the view's onError. Requests
 * share nothing but the model and the view, so several can be in flight at once and their results
 * arrive in completion order.
 */
package com.melnonix.malustudent.signup.coachui;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.signup.request.CoachDetailsEvaluationReq;
import com.melnonix.malustudent.signup.request.CoachSetMealReq;
import com.melnonix.malustudent.signup.request.CouponListReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mView, inherited from BasePresenter, is dereferenced at the start of every method and again in
 * every callback, so a view must be attached before a query is issued and must still be attached
 * when its reply arrives.
 */
public class CoachDetailsPresenter extends BasePresenter<CoachDetailsContract.View> implements CoachDetailsContract.Presenter {

    /**
     * Built once in the constructor and reused for every request; each Call it returns is enqueued
     * at once and not kept.
     */
    private CoachDetailsContract.Model model;
    private Context mContext;

    /**
     * The model is always a CoachDetailsModel created here, so a caller supplies only the context.
     */
    public CoachDetailsPresenter(Context mContext) {
        this.mContext = mContext;
        model = new CoachDetailsModel();
    }

    @Override
    public void queryCoachDetails(int coachId, double latitude, double longitude) {
        // Every path through the callback below hides the indicator, so each showLoading is
        // matched by one hideLoading; overlapping requests are not counted, so the first to finish
        // hides the indicator for all of them.
        mView.showLoading();

        model.queryCoachDetails(coachId, latitude, longitude).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden before the body is checked, so the indicator clears whether or not the
                // reply is usable.
                mView.hideLoading();
                // Retrofit leaves body() null for a non-2xx status and for 204 or 205 replies, so
                // server errors end up here rather than in onError; for example, a 500 reply shows
                // the busy toast and the view's queryCoachDetails is never called.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    // The body is passed on unparsed, so any conversion into a bean happens on the
                    // view side.
                    mView.queryCoachDetails(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit calls onFailure when no HTTP reply is obtained, such as when there is
                // no network or the request times out; the throwable goes to the view unchanged.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryCoachClassType(int coachId) {
        mView.showLoading();

        // Same flow as queryCoachDetails, keyed only by coachId.
        model.queryCoachClassType(coachId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryCoachClassType(response.body());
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
    public void queryComboAndClassType(CoachSetMealReq data) {
        mView.showLoading();

        // The CoachSetMealReq goes to the model as given; this method neither reads nor checks it.
        model.queryComboAndClassType(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryComboAndClassType(response.body());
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
    public void queryCoachDetailsEvaluation(int coachId, CoachDetailsEvaluationReq data) {
        mView.showLoading();
        // coachId travels beside the request object, and both are forwarded untouched.
        model.queryCoachDetailsEvaluation(coachId, data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryCoachDetailsEvaluation(response.body());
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
    public void getCouponList(CouponListReq data) {
        mView.showLoading();

        model.getCouponList(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.getCouponList(response.body());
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
    public void queryRoadPracticeList(int current, int size, int orderType, double latitude, double longitude, String roadType) {
        mView.showLoading();

        // All six arguments pass straight through in the same order, with no defaults or range
        // checks; latitude and longitude are both doubles, so swapping them still compiles.
        model.queryRoadPracticeList(current, size, orderType, latitude, longitude, roadType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryRoadPracticeList(response.body());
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
    public void getCoupons(int id) {
        mView.showLoading();

        // The id is forwarded unchanged, and the reply goes to the view's getCoupons.
        model.getCoupons(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.getCoupons(response.body());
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
    public void queryDrivingSchoolVideo(DrivingSchoolVideoReq data, int schoolId) {
        mView.showLoading();

        // schoolId is sent alongside the request object rather than inside it.
        model.queryDrivingSchoolVideo(data, schoolId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryDrivingSchoolVideo(response.body());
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
    public void queryBasicOperationVideo(BasicOperationVideoReq data) {
        mView.showLoading();

        model.queryBasicOperationVideo(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryBasicOperationVideo(response.body());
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
    public void queryDictCode(String dictCode) {
        mView.showLoading();

        model.queryDictCode(dictCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryDictCode(response.body());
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
