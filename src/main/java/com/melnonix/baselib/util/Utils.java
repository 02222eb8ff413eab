/*
 * Singleton helpers for phone and ID-card checks delegated to MatchUtil, status-bar height,
 * file-name trimming and drawable lookup by name. isMobile is static, while the rest need get().
 */
package com.melnonix.baselib.util;

import android.app.Activity;
import android.content.Context;

import com.melnonix.common.utils.MatchUtil;

/**
 * 常用校验和资源工具
 */
public class Utils {
    private static final Utils INSTANCE = new Utils();

    public static Utils get() {
        return INSTANCE;
    }

    /** 手机号 */
    public static boolean isMobile(String phone) {
        return MatchUtil.isPhone(phone);
    }

    /** 18位身份证号 */
    public boolean isIdCard(String idCard) {
        return MatchUtil.IDCardValidate(idCard);
    }

    /** 状态栏高度（像素） */
    public int getStateBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, so the height falls
        // back to 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 去掉扩展名的文件名，如 a12.jpg → a12 */
    public String getFileNameNoEx(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps names such as .gitignore whole; a.b.jpg gives a.b.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** 按名称取drawable资源id，没有时为0 */
    public int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
