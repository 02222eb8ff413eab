/*
 * Runs the system-message query asynchronously and sends its outcome to the attached view. The
 * loading indicator is shown before the request and hidden on both response and failure. A
 * response with a body goes to the view's queryMessage, and a failed call goes to onError.
 */
package com.melnonix.malustudent.main.message.system;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.MessageReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.View> implements SystemMessageContract.Presenter {

    SystemMessageContract.Model model = new SystemMessageModel();

    @Override
    public void queryMessage(MessageReq messageReq) {
        mView.showLoading();
        model.queryMessage(messageReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A null body, as Retrofit gives for a non-2xx status, shows a busy-network toast
                // instead of reaching the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                mView.queryMessage(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
