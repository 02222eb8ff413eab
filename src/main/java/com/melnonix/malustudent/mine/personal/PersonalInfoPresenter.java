/*
 * Starts the profile and sign-out requests asynchronously and forwards each outcome to the
 * attached view. Both calls are enqueued through Retrofit, whose Android callbacks run on the main
 * thread, so the view can update its widgets directly. attachView must run before either method,
 * because the callbacks use mView.
 */
package com.melnonix.malustudent.mine.personal;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.bean.PersonalBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {

    private static String TAG = "dev/PersonalInfoPresent";

    PersonalInfoModel model = new PersonalInfoModel();

    /**
     * The result reaches the view through View.queryPersonalInfo;
     * the return value is always null.
     */
    @Override
    public PersonalBean queryPersonalInfo(int accountId) {
        Log.i(TAG,"queryPersonalInfo() -- "+accountId);
        model.queryPersonalInfo(accountId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is forwarded even when null, as it is for a non-2xx reply; the view's
                // read then fails and it returns without changing anything.
                mView.queryPersonalInfo(response.body());
                Log.i(TAG,"onResponse() -- "+response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG,"onFailure() -- "+call.request().toString());
                mView.onError(t);
            }
        });
        return null;
    }

    @Override
    public void logout() {
        mView.showLoading();
        model.logout().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A missing body shows the generic busy-network toast and does not reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.logout(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
