/*
 * Holds text parameters handed back from a web page's JavaScript, such as an action, a target
 * route, refresh and callback flags, a timestamp and a signature. Every field is a String that is
 * set and read through plain accessors with no parsing, so flags like isBackNeedRefresh must be
 * read as text. toString lists the fields for display.
 */
package com.melnonix.malustudent.model;

/**
 * Js传回来的参数类
 */

public class JsOutBean {

    /**
     * action
     */
    private String action;

    /**
     * 返回webview需要刷新
     */
    private String isBackNeedRefresh;

    /**
     * 需要跳转的路由
     */
    private String url;

    /**
     * 是否需要回调
     */
    private String needCallBack;
    /**
     * This field is separate from needCallBack above and differs only in the case of one letter.
     * Each has its own getter and setter, so a value set through one pair is not visible through
     * the other.
     */
    private String needCallback;

    /**
     * H5运营位缓存
     */
    private String isRefreshPageIndexDic;

    /**
     * 是否是二维码扫描进来的
     */
    private String scanFromOthers;

    /**
     * 合作方code
     */
    private String cooperationCode;

    /**
     * 时间戳
     */
    private String timeStamp;


    /**
     * 签名
     */
    private String publicMD5;

    /**
     * userCard
     */
    private String userCard;

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public String getScanFromOthers() {
        return scanFromOthers;
    }

    public void setScanFromOthers(String scanFromOthers) {
        this.scanFromOthers = scanFromOthers;
    }

    public String getCooperationCode() {
        return cooperationCode;
    }

    public void setCooperationCode(String cooperationCode) {
        this.cooperationCode = cooperationCode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The signature and timestamp are only stored here; this class computes and checks nothing
     * with them.
     */
    public String getPublicMD5() {
        return publicMD5;
    }

    public void setPublicMD5(String publicMD5) {
        this.publicMD5 = publicMD5;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Held as a String, so the flag stays text and any true or false meaning is left to the code
     * that reads it.
     */
    public String getIsBackNeedRefresh() {
        return isBackNeedRefresh;
    }

    public void setIsBackNeedRefresh(String isBackNeedRefresh) {
        this.isBackNeedRefresh = isBackNeedRefresh;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNeedCallBack() {
        return needCallBack;
    }

    public void setNeedCallBack(String needCallBack) {
        this.needCallBack = needCallBack;
    }

    public String getNeedCallback() {
        return needCallback;
    }

    public void setNeedCallback(String needCallback) {
        this.needCallback = needCallback;
    }

    public String getIsRefreshPageIndexDic() {
        return isRefreshPageIndexDic;
    }

    public void setIsRefreshPageIndexDic(String isRefreshPageIndexDic) {
        this.isRefreshPageIndexDic = isRefreshPageIndexDic;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, so a null field prints as 'null' and cannot be told
        // apart from the text null. The order follows the field declarations from action to
        // publicMD5.
        return "JsOutBean{" +
                "action='" + action + '\'' +
                ", isBackNeedRefresh='" + isBackNeedRefresh + '\'' +
                ", url='" + url + '\'' +
                ", needCallBack='" + needCallBack + '\'' +
                ", needCallback='" + needCallback + '\'' +
                ", isRefreshPageIndexDic='" + isRefreshPageIndexDic + '\'' +
                ", scanFromOthers='" + scanFromOthers + '\'' +
                ", cooperationCode='" + cooperationCode + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", publicMD5='" + publicMD5 + '\'' +
                '}';
    }
}
