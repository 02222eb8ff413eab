/*
 * Implements the school details model by forwarding each request to a Retrofit service interface
 * obtained from ApiRequest.create. School details and campus lookups go to SignUpService, while
 * class sites, evaluations, videos, coupons and dictionary codes go to MainService. The class
 * keeps no state, and ApiRequest.create is called again on every method call. Each method returns
 * the Call unsent, so nothing reaches the network until the caller executes or enqueues it.
 */
package com.melnonix.malustudent.signup.shoolui;

import com.melnonix.baselib.request.SetMealReq;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.request.SchoolEvaluationReq;
import com.melnonix.malustudent.signup.service.SignUpService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SchoolDetailsModel implements SchoolDetailsContract.Model {

    @Override
    public Call<ResponseBody> querySchoolDetails(double latitude, double longitude, int schoolId) {
        // The argument order is latitude, longitude, schoolId, as in the service signature.
        // Swapping the two doubles would still compile but would query the wrong position.
        return ApiRequest.create(SignUpService.class).querySchoolDetails(latitude, longitude, schoolId);
    }

    @Override
    public Call<ResponseBody> queryClassSiteList(SetMealReq setMealReq) {
        return ApiRequest.create(MainService.class).queryClassSiteList(setMealReq);
    }

    @Override
    public Call<ResponseBody> queryCampusList() {
        return ApiRequest.create(SignUpService.class).queryCampusList();
    }

    @Override
    public Call<ResponseBody> queryCampusBySchoolIDList(double latitude, double longitude, int campusId) {
        // The campusId argument is passed through unchanged; SignUpService sends it as the
        // schoolId query value.
        return ApiRequest.create(SignUpService.class).queryCampusBySchoolIDList(latitude, longitude, campusId);
    }

    @Override
    public Call<ResponseBody> querySchoolEvaluationList(SchoolEvaluationReq studentReq, int schoolId) {
        // The request object and the separate school id are both handed to MainService as they
        // arrive.
        return ApiRequest.create(MainService.class).querySchoolEvaluationList(studentReq, schoolId);
    }

    @Override
    public Call<ResponseBody> queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq, int schoolId) {
        return ApiRequest.create(MainService.class).queryDrivingSchoolVideo(drivingSchoolVideoReq, schoolId);
    }

    @Override
    public Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq) {
        return ApiRequest.create(MainService.class).queryBasicOperationVideo(basicOperationVideoReq);
    }

    @Override
    public Call<ResponseBody> getCouponList(CouponListReq couponListReq) {
        return ApiRequest.create(MainService.class).getCouponList(couponListReq);
    }

    @Override
    public Call<ResponseBody> getCoupons(int couponListId) {
        return ApiRequest.create(MainService.class).getCoupons(couponListId);
    }

    @Override
    public Call<ResponseBody> queryDictCode(String typeCode) {
        return ApiRequest.create(MainService.class).queryDictCode(typeCode);
    }

}
