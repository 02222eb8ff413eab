/*
 * Data source for the result screen. It draws a mock exam from the local database through
 * DBHelper, using the same open, query and close steps as the recite-mode model. It also builds
 * the Retrofit call that posts a score record through MainService.
 */
package com.melnonix.malustudent.subject.result;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.PracticeExamRecordReq;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ResultModel implements ResultContract.Model {

    private List<DrivingTestBean> listBean;

    DBHelper helper;

    @Override
    public List<DrivingTestBean> mockExam(Context context, int subject, int questionCount) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.queryMockExam(db, subject, questionCount);
        // Calls size() on the returned list, so a null result from the helper would throw here
        // before the helper is closed.
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        helper.close();
        return listBean;
    }

    @Override
    public Call<ResponseBody> saveMockScores(PracticeExamRecordReq practiceExamRecordReq) {
        // Creates the service and the call on each invocation; nothing is sent until the caller
        // enqueues or executes it.
        return ApiRequest.create(MainService.class).saveMockScores(practiceExamRecordReq);
    }
}
