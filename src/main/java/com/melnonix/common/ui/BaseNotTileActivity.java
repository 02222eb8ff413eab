/*
 * Base activity for screens that draw their own title bar. onCreate builds a non-cancellable
 * loading dialog, registers the activity with ActivityManager, sets and binds the layout when one
 * is given, and then calls initView, initData and initEvent in that order. It also wraps the
 * context with the Chinese locale, reports resume and pause to the analytics library, and offers
 * status bar, dimming, calling and mini program helpers. onDestroy dismisses the dialog and drops
 * it.
 */
package com.melnonix.common.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.melnonix.common.custom.MyProgressDialog;
import com.melnonix.common.utils.ActivityManager;
import com.melnonix.common.utils.MyContextWrapper;
import com.melnonix.malustudent.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * 无标题栏的Activity父类：页面自己画标题栏（通常在透明状态栏下）。onCreate设置布局并绑定ButterKnife，
 * 然后依次调用initView、initData、initEvent。
 */
public abstract class BaseNotTileActivity extends AppCompatActivity {
    public MyProgressDialog mProgressDialog;
    /**
     * Paging state for list screens: starts at page 1 with 10 rows per page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * 使用友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the init steps, so they can already show loading.
        mProgressDialog = new MyProgressDialog(this, R.style.MyDialog);
        mProgressDialog.setCancelable(false);
        ActivityManager.getInstance().addActivity(this);
        // A layout id of 0 skips setContentView and ButterKnife, leaving the content to the init
        // steps.
        if (getContentLayout() != 0) {
            setContentView(getContentLayout());
            ButterKnife.bind(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every context this activity receives passes through MyContextWrapper with Locale.CHINA.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, Locale.CHINA));
    }

    /**
     * Description [这里介绍是否隐藏状态栏]
     *
     * @param enable
     */
    protected void hideState(boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only adds the translucent status flag; passing false does not clear a flag set
            // earlier.
            if (enable) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 谷歌原生的设置 状态栏图标（和字体）颜色了
     *
     * @param activity
     * @param dark     状态栏字体（和图标）颜色，true为黑色字体，false为白色字体
     */
    protected void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // Both branches lay content out under the status bar; the light status bar flag is
            // what turns the icons dark. Each call replaces all system UI flags on the decor view.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void showBlackLoading() {
        // After onDestroy the dialog is null, so late calls return without showing anything.
        if (mProgressDialog == null) {
            return;
        }
        mProgressDialog.setMessage(getResources().getString(R.string.wait));
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    protected void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        // Without the CALL_PHONE permission the call is dropped silently, and no permission
        // request is made here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * 微信小程序跳转：打开小程序的path页面，query为页面参数
     */
    public void skipMiniApplet(String path, String query) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        // For example, path pages/index with query id=5 opens pages/index?id=5.
        req.path = path + "?" + query;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dismissing first means no dialog is left on a finished window; setting null turns
            // later showBlackLoading calls into no-ops.
            mProgressDialog = null;
        }
        super.onDestroy();
    }
}
