/*
 * Defines the praise list's MVP roles: the model turns a MyPraiseReq into a Retrofit call, and the
 * presenter runs it. The view gets the raw response body and parses it itself.
 */
package com.melnonix.malustudent.mine.mylike;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.MyPraiseReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyLikeContract {

    interface View extends BaseView {

            void queryMyPraise(ResponseBody response);

    }

    /**
     * 请求数据
     */
    interface Model {

        Call<ResponseBody> queryMyPraise(MyPraiseReq myPraiseReq);

    }

    /**
     * p层
     */
    interface Presenter {

        void queryMyPraise(MyPraiseReq myPraiseReq);

    }

}
