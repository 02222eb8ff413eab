/*
 * Runs the dictionary-code request asynchronously and routes its outcome to the attached view.
 * Loading is shown before the request and hidden on both outcomes. A body goes to the view, a
 * missing body becomes a network-busy toast, and a transport failure goes to onError. attachView
 * must have been called first, since mView is used at once.
 */
package com.melnonix.malustudent.mine.aboutus;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUSPresenter extends BasePresenter<AboutUSContract.View> implements AboutUSContract.Presenter {
    AboutUSContract.Model model;
    public AboutUSPresenter(){
        model=new AboutUSModel();
    }
    @Override
    public void queryDictCode(String codeName) {
        mView.showLoading();
        model.queryDictCode(codeName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for unsuccessful HTTP statuses, so an error status
                // ends here rather than in onFailure.
                if (response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                }else {
                    mView.queryDictCode(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
