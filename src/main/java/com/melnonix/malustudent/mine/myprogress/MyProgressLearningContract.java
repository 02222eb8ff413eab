/*
 * Declares the three roles of the progress screen: the presenter takes an enrollment id, the model
 * turns it into a Retrofit call, and the view receives the raw response body.
 */
package com.melnonix.malustudent.mine.myprogress;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 学习进度界面
 */
public class MyProgressLearningContract {

    interface View extends BaseView {
        void queryTrainProcess(ResponseBody body);
    }

    interface Presenter {
        void queryTrainProcess(int id);
    }

    interface Model {
        Call<ResponseBody> queryTrainProcess(int id);
    }

}
