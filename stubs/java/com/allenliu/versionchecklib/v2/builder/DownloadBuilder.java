// Stand-in for AllenVersionChecker's DownloadBuilder (version download is not rebuilt):
// executeMission only logs the offer; nothing is downloaded or installed.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.util.Log;

public class DownloadBuilder {

    private final UIData uiData;
    private String apkName;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public void executeMission(Context context) {
        Log.i("AllenVersionChecker", "update " + apkName + " not downloaded from " + uiData.getDownloadUrl());
    }
}
