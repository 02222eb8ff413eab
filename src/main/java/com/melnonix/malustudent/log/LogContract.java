/*
 * Groups the view, model and presenter roles for the training log screen. The presenter takes
 * enrollment id, request and subject, the model turns them into a Retrofit call, and the view
 * receives the raw response body.
 */
package com.melnonix.malustudent.log;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.TrainingLogReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LogContract {
    interface View extends BaseView {
        void queryTrainLog(ResponseBody body);
    }

    interface Model {
        Call<ResponseBody> queryTrainLog(int enrollId, TrainingLogReq req, int subject);
    }

    interface Presenter {
        void queryTrainLog(int enrollId, TrainingLogReq req, int subject);
    }
}
