/*
 * Loads a URL from the launching intent in a WebView and exposes this activity to the page as the
 * JavaScript object oAction. When the page calls oAction.postMessage with JSON, the message
 * becomes a JsOutBean stamped with the time, a hash of a key plus that time, a cooperation code
 * and the stored idCard. The bean is sent back through the page's callBack function, but only
 * while the WebView still shows the launch URL's origin.
 */
package com.melnonix.malustudent.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.MD5;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.JsOutBean;

import java.util.Date;

public class DuoLunWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String url;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        url=getIntent().getStringExtra("url");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.loadUrl(url);
        mWebView.addJavascriptInterface(this, "oAction");
        // A plain WebViewClient keeps link navigations inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
    }



    /**
     * WebView calls this on a background thread, not the UI thread, which is why the reply is
     * posted with runOnUiThread. A message containing showLog anywhere in its text is dropped.
     */
    @JavascriptInterface
    public void postMessage(String json) {
        if (json.contains("showLog")) {
            return;
        }
        String timeStamp = new Date().getTime() + "";
        JsOutBean bean = JSONObject.parseObject(json, JsOutBean.class);
        bean.setScanFromOthers("1");
        bean.setCooperationCode("YOUR_COOPERATION_CODE");
        bean.setTimeStamp(timeStamp);
        // The hash input is the key followed by the millisecond timestamp string; for a time of
        // 1234, the key with 1234 appended is hashed. The same timeStamp also goes into the bean,
        // so the page receives both.
        bean.setPublicMD5(MD5.getMD5("YOUR_PUBLIC_KEY" + timeStamp));
        bean.setUserCard(PrefsUtil.getString(this,"idCard"));
        //调用了页面写的callback方法，将返回的内容传递给页面。
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The WebView may have navigated since launch, so the bean is handed only to a
                // page whose scheme, host and port match the launch URL.
                if (!isSameOrigin(url, mWebView.getUrl())) {
                    return;
                }
                mWebView.evaluateJavascript("javascript:callBack(" + JSONObject.toJSONString(bean) + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e("TAG", "onReceiveValue: " + value);
                    }
                });
            }
        });
    }
    /**
     * Compares only the scheme and host, both case-insensitively, and the port, so two URLs that
     * differ only in path or query match. Uri.getPort returns -1 when no port is written, so a URL
     * with an explicit :443 and the same URL without it do not match. A null string, or an
     * expected URL without a scheme or host, returns false.
     */
    private static boolean isSameOrigin(String expected, String actual) {
        if (expected == null || actual == null) {
            return false;
        }
        Uri e = Uri.parse(expected);
        Uri a = Uri.parse(actual);
        return e.getScheme() != null && e.getScheme().equalsIgnoreCase(a.getScheme())
                && e.getHost() != null && e.getHost().equalsIgnoreCase(a.getHost())
                && e.getPort() == a.getPort();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The orderId argument becomes the title extra, and url is both loaded and used as the origin
     * that replies must match.
     */
    public static void newInstance(Activity context, String orderId, String url) {
        Intent intent = new Intent(context, DuoLunWebViewActivity.class);
        intent.putExtra("title", orderId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
