/*
 * Shows an HTML document fetched from the server in a WebView, under a title taken from the
 * launching intent. newInstance puts a title and a configuration type into the intent. initView
 * reads both and asks APIManager for the configuration of that type, and the string result is
 * rendered as HTML. A failed request is ignored, so the page stays blank.
 */
package com.melnonix.malustudent.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;

import org.json.JSONObject;

public class AgreementWebViewActivity extends BaseActivity  {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    String type;



    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // type is the key sent to APIManager; if the extra is absent it is null and is passed on
        // as null.
        type=getIntent().getStringExtra("type");
        getConfiguration();
    }

    void getConfiguration(){
        APIManager.getInstance().getConfiguration(this, type, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                // The result is treated as markup, not as a URL, and is loaded with no base URL,
                // so relative references inside it have no page address to resolve against.
                webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }




    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }



    /**
     * The orderId argument becomes the on-screen title, and url becomes the type extra that
     * initView reads.
     */
    public static void newInstance(Activity context, String orderId, String url) {
        Intent intent = new Intent(context, AgreementWebViewActivity.class);
        intent.putExtra("title", orderId);
        intent.putExtra("type", url);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }



    @Override
    protected void initEvent() {

    }




}
