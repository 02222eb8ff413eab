/*
 * Keeps a process-wide list of opened activities so that exit can finish them all at once;
 * BindPhoneActivity calls it after a login. addActivity prunes finished or destroyed entries
 * before appending, and exit finishes what remains and empties the list.
 */
package com.melnonix.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity的记录，用于一次关闭全部页面
 */
public class ActivityManager {
    private static ActivityManager instance;
    private List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // 已关闭或已销毁的页面不再保留
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing() || activities.get(i).isDestroyed()) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    /**
     * 关闭全部页面
     */
    public void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops the references, so a later addActivity starts from an empty list.
        activities.clear();
    }
}
