/*
 * Fetches one configuration value for the attached view. It shows loading, enqueues the model's
 * call and hides loading on both success and failure before handing over the body or the error. A
 * failure goes to the view's onError.
 */
package com.melnonix.malustudent.mine.mypromotion.qrcode;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionQRcodePresenter extends BasePresenter<PromotionQRcodeContract.View> implements PromotionQRcodeContract.Presenter {
    PromotionQRcodeContract.Model model = new PromotionQRcodeModel();

    @Override
    public void getConfiguration(String key) {
        mView.showLoading();
        model.getConfiguration(key).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit returns a null body for non-2xx responses, so these show a busy toast
                // and the view's getConfiguration is never called with null.
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.getConfiguration(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
