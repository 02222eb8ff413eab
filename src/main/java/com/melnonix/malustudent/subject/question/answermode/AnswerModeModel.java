/*
 * Reads question lists from the local question database and writes single-row updates back to it.
 * Every query method runs the same steps: take the DBHelper instance, call createDataBase, open a
 * readable database, run one helper query with the given subject and filter, close the helper and
 * return the list. A failure in createDataBase is only printed, and the query still runs. writeDB
 * opens a writable database and updates rows, with no createDataBase call and no close.
 */
package com.melnonix.malustudent.subject.question.answermode;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.db.DBHelper;

import java.io.IOException;
import java.util.List;

public class AnswerModeModel implements AnswerModeContract.Model {
    /**
     * Reassigned from DBHelper.getInstance on every call, so it only ever holds the helper from
     * the latest call.
     */
    DBHelper helper;
    /**
     * Overwritten by each query, so it holds only the most recent result; callers get the list
     * itself as the return value.
     */
    private List<DrivingTestBean> listBean = null;

    @Override
    public List<DrivingTestBean> queryAll(Context context, int subject) {
        helper = DBHelper.getInstance(context);
        // Runs before the database is opened so that the database exists first; an IOException is
        // printed and the method carries on to getReadableDatabase regardless.
        try {
            helper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = helper.getReadableDatabase();

        listBean = helper.query(db, subject);
        /*记得要关闭DB*/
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
        /*记得要关闭DB*/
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
        /*记得要关闭DB*/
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

        // questionCount is passed straight through; the recite fragment, for example, asks for 100
        // questions when subject is 1 and 50 otherwise.
        listBean = helper.queryMockExam(db, subject, questionCount);
        /*记得要关闭DB*/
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

        // Same open, query and close sequence as queryAll; only the helper method differs, here
        // the wrong-question read.
        listBean = helper.readWrongQuestions(db, subject);
        /*记得要关闭DB*/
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
        /*记得要关闭DB*/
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

        // The result goes through a local before being stored, with the same effect as the other
        // query methods.
        List<DrivingTestBean> list = helper.queryVipQuestionBank(db, subject);
        listBean = list;
        /*记得要关闭DB*/
        helper.close();
        return listBean;
    }

    @Override
    public void writeDB(Context context, ContentValues values, String whereClause, String[] whereArgs) {
        // Unlike the query methods, this one neither calls createDataBase nor closes the helper
        // after the update.
        helper = DBHelper.getInstance(context);
        /*给DB开启读和写*/
        SQLiteDatabase db = helper.getWritableDatabase();

        // whereClause uses ? placeholders filled in order from whereArgs, as in the fragment's
        // "id=?" with the question id as the single argument.
        helper.update(db, values, whereClause, whereArgs);
    }

}
