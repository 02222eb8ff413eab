/*
 * Groups the three roles of the subject-four screen. The View receives raw response bodies. The
 * Presenter is called by the screen and forwards to the Model. The Model either reads question
 * lists from the local database or builds network calls.
 */
package com.melnonix.malustudent.subject.four;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectFourContract {
    /**
     * Each callback receives the unparsed ResponseBody of one request, so the implementer must
     * parse the payload.
     */
    interface View extends BaseView {
        void queryComments(ResponseBody body);
        void getConfiguration(ResponseBody body);
        void privilegePurchase(ResponseBody body);
        void queryPraise(ResponseBody body);
        void querySaveComments(ResponseBody body);
    }

    interface Presenter {
        /**
         * The list-returning methods are synchronous and return database results directly. The
         * void methods work differently: their results arrive later through View.
         */
        List<DrivingTestBean> sequentialPractice(int type);
        List<DrivingTestBean> myInfo(int type, int chapter);
        List<DrivingTestBean> mockExam(int type, int size);
        List<DrivingTestBean> collectionQuestions(int type);
        List<DrivingTestBean> wrongQuestions(int type);
        List<DrivingTestBean> wrongCorrectQuestions(int type, int correct);
        void queryComments(int page, int size, Integer targetId, String type);
        void getConfiguration(String platform);

        void privilegePurchase(String orderNum, String payType);
        void queryPraise(PraiseReq req);
        void querySaveComments(CommentsReq req);
    }

    /**
     * Methods that read local data take a Context to reach the database. The network methods
     * return a Call that has not run yet, so the caller decides when and how to execute it.
     */
    interface Model {
        List<DrivingTestBean> sequentialPractice(Context context, int type);
        List<DrivingTestBean> myInfo(Context context, int type, int chapter);
        List<DrivingTestBean> mockExam(Context context, int type, int size);
        List<DrivingTestBean> collectionQuestions(Context context, int type);
        List<DrivingTestBean> wrongQuestions(Context context, int type);
        List<DrivingTestBean> wrongCorrectQuestions(Context context, int type, int correct);
        Call<ResponseBody> queryComments(int page, int size, Integer targetId, String type);
        Call<ResponseBody> getConfiguration(String platform);

        Call<ResponseBody> privilegePurchase(String orderNum, String payType);
        Call<ResponseBody> queryPraise(PraiseReq req);
        Call<ResponseBody> querySaveComments(CommentsReq req);
    }
}
