/*
 * Runs the dictionary-code query asynchronously for the attached view. Loading is shown first and
 * hidden on any outcome. A non-null body goes to the view, a null body from a non-2xx response
 * becomes a generic busy toast, and a failure goes to onError. attachView must come before
 * queryDictCode since mView is used at once.
 */
package com.melnonix.malustudent.mine.version;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *      desc   : 版本更新
 */
public class VersionUpdatePresenter extends BasePresenter<VersionUpdateContract.View> implements VersionUpdateContract.Presenter {

    VersionUpdateContract.Model model = new VersionUpdateModel();

    @Override
    public void queryDictCode(String code) {
        mView.showLoading();
        model.queryDictCode(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A null body means a non-2xx status here, so the view's queryDictCode runs only
                // for successful responses.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryDictCode(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Loading is hidden before reporting the error, so the dialog closes on every
                // path.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
