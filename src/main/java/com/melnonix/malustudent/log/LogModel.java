/*
 * Builds the training log call from the shared API service without running it. The caller decides
 * whether to enqueue or execute the returned Call.
 */
package com.melnonix.malustudent.log;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.TrainingLogReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LogModel implements LogContract.Model {
    @Override
    public Call<ResponseBody> queryTrainLog(int enrollId, TrainingLogReq req, int subject) {
        return ApiRequest.create(MainService.class).queryTrainLog(enrollId, req, subject);
    }
}
