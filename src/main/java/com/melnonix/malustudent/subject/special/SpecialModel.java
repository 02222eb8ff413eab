/*
 * Reads special-practice data from the local question database through the DBHelper singleton.
 * Each query gets the instance for the given Context, calls createDataBase, opens a readable
 * database, runs the matching DBHelper query and closes the helper before returning. Because of
 * this, no connection stays open between calls. Each result is also stored in a field and
 * overwritten by the next call of the same kind.
 */
package com.melnonix.malustudent.subject.special;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

/**
 * 数据层，负责从本地题库读取数据
 */
public class SpecialModel implements SpecialContract.Model {

    private List<CateLogBean> listCateLog;
    private List<DrivingTestBean> listBean;

    /**
     * Reassigned from DBHelper.getInstance on every query.
     */
    DBHelper helper;

    /**
     * 查询某一专项的题目
     */
    @Override
    public List<DrivingTestBean> querySpecial(Context ctx, int subject, String special) {
        helper = DBHelper.getInstance(ctx);
        try {
            // An IOException here is only printed, and the method goes on to open and query the
            // database.
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase database = helper.getReadableDatabase();
        listBean = helper.querySpecial(database, subject, special);
        // Logs the number of questions found.
        Log.i("zxl", "onCreate22222 -- " + listBean.size());
        // Closing happens after the list is built, so the returned list stays usable.
        helper.close();
        return listBean;
    }


    @Override
    public List<CateLogBean> querySpecialList(Context ctx, int subject) {
        helper = DBHelper.getInstance(ctx);
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase database = helper.getReadableDatabase();
        // The subject picks which categories are listed.
        listCateLog = helper.querySpecialList(database, subject);
        helper.close();
        return listCateLog;
    }
}
