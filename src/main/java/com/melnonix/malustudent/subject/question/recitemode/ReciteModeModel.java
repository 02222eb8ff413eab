/*
 * Loads driving-test questions for the recite mode from the local question database and writes
 * answer state back. Every query method follows the same sequence: it fetches the shared DBHelper,
 * prepares the database, opens it for reading, runs one helper query, closes the helper and
 * returns the list. The methods differ only in which helper query they call: all questions, a
 * special type, a chapter, a mock exam of a given size, wrong answers, favourites or the VIP bank.
 * writeDB is the only method that writes, and it takes a different path.
 */
package com.melnonix.malustudent.subject.question.recitemode;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class ReciteModeModel implements ReciteModeContract.Model {

    /**
     * Holds the list from whichever query ran last; each call overwrites it, and it is also the
     * value returned.
     */
    private List<DrivingTestBean> listBean;

    /**
     * Reassigned from DBHelper.getInstance on every call rather than being created once here.
     */
    DBHelper helper;

    @Override
    public List<DrivingTestBean> queryAll(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            // Runs before every read so the database is prepared before it is opened. An
            // IOException is only printed, and the method still goes on to open and query the
            // database.
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.query(db, subject);
        // Closes the helper only after the query has produced its list, so the returned list is
        // built before closing.
        helper.close();
        return listBean;
    }

    @Override
    public List<DrivingTestBean> querySpecial(Context context, int subject, String type) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.querySpecial(db, subject, type);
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
        // Works like queryAll, but passes questionCount through so the helper decides how many
        // questions make up the exam.
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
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
    public List<DrivingTestBean> vipQuestions(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.queryVipQuestionBank(db, subject);
        helper.close();
        return listBean;
    }

    @Override
    public void writeDB(Context context, ContentValues cv, String where, String[] whereValue) {
        // Unlike the query methods, this skips createDataBase, opens a writable database and never
        // closes the helper. The update is built from cv, where and whereValue exactly as the
        // caller passed them.
        helper = DBHelper.getInstance(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.update(db, cv, where, whereValue);
    }
}
