/*
 * Forwards the view's queries to a SpecialModel, adding the Context given at construction. Both
 * calls are synchronous and return the model's list unchanged.
 */
package com.melnonix.malustudent.subject.special;

import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

/**
 * 触发model进行数据接口调用的类，负责把回调的数据拿回来显示在activity或其他view层
 */
public class SpecialPresenter extends BasePresenter<SpecialContract.View> implements SpecialContract.Presenter {
    private SpecialContract.Model model;
    /**
     * Passed to the model on every call for the database lookup.
     */
    private Context mContext;

    public SpecialPresenter(Context context) {
        this.mContext = context;
        // A new model is created per presenter, so each presenter has its own copy of the model's
        // stored results.
        model = new SpecialModel();
    }

    @Override
    public List<DrivingTestBean> querySpecial(int subject, String special) {
        // The special argument fills the interface's style parameter.
        return model.querySpecial(mContext, subject, special);
    }

    @Override
    public List<CateLogBean> querySpecialList(int subject) {
        return model.querySpecialList(mContext, subject);
    }

}
