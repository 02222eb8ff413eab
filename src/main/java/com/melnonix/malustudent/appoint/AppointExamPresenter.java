/*
 * Runs the dictionary-code query asynchronously, with a loading indicator shown until either
 * callback fires, and hands the raw body to the attached view. A null body gives a busy-network
 * toast instead of a view callback, and a transport failure goes to the view's onError. mView must
 * be attached before queryDictCode is called, because the method uses it at once.
 */
package com.melnonix.malustudent.appoint;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointExamPresenter extends BasePresenter<AppointExamContract.View>
        implements AppointExamContract.Presenter {

    AppointExamContract.Model model ;

    public AppointExamPresenter(){
        model = new AppointExamModel();
    }

    @Override
    public void queryDictCode(String dictCode) {
        mView.showLoading();
        model.queryDictCode(dictCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx responses, so error statuses also end
                // here.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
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
