/*
 * Fetches the data for a driving-school details screen through a SchoolDetailsModel and passes
 * each raw HTTP body, unparsed, to the attached view. Every query runs the same sequence: show the
 * loading indicator, enqueue the model's Retrofit call, and then, in either callback, hide the
 * indicator before doing anything else. If a reply has no body, a generic network-busy toast is
 * shown and the view is not called. A transport failure goes to the view's onError. The view
 * parses each body itself.
 */
package com.melnonix.malustudent.signup.shoolui;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.request.SetMealReq;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.request.SchoolEvaluationReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Between calls the only state kept is the model. Nothing here counts outstanding requests. If two
 * queries overlap, whether the indicator stays up until both finish depends on the view's
 * showLoading and hideLoading.
 */
public class SchoolDetailsPresenter extends BasePresenter<SchoolDetailsContract.View>
        implements SchoolDetailsContract.Presenter {
    private Context mContext;
    private SchoolDetailsContract.Model model;

    public SchoolDetailsPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is built once per presenter, and the constructor offers no way to pass a
        // different one, so every query here goes to SchoolDetailsModel.
        model = new SchoolDetailsModel();
    }

    @Override
    public void querySchoolDetails(double lat, double lng, int id) {
        // mView is dereferenced here and again when the callback fires, so a view must be attached
        // both when the query starts and when its reply arrives.
        mView.showLoading();
        model.querySchoolDetails(lat, lng, id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The indicator is hidden before the body check, so it clears on the toast
                        // path as well as on success.
                        mView.hideLoading();
                        // Retrofit leaves body() null for a non-2xx status, so a 404 or 500 reply
                        // ends here with only a toast and no view call.
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        // The view receives the ResponseBody itself, not a parsed bean, and does
                        // its own decoding.
                        mView.querySchoolDetails(response.body());
                    }

                    // A network failure here hides the indicator and passes the error to the view.
                    // No toast is shown.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryClassSiteList(SetMealReq setMealReq) {
        // The request object is handed to the model unchanged, and the result goes to
        // reloadClassSite rather than to a query-named view method.
        mView.showLoading();
        model
                .queryClassSiteList(setMealReq)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        mView.reloadClassSite(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryCampusList() {
        // This query takes no arguments. Its result is delivered through the same view method that
        // queryCampusBySchoolIDList uses.
        mView.showLoading();
        model
                .queryCampusList()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        // reloadCampusList is shared with queryCampusBySchoolIDList, so the view
                        // cannot tell which query produced a given list.
                        mView.reloadCampusList(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryCampusBySchoolIDList(double lat, double lng, int id) {
        // lat, lng and id are passed through with no range check, so a value such as 0.0, 0.0 is
        // sent to the model exactly as given.
        mView.showLoading();
        model.queryCampusBySchoolIDList(lat, lng, id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        mView.reloadCampusList(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    /**
     * schoolId is passed through to the model unchanged. The view receives each page's raw body and
     * handles appending or replacing.
     */
    @Override
    public void querySchoolEvaluationList(SchoolEvaluationReq schoolEvaluationReq, int schoolId) {
        mView.showLoading();
        // A null request object is not caught here. It goes straight to the model.
        model.querySchoolEvaluationList(schoolEvaluationReq, schoolId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (null == response.body()) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }

                        mView.querySchoolEvaluationList(response.body());
                    }

                    // Failures are also passed to mView.onError, as in the four queries above.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq, int schoolId) {
        mView.showLoading();
        model.queryDrivingSchoolVideo(drivingSchoolVideoReq, schoolId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (null == response.body()) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }

                        mView.queryDrivingSchoolVideo(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq) {
        mView.showLoading();
        // Unlike the driving-school video query, this one takes only its request object and no
        // school id.
        model.queryBasicOperationVideo(basicOperationVideoReq)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (null == response.body()) {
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
    public void getCouponList(CouponListReq couponListReq) {
        mView.showLoading();
        // The coupon list body goes to getCouponList, which is named like the presenter method
        // that triggers it.
        model.getCouponList(couponListReq)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (null == response.body()) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        mView.getCouponList(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    @Override
    public void getCoupons(int couponId) {
        mView.showLoading();
        // couponId is the only argument, and the reply goes to the view's getCoupons.
        model.getCoupons(couponId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (null == response.body()) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        mView.getCoupons(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }

    /**
     *  查询字典code
     */
    @Override
    public void queryDictCode(String dictGroup) {
        mView.showLoading();
        // dictGroup is forwarded as given, including null or empty strings. The view gets the
        // matching codes as a raw body.
        model.queryDictCode(dictGroup)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        if (null == response.body()) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        mView.queryDictCode(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.hideLoading();
                        mView.onError(t);
                    }
                });
    }
}
