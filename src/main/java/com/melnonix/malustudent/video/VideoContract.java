/*
 * Defines the three MVP roles of the short-video screen around four operations: praise, save
 * comment, list videos and list comments. Model returns Retrofit Calls, Presenter receives the
 * same request arguments, and View receives each reply as a raw ResponseBody.
 */
package com.melnonix.malustudent.video;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.GeneralVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoContract {
    interface Model {
        Call<ResponseBody> queryPraise(PraiseReq req);

        Call<ResponseBody> querySaveComments(CommentsReq req);

        Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req);

        /**
         * current and size are the page number and page length. VideoActivity asks for page 1 with
         * 10 items.
         */
        Call<ResponseBody> queryComments(int current, int size, Integer id, String type);

    }

    interface View extends BaseView {
        void queryPraise(ResponseBody responseBody);

        void querySaveComments(ResponseBody responseBody);

        void queryGeneralVideo(ResponseBody responseBody);

        void queryComments(ResponseBody responseBody);
    }

    interface Presenter {
        void queryPraise(PraiseReq req);

        void querySaveComments(CommentsReq req);

        void queryGeneralVideo(GeneralVideoReq req);
        /**
         * targetId is passed to the Model's id argument, which is the video whose comments are
         * listed.
         */
        void queryComments(int current, int size, Integer targetId, String type);

    }
}
