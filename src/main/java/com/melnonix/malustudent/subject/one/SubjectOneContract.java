/*
 * Declares the presenter, model and view roles of the subject-one screen. Presenter methods that
 * return lists are answered directly from the model's local question store. Its void methods start
 * network requests whose results arrive later through the View method of the same name. The model
 * takes a Context for the local reads and returns retrofit Calls for the network ones, leaving it
 * to the presenter to send them.
 */
package com.melnonix.malustudent.subject.one;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectOneContract {

    /**
     * Implemented by SubjectOnePresenter, which adds the Context when it calls the model.
     */
    interface Presenter {

        List<DrivingTestBean> sequentialPractice(int subject);

        List<DrivingTestBean> myInfo(int subject,int chapter);

        List<DrivingTestBean> mockExam(int subject,int type);

        List<DrivingTestBean> collectionQuestions( int subject);

        List<DrivingTestBean> wrongQuestions(int subject);

        List<DrivingTestBean> wrongCorrectQuestions(int type,int result);

        void queryComments(int page, int size, Integer id, String commentType);

        void privilegePurchase(String productId, String chargeType);

        void getConfiguration(String configKey);

        void queryPraise(PraiseReq praiseReq);

        void querySaveComments(CommentsReq commentsReq);

    }

    /**
     * Implemented by SubjectOneModel, where each list method opens and closes the database for a
     * single query.
     */
    interface Model {
        List<DrivingTestBean> sequentialPractice(Context context,int subject);

        List<DrivingTestBean> myInfo(Context context,int subject,int chapter);

        List<DrivingTestBean> mockExam(Context context,int subject,int type);

        List<DrivingTestBean> collectionQuestions(Context context, int subject);

        List<DrivingTestBean> wrongQuestions(Context context, int subject);

        List<DrivingTestBean> wrongCorrectQuestions(Context context,int type,int result);

        /**
         * The Call is returned unsent, and the caller decides when to enqueue or execute it.
         */
        Call<ResponseBody> queryComments(int page, int size, Integer id, String commentType);

        Call<ResponseBody> getConfiguration(String configKey);

        Call<ResponseBody> privilegePurchase(String productId, String chargeType);

        Call<ResponseBody> queryPraise(PraiseReq praiseReq);

        Call<ResponseBody> querySaveComments(CommentsReq commentsReq);

    }

    /**
     * Each callback receives the raw body of a response that arrived with a non-null body.
     * BaseView supplies the showLoading, hideLoading and onError hooks the presenter also calls.
     */
    interface View extends BaseView {

        void queryComments(ResponseBody str);

        void getConfiguration(ResponseBody str);

        void privilegePurchase(ResponseBody str);

        void queryPraise(ResponseBody str);

        void querySaveComments(ResponseBody str);

    }
}
