/*
 * Static accessors for the app's settings and the signed-in user over SharedPreferencesUtils, most
 * bound to one fixed key with a default used when the key is absent. setUser writes the profile
 * keys, then builds a baselib UserBean with its student record and passes it, and any enrolment,
 * to AccountManager. setToken and setRongYunToken also go through AccountManager, and setToken
 * refreshes EasyHttp's common headers. removeUser signs out through AccountManager and blanks the
 * profile keys.
 */
package com.melnonix.common;

import android.content.Context;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.model.UserBean;

/**
 * The app's settings and the signed-in user, in the same preferences file and under the same keys as
 * baselib's AccountManager, so that every screen sees one login.
 */
public class PrefsUtil {

    /**
     * Missing keys read as an empty string, not null.
     */
    public static String getString(Context context, String key) {
        return SharedPreferencesUtils.getString(context, key, "");
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferencesUtils.saveString(context, key, value);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferencesUtils.saveInt(context, key, value);
    }

    /**
     * userId is kept as text; removeUser sets it to an empty string.
     */
    public static String getUserId(Context context) {
        return getString(context, "userId");
    }

    public static void setUserId(Context context, String userId) {
        setString(context, "userId", userId);
    }

    /** Keeps the user's profile, and hands the user to AccountManager as well. */
    public static void setUser(Context context, UserBean user) {
        // The id is kept as text here; the later parseInt requires it to be numeric.
        setUserId(context, user.getId() + "");
        setString(context, "nickname", user.getNickname());
        setString(context, "avatar", user.getAvatar());
        setString(context, "mobile", user.getMobile());
        setString(context, "idCard", user.getIdCard());
        setString(context, "schoolName", user.getSchoolName());
        // QuestionsVip is stored as an int and later copied into the student record's question
        // privilege.
        setInt(context, "QuestionsVip", user.getQuestionsVip());
        setIsEnroll(context, user.getIsEnroll());
        // A schoolId of 0 leaves any schoolId stored earlier in place.
        if (user.getSchoolId() != 0) {
            setSchoolId(context, user.getSchoolId() + "");
        }
        // The fully qualified name separates baselib's UserBean from the imported malustudent
        // UserBean passed in.
        com.melnonix.baselib.data.UserBean account = new com.melnonix.baselib.data.UserBean();
        // Integer.parseInt throws NumberFormatException for a non-numeric id, after the profile
        // keys above have already been written.
        account.setId(Integer.parseInt(user.getId()));
        account.setNickName(user.getNickname());
        account.setAvatar(user.getAvatar());
        account.setPhone(user.getMobile());
        account.setIdCard(user.getIdCard());
        account.setName(user.getName());
        account.setSchoolId(user.getSchoolId());
        // the student record too: the other generation's screens read its id, name and question-bank privilege
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The Gson round trip copies the fields whose JSON names match StudentBean's; a null
        // student yields an empty record with zero ids, so the account always has one.
        com.melnonix.baselib.data.StudentBean student = user.getStudent() == null ? new com.melnonix.baselib.data.StudentBean()
                : gson.fromJson(gson.toJson(user.getStudent()), com.melnonix.baselib.data.StudentBean.class);
        // Set after the copy, so the stored QuestionsVip wins over any value the copy brought.
        student.setIsQuestionsPrivilege(user.getQuestionsVip());
        // The student goes in before updateAccountInfo, so AccountManager receives the full
        // account.
        account.setStudent(student);
        AccountManager.updateAccountInfo(account);
        // and the paid enrolment, which the other generation's subject, log and service screens read
        if (user.getEnroll() != null) {
            // With no enrolment, saveEnrollInfo is not called at all.
            AccountManager.saveEnrollInfo(user.getEnroll());
        }
    }

    /** Signs out: the user, the tokens and the profile are gone. */
    public static void removeUser(Context context) {
        // AccountManager signs out first; the keys below are then blanked rather than removed, so
        // readers get empty strings or 0.
        AccountManager.signOut();
        setUserId(context, "");
        setString(context, "nickname", "");
        setString(context, "avatar", "");
        setString(context, "mobile", "");
        setString(context, "idCard", "");
        setString(context, "schoolName", "");
        setInt(context, "QuestionsVip", 0);
        setIsEnroll(context, 0);
        // The platform-partner flag is cleared too, though setUser never writes it.
        setIsPlatformPartner(context, "");
    }

