/*
 * Groups the three roles of the school details screen. A Presenter receives requests from the
 * screen, a Model turns each one into a network Call, and the View is handed the raw ResponseBody
 * of each reply. Because every View callback takes an unparsed body, decoding the reply falls to
 * the View implementation. The nested interfaces have no access modifier, so only classes in this
 * package can implement or refer to them.
 */
package com.melnonix.malustudent.signup.shoolui;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.request.SetMealReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.DrivingSchoolVideoReq;
import com.melnonix.malustudent.signup.request.CouponListReq;
import com.melnonix.malustudent.signup.request.SchoolEvaluationReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SchoolDetailsContract {

    /**
     * Extends BaseView, so an implementer must also supply whatever that base interface declares,
     * in addition to these ten reply handlers.
     */
    interface View extends BaseView {

        void querySchoolDetails(ResponseBody responseBody);

        void reloadClassSite(ResponseBody responseBody);

        void reloadCampusList(ResponseBody responseBody);

        void reloadCampusBySchoolIDList(ResponseBody responseBody);

        void querySchoolEvaluationList(ResponseBody responseBody);

        void queryDrivingSchoolVideo(ResponseBody responseBody);

        void queryBasicOperationVideo(ResponseBody responseBody);

        void getCouponList(ResponseBody responseBody);

        void getCoupons(ResponseBody responseBody);

        void queryDictCode(ResponseBody responseBody);
    }

    /**
     * Every method returns a Call that has not been sent; sending it, and choosing the thread it
     * runs on, is up to the caller.
     */
    interface Model {
        /**
         * 驾校详情
         *
         * @param latitude
         * @param longitude
         * @param schoolId
         */
        Call<ResponseBody> querySchoolDetails(double latitude, double longitude, int schoolId);

        Call<ResponseBody> queryClassSiteList(SetMealReq setMealReq);

        Call<ResponseBody> queryCampusList();

        Call<ResponseBody> queryCampusBySchoolIDList(double latitude, double longitude, int campusId);

        /**
         * The school id is passed apart from the request object, as in queryDrivingSchoolVideo.
         */
        Call<ResponseBody> querySchoolEvaluationList(SchoolEvaluationReq studentReq, int schoolId);

        Call<ResponseBody> queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq, int schoolId);

        Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq);

        Call<ResponseBody> getCouponList(CouponListReq couponListReq);

        /**
         * Takes a single integer id rather than a request object, unlike getCouponList.
         */
        Call<ResponseBody> getCoupons(int couponListId);

        Call<ResponseBody> queryDictCode(String typeCode);
    }

    /**
     * Methods return nothing: results reach the screen through the View callbacks, not as return
     * values.
     */
    interface Presenter {
        /**
         * 驾校详情
         *
         * @param latitude
         * @param longitude
         * @param schoolId
         */
        void querySchoolDetails(double latitude, double longitude, int schoolId);

        void queryClassSiteList(SetMealReq setMealReq);

        void queryCampusList();

        void queryCampusBySchoolIDList(double latitude, double longitude, int campusId);

        void querySchoolEvaluationList(SchoolEvaluationReq studentReq, int schoolId);

        void queryDrivingSchoolVideo(DrivingSchoolVideoReq drivingSchoolVideoReq, int schoolId);

        void queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq);

        void getCouponList(CouponListReq couponListReq);

        void getCoupons(int couponListId);

        void queryDictCode(String typeCode);

    }

}
