/*
 * Groups the three MVP interfaces for the exam-room details page. Each Presenter method takes the
 * same arguments as the Model call, and its raw ResponseBody is passed to the View method of the
 * same name, which parses the body itself.
 */
package com.melnonix.malustudent.practice.examroom.detailspage;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRoomDetailsPageContract {
    interface Model {
        /**
         * targetId may be null, and this page always passes null.
         */
        Call<ResponseBody> queryComments(int page, int pageSize, Integer targetId, String type);

        Call<ResponseBody> querySaveComments(CommentsReq commentsReq);

        Call<ResponseBody> queryPraise(PraiseReq praiseReq);

        /**
         * payChannel is the string the activity holds, WX_LITE or ALIPAY.
         */
        Call<ResponseBody> queryPurchaseExamVideo(int videoId,String payChannel);
    }

    interface View extends BaseView {
        /**
         * Receives the raw body. The implementation parses it and decides between appending and
         * replacing.
         */
        void queryComments(ResponseBody responseBody);

        void queryPraise(ResponseBody responseBody);

        void querySaveComments(ResponseBody responseBody);

        void queryPurchaseExamVideo(ResponseBody responseBody);
    }

    interface Presenter {
        void queryComments(int page, int pageSize, Integer targetId, String type);

        void querySaveComments(CommentsReq commentsReq);

        void queryPraise(PraiseReq praiseReq);

        void queryPurchaseExamVideo(int videoId,String payChannel);
    }
}
