/*
 * Groups the view, model and presenter interfaces for the exam-place query: the model returns an
 * unexecuted Retrofit Call, the presenter runs it, and the view receives the raw response body.
 */
package com.melnonix.malustudent.practice.examroom;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamRoomContract {
    interface View extends BaseView {
       void queryExamPlace(ResponseBody data);
    }

    interface Model {
        Call<ResponseBody> queryExamPlace(String citycode, Integer examType, String keyWord, Double latitude, Double longitude, ExamPlaceReq req);
    }

    interface Presenter {
        void queryExamPlace(String citycode, Integer examType, String keyWord, Double latitude, Double longitude, ExamPlaceReq req);
    }
}
