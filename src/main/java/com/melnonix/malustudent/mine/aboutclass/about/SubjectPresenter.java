/*
 * Runs the scheduled-course request asynchronously and sends the outcome to the attached view. A
 * loading indicator is shown for the length of the request. A non-null body goes to the view,
 * while a null body or a transport failure shows a generic busy toast instead.
 */
package com.melnonix.malustudent.mine.aboutclass.about;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectPresenter extends BasePresenter<SubjectContract.View> implements SubjectContract.Presenter {
    private static String TAG="zxl/SubjectPresenter";
    SubjectModel  model;
    Context mContext;
    public SubjectPresenter(Context mContext) {
        this.mContext=mContext;
         model = new SubjectModel();
    }
    @Override
    public void queryCoachScheduledCourseList(int coachId, String date, int subject) {
        // mView must already be set through attachView, so callers attach the view before
        // querying.
        mView.showLoading();
        model.queryCoachScheduledCourseList(coachId, date, subject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx responses, so those responses stop here
                // and never reach the view.
                if(response.body()==null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }      mView.queryCoachScheduledCourseList(response.body());


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();

            }
        });


    }



}
