/*
 * Declares the three roles for posting a comment. The view receives raw response bodies, the
 * presenter takes the request object or the multipart parts, and the model returns Retrofit Calls
 * that the presenter enqueues. The interfaces are package-private, so only classes in this package
 * can use them.
 */
package com.melnonix.malustudent.comment.post;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.CommentsReq;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PostCommentContract {

    interface View extends BaseView {
        void querySaveComments(ResponseBody body);

        void uploadMulti(ResponseBody body);
    }

    interface Presenter {
        void querySaveComments(CommentsReq req);

        void uploadMulti(List<MultipartBody.Part> file);
    }

    interface Model {
        Call<ResponseBody> querySaveComments(CommentsReq req);

        Call<ResponseBody> uploadMulti(List<MultipartBody.Part> file);
    }

}
