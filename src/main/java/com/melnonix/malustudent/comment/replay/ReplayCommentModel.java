/*
 * Each method asks ApiRequest for a MainService and returns the matching Call without starting it.
 * Enqueueing the Call and handling its callbacks are left to the presenter.
 */
package com.melnonix.malustudent.comment.replay;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplayCommentModel implements ReplayCommentContract.Model {

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq req) {
        return ApiRequest.create(MainService.class).querySaveComments(req);
    }

    @Override
    public Call<ResponseBody> queryReplyComments(int id) {
        return ApiRequest.create(MainService.class).queryReplyComments(id);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq req) {
        return ApiRequest.create(MainService.class).queryPraise(req);
    }
}
