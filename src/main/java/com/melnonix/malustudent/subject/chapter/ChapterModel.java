/*
 * Reads chapter data from SQLite through DBHelper. Each query gets the helper from getInstance and
 * calls createDataBase. It then opens a readable database, runs the matching helper query, and
 * closes the helper before returning the list. Results are also stored in fields that each call
 * overwrites.
 */
package com.melnonix.malustudent.subject.chapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 章节Model
 */

public class ChapterModel implements ChapterContract.Model{
    /**
     * Reassigned from DBHelper.getInstance at the start of every query, so it holds whatever the
     * last call obtained.
     */
    DBHelper helper;
    private List<DrivingTestBean> listBean;
    private List<CateLogBean> listCateLog;
    @Override
    public List<DrivingTestBean> queryChapter(Context context,int subject, int chapter) {
        // An IOException from createDataBase is printed and an empty list is returned
        // without querying the database.
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listBean = helper.queryChapter(db, subject, chapter);
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // Closing after each query means every later call reopens the database through
        // getReadableDatabase.
        helper.close();
        return listBean;
    }

    @Override
    public List<CateLogBean> queryChapterList(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            // As in queryChapter, a failed createDataBase yields an empty list, which the activity
            // shows as a screen with no rows.
            return new ArrayList<>();
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        listCateLog = helper.queryChapterList(db, subject);
        helper.close();
        return listCateLog;
    }
}
