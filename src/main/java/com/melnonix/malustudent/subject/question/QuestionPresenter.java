/*
 * Forwards each query and the database write to a QuestionModel it creates itself, adding the
 * Context given to the constructor. It keeps no other state and does no work beyond this
 * forwarding, returning the model's results as they come back.
 */
package com.melnonix.malustudent.subject.question;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

public class QuestionPresenter extends BasePresenter<QuestionContract.View> implements QuestionContract.Presenter {
    private QuestionContract.Model model;
    private Context mContext;



    public QuestionPresenter(Context context) {
        // The context is held for the presenter's lifetime, so passing an activity keeps that
        // activity reachable for as long as the presenter is.
        mContext = context;
        model = new QuestionModel();
    }


    @Override
    public List<DrivingTestBean> queryAll(int subject) {
        return model.queryAll(mContext, subject);
    }

    @Override
    public List<DrivingTestBean> querySpecial(int subject, String special) {
        return model.querySpecial(mContext, subject, special);
    }

    @Override
    public List<DrivingTestBean> queryChapter(int subject, int chapter) {
        return model.queryChapter(mContext, subject, chapter);
    }

    @Override
    public List<DrivingTestBean> mockExam(int subject, int questionCount) {
        return model.mockExam(mContext, subject, questionCount);
    }

    @Override
    public List<DrivingTestBean> wrongQuestions(int subject) {
        return model.wrongQuestions(mContext, subject);
    }

    @Override
    public List<DrivingTestBean> collectionQuestions(int subject) {
        return model.collectionQuestions(mContext, subject);
    }

    @Override
    public void writeDB(ContentValues values, String where, String[] whereArgs) {
        model.writeDB(mContext, values, where, whereArgs);
    }
}
