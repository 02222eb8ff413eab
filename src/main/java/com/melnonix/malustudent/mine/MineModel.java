/*
 * Supplies data for the Mine screen. Three methods build Retrofit calls against MainService
 * without running them. Two read driving-test questions from a local SQLite database through the
 * helper from DBHelper.getInstance. Each read prepares the database, opens a readable handle,
 * reads, logs the count and closes the helper, all synchronously on the caller's thread.
 */
package com.melnonix.malustudent.mine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineModel implements MineContract.Model {

    /**
     * Reassigned on every database read; listBean keeps the most recent result.
     */
    DBHelper helper;
    private List<DrivingTestBean> listBean;

    @Override
    public Call<ResponseBody> queryUserInfo(int userId) {
        // The Call is returned unexecuted, and the caller decides whether to enqueue or execute
        // it.
        return ApiRequest.create(MainService.class).queryUserInfo(userId);
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(Context mContext, int subject) {
        helper = DBHelper.getInstance(mContext);
        try {
            // An IOException is only printed, and the read goes on against whatever database the
            // helper can open.
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.readWrongQuestions(db, subject);
        Log.i("zxl", "wrongQuestions -- " + listBean.size());
        // The helper is closed before returning, so the list must already be fully read and must
        // not depend on the open database.
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> query(Context mContext, int subject) {
        helper = DBHelper.getInstance(mContext);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.query(db, subject);
        Log.i("zxl", "query -- " + listBean.size());
        helper.close();
        return listBean;
    }

    @Override
    public Call<ResponseBody> querySubjectMockScores(int subject, int page) {
        return ApiRequest.create(MainService.class).querySubjectMockScores(subject, page);
    }

    @Override
    public Call<ResponseBody> getStatisticianExams(int subject, int page) {
        return ApiRequest.create(MainService.class).getStatisticianExams(subject, page);
    }
}
