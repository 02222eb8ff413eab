/*
 * Starts app pages by implicit intent: each method builds an Intent that carries only an
 * ActionUtil action, adds any extras the page reads, and calls startActivity on the given context.
 * No component class is named, so Android finds the page by the action it declares. Extras travel
 * by key, so each receiving page must read the same key the sender used here.
 */
package com.melnonix.baselib.util;

import android.content.Context;
import android.content.Intent;

/**
 * 此处使用隐式意图跳转
 */
public class JumpUtil {

    /**
     * 跳转登陆界面
     */
    public static void jumpToLoginPage(Context context,int position){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_LOGIN);
        // Login stores position under ACTION_MAIN_KEY, the same key jumpToMainPage uses, rather
        // than a login-specific key, so the login page must read it there.
        intent.putExtra(ActionUtil.ACTION_MAIN_KEY,position);
        context.startActivity(intent);
    }

    /**
     * 跳转忘记密码页面
     * @param position  跳转标识
     */
    public static void jumpToForgetPasswordPage(Context context,int position){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_FORGETPASSWORD);
        // Unlike the login and main jumps, position goes under ACTION_FORGETPASSWORD_KEY, so the
        // forgot-password page reads a different key.
        intent.putExtra(ActionUtil.ACTION_FORGETPASSWORD_KEY,position);
        context.startActivity(intent);
    }

    /**
     * 跳转主界面
     */
    public static void jumpToMainPage(Context context,int position){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_MAIN);
        intent.putExtra(ActionUtil.ACTION_MAIN_KEY,position);
        context.startActivity(intent);
    }

    /**
     * 跳转地址管理界面
     */
    public static void jumpToAddressPage(Context context){
        Intent intent = new Intent();
        // Pages opened without extras, like this one, receive only the action, so nothing in the
        // intent tells them which item or tab to show.
        intent.setAction(ActionUtil.ACTION_ADDRESS);
        context.startActivity(intent);
    }

    /**
     * 跳转退款界面
     */
    public static void jumpToRefundPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_REFUND);
        context.startActivity(intent);
    }

    /**
     * 跳转收藏界面
     */
    public static void jumpToCollectPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_COLLECT);
        context.startActivity(intent);
    }

    /**
     * 跳转设置界面
     */
    public static void jumpToSettingPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_SETTING);
        context.startActivity(intent);
    }

    /**
     * 跳转我的订单界面
     */
    public static void jumpToOrderPage(Context context,int positon){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_ORDER);
        intent.putExtra(ActionUtil.ACTION_ORDER_KEY,positon);
        context.startActivity(intent);
    }

    /**
     * 跳转商品详情界面
     * @param uuid 商品唯一标识
     */
    public static void jumpToCommodityPage(Context context, String uuid){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_COMMODITY);
        // A null uuid is still put as an extra, and the receiving page then reads null under
        // ACTION_COMMODITY_KEY.
        intent.putExtra(ActionUtil.ACTION_COMMODITY_KEY,uuid);
        context.startActivity(intent);
    }

    /**
     * 跳转结算界面
     */
    public static void jumpToPayPage(Context context,String price,String oderId){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_PAY);
        // PAY_PRICE and ORDER_ID are literal keys, not ActionUtil constants, so the checkout page
        // must use these exact strings. The price travels as a String, not a number.
        intent.putExtra("PAY_PRICE",price);
        intent.putExtra("ORDER_ID",oderId);

        context.startActivity(intent);
    }

    /**
     * 跳转评价界面
     */
    public static void jumpToEvaluationPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_EVALUATION);
        context.startActivity(intent);
    }

    /**
     * 跳转隐私协议
     */
    public static void jumpToPryvacyPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_PRIVACY);
        context.startActivity(intent);
    }

    /**
     * 跳转服务协议
     */
    public static void jumpToServiceAgreementPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_SERVICE_AGREEMENT);
        context.startActivity(intent);
    }

}
