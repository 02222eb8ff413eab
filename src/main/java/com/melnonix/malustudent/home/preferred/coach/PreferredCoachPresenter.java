/*
 * Runs the coach list request asynchronously and routes the outcome to its attached view. The
 * model is created in the constructor, and every query calls showLoading first. Both callbacks
 * call hideLoading first. A response body is passed to the view's queryCoachList. A missing body
 * or a transport failure shows the busy-network toast and reaches the view's onError.
 */
package com.melnonix.malustudent.home.preferred.coach;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PreferredCoachPresenter extends BasePresenter<PreferredCoachContract.View>
                                     implements PreferredCoachContract.Presenter {

    private PreferredCoachContract.Model model;

    public PreferredCoachPresenter(){
        model = new PreferredCoachModel();
    }

    @Override
    public void queryCoachList(int orderType,double latitude,double longitude,CoachReq coachReq) {

        mView.showLoading();
        // enqueue sends the call without blocking the caller. On Android, Retrofit delivers these
        // callbacks on the main thread, so the view may touch its widgets directly.
        model.queryCoachList(orderType,latitude,longitude,coachReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // A missing body, such as from a non-2xx response, shows a busy-network toast and
                // reaches the view's onError, which finishes its indicators.
                if (null == response.body()){
                    ToastUtil.defaultNetwordBusy();
                    mView.onError(new HttpException(response));
                }else {
                    Log.i("zxl/CoachPresenter","queryCoachList == "+response.toString());
                    mView.queryCoachList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
                Log.i("zxl/CoachPresenter","onFailure == "+call.toString());
            }
        });

    }
}
