/*
 * Sends the praise query asynchronously and routes the result to the attached view. A body goes to
 * queryMyPraise, a failure goes to onError, and a reply with no body shows a busy-network toast.
 */
package com.melnonix.malustudent.mine.mylike;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.mine.request.MyPraiseReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLikePresenter extends BasePresenter<MyLikeContract.View> implements MyLikeContract.Presenter {
    MyLikeContract.Model model=new MyLikeModel();
    @Override
    public void queryMyPraise(MyPraiseReq myPraiseReq) {
        // mView must be attached before this call, or this line throws. The dialog opened here is
        // closed first thing in both callbacks.
        mView.showLoading();
        model.queryMyPraise(myPraiseReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for non-2xx replies, so those end here and never
                // reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryMyPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
