/*
 * Shows the membership purchase screen: a web page in a WebView under a title bar that fades from
 * transparent to opaque white as the user scrolls. initView sizes the status bar spacer, then
 * starts the VIP query and the page load. A successful query fills the button and tips text and
 * stores price. The open button later passes price to PayActivity, or opens LoginActivity when no
 * user id is stored.
 */
package com.melnonix.malustudent.activity.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.OpenVipModel;

import org.json.JSONObject;

/**
 * 会员购买界面
 */


public class OpenVipActivity extends BaseNotTileActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Assigned only in queryVIP's Success callback and passed unchanged to PayActivity.newInstance
     * when tv_open is tapped.
     */
    private String price;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("会员购买");
        // Sizes the spacer view to the status bar height and makes it fully transparent, so the
        // title bar sits below the status bar and the page shows through until scrolling starts.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.argb(0, 255, 255, 255));
        hideState(true);
        queryVIP();//请求数据
        showData();//显示webView
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // Maps scroll offset y to an alpha i by integer division over 186dp minus the status bar
        // height. Example: if 186dp is 558px and the status bar is 72px, the divisor is 486, so y
        // = 243 gives i = 127, which falls in the second branch.
        scrollView.setOnScrollChangedCallback((x, y) -> {
            //y就是滑动距离
            int i = y * 255 / (DeviceUtil.dip2px(this, 186) - PrefsUtil.getStatusBarHeight(this));
            if (i < 0) {
                rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                view.setBackgroundColor(Color.argb(0, 255, 255, 255));
                setAndroidNativeLightStatusBar(this, false);
            } else {
                // Below 122 the bars are still mostly see-through, so white title text and the
                // details_arrowleft icon are used. From 122 the title switches to dark text, the
                // arrowleft icon and a light status bar.
                if (i >= 0 && i < 122) {
                    tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    rlTitle.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.details_arrowleft);
                    setAndroidNativeLightStatusBar(this, false);
                } else if (i >= 122 && i < 255) {
                    rlTitle.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    tvTitle.setTextColor(Color.parseColor("#22272E"));
                    ivBack.setImageResource(R.mipmap.arrowleft);
                    setAndroidNativeLightStatusBar(this, true);
                } else {
                    rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    setAndroidNativeLightStatusBar(this, true);
                }
            }
        });
    }

    /**
     * 获取VIP数据
     */
    void queryVIP() {
        // The call is asynchronous. Failure does nothing, so price and both texts keep their
        // earlier values.
        APIManager.getInstance().queryVIP(this, new APIManager.APIManagerInterface.common_object<OpenVipModel>() {

            @Override
            public void Success(Context context, OpenVipModel openVipModel) {
                price = openVipModel.getPrice();
                tvOpen.setText("￥" + openVipModel.getPrice() + "开通" + "  考试我要一次通过");
                tvTips.setText("累计购买人次" + openVipModel.getVIPCount() + "，考试通过率达" + openVipModel.getPassRate());
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * 显示webView
     */
    private void showData() {
        // webChromeClient calls hideProgressDialog once the page reports 100 percent progress.
        showBlackLoading();
        //设置webView
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持Javascript
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        //加载需要显示的网页
        webView.loadUrl(PrefsUtil.getHtmlUrl(this) + "/buyVip.html");
        //设置Web视图
        webView.setWebChromeClient(new webChromeClient());
    }

    //进度条监听
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only a report of exactly 100 dismisses the dialog; intermediate progress values are
            // ignored.
            if (newProgress == 100) {
                hideProgressDialog();
            }
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_vip;
    }

    @OnClick({R.id.iv_back, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_open://开通
                // An empty stored user id is treated as not logged in, so login is shown instead
                // of payment.
                if (PrefsUtil.getUserId(this).equals("")) {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                } else {
                    PayActivity.newInstance(this, 1, "", price);
                }
                break;
        }
    }
}
