/*
 * Declares the three roles of the question-answering screen's MVP split as nested package-private
 * interfaces. Presenter methods take a subject code plus an optional filter and return the
 * matching questions. Model methods mirror them with a Context added in front. writeDB takes
 * content values, a where clause and its arguments, in the shape of an SQLite update. View adds
 * only reLoad to BaseView.
 */
package com.melnonix.malustudent.subject.question.answermode;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

public class AnswerModeContract {
    interface Presenter {
        List<DrivingTestBean> queryAll(int subjectCode);

        List<DrivingTestBean> querySpecial(int subjectCode, String special);

        List<DrivingTestBean> queryChapter(int subjectCode, int chapter);

        List<DrivingTestBean> mockExam(int subjectCode, int number);

        List<DrivingTestBean> collectionQuestions(int subjectCode);

        List<DrivingTestBean> wrongQuestions(int subjectCode);

        List<DrivingTestBean> vipQuestions(int subjectCode);

        /**
         * The fragment calls this with the clause "id=?" and the question id as the only argument,
         * so each write touches one row.
         */
        void writeDB(ContentValues values, String whereClause, String[] whereArgs);
    }

    interface Model {
        List<DrivingTestBean> queryAll(Context context, int subjectCode);

        List<DrivingTestBean> querySpecial(Context context, int subjectCode, String special);

        List<DrivingTestBean> queryChapter(Context context, int subjectCode, int chapter);

        List<DrivingTestBean> mockExam(Context context, int subjectCode, int number);

        List<DrivingTestBean> collectionQuestions(Context context, int subjectCode);

        List<DrivingTestBean> wrongQuestions(Context context, int subjectCode);

        List<DrivingTestBean> vipQuestions(Context context, int subjectCode);

        /**
         * Same argument order as the presenter's writeDB, with the Context first.
         */
        void writeDB(Context context, ContentValues values, String whereClause, String[] whereArgs);
    }

    interface View extends BaseView {
        void reLoad();
    }
}
