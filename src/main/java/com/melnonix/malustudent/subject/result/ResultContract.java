/*
 * Declares the view, model and presenter roles for the exam result screen. The presenter draws a
 * new mock exam and sends a score record. The model returns a Retrofit call for that request, and
 * the view receives the raw response body.
 */
package com.melnonix.malustudent.subject.result;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.PracticeExamRecordReq;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ResultContract {

    interface View extends BaseView {
        void saveMockScores(ResponseBody body);
    }

    interface Model {
        List<DrivingTestBean> mockExam(Context context, int subject, int questionCount);
        /**
         * Returns the call without running it; the caller decides when to run it and gets the
         * result through a callback.
         */
        Call<ResponseBody> saveMockScores(PracticeExamRecordReq practiceExamRecordReq);
    }

    interface Presenter {
        List<DrivingTestBean> mockExam(int subject, int questionCount);
        void saveMockScores(PracticeExamRecordReq subject);
    }
}
