/*
 * Splits this screen's work three ways: the view receives raw response bodies, the presenter takes
 * request values, and the model turns those values into Retrofit calls.
 */
package com.melnonix.malustudent.comment.replay;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplayCommentContract {
    /*view层*/
    interface View extends BaseView {
        void querySaveComments(ResponseBody responseBody);

        void queryReplyComments(ResponseBody responseBody);

        /**
         * type is handed back unchanged from the presenter, so the view knows which like was
         * requested.
         */
        void queryPraise(ResponseBody responseBody, int type);
    }

    /*Presenter层*/
    interface Presenter {
        void querySaveComments(CommentsReq req);

        void queryReplyComments(int id);

        void queryPraise(PraiseReq req, int type);
    }

    interface Model {

        Call<ResponseBody> querySaveComments(CommentsReq req);

        Call<ResponseBody> queryReplyComments(int id);

        Call<ResponseBody> queryPraise(PraiseReq req);
    }

}
