/*
 * Defines the exam room details MVP roles. Model builds Retrofit calls for the route and praise
 * requests, Presenter runs them, and View receives each raw response body. Every role has the same
 * two operations, one per request.
 */
package com.melnonix.malustudent.practice.examroom.details;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRoomDetailsContract {
    interface Model {
        Call<ResponseBody> queryExamRoute(ExamRouteReq reqBody);
        Call<ResponseBody> queryPraise(PraiseReq reqBody);
    }

    interface View extends BaseView {
        void queryExamRoute(ResponseBody responseBody);
        void queryPraise(ResponseBody responseBody);
    }

    interface Presenter  {
        void queryExamRoute(ExamRouteReq reqBody);
        void queryPraise(PraiseReq reqBody);
    }
}
