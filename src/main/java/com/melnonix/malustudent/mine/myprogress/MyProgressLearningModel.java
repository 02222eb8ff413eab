/*
 * Builds, without starting, the Retrofit call for an enrollment's training progress through
 * MainService; the presenter enqueues it.
 */
package com.melnonix.malustudent.mine.myprogress;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 学习进度界面
 */
public class MyProgressLearningModel implements MyProgressLearningContract.Model {


    @Override
    public Call<ResponseBody> queryTrainProcess(int id) {
        return ApiRequest.create(MainService.class).queryTrainProcess(id);
    }
}
