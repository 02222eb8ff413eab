/*
 * Serves question lists from a local SQLite database and builds network requests for comments,
 * praise, configuration and purchases. Each list method gets the DBHelper instance for the
 * context, calls createDataBase, opens a readable database, runs one DBHelper query, logs the
 * result size, closes the helper and returns the list. The network methods create a MainService
 * proxy through ApiRequest on each call and return the unsent Call. The helper and listBean fields
 * are overwritten by every list call, so they only reflect the most recent one.
 */
package com.melnonix.malustudent.subject.one;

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
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectOneModel implements SubjectOneContract.Model {

    /**
     * Reassigned at the start of every list method and not read between calls.
     */
    DBHelper helper;
    /**
     * Holds the most recently returned list. The same object goes to the caller, so the caller and
     * this field share it.
     */
    private List<DrivingTestBean> listBean;

    @Override
    public List<DrivingTestBean> sequentialPractice(Context context, int subject) {
        // createDataBase runs before every query. If it throws IOException, the trace is printed
        // and an empty list is returned without reading.
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.query(db, subject);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> myInfo(Context context, int subject, int chapter) {
        helper = DBHelper.getInstance(context);
        // Unlike in sequentialPractice, a failed createDataBase here is only printed, and the read
        // still runs on whatever database getReadableDatabase opens.
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // myInfo reads through queryChapter, passing subject and chapter unchanged.
        listBean = helper.queryChapter(db, subject, chapter);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // close runs after the read, and the next call opens the database again through
        // getReadableDatabase.
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> mockExam(Context context, int subject, int type) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // type is passed unchanged to queryMockExam, which decides how it selects the exam
        // questions.
        listBean = helper.queryMockExam(db, subject, type);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> collectionQuestions( Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // Reads the favourites for the subject through readFavorite, with the same createDataBase
        // handling as myInfo.
        listBean = helper.readFavorite(db, subject);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> wrongCorrectQuestions(Context context,int type, int result) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // wrongCorrectQuestions takes no subject, and type and result go to listCorrect as given.
        listBean = helper.listCorrect(db,type,result);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        helper.close();
        return listBean;
    }

    /**
     * A new service proxy is created for each request, and nothing is sent until the presenter
     * enqueues the returned Call.
     */
    @Override
    public Call<ResponseBody> queryComments(int page, int size, Integer id, String commentType) {
        return ApiRequest.create(MainService.class).queryComments(page,size,id,commentType);
    }


    @Override
    public Call<ResponseBody> getConfiguration(String configKey) {
        return ApiRequest.create(MainService.class).getConfiguration(configKey);
    }

    @Override
    public Call<ResponseBody> privilegePurchase(String productId, String chargeType) {
        return ApiRequest.create(MainService.class).privilegePurchase(productId,chargeType);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq praiseReq) {
        return ApiRequest.create(MainService.class).queryPraise(praiseReq);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq commentsReq) {
        return ApiRequest.create(MainService.class).querySaveComments(commentsReq);
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // Reads the stored wrong answers for the subject through readWrongQuestions, and continues
        // even when createDataBase failed.
        listBean = helper.readWrongQuestions(db, subject);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        helper.close();
        return listBean;
    }
}
