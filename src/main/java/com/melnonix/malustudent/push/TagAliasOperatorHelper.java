/*
 * Keeps one shared helper that records alias requests by sequence number in a SparseArray and logs
 * each one. handleAction does nothing else with the request.
 */
package com.melnonix.malustudent.push;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

/**
 * 推送别名设置：按序号记下请求。这里的推送SDK是替身，没有别名服务，不向外发送
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    /** 设置别名 */
    public static final int ACTION_SET = 2;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    private final SparseArray<TagAliasBean> mActions = new SparseArray<>();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A repeated sequence replaces the earlier entry. tagAliasBean must be non-null, since its
        // fields are logged.
        mActions.put(sequence, tagAliasBean);
        Log.i(TAG, "sequence " + sequence + " action " + tagAliasBean.action + " alias " + tagAliasBean.alias);
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
