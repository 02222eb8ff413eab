/*
 * Declares the view, presenter and model interfaces for recite mode. Each presenter method matches
 * a model method with the same name and result, but without the Context parameter, which the
 * presenter supplies. The interfaces are package-private, so only classes in this package can
 * implement them.
 */
package com.melnonix.malustudent.subject.question.recitemode;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

public class ReciteModeContract {
    interface View extends BaseView {
        /**
         * Part of the view's contract; the recite fragment implements it as a no-op.
         */
        void reLoad();
    }

    interface Presenter {
        List<DrivingTestBean> queryAll(int subject);

        List<DrivingTestBean> querySpecial(int subject, String special);

        List<DrivingTestBean> queryChapter(int subject, int chapter);

        List<DrivingTestBean> mockExam(int subject, int questionCount);

        List<DrivingTestBean> wrongQuestions(int subject);

        List<DrivingTestBean> collectionQuestions(int subject);

        List<DrivingTestBean> vipQuestions(int subject);

        /**
         * values maps column names to new values; whereClause selects rows with ? placeholders
         * that are filled in order from whereArgs.
         */
        void writeDB(ContentValues values, String whereClause, String[] whereArgs);
    }

    interface Model {
        List<DrivingTestBean> queryAll(Context context, int subject);

        List<DrivingTestBean> querySpecial(Context context, int subject, String special);

        List<DrivingTestBean> queryChapter(Context context, int subject, int chapter);

        List<DrivingTestBean> mockExam(Context context, int subject, int questionCount);

        List<DrivingTestBean> wrongQuestions(Context context, int subject);

        List<DrivingTestBean> collectionQuestions(Context context, int subject);

        List<DrivingTestBean> vipQuestions(Context context, int subject);

        /**
         * Same arguments as the presenter's writeDB plus the Context used to reach the database.
         */
        void writeDB(Context context, ContentValues values, String whereClause, String[] whereArgs);
    }
}
