/*
 * Groups the View, Presenter and Model interfaces for the chapter screen. The presenter methods
 * mirror the model's without a Context, which the presenter supplies. queryChapterList returns the
 * CateLogBean entries the activity shows as chapters.
 */
package com.melnonix.malustudent.subject.chapter;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

/**
 * 章节训练  Contract
 */
public class ChapterContract {

    interface View extends BaseView {

        void reLoad();
    }

    interface Presenter  {
        List<DrivingTestBean> queryChapter(int subject, int chapter) ;
        List<CateLogBean> queryChapterList(int subject) ;
    }

    interface Model  {
        List<DrivingTestBean> queryChapter(Context mContext,int subject, int chapter) ;
        List<CateLogBean> queryChapterList(Context mContext,int subject) ;
    }
}
