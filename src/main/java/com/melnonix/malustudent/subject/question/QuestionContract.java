/*
 * Groups the view, model and presenter interfaces for the question screen. Model methods take a
 * Context on every call and return lists of DrivingTestBean. Presenter declares the same queries
 * and writeDB without the Context, which QuestionPresenter supplies from its own field.
 */
package com.melnonix.malustudent.subject.question;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

public class QuestionContract {
    interface View extends BaseView {
        void reLoad();
    }

    interface Model {
        List<DrivingTestBean> queryAll(Context context, int subject);
        List<DrivingTestBean> querySpecial(Context context, int subject, String special);
        List<DrivingTestBean> queryChapter(Context context, int subject, int chapter);
        /**
         * 考试的模拟考试
         */
        List<DrivingTestBean> mockExam(Context context, int subject, int questionCount);
        /**
         * 错题
         */
        List<DrivingTestBean> wrongQuestions(Context context, int subject);
        /**
         * 读取收藏
         */
        List<DrivingTestBean> collectionQuestions(Context context, int subject);

        /**
         * Takes the values plus a where clause and its arguments rather than a bean, so callers
         * choose which rows change.
         */
        void writeDB(Context context, ContentValues values, String where, String[] whereArgs);
    }

    interface Presenter {


        List<DrivingTestBean> queryAll(int subject);


        List<DrivingTestBean> querySpecial(int subject, String special);


        List<DrivingTestBean> queryChapter(int subject, int chapter);

        List<DrivingTestBean> mockExam(int subject, int questionCount);

        List<DrivingTestBean> wrongQuestions(int subject);

        List<DrivingTestBean> collectionQuestions(int subject);

        /**
         * Declares the same String array as Model.writeDB, written in C-style array syntax.
         */
        void writeDB(ContentValues values, String where, String selectionArgs[]);
    }
}
