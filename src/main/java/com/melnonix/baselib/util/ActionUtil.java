/*
 * Defines the action strings and extra keys that JumpUtil sets on implicit intents, so that
 * senders and receiving pages share one spelling of each.
 */
package com.melnonix.baselib.util;

/**
 * 用于进入控制
 */
public class ActionUtil {
    /**
     * An activity must declare this same action string in its intent filter to be started by the
     * matching JumpUtil method.
     */
    public static final String ACTION_LOGIN = "com.melnonix.student.login";
    public static final String ACTION_FORGETPASSWORD = "com.wudou.forgetpassword";
    public static final String ACTION_MAIN = "com.melnonix.main";
    public static final String ACTION_ADDRESS = "com.wudou.address";
    public static final String ACTION_REFUND = "com.wudou.refund";
    public static final String ACTION_COLLECT = "com.wudou.collect";
    public static final String ACTION_SETTING = "com.wudou.setting";
    public static final String ACTION_ORDER = "com.wudou.order";
    public static final String ACTION_PAY = "com.wudou.checkoutcounter";
    public static final String ACTION_EVALUATION = "com.wudou.evaluation";
    public static final String ACTION_COMMODITY = "com.wudou.commodity";
    public static final String ACTION_REGISTER = "com.wudou.register";
    public static final String ACTION_PRIVACY = "com.wudou.privacy";
    public static final String ACTION_SERVICE_AGREEMENT = "com.wudou.service.agreement";


    /**
     *  Activity跳转数据key
     */
    public static final String ACTION_COMMODITY_KEY = "commodity_uuid";
    public static final String ACTION_ORDER_KEY = "order_position";
    /**
     * Shared by jumpToLoginPage and jumpToMainPage, so both the login and main pages read their
     * int position under "position".
     */
    public static final String ACTION_MAIN_KEY = "position";
    public static final String ACTION_FORGETPASSWORD_KEY = "com.wudou.forgetpassword.key";
}
