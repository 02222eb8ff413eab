/*
 * Defines the three roles of the video detail screen. Model builds Retrofit calls, Presenter
 * enqueues them, and View receives each raw ResponseBody, along with the loading and error notices
 * inherited from BaseView. The same three operations (list comments, toggle a like, save a
 * comment) appear in every role.
 */
package com.melnonix.malustudent.subject.video;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoDetailsContract {
    interface View extends BaseView {
        void queryComments(ResponseBody body);
        void queryPraise(ResponseBody body);
        void querySaveComments(ResponseBody body);
    }

    interface Presenter {
        /**
         * index is a 1-based page number and size is the page length. The activity always passes
         * 10.
         */
        void queryComments(int index, int size, Integer targetId, String type);

        void queryPraise(PraiseReq req);

        void querySaveComments(CommentsReq req);
    }


    interface Model {

        Call<ResponseBody> queryComments(int index, int size, Integer targetId, String type);

        Call<ResponseBody> queryPraise(PraiseReq req);

        Call<ResponseBody> querySaveComments(CommentsReq req);
    }
}
