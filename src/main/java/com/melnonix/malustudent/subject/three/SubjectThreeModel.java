/*
 * Supplies the subject-three screen with ready-made Retrofit calls for coach details, comments,
 * several kinds of videos, exam places and routes, praise and saving comments. Each method asks
 * ApiRequest.create for a MainService and returns that service's Call, passing its arguments
 * straight through. Nothing is sent until the caller enqueues or executes the Call, which
 * SubjectThreePresenter does. The class holds no state, so any number of instances behave the
 * same.
 */
package com.melnonix.malustudent.subject.three;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.ExamRoomVideoReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 科目三model类
 */
public class SubjectThreeModel implements SubjectThreeContract.Model {

    @Override
    public Call<ResponseBody> queryCoachDetail(int enrollId, int subject) {
        // A service is requested on every method call rather than kept in a field. The returned
        // Call has not started, and a Retrofit Call can run only once, so a retry needs a fresh
        // call to this method.
        return ApiRequest.create(MainService.class).queryCoachDetail(enrollId, subject);
    }

    @Override
    public Call<ResponseBody> queryCoachDetailById(int coachId, double lat, double lng) {
        return ApiRequest.create(MainService.class).queryCoachDetailById(coachId, lat, lng);
    }

    @Override
    public Call<ResponseBody> queryComments(int pageNum, int pageSize, Integer targetId, String type) {
        // targetId is a boxed Integer, so it may be null; it is forwarded exactly as given.
        return ApiRequest.create(MainService.class)
                .queryComments(pageNum, pageSize, targetId, type);
    }

    @Override
    public Call<ResponseBody> queryExamRoomVideo(Integer examPlaceId, ExamRoomVideoReq params) {
        return ApiRequest.create(MainService.class)
                .queryExamRoomVideo(examPlaceId, params);
    }

    @Override
    public Call<ResponseBody> queryTestSiteVideo(TestSiteVideoReq params, int subject) {
        return ApiRequest.create(MainService.class)
                .queryTestSiteVideo(params,subject);
    }

    @Override
    public Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq params) {
        return ApiRequest.create(MainService.class)
                .queryBasicOperationVideo(params);
    }

    @Override
    public Call<ResponseBody> queryVideoViews(int video_id) {
        return ApiRequest.create(MainService.class)
                .queryVideoViews(video_id);
    }

    @Override
    public Call<ResponseBody> queryExamPlace(String distance, Integer city, String title,
                                             double lng, double lat, ExamPlaceReq param) {
        // Coordinates arrive here as lng then lat, the reverse of queryCoachDetailById, and are
        // forwarded to MainService in that same order.
        return ApiRequest.create(MainService.class)
                .queryExamPlace(distance, city, title, lng, lat, param);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq param) {
        return ApiRequest.create(MainService.class)
                .queryPraise(param);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq param) {
        return ApiRequest.create(MainService.class)
                .querySaveComments(param);
    }

    @Override
    public Call<ResponseBody> queryExamRoute(ExamRouteReq param) {
        return ApiRequest.create(MainService.class)
                .queryExamRoute(param);
    }

    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq param) {
        return ApiRequest.create(MainService.class)
                .queryGeneralVideo(param);
    }
}
