/*
 * Runs the school list queries and reports back to the attached view. Each query shows loading,
 * takes a Call from SchoolModel and enqueues it. The callback hides loading and then either passes
 * the response body to reLoad or, on a null body or a network failure, shows the busy toast;
 * failures also reach onError. myInfo hands the model the Context given at construction.
 */
package com.melnonix.malustudent.signup.school;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.home.bean.DrivingSchoolBean;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolPresenter extends BasePresenter<SchoolContract.View> implements SchoolContract.Presenter {

    private SchoolContract.Model model = new SchoolModel();
    private Context mContext;

    public SchoolPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void querySchoolList() {
        // mView is used straight away, so the view must be attached first, as SchoolFragment does
        // right after creating the presenter.
        mView.showLoading();

        model.querySchoolList().enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for a non-2xx reply, so such replies end here with a
                // toast and no call to reLoad or onError.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    Log.i("zxl/SchoolPresenter", "ResponseBody 222 == " + response.toString());
                } else {
                    Log.i("zxl/SchoolPresenter", "ResponseBody 333 == " + response.toString());
                    mView.reLoad(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures show a busy toast, are logged and are passed to the view's onError.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
                Log.i("zxl/SchoolPresenter", "ResponseBody 444 == " + call.toString());
            }
        });
    }

    @Override
    public void querySchoolList(SchoolReq schoolReq) {
        // Same flow as the query without arguments, with the filters, sort order and page carried
        // by schoolReq.
        mView.showLoading();

        model.querySchoolList(schoolReq).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    Log.i("zxl/SchoolPresenter", "queryPersonalInfo == " + response.toString());
                } else {
                    Log.i("zxl/SchoolPresenter", "queryPersonalInfo == " + response.toString());
                    mView.reLoad(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
                Log.i("zxl/SchoolPresenter", "queryPersonalInfo == " + call.toString());
            }
        });
    }

    @Override
    public ArrayList<DrivingSchoolBean> myInfo() {
        return model.myInfo(mContext);
    }

}