    public static String getToken(Context context) {
        // Reads tag_user_token directly, while setToken leaves storing to
        // AccountManager.signInToken.
        return SharedPreferencesUtils.getString(context, "tag_user_token", "");
    }

    public static void setToken(Context context, String token) {
        AccountManager.signInToken(token);
        // The headers are refreshed here so later EasyHttp requests carry the new token.
        setHttpHeaders(token);
    }

    /** The common headers of EasyHttp's requests, as the other generation's login sets them. */
    public static void setHttpHeaders(String token) {
        // A new HttpHeaders object is built on each call and handed to addCommonHeaders.
        com.zhouyou.http.model.HttpHeaders headers = new com.zhouyou.http.model.HttpHeaders();
        headers.put("token", token);
        // platform and application are fixed, so every request is tagged as the android STUDENT
        // app.
        headers.put("platform", "android");
        headers.put("application", "STUDENT");
        // version is the installed app's version name from AppUtils.
        headers.put("version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        com.zhouyou.http.EasyHttp.getInstance().addCommonHeaders(headers);
    }

    public static String getRongYunToken(Context context) {
        // Reads tag_rongyun_token; setRongYunToken passes the token to AccountManager instead of
        // writing a key here.
        return SharedPreferencesUtils.getString(context, "tag_rongyun_token", "");
    }

    public static void setRongYunToken(Context context, String token) {
        AccountManager.rongYunToken(token);
    }

    public static int getIsEnroll(Context context) {
        // isEnroll reads 0 until setUser or setIsEnroll writes it.
        return SharedPreferencesUtils.getInt(context, "isEnroll", 0);
    }

    public static void setIsEnroll(Context context, int isEnroll) {
        setInt(context, "isEnroll", isEnroll);
    }

    /**
     * Returns the int stored by setUser: 0 when absent or after removeUser.
     */
    public static int isQuestionsVip(Context context) {
        return SharedPreferencesUtils.getInt(context, "QuestionsVip", 0);
    }

    public static String getIsPlatformPartner(Context context) {
        // Read as text; removeUser resets it to an empty string.
        return getString(context, "isPlatformPartner");
    }

    public static void setIsPlatformPartner(Context context, String value) {
        setString(context, "isPlatformPartner", value);
    }

    public static String getReferrerId(Context context) {
        // referrerId and htmlUrl are plain text keys that read empty until set, and removeUser
        // leaves them as they are.
        return getString(context, "referrerId");
    }

    public static void setReferrerId(Context context, String referrerId) {
        setString(context, "referrerId", referrerId);
    }

    public static String getHtmlUrl(Context context) {
        return getString(context, "htmlUrl");
    }

    public static void setHtmlUrl(Context context, String url) {
        setString(context, "htmlUrl", url);
    }

    public static void setSchoolId(Context context, String schoolId) {
        // setUser calls this only for non-zero ids; nothing here reads schoolId back.
        setString(context, "schoolId", schoolId);
    }

    /** The number of the question bank in use ("1" until another one is downloaded). */
    public static String getDbName(Context context) {
        return SharedPreferencesUtils.getString(context, "dbName", "1");
    }

    public static void setDbName(Context context, String dbName) {
        setString(context, "dbName", dbName);
    }

    /** The licence type the questions are for (xc car, kc bus, hc truck, mtc motorcycle). */
    public static String getCarTypeKey(Context context) {
        return SharedPreferencesUtils.getString(context, "car_type_key", "xc");
    }

    public static String getVipExpireTime(Context context) {
        // Unlike most getters here, a missing expiry time reads as null, not an empty string.
        return SharedPreferencesUtils.getString(context, "vipExpireTime", null);
    }

    public static void setVipExpireTime(Context context, String time) {
        setString(context, "vipExpireTime", time);
    }

    public static String getVipBeingExpireDays(Context context) {
        return getString(context, "vipBeingExpireDays");
    }

    public static void setVipBeingExpireDays(Context context, String days) {
        // Days are stored as text, not as a number.
        setString(context, "vipBeingExpireDays", days);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform defines no status_bar_height dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getFontSize(Context context) {
        // The font size defaults to 2 when never set.
        return SharedPreferencesUtils.getInt(context, "fontSize", 2);
    }

    /**
     * Writes the same fontSize key that getFontSize reads.
     */
    public static void setFontSiz(Context context, int size) {
        setInt(context, "fontSize", size);
    }

    public static int getIsNight(Context context) {
        return SharedPreferencesUtils.getInt(context, "isNight", 0);
    }

    public static void setIsNight(Context context, int isNight) {
        // isNight and isAuto are ints defaulting to 0.
        setInt(context, "isNight", isNight);
    }

    public static int getIsAuto(Context context) {
        return SharedPreferencesUtils.getInt(context, "isAuto", 0);
    }

    public static void setIsAuto(Context context, int isAuto) {
        setInt(context, "isAuto", isAuto);
    }

    public static boolean isAutoMove(Context context) {
        // autoMove is stored as a boolean, unlike the int flags isNight and isAuto.
        return SharedPreferencesUtils.getBoolean(context, "autoMove", false);
    }

    public static void setAutoMove(Context context, boolean autoMove) {
        SharedPreferencesUtils.saveBoolean(context, "autoMove", autoMove);
    }

    /**
     * This and the following pairs each keep one int position under their own key, 0 until set;
     * the Vip variants use separate keys, so their positions move independently.
     */
    public static int getCurrentSequence1(Context context) {
        return SharedPreferencesUtils.getInt(context, "currentSequence1", 0);
    }

    public static void setCurrentSequence1(Context context, int position) {
        setInt(context, "currentSequence1", position);
    }

    public static int getCurrentSequence4(Context context) {
        return SharedPreferencesUtils.getInt(context, "currentSequence4", 0);
    }

    public static void setCurrentSequence4(Context context, int position) {
        setInt(context, "currentSequence4", position);
    }

    public static int getCurrentSequence1Vip(Context context) {
        return SharedPreferencesUtils.getInt(context, "currentSequence1Vip", 0);
    }

    public static void setCurrentSequence1Vip(Context context, int position) {
        setInt(context, "currentSequence1Vip", position);
    }

    public static int getCurrentSequence4Vip(Context context) {
        return SharedPreferencesUtils.getInt(context, "currentSequence4Vip", 0);
    }

    public static void setCurrentSequence4Vip(Context context, int position) {
        setInt(context, "currentSequence4Vip", position);
    }

    /**
     * jxkt, kqmj, ychj and zhkd follow the same pattern, with one key per suffix 1 or 4.
     */
    public static int getJxkt1(Context context) {
        return SharedPreferencesUtils.getInt(context, "jxkt1", 0);
    }

    public static void setJxkt1(Context context, int position) {
        setInt(context, "jxkt1", position);
    }

    public static int getJxkt4(Context context) {
        return SharedPreferencesUtils.getInt(context, "jxkt4", 0);
    }

    public static void setJxkt4(Context context, int position) {
        setInt(context, "jxkt4", position);
    }

    public static int getKqmj1(Context context) {
        return SharedPreferencesUtils.getInt(context, "kqmj1", 0);
    }

    public static void setKqmj1(Context context, int position) {
        setInt(context, "kqmj1", position);
    }

    public static int getKqmj4(Context context) {
        return SharedPreferencesUtils.getInt(context, "kqmj4", 0);
    }

    public static void setKqmj4(Context context, int position) {
        setInt(context, "kqmj4", position);
    }

    public static int getYchj1(Context context) {
        return SharedPreferencesUtils.getInt(context, "ychj1", 0);
    }

    public static void setYchj1(Context context, int position) {
        setInt(context, "ychj1", position);
    }

    public static int getYchj4(Context context) {
        return SharedPreferencesUtils.getInt(context, "ychj4", 0);
    }

    public static void setYchj4(Context context, int position) {
        setInt(context, "ychj4", position);
    }

    public static int getZhkd1(Context context) {
        return SharedPreferencesUtils.getInt(context, "zhkd1", 0);
    }

    public static void setZhkd1(Context context, int position) {
        setInt(context, "zhkd1", position);
    }

    public static int getZhkd4(Context context) {
        return SharedPreferencesUtils.getInt(context, "zhkd4", 0);
    }

    public static void setZhkd4(Context context, int position) {
        setInt(context, "zhkd4", position);
    }
}
