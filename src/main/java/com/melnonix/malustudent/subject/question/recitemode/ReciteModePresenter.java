/*
 * Presenter for the recite mode that adds only the stored Context to each request. It builds its
 * own ReciteModeModel, and each contract method calls the model method of the same name. It
 * returns the model's list straight away, so every query runs on the calling thread.
 */
package com.melnonix.malustudent.subject.question.recitemode;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

public class ReciteModePresenter extends BasePresenter<ReciteModeContract.View> implements ReciteModeContract.Presenter {

    private ReciteModeContract.Model model;
    /**
     * This Context is supplied to every model call, which uses it to get the database helper.
     */
    private Context mContext;

    public ReciteModePresenter(Context context) {
        this.mContext = context;
        // The model is fixed at construction, so this presenter always reads and writes through
        // ReciteModeModel.
        model = new ReciteModeModel();
    }

    @Override
    public List<DrivingTestBean> queryAll(int subject) {
        return model.queryAll(mContext, subject);
    }

    @Override
    public List<DrivingTestBean> querySpecial(int subject, String type) {
        return model.querySpecial(mContext, subject, type);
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
    public List<DrivingTestBean> vipQuestions(int subject) {
        return model.vipQuestions(mContext, subject);
    }

    @Override
    public void writeDB(ContentValues cv, String where, String[] whereValue) {
        // Passes the update through unchanged; the model performs it on a writable database.
        model.writeDB(mContext, cv, where, whereValue);
    }
}
