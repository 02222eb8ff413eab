/*
 * Runs the details screen's two requests asynchronously and reports back to the attached view.
 * Each method shows loading, enqueues the Call from ExamRoomDetailsModel, and hides loading when
 * the call completes. A non-null body goes to the matching view method; a null body shows a
 * network-busy toast. The view must be attached before either method is called, since mView is
 * used at once.
 */
package com.melnonix.malustudent.practice.examroom.details;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamRoomDetailsPresenter extends BasePresenter<ExamRoomDetailsContract.View> implements ExamRoomDetailsContract.Presenter {

    /**
     * The model only builds calls and has no fields, so both requests can share one instance.
     */
    ExamRoomDetailsContract.Model model = new ExamRoomDetailsModel();

    @Override
    public void queryExamRoute(ExamRouteReq reqBody) {
        mView.showLoading();
        Call<ResponseBody> call = model.queryExamRoute(reqBody);
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers
        // onResponse and onFailure on the main thread, so the view can touch widgets in them.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit's body() is null for non-2xx responses, so HTTP errors end here with
                // the generic toast and never reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryExamRoute(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures only close the loading dialog.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryPraise(PraiseReq reqBody) {
        mView.showLoading();
        Call<ResponseBody> call = model.queryPraise(reqBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // As with routes, a non-2xx praise reply never reaches queryPraise, so the item's
                // praise state and count stay unchanged.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
            }
        });
    }
}
