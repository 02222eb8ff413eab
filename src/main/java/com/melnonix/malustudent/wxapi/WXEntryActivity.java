/*
 * Handles WeChat SDK responses. When a mini-program launch returns, the static paidType decides
 * what follows: saving an enrollment or VIP flag in prefs, closing this screen, or opening
 * MainActivity (with orderId for type 3). Callers must set paidType, and orderId for type 3,
 * before the launch. Share-message responses just finish, and any other type goes to the parent
 * handler.
 */
package com.melnonix.malustudent.wxapi;

import android.util.Log;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.utils.ActivityManager;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.activity.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    private static String TAG = "zxl/WXEntryActivity";
    /**
     * Static, so it is shared by every instance and keeps its last value. A value outside 0–3
     * matches no case, and the activity then stays open.
     */
    public static int paidType = 0;//0：注册、1：vip  2:点播，3:录播
    /**
     * Read only by case 3.
     */
    public static String orderId = "";

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e(TAG, "onResp -- " + baseResp.getType());
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            String errStr = ((WXLaunchMiniProgram.Resp) baseResp).errStr;
            Log.e(TAG, "onResp -- " + extMsg + "    errStr -- " + errStr + "    paidType -- " + paidType);

            // errStr is only logged here, so the chosen branch runs whether or not the
            // mini-program reported an error.
            switch (paidType) {
                case 0://注册
                    PrefsUtil.setIsEnroll(this, 1);
                    IntentUtil.get().goActivity(this, MainActivity.class);
                    ActivityManager.getInstance().exit();
                    break;
                case 1://VIP
                    PrefsUtil.setInt(this, "QuestionsVip", 1);
                    finish();
                    break;
                case 2://点播
                    finish();
                    break;
                case 3://录播
                    ActivityManager.getInstance().exit();
                    MainActivity.newInstance(this, 1, orderId);
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
        } else {
            super.onResp(baseResp);
        }
    }

}
