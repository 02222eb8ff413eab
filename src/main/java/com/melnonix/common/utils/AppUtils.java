/*
 * Reports whether a package is installed by asking the PackageManager for its info, treating
 * NameNotFoundException as not installed.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用相关
 */
public class AppUtils {

    /**
     * 手机上是否安装了包名为packageName的应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
