/*
 * Reads this app's versionName and versionCode from the PackageManager entry for its own package
 * name, and passes the checked NameNotFoundException on to callers.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 本应用的版本
 */
public class VersionUtils {

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
