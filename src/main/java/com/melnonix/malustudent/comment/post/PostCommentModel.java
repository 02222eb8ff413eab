/*
 * Maps both contract calls onto MainService, getting the service from ApiRequest.create on each
 * call. It returns each Call without starting it, and the presenter enqueues it.
 */
package com.melnonix.malustudent.comment.post;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.services.MainService;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PostCommentModel implements PostCommentContract.Model {
    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq req) {
        return ApiRequest.create(MainService.class).querySaveComments(req);
    }

    @Override
    public Call<ResponseBody> uploadMulti(List<MultipartBody.Part> file) {
        return ApiRequest.create(MainService.class).uploadMulti(file);
    }
}
