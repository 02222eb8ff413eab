/*
 * Reads and writes question rows through the DBHelper singleton. Each read method follows the same
 * steps: get the helper, call createDataBase, open a readable database, run one helper query,
 * close the helper and return the list. An IOException from createDataBase is only printed, and
 * the method still goes on to open the database. The helper and listBean fields are overwritten by
 * every call, so they hold only the latest call's objects.
 */
package com.melnonix.malustudent.subject.question;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class QuestionModel implements QuestionContract.Model {
    private List<DrivingTestBean> listBean;
    DBHelper helper;
    @Override
    public List<DrivingTestBean> queryAll(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.query(db, subject);
        // The helper is closed after it has handed back the list, and the list is returned as
        // given.
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> querySpecial(Context context, int subject, String special) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.querySpecial(db, subject, special);
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> queryChapter(Context context, int subject, int chapter) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.queryChapter(db, subject, chapter);
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> mockExam(Context context, int subject, int questionCount) {

        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // questionCount goes straight to the helper; this method does no range check on it.
        listBean = helper.queryMockExam(db, subject, questionCount);
        helper.close();
        return listBean;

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
        listBean = helper.readWrongQuestions(db, subject);
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> collectionQuestions(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.readFavorite(db, subject);
        helper.close();
        return listBean;
    }

    @Override
    public void writeDB(Context context, ContentValues values, String where, String[] whereArgs) {
        // Unlike the read methods, this one skips createDataBase and does not close the helper
        // after the update. It returns nothing, so the caller cannot learn from it how many rows
        // changed.
        helper = DBHelper.getInstance(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.update(db, values, where, whereArgs);
    }
}
