package com.melnonix.baselib.basepacket;

import android.app.Application;
import android.content.Context;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malustudent.chat.imconfig.IMManager;

/**
 * The application: keeps its context for the classes that have none and sets up the account and the IM at start.
 */
public class BaseApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        com.blankj.utilcode.util.Utils.init(this);
        AccountManager.init(this);
        IMManager.getInstance().init(this);
        // EasyHttp's requests (the enrolment's uploads) reach the backend whichever login screen signed the user in
        com.zhouyou.http.EasyHttp.getInstance().setBaseUrl(com.melnonix.common.Global.HeaderHOST);
        // and carry the token of a login kept from an earlier start
        com.melnonix.common.PrefsUtil.setHttpHeaders(AccountManager.getToken());
    }
}
