/*
 * Declares the three roles for fetching one subject's training records: the model returns an
 * unsent call, the presenter runs it, and the view receives the raw response body.
 */
package com.melnonix.malustudent.mine.aboutclass.statistics;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectContract {


    interface View extends BaseView {

        void queryTrainingRecords(ResponseBody responseBody);


    }

    interface Presenter  {
        void queryTrainingRecords(int classId, int userId, int subjectId);


    }

    interface Model {

        Call<ResponseBody> queryTrainingRecords(int classId, int userId, int subjectId);
    }




}
