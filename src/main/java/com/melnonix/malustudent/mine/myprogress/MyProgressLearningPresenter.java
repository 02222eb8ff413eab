/*
 * Runs the progress request for the view: it shows loading, enqueues the model's call, and on
 * either outcome hides loading before passing the body or the error to the view.
 */
package com.melnonix.malustudent.mine.myprogress;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学习进度界面
 */
public class MyProgressLearningPresenter extends BasePresenter<MyProgressLearningContract.View>
        implements MyProgressLearningContract.Presenter {

    /**
     * One model per presenter; the model keeps no state of its own.
     */
    MyProgressLearningContract.Model model = new MyProgressLearningModel();
    @Override
    public void queryTrainProcess(int id) {
        // mView must be attached before this call, as initView does right after creating the
        // presenter.
        mView.showLoading();
        model.queryTrainProcess(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so those end in a busy-network
                // toast and never reach the view.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryTrainProcess(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
