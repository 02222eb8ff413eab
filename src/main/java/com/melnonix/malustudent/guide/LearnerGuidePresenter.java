/*
 * Runs the guide's dictionary lookup asynchronously. It shows the loading dialog first and hides
 * it on every outcome before passing the body or the error to the view.
 */
package com.melnonix.malustudent.guide;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnerGuidePresenter extends BasePresenter<LearnerGuideContract.View> implements LearnerGuideContract.Presenter {

    LearnerGuideContract.Model model;

    public LearnerGuidePresenter() {
        model = new LearnerGuideModel();
    }

    @Override
    public void queryDictCode(String dictCode) {
        // mView must already be attached; the activity attaches before it queries.
        mView.showLoading();
        model.queryDictCode(dictCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx replies, so these get a generic busy
                // toast and the view callback is skipped.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else
                    mView.queryDictCode(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
