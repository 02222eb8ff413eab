/*
 * Supplies the exam room details screen with its four network calls: loading comments, loading
 * purchased exam video, sending a praise and saving a comment. Each method builds a fresh
 * MainService through ApiRequest and returns the Retrofit Call without starting it, so the caller
 * enqueues it and reads the raw ResponseBody.
 */
package com.melnonix.malustudent.practice.examroom.detailspage;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRoomDetailsPageModel implements ExamRoomDetailsPageContract.Model {

    @Override
    public Call<ResponseBody> queryComments(int page,int pageSize,Integer targetId,String type) {
        return ApiRequest.create(MainService.class).queryComments(page, pageSize,targetId,type);
    }

    @Override
    public Call<ResponseBody> queryPurchaseExamVideo(int id,String generationGuid) {
        return ApiRequest.create(MainService.class).queryPurchaseExamVideo(id,generationGuid);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq praiseReq) {
        return ApiRequest.create(MainService.class).queryPraise(praiseReq);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq commentsReq) {
        return ApiRequest.create(MainService.class).querySaveComments(commentsReq);
    }
}
