/*
 * Opens a URL passed in the launching intent in a WebView, under a given title. newInstance stores
 * the title and the URL as extras. initData reads them and calls showData, which configures the
 * WebView and starts loading. The back button finishes the activity.
 */
package com.melnonix.malustudent.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;

public class BannerWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    String url;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        url=getIntent().getStringExtra("url");
        Log.e("TAG", "initData: "+url );
        showData();
    }

    private void showData() {
        WebSettings settings = webview.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        settings.setJavaScriptEnabled(true);

        // Besides running JavaScript, the page may read file: URLs. Because mixed content is
        // always allowed, an HTTPS page may also load HTTP subresources.
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // No WebViewClient is set, so link navigations from the page are handed to the system
        // instead of staying in this WebView.
        webview.loadUrl(url);
        webview.setWebChromeClient(new webChromeClient());
    }

    /**
     * Only defers to WebChromeClient's default progress handling.
     */
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEvent() {

    }


    /**
     * The orderId argument becomes the title extra shown in tvTitle, and url is the address
     * initData loads.
     */
    public static void newInstance(Activity context, String orderId, String url) {
        Intent intent = new Intent(context, BannerWebViewActivity.class);
        intent.putExtra("title", orderId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
