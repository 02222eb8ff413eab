/*
 * Declares the three roles of the route practice details screen in a model-view-presenter split.
 * The Presenter exposes six requests. For each one, the Model builds a Retrofit Call that yields a
 * raw ResponseBody, and the View receives that body unparsed through its method of the same name.
 */
package com.melnonix.malustudent.practice.road.details;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.StudentOrdersReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 路线练车页面
 *
 */
public class RoadPracticeDetailsContract {


    /**
     * Callbacks receive the raw body, and parsing is left to the implementing screen. In the
     * presenter shown, each callback is reached only when the HTTP response carried a body.
     */
    interface View extends BaseView {

        void queryComments(ResponseBody data);

        void queryStudentOrdersOrders(ResponseBody responseBody);

        void payRoadPracticalOrders(ResponseBody responseBody);

        void querySaveComments(ResponseBody responseBody);

        void queryPraise(ResponseBody responseBody);

        void queryDictCode(ResponseBody responseBody);
    }

    /**
     * Each method only builds a Call; nothing is sent until the caller enqueues or executes it.
     */
    interface Model {

        /**
         * targetId is boxed, so null may be passed through to the request.
         */
        Call<ResponseBody> queryComments(int page, int pageSize, Integer targetId, String type);

        Call<ResponseBody> queryStudentOrdersOrders( StudentOrdersReq studentOrdersReq);

        Call<ResponseBody> payRoadPracticalOrders(int orderId, String payType);

        Call<ResponseBody> querySaveComments( CommentsReq commentsReq);

        Call<ResponseBody> queryPraise( PraiseReq praiseReq);

        Call<ResponseBody> queryDictCode( String dictCode );
    }

    /**
     * Methods return nothing; results arrive later through the View method of the same name.
     */
    interface Presenter {

        void queryComments(int page, int pageSize, Integer targetId, String type);

        void queryStudentOrdersOrders( StudentOrdersReq studentOrdersReq);

        void payRoadPracticalOrders(int id, String payType);

        void querySaveComments( CommentsReq commentsReq);

        void queryPraise( PraiseReq praiseReq);

        void queryDictCode( String dictCode );
    }

}
