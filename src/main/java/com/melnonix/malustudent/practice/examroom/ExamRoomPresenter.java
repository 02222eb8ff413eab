/*
 * Runs the exam-place query asynchronously and routes the outcome to the attached view, with a
 * loading dialog shown while the call is in flight.
 */
package com.melnonix.malustudent.practice.examroom;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamRoomPresenter extends BasePresenter<ExamRoomContract.View> implements ExamRoomContract.Presenter{
    private Context mContext;
    /**
     * Created in the constructor; it is the presenter's only route to the network.
     */
    ExamRoomContract.Model model;

    public ExamRoomPresenter(Context mContext) {
        this.mContext = mContext;
        this.model = new ExamRoomModel();
    }

    /**
     * mView must be attached before this is called. A response without a body, which Retrofit
     * gives for non-2xx status codes, only gets the network-busy toast: neither queryExamPlace nor
     * onError is called on the view.
     */
    @Override
    public void queryExamPlace(String citycode, Integer examType, String keyWord, Double latitude, Double longitude, ExamPlaceReq req) {
        mView.showLoading();
        model.queryExamPlace(citycode,examType,keyWord,latitude,longitude,req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (null == response.body()){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryExamPlace(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure closes the dialog, shows the network-busy toast and tells the view.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
            }
        });
    }
}
