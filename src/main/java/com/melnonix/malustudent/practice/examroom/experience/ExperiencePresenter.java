/*
 * Fetches a school's configuration for the experience screen. schoolConfig shows loading and
 * enqueues the model's Call; when the call completes, it hides loading and passes the raw body to
 * the view. Unlike the details presenter, a failed request both reports the error to the view and
 * shows the busy toast.
 */
package com.melnonix.malustudent.practice.examroom.experience;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExperiencePresenter extends BasePresenter<ExperienceContract.View> implements ExperienceContract.Presenter {
    ExperienceContract.Model model = new ExperienceModel();
    private Context mContext;

    public ExperiencePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void schoolConfig(int schoolId) {
        mView.showLoading();
        model.schoolConfig(schoolId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoading();
                        // A null body, which Retrofit gives for non-2xx replies, only shows the
                        // toast. The view's schoolConfig is not called, so its text stays
                        // unchanged.
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                        } else {
                            mView.schoolConfig(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Failures close the loading dialog, show the busy toast and pass the error to the view.
                        mView.hideLoading();
                        mView.onError(t);
                        ToastUtil.defaultNetwordBusy();
                    }
                });
    }
}
