package com.melnonix.malustudent.comment.post;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.CommentsReq;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the save and upload requests for the comment screen. Each method shows loading on the view,
 * enqueues the model's Call and hides loading first on any outcome. A reply with no body, as
 * Retrofit gives for a non-2xx status, shows the network-busy toast and stops there; otherwise the
 * body goes to the view method of the same name. A failed call goes to the view's onError. The
 * view must be attached before either method is called, and Retrofit on Android runs these
 * callbacks on the main thread.
 */
public class PostCommentPresenter extends BasePresenter<PostCommentContract.View> implements PostCommentContract.Presenter {

    /**
     * One model per presenter; it holds no state between calls.
     */
    private PostCommentContract.Model model = new PostCommentModel();

    @Override
    public void querySaveComments(CommentsReq req) {
        mView.showLoading();
        model.querySaveComments(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // The body is also null for error status codes, so those replies end here and the
                // view never receives them.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                Log.i("dev/CoachPresenter", "queryCoachList == " + response.toString());
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                // Transport failures such as no connection or a timeout end here.
                mView.onError(e);
                Log.i("dev/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }

    @Override
    public void uploadMulti(List<MultipartBody.Part> file) {

        mView.showLoading();
        model.uploadMulti(file).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // An upload with an error status also ends here, so the activity keeps its earlier
                // picture URLs.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                Log.i("dev/CoachPresenter", "queryCoachList == " + response.toString());
                mView.uploadMulti(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mView.hideLoading();
                // The view only logs the error, so the earlier picture string stays in use.
                mView.onError(e);
            }
        });
    }
}
