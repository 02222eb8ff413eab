/*
 * Declares the three roles of a model-view-presenter split for one screen. Model methods build
 * Retrofit calls, Presenter methods take nearly the same arguments and return nothing, and View
 * methods receive the raw ResponseBody of each request. The same method names appear in all three
 * interfaces, one for each kind of request. queryPraise is the one method whose Presenter and View
 * forms carry an extra position that the Model form lacks.
 */
package com.melnonix.malustudent.subject.two;

import com.melnonix.baselib.basemvp.BaseView;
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

public class SubjectTwoContract {

    /**
     * Each callback receives the undecoded ResponseBody, so reading and decoding the body is left
     * to the implementer.
     */
    interface View extends BaseView {
        void queryCoachDetail(ResponseBody responseBody);

        void queryCoachDetailById(ResponseBody responseBody);

        void queryComments(ResponseBody responseBody);

        /**
         * position is not part of the request. It travels alongside the request so the implementer
         * can tell which position the praise response belongs to.
         */
        void queryPraise(ResponseBody responseBody,int position);

        void querySaveComments(ResponseBody responseBody);

        void queryExamRoomVideo(ResponseBody responseBody);

        void queryTestSiteVideo(ResponseBody responseBody);

        void queryBasicOperationVideo(ResponseBody responseBody);

        void queryVideoViews(ResponseBody responseBody);

        void queryExamPlace(ResponseBody responseBody);

        void queryExamRoute(ResponseBody responseBody);

        void queryGeneralVideo(ResponseBody responseBody);
    }

    /**
     * Every method returns a Retrofit Call that has not yet been run. The caller decides whether
     * to execute or enqueue it, and a given Call can be run only once.
     */
    interface Model {
        Call<ResponseBody> queryCoachDetail(int enrollId, int subject);

        Call<ResponseBody> queryCoachDetailById(int coachId,double latitude,double longitude);

        /**
         * targetId is boxed here, unlike the other calls, so a null can reach this method.
         */
        Call<ResponseBody> queryComments(int pageNum, int pageSize,Integer targetId,String type);

        Call<ResponseBody> queryPraise(PraiseReq praiseReq);

        Call<ResponseBody> querySaveComments(CommentsReq commentsReq);

        /**
         * examPlaceId is boxed and can be null; it is passed apart from the request body.
         */
        Call<ResponseBody> queryExamRoomVideo(Integer examPlaceId, ExamRoomVideoReq root);

        /**
         * subject is passed as a separate argument next to the request object, as it is in
         * queryCoachDetail.
         */
        Call<ResponseBody> queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq, int subject);

        Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq);

        Call<ResponseBody> queryVideoViews(int videoId);

        /**
         * Mixes loose arguments with a request object. cityCode is boxed so that it can be null,
         * while latitude and longitude are primitives and cannot be null.
         */
        Call<ResponseBody> queryExamPlace(String myCity, Integer cityCode, String area, double latitude, double longitude, ExamPlaceReq examReq);

        Call<ResponseBody> queryExamRoute(ExamRouteReq examRouteReq);

        Call<ResponseBody> queryGeneralVideo(GeneralVideoReq generalVideoReq);
    }

    /**
     * Methods return void, so results come back only through the View callbacks.
     */
    interface Presenter {

        void queryCoachDetail(int enrollId,int subject);

        void queryCoachDetailById(int coachId,double latitude,double longitude);

        void queryComments(int pageNum, int pageSize,Integer targetId,String type);

        /**
         * Takes the position that the Model call lacks, so that it can be handed on to
         * View.queryPraise.
         */
        void queryPraise(PraiseReq praiseReq,int position);

        void querySaveComments(CommentsReq commentsReq);

        void queryExamRoomVideo(Integer examPlaceId,ExamRoomVideoReq root);

        void queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq ,int subject);

        void queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq);

        void queryVideoViews(int videoId);

        void queryExamPlace(String myCity,Integer cityCode,String area,double latitude,double longitude,ExamPlaceReq examReq);

        void queryExamRoute(ExamRouteReq examRouteReq);

        void queryGeneralVideo(GeneralVideoReq generalVideoReq);
    }
}
