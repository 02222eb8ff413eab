/*
 * Keeps the signed-in user's session in static fields and copies each change into shared
 * preferences through SharedPreferencesUtils. init must run once with a Context. The private
 * constructor then reloads the user bean, the enrollment bean and both tokens from storage, and
 * the static getters read from memory after that. signIn, signInToken, updateAccountInfo,
 * saveEnrollInfo and rongYunToken each set a field and write it back under the same key the
 * constructor reads, using BaseApplication.mContext rather than the init Context. signOut blanks
 * the fields and overwrites the stored keys, so isLogin and login then report a logged-out state.
 */
package com.melnonix.baselib.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.melnonix.baselib.R;
import com.melnonix.baselib.basepacket.BaseApplication;
import com.melnonix.baselib.util.JumpUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.orhanobut.logger.Logger;

import java.util.Set;

public class AccountManager {
    /**
     * Null before init and again after signOut; isLogin treats null as logged out.
     */
    private static UserBean mAccount;
    private static EnrollBean mEnrollBean;
    private static String mAuthorizationToken;
    private static String mRongYunToken;
    private static AccountManager sAccountManager;
    /**
     * Only read by the startup log lines in the constructor.
     */
    private Context applicationContext;
    private static String TAG = "zxl/AccountManager";
    /**
     * Expiry time as a string, parsed by isLoginExpired with TimeUtils.
     */
    private static String mExpireime;

    private AccountManager(Context context) {
        applicationContext = context;
        // Storage is read only when no account is held yet, so a bean already set through signIn
        // before init is kept.
        if (mAccount == null) {
            mAccount = SharedPreferencesUtils.getObject(context, "tag_user_bean", UserBean.class);
        }
        // This fallback keeps getAccountInfo non-null after init even when nothing was stored,
        // until signOut sets it to null.
        if (mAccount ==  null){
            mAccount = new UserBean();
        }

        // There is no fallback here, so getEnrollInfo can return null when nothing was stored
        // under "enroll_bean".
        if (mEnrollBean == null) {
            mEnrollBean = SharedPreferencesUtils.getObject(context, "enroll_bean", EnrollBean.class);
        }

        Logger.e("userInfo:" + SharedPreferencesUtils.getString(applicationContext, "tag_user_bean", ""));
        Logger.e("mAccountCompleteProfile:" + SharedPreferencesUtils.getString(applicationContext, "tag_user_profile", ""));
        // Logs only whether a token is present (true or false), not the token text.
        Logger.e("token:" + !TextUtils.isEmpty(SharedPreferencesUtils.getString(applicationContext, "tag_user_token", "")));


        // Both tokens are read with a default of "", so after init they are non-null, and an empty
        // token makes isLogin false.
        mAuthorizationToken = SharedPreferencesUtils.getString(context, "tag_user_token", "");
        //融云IMtoken
        mRongYunToken = SharedPreferencesUtils.getString(context, "tag_rongyun_token", "");
    }

    /**
     * Later calls are ignored once the singleton exists, so stored values are loaded only by the
     * first call.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null!!!");
        }
        if (sAccountManager == null) {
            sAccountManager = new AccountManager(context);
        }
    }

    public static UserBean getAccountInfo() {
        return mAccount;
    }

    public static EnrollBean getEnrollInfo(){return mEnrollBean;}

    public static String getToken() {
        return mAuthorizationToken;
    }

    /**
     * Needs both a non-null account and a non-empty token. Before init the token is still null,
     * and TextUtils.isEmpty(null) is true, so this returns false.
     */
    public static boolean isLogin() {
        return (mAccount != null && !TextUtils.isEmpty(mAuthorizationToken));
    }

    public static void signInToken(String token) {
        mAuthorizationToken = token;
        Log.i(TAG, "signInToken()");
        SharedPreferencesUtils.saveString(BaseApplication.mContext, "tag_user_token", token);
    }

    /**
     * account must not be null, because its user name is read for the log line before saving.
     */
    public static void signIn(UserBean account) {
        mAccount = account;
        Log.i(TAG, "signIn() --- " + account.getUserName());
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_bean", account);
    }

