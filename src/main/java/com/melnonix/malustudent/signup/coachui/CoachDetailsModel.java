/*
 * Builds Retrofit calls for the coach details screen by creating a service through ApiRequest and
 * calling the matching method with the caller's arguments unchanged. Only queryCoachDetails uses
 * SignUpService; the other nine methods use MainService. No call is executed here: each is
 * returned for the caller to enqueue or execute, and a Retrofit Call can run only once. The class
 * has no fields, so one instance can serve any number of requests.
 */
package com.melnonix.malustudent.signup.coachui;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.signup.request.CoachDetailsEvaluationReq;
import com.melnonix.malustudent.signup.request.CoachSetMealReq;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.service.SignUpService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoachDetailsModel implements CoachDetailsContract.Model {
    @Override
    public Call<ResponseBody> queryCoachDetails(int coachId, double latitude, double longitude) {
        // The service is requested from ApiRequest on each call, and the coordinates are passed on
        // unchecked.
        return ApiRequest.create(SignUpService.class).queryCoachDetails(coachId, latitude, longitude);
    }

    @Override
    public Call<ResponseBody> queryCoachClassType(int coachId) {
        // From here on every method targets MainService with the same create-then-call pattern.
        return ApiRequest.create(MainService.class).queryCoachClassType(coachId);
    }

    @Override
    public Call<ResponseBody> queryComboAndClassType(CoachSetMealReq coachSetMealReq) {
        return ApiRequest.create(MainService.class).queryComboAndClassType(coachSetMealReq);
    }

    @Override
    public Call<ResponseBody> queryCoachDetailsEvaluation(int coachId, CoachDetailsEvaluationReq req) {

        // The coach id and the request object are passed as separate arguments, in the order the
        // contract declares.
        return ApiRequest.create(MainService.class).queryCoachDetailsEvaluation(coachId, req);
    }

    @Override
    public Call<ResponseBody> getCouponList(CouponListReq req) {
        return ApiRequest.create(MainService.class).getCouponList(req);
    }

    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int size, int orderType, double latitude
            , double longitude, String roadType) {
        // Arguments must stay in the service's declared order: the ints and the doubles share
        // types, so a swap would still compile but send wrong values.
        return ApiRequest.create(MainService.class).queryRoadPracticeList(current,size,orderType,latitude,longitude,roadType);
    }

    @Override
    public Call<ResponseBody> getCoupons(int couponId) {
        return ApiRequest.create(MainService.class).getCoupons(couponId);
    }

    @Override
    public Call<ResponseBody> queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq, int schoolId) {
        // The request object comes before schoolId, matching the contract's order.
        return ApiRequest.create(MainService.class).queryDrivingSchoolVideo(drivingSchoolVideoReq, schoolId);
    }

    @Override
    public Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq) {
        return ApiRequest.create(MainService.class).queryBasicOperationVideo(basicOperationVideoReq);
    }

    @Override
    public Call<ResponseBody> queryDictCode(String dictCodes) {
        // The string goes through exactly as given; how an empty or null value is treated depends
        // on the service.
        return ApiRequest.create(MainService.class).queryDictCode(dictCodes);
    }
}
