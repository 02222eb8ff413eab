/*
 * Declares the view, presenter and model roles for special practice. The presenter methods mirror
 * the model methods without the Context, which the presenter supplies itself.
 */
package com.melnonix.malustudent.subject.special;

import android.content.Context;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

/**
 * 入口契约类(调用)
 */
public class SpecialContract {

    /**
     * 视图层，负责展示
     */
    interface View extends BaseView {

        /**
         * Declared here in addition to the BaseView methods.
         */
        void reLoad();

    }

    /**
     * 入口
     */
    interface Presenter {
        /**
         * The style argument is passed on as the model's third parameter.
         */
        List<DrivingTestBean> querySpecial(int subject, String style);
        List<CateLogBean> querySpecialList(int subject);
    }


    /**
     * 数据层，负责数据处理
     */
    interface Model {
        /**
         * 查询专项练习 所有章节名
         */
        List<CateLogBean> querySpecialList(Context ctx, int subject);

        /**
         * Returns the questions of one special category for a subject.
         */
        List<DrivingTestBean> querySpecial(Context ctx, int subject, String style);
    }
}
