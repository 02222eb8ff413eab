/*
 * Passes every answer-mode data request to an AnswerModeModel, adding the Context captured at
 * construction. Each method makes one synchronous model call and returns its result unchanged, so
 * the queries run on the caller's thread and the presenter keeps no results.
 */
package com.melnonix.malustudent.subject.question.answermode;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

public class AnswerModePresenter extends BasePresenter<AnswerModeContract.View> implements AnswerModeContract.Presenter {
    /**
     * Created in the constructor and never replaced, so every method on this presenter goes
     * through the same model instance.
     */
    private AnswerModeContract.Model model;
    /**
     * Passed as the first argument of every model call; the model uses it to get the DBHelper
     * instance.
     */
    private Context mContext;
    public AnswerModePresenter(Context context) {
        this.mContext = context;
        model = new AnswerModeModel();
    }

    @Override
    public List<DrivingTestBean> queryAll(int subject) {
        return model.queryAll(mContext,subject);
    }

    @Override
    public List<DrivingTestBean> querySpecial(int subject, String special) {
        return model.querySpecial(mContext,subject,special);
    }

    @Override
    public List<DrivingTestBean> queryChapter(int subject, int chapter) {
        return model.queryChapter(mContext,subject,chapter);
    }


    @Override
    public List<DrivingTestBean> mockExam(int subject, int questionCount) {
        // questionCount is forwarded unchanged; choosing the count is left to the caller.
        return model.mockExam(mContext,subject,questionCount);
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(int subject) {
        return model.wrongQuestions(mContext,subject);
    }

    @Override
    public List<DrivingTestBean> collectionQuestions(int subject) {
        return model.collectionQuestions(mContext,subject);
    }

    @Override
    public List<DrivingTestBean> vipQuestions(int subject) {
        return model.vipQuestions(mContext,subject);
    }

    @Override
    public void writeDB(ContentValues values, String whereClause, String[] whereArgs) {
        // Forwards the update as is; values, where clause and arguments follow the SQLite update
        // convention used by the model.
        model.writeDB(mContext,values,whereClause,whereArgs);
    }
}
