/*
 * Starts payments through a lazily created singleton that offers two routes. startWechatPay opens
 * a WeChat mini program page whose path is read from a JSON payload. startAdaPay hands a payload
 * to the AdaPay SDK and reacts to the result. On result code "0000" the reaction depends on the
 * caller's type string: it either raises privilege flags on the stored account and saves it back
 * through AccountManager.signIn, writes a preference, or finishes the calling activity. Any other
 * result code, and any type not listed, changes nothing and leaves the activity open.
 */
package com.melnonix.malustudent.pay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.chinapnr.android.adapay.AdaPay;
import com.chinapnr.android.adapay.PayCallback;
import com.chinapnr.android.adapay.bean.PayResult;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.StudentBean;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.activity.MainActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtil {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile PayUtil instance;

    private PayUtil() {
    }

    public static PayUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (PayUtil.class) {
                if (instance == null) {
                    instance = new PayUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 微信支付
     * @param payvo 支付参数json,含小程序页面路径path
     */
    public void startWechatPay(Context context,String payvo){

        // Stays null when payvo is not valid JSON or lacks a "path" key, because getString throws
        // JSONException and the catch only prints the stack trace; the request then goes out with
        // a null path.
        String path = null;

        try {
            JSONObject jsonObject = new JSONObject(payvo);
            path = jsonObject.getString("path");
        }catch (JSONException e){
            e.printStackTrace();
        }

        Log.i("zxl","startWechatPay"+" -- "+path);

        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

        // The app id is registered with the API object before the request is sent.
        api.registerApp(appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);

    }

    /**
     * 汇付天下支付插件
     * @param activity 当前页面
     * @param payvo 支付参数
     * @param type 支付来源类型
     */
    public void startAdaPay(Activity activity , String payvo,String type){

        // type is captured by the callback and compared with equals on the success path, so it
        // must be non-null there.
        AdaPay.doPay(activity,payvo, new PayCallback() {
            @Override
            public void onPayment(PayResult payResult) {
                Log.i("zxl","PayResult"+" -- "+payResult.getOrderNo()
                        +"  返回码 -- "+payResult.getResultCode()
                        +"  返回结果描述 -- "+payResult.getResultMsg()+"  data -- "+type);

                // Each branch repeats the "0000" check and the first matching type wins; for
                // example, type "examroom" with "0000" stores 0 under exam_room_vip and then
                // closes the activity.
                if (payResult.getResultCode().equals("0000") && type.equals("subject_one_bank")){//科目一题库支付成功

                    // Reads the account, sets the student's question privilege to 1, attaches the
                    // student to the account and writes it back through signIn.
                    UserBean account = AccountManager.getAccountInfo();

                    StudentBean studentBean = AccountManager.getAccountInfo().getStudent();
                    studentBean.setIsQuestionsPrivilege(1);
                    account.setStudent(studentBean);
                    AccountManager.signIn(account);

                }else if (payResult.getResultCode().equals("0000") && type.equals("subject_four_bank")){//科目四题库支付成功
                    UserBean account = AccountManager.getAccountInfo();

                    StudentBean studentBean = AccountManager.getAccountInfo().getStudent();
                    studentBean.setIsQuestionsPrivilege(1);
                    account.setStudent(studentBean);
                    AccountManager.signIn(account);

                }else if (payResult.getResultCode().equals("0000") && type.equals("enroll")){//招生详情支付成功
                    // The enroll flow opens MainActivity before finishing the activity that paid.
                    IntentUtil.get().goActivity(activity, MainActivity.class);
                    activity.finish();
                } else if (payResult.getResultCode().equals("0000") && type.equals("examroom")){//考场支付成功
                    SharedPreferencesUtils.saveInt(activity,"exam_room_vip",0);
                    activity.finish();
                } else if (payResult.getResultCode().equals("0000") && type.equals("myorder")){//重新支付成功
                    activity.finish();
                } else if (payResult.getResultCode().equals("0000") && type.equals("roadpractice")){//路考陪练支付成功
                    activity.finish();
                } else if (payResult.getResultCode().equals("0000") && type.equals("vipsetmeal")){//会员套餐支付成功
                    // The membership purchase sets both student privileges and the account's VIP
                    // flag, then saves them in a single signIn call.
                    UserBean account = AccountManager.getAccountInfo();

                    StudentBean studentBean = AccountManager.getAccountInfo().getStudent();
                    studentBean.setIsQuestionsPrivilege(1);
                    studentBean.setIsPlatformUsePrivilege(1);
                    account.setIsVip(1);
                    account.setStudent(studentBean);

                    AccountManager.signIn(account);

                    activity.finish();
                }

            }
        });
    }

}