    /**
     * Same field and key as signIn, but without the log line, so account is not dereferenced here.
     */
    public static void updateAccountInfo(UserBean account) {
        mAccount = account;
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_bean", account);
    }

    public static void saveEnrollInfo(EnrollBean enrollBean){
        mEnrollBean = enrollBean;
        SharedPreferencesUtils.saveObject(BaseApplication.mContext,"enroll_bean",enrollBean);
    }

    public static void rongYunToken(String token) {
        mRongYunToken = token;
        Log.i(TAG, "rongYunToken()");
        SharedPreferencesUtils.saveString(BaseApplication.mContext, "tag_rongyun_token", token);
    }

    public static String getRongYunToken() {
        return mRongYunToken;
    }



    public static boolean login(Context context) {
        return login(context, false);
    }

    /**
     * Acts as a guard for callers. When logged in it returns true. Otherwise it may show
     * login_first, opens the login page through JumpUtil with 0, and returns false. Example: token
     * "" gives isLogin false, so the page opens and the result is false.
     */
    public static boolean login(Context context, boolean needToast) {
        if (!isLogin()) {
            if (needToast) ToastUtil.show(context.getString(R.string.login_first));
            JumpUtil.jumpToLoginPage(context, 0);
            return false;
        }
        return true;
    }

    public static void signOut() {
        mAccount = null;
        // Tokens become "" rather than null, matching the constructor's defaults. They are written
        // back below, so a later init also reads empty tokens.
        mAuthorizationToken = "";
        mRongYunToken = "";
        SharedPreferencesUtils.saveString(BaseApplication.mContext, "tag_user_token", mAuthorizationToken);
        SharedPreferencesUtils.saveLong(BaseApplication.mContext, "tag_user_token_expire_time", 0L);
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_bean", mAccount);
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_profile", null);
        SharedPreferencesUtils.saveString(BaseApplication.mContext, "tag_rongyun_token", mRongYunToken);
        Log.d("zxl", "signOut: ");
        SharedPreferencesUtils.saveObject(BaseApplication.mContext,"enroll_bean",null);
        // The in-memory enrollment bean is kept and only its id is set to 0, so getEnrollInfo
        // still returns that object after signOut.
        if(getEnrollInfo()!=null){
            getEnrollInfo().setId(0);
        }
        // The remaining stored values are reset to "" or 0, so the next user starts empty.
        // referrerId below is stored as the string "0" instead.
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"front_id_card","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"back_id_card","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"personal_photos","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"front_student","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"back_student","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"coach_name","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"school_name","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"school_image","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"total_fee","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"quasi_driving_type","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"class_type_name","");
        SharedPreferencesUtils.saveInt(BaseApplication.mContext,"combo_id",0);
        SharedPreferencesUtils.saveInt(BaseApplication.mContext,"school_id",0);
        SharedPreferencesUtils.saveInt(BaseApplication.mContext,"campus_id",0);
        SharedPreferencesUtils.saveInt(BaseApplication.mContext,"class_type_id",0);

        //推荐人id置为"0"
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"referrerId","0");
        SharedPreferencesUtils.saveInt(BaseApplication.mContext,"is_need_student_card",0);
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"idcard_name","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"idcard_num","");
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"idcard_address","");
    }


    //判断token是否过期
    public static boolean isLoginExpired() {
        long nowMills = TimeUtils.getNowMills();
        // string2Millis parses with TimeUtils' default pattern, so mExpireime has to be in that
        // format.
        long expireMills = TimeUtils.string2Millis( mExpireime);
        // Expired only when now is strictly later. Example: now 1000 ms and expiry 900 ms give 100
        // > 0, which is true; equal times give 0, which is false.
        boolean expired=(nowMills-expireMills)>0;
        return  expired;
    }



    /**
     * Cookies are kept under the "COOKIE" key, which signOut leaves untouched.
     */
    public static void saveCookie(Set<String> cookie) {
        SharedPreferencesUtils.saveStringSet(BaseApplication.mContext, "COOKIE", cookie);
    }

    public static Set<String> getCookie() {
        Log.i("zxl", "getCookie -- ");
        return SharedPreferencesUtils.getStringSet(BaseApplication.mContext, "COOKIE");
    }


}
