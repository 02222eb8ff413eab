/*
 * Groups the three roles of the coach details screen: Model builds network calls, Presenter takes
 * the screen's data requests, and View receives each reply as a raw ResponseBody. Each request
 * appears under the same name in all three, so adding a query to one role needs its match in the
 * other two. Model returns Retrofit Calls that have not yet run, leaving whoever holds them to
 * choose when and how to execute them.
 */
package com.melnonix.malustudent.signup.coachui;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.signup.request.CoachDetailsEvaluationReq;
import com.melnonix.malustudent.signup.request.CoachSetMealReq;
import com.melnonix.malustudent.signup.request.CouponListReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoachDetailsContract {

     /**
      * The interfaces are package-private, so only classes in this package can implement or use
      * them.
      */
     interface Model {
        /**
         * Coach id and coordinates pass straight through; nothing here checks the coordinate
         * ranges.
         */
        Call<ResponseBody> queryCoachDetails(int coachId, double latitude, double longitude);

        Call<ResponseBody> queryCoachClassType(int coachId);

        Call<ResponseBody> queryComboAndClassType(CoachSetMealReq coachSetMealReq);

        Call<ResponseBody> queryCoachDetailsEvaluation(int coachId, CoachDetailsEvaluationReq req);

        Call<ResponseBody> getCouponList(CouponListReq req);

        /**
         * Paging, ordering, coordinates and road type are passed through unchanged; no range or
         * null checks are made at this level.
         */
        Call<ResponseBody> queryRoadPracticeList(int current,
                                                 int size, int orderType,
                                                 double latitude,
                                                 double longitude,
                                                 String roadType);

        /**
         * Uses only the coupon id, unlike getCouponList, which takes a request object.
         */
        Call<ResponseBody> getCoupons(int couponId);

        /**
         * schoolId travels separately from the request object.
         */
        Call<ResponseBody> queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq,
                                                   int schoolId);

        Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq);

        Call<ResponseBody> queryDictCode(String dictCodes);

    }

     /**
      * Each callback receives the raw body for the request of the same name, and decoding it is
      * left to the implementer; the interface also inherits everything BaseView declares.
      */
     interface View extends BaseView{
        void queryCoachDetails(ResponseBody baseResponse);

        void queryCoachClassType(ResponseBody baseResponse);

         void queryComboAndClassType(ResponseBody baseResponse);

        void queryCoachDetailsEvaluation(ResponseBody baseResponse);

        void getCouponList(ResponseBody baseResponse);

        void queryRoadPracticeList(ResponseBody baseResponse);

        void getCoupons(ResponseBody baseResponse);

        void queryDrivingSchoolVideo(ResponseBody baseResponse);

        void queryBasicOperationVideo(ResponseBody baseResponse);

        void queryDictCode(ResponseBody baseResponse);

    }

     /**
      * Every method returns void; results reach the screen only through the matching View
      * callback.
      */
     interface Presenter {
        void queryCoachDetails(int coachId, double latitude, double longitude);

        void queryCoachClassType(int coachId);

        void queryComboAndClassType(CoachSetMealReq coachSetMealReq);

        void queryCoachDetailsEvaluation(int coachId, CoachDetailsEvaluationReq req);

        void getCouponList(CouponListReq req);

        void queryRoadPracticeList(int current, int size, int orderType,
                                   double latitude,
                                   double longitude,
                                   String roadType);

        void getCoupons(int couponId);

        void queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq,
                                     int schoolId);

        void queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq);

        void queryDictCode(String dictCodes);

    }
}
