/*
 * Forwards the activity's queries to a ChapterModel created in the constructor, adding the Context
 * it was built with. Calls run synchronously on the caller's thread, and the model's list is
 * returned unchanged.
 */
package com.melnonix.malustudent.subject.chapter;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

/**
 * 章节 Presenter
 */

public class ChapterPresenter extends BasePresenter<ChapterContract.View> implements ChapterContract.Presenter {
    private ChapterContract.Model model;
    /**
     * The activity passed in from initView, kept for the presenter's lifetime and handed to every
     * model call.
     */
    private Context mContext;
    public ChapterPresenter(Context context){
        this.mContext = context;
        this.model = new ChapterModel();
    }

    @Override
    public List<DrivingTestBean> queryChapter(int subject, int chapter) {
        return model.queryChapter(mContext,subject,chapter);
    }

    @Override
    public List<CateLogBean> queryChapterList(int subject) {
        return model.queryChapterList(mContext,subject);
    }
}
