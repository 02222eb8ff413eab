/*
 * Reads practice, exam, favorite and wrong-answer question lists from a local SQLite database
 * through DBHelper, and builds Retrofit calls to MainService for comments, configuration,
 * purchases and praise. Every local read takes the same steps: get the shared helper, prepare the
 * database, open it for reading, run one helper query, log the count, then close the helper. The
 * network methods only create the Call; the presenter executes it.
 */
package com.melnonix.malustudent.subject.four;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.services.MainService;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectFourModel implements SubjectFourContract.Model {
    /**
     * Reassigned from DBHelper.getInstance on every read, so it refers to the helper used by the
     * latest call.
     */
    DBHelper helper;
    /**
     * Shared by all read methods and overwritten by each one. Callers receive the same list object
     * this field holds until the next read replaces it.
     */
    private List<DrivingTestBean> listBean;
    @Override
    public List<DrivingTestBean> sequentialPractice(Context context, int type) {
        // The Context passed in is used only to obtain the helper instance.
        helper = DBHelper.getInstance(context);
        try {
            // Runs before every read. An IOException is only printed, and the read still goes on
            // to getReadableDatabase.
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.query(db, type);
        // size() is called on the helper's result here, so the query must not return null.
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // 关闭数据库，资源回收
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> myInfo(Context context, int type, int chapter) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.queryChapter(db, type, chapter);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // 关闭数据库，资源回收
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> mockExam(Context context, int type, int size) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // size is passed to queryMockExam unchanged; this method does no range check on it.
        listBean = helper.queryMockExam(db, type, size);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // 关闭数据库，资源回收
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> collectionQuestions(Context context, int type) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.readFavorite(db, type);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // 关闭数据库，资源回收
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(Context context, int type) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.readWrongQuestions(db, type);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // 关闭数据库，资源回收
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> wrongCorrectQuestions(Context context, int type, int correct) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // correct is passed unchanged to listCorrect together with type; the helper defines which
        // values it accepts.
        listBean = helper.listCorrect(db, type, correct);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // 关闭数据库，资源回收
        helper.close();
        return listBean;
    }

    @Override
    public Call<ResponseBody> queryComments(int page, int size, Integer targetId, String type) {
        // Each call creates a new service proxy from ApiRequest. The returned Call has not been
        // executed yet.
        return ApiRequest.create(MainService.class).queryComments(page, size, targetId, type);
    }

    @Override
    public Call<ResponseBody> getConfiguration(String platform) {
        return ApiRequest.create(MainService.class).getConfiguration(platform);
    }

    @Override
    public Call<ResponseBody> privilegePurchase(String orderNum, String payType) {
        return ApiRequest.create(MainService.class).privilegePurchase(orderNum, payType);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq req) {
        return ApiRequest.create(MainService.class).queryPraise(req);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq req) {
        return ApiRequest.create(MainService.class).querySaveComments(req);
    }
}
