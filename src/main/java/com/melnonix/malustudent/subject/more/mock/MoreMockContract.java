/*
 * Groups the screen's roles: Model builds the two Retrofit calls, Presenter sends them, and View
 * receives each raw response body for parsing.
 */
package com.melnonix.malustudent.subject.more.mock;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoreMockContract {
    interface Model{
        Call<ResponseBody> queryExamRoute(ExamRouteReq req);
        Call<ResponseBody> queryPraise(PraiseReq praiseReq);
    }
    interface Presenter {
        void queryExamRoute(ExamRouteReq req);
        void queryPraise(PraiseReq praiseReq);
    }

    interface View extends BaseView {
        void queryExamRoute(ResponseBody responseBody);
        void queryPraise(ResponseBody responseBody);
    }
}
