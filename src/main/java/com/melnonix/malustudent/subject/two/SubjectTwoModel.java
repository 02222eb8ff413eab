/*
 * Implements the request side of the contract by forwarding every call, with its arguments
 * unchanged, to the matching method of the MainService Retrofit interface. Each method asks
 * ApiRequest.create for a MainService instance on every call, so any caching of that instance is
 * up to ApiRequest. The returned Call is handed back without being executed. The class holds no
 * state, so its methods can be called in any order.
 */
package com.melnonix.malustudent.subject.two;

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

public class SubjectTwoModel implements SubjectTwoContract.Model {
    @Override
    public Call<ResponseBody> queryCoachDetail(int enrollId, int subject) {
        return ApiRequest.create(MainService.class).queryCoachDetail(enrollId, subject);
    }

    @Override
    public Call<ResponseBody> queryCoachDetailById(int coachId, double latitude, double longitude) {
        return ApiRequest.create(MainService.class).queryCoachDetailById(coachId, latitude, longitude);
    }

    /**
     * A null targetId is passed on as it is. How a null is sent depends on the parameter
     * annotations in MainService.
     */
    @Override
    public Call<ResponseBody> queryComments(int pageNum, int pageSize, Integer targetId,String type) {
        return ApiRequest.create(MainService.class).queryComments(pageNum, pageSize, targetId, type);
    }

    /**
     * Only the request object is passed here. The position that the presenter tracks for a praise
     * never reaches this layer.
     */
    @Override
    public Call<ResponseBody> queryPraise(PraiseReq praiseReq) {
        return ApiRequest.create(MainService.class).queryPraise(praiseReq);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq commentsReq) {
        return ApiRequest.create(MainService.class).querySaveComments(commentsReq);
    }

    /**
     * The boxed examPlaceId and the request body are passed as separate arguments, in that order.
     */
    @Override
    public Call<ResponseBody> queryExamRoomVideo(Integer examPlaceId, ExamRoomVideoReq root) {
        return ApiRequest.create(MainService.class).queryExamRoomVideo(examPlaceId, root);
    }

    @Override
    public Call<ResponseBody> queryTestSiteVideo(TestSiteVideoReq testSiteVideoReq, int subject) {
        return ApiRequest.create(MainService.class).queryTestSiteVideo(testSiteVideoReq, subject);
    }

    @Override
    public Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq basicOperationVideoReq) {
        return ApiRequest.create(MainService.class).queryBasicOperationVideo(basicOperationVideoReq);
    }

    @Override
    public Call<ResponseBody> queryVideoViews(int videoId) {
        return ApiRequest.create(MainService.class).queryVideoViews(videoId);
    }

    /**
     * All six arguments pass straight through without any check, so nulls and unusual coordinates
     * reach the service unchanged.
     */
    @Override
    public Call<ResponseBody> queryExamPlace(String myCity, Integer cityCode, String area, double latitude, double longitude, ExamPlaceReq examReq) {
        return ApiRequest.create(MainService.class).queryExamPlace(myCity, cityCode, area, latitude, longitude, examReq);
    }

    @Override
    public Call<ResponseBody> queryExamRoute(ExamRouteReq examRouteReq) {
        return ApiRequest.create(MainService.class).queryExamRoute(examRouteReq);
    }

    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq generalVideoReq) {
        // Like every other method here, this returns the Call to the caller, who must execute or
        // enqueue it before any request is made.
        return ApiRequest.create(MainService.class).queryGeneralVideo(generalVideoReq);
    }
}
