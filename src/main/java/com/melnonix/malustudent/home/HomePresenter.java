/*
 * Sends home-screen network requests through a HomeContract.Model and hands each result back to
 * the attached HomeContract.View. Every query method follows one pattern. It shows the loading
 * indicator and enqueues the model's Retrofit call asynchronously. In the callback it hides the
 * indicator, then either passes the raw ResponseBody to the matching view method or, if the body
 * is null, shows the network-busy toast. mView comes from BasePresenter, so a view must be
 * attached before any query is issued.
 */
package com.melnonix.malustudent.home;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.request.GeneralVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private Context mContext;

    /**
     * Each presenter builds its own HomeModel, and every query in this class goes through that one
     * instance.
     */
    private HomeContract.Model model = new HomeModel();

    public HomePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void queryCity(Double longitude, Double latitude) {
        // Shown before the call is enqueued so the indicator covers the whole request; each
        // callback path hides it again, whether on success, a null body or a failure.
        mView.showLoading();
        model.queryCity(longitude, latitude).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx replies, so a 500 answer lands here
                // rather than in onFailure. The toast and log replace the result, and updateCity
                // is not called.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    Log.i("zxl/HomePresenter", "queryCity  == " + response.toString());
                    return;
                }
                mView.updateCity(response.body());
            }

            // onFailure runs for transport errors such as no connection or a timeout; here it only
            // hides the indicator and passes nothing to the view.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void querySchoolList() {
        mView.showLoading();
        model.querySchoolList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySchoolList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Same flow as the no-argument overload but sends the SchoolReq to the model. Both overloads
     * deliver to the same view method, so the view receives identical calls from either.
     */
    @Override
    public void querySchoolList(SchoolReq req) {
        mView.showLoading();
        model.querySchoolList(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySchoolList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryGeneralVideo(GeneralVideoReq req) {
        mView.showLoading();
        model.queryGeneralVideo(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryGeneralVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Unlike queryCity and both school-list queries, this failure path also forwards
                // the throwable to the view's onError.
                mView.hideLoading();
                mView.onError(throwable);
            }
        });
    }

    /**
     * status is not sent to the model. The callback captures it and hands it back unchanged with
     * the body, so each answer arrives paired with the status its request was made with.
     */
    @Override
    public void queryDictCode(String dictCode, int status) {
        mView.showLoading();
        model.queryDictCode(dictCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryDictCode(response.body(), status);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                mView.hideLoading();
                mView.onError(throwable);
            }
        });
    }
}
