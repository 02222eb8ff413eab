/*
 * Shows a customer-service screen. A WebView loads the common-problems page under the HTML base
 * URL from PrefsUtil, and the screen offers entries for a phone call, online chat, complaints,
 * other services and raising a question. At start it also asks APIManager for two configuration
 * values, a contact phone and a server id, and stores each in a field when its callback arrives.
 * The call entry opens a confirmation dialog only once the phone value is present. Confirming runs
 * a CALL_PHONE runtime permission check, and onRequestPermissionsResult passes the answer through
 * doNext to callPhone. The other entries send users with no stored user id to LoginActivity first.
 */
package com.melnonix.malustudent.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.m7.imkfsdk.KfStartHelper;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.api.APIManager;
import com.moor.imkf.requesturl.RequestUrl;

import org.json.JSONObject;

/**
 * 类说明: 服务中心
 */
public class ServiceCenterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webview;
    /**
     * Contact phone from the "CONTACT_WAY" configuration. It stays null until getPhone's success
     * callback runs, and while null the call entry does nothing.
     */
    private String phone;
    private String id;
    /**
     * Request code that marks the CALL_PHONE request, so onRequestPermissionsResult and doNext can
     * recognise its answer.
     */
    private static final int CALL_CODE = 159;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_service_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("客服中心");
        // showData starts the loading overlay and the page load. The two configuration requests
        // are asynchronous, so phone and id may still be null right after initView returns.
        showData();
        getPhone();
        getId();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    private void showData() {
        showBlackLoading();
        WebSettings webSettings = webview.getSettings();
        //如果访问的页面中有Javascript，则WebView必须设置支持Java
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问通过文件传递进来的URL。设置完上面这些属性后就可以打开了
        webSettings.setAllowFileAccess(true);
        Log.e("TAG", "showData: "+PrefsUtil.getHtmlUrl(this)+"/commonProblem");
        // The page address is the stored base URL followed by "/commonProblem".
        webview.loadUrl(PrefsUtil.getHtmlUrl(this)+"/commonProblem");

        // This client closes the loading overlay that showBlackLoading opened, once the page
        // reports full progress.
        webview.setWebChromeClient(new webChromeClient());
    }

    void getPhone() {
        // The "CONTACT_WAY" value arrives as a String. On failure nothing is stored, so phone
        // stays null and the call dialog can't be opened.
        APIManager.getInstance().getConfiguration(this, "CONTACT_WAY", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String phones) {
                phone = phones;
            }


            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    void getId() {
        // Same pattern for "SERVER_ID"; the value only lands in the id field.
        APIManager.getInstance().getConfiguration(this, "SERVER_ID", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String ids) {
                id = ids;
            }


            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * Shows the dialog first, then replaces its window content with R.layout.dialog. It looks up
     * the title, phone text and buttons through that window, because they belong to the dialog
     * layout and not to the activity's layout.
     */
    void setDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView title = window.findViewById(R.id.tv_title);
        Button cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView content = window.findViewById(R.id.textView55);
        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        content.setText(phone);
        cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is gone whether the call starts now or waits on
                // the permission prompt.
                alertDialog.dismiss();
                // Before Android 6.0 (API 23), permissions are granted at install time, so the
                // call goes straight through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ServiceCenterActivity.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // No call is placed here. The user's answer comes back later in
                        // onRequestPermissionsResult under CALL_CODE.
                        ServiceCenterActivity.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                                CALL_CODE);//自定义的code

                        shouldShowRequestPermissionRationale(
                                Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only CALL_CODE is acted on; any other request code is ignored after the superclass has
        // seen it.
        switch (requestCode) {
            case CALL_CODE:
                doNext(requestCode, grantResults);
                break;
            default:
                break;
        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CALL_CODE:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as denied and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(phone);
                } else {
                    ToastUtil.ToastInfo(this, "请同意获取通话权限");
                }
                break;
            default:
                break;
        }
    }
    @OnClick({R.id.iv_back, R.id.ll_kfdh, R.id.ll_zxkf, R.id.ll_tsjy,R.id.ll_qtfw, R.id.tv_qtwt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kfdh:
                // A tap before the CONTACT_WAY response arrives, or after that request failed,
                // does nothing.
                if (phone != null) {
                    setDialog();
                }
                break;
            case R.id.ll_zxkf:
                // An empty stored user id means no one is logged in. Chat, other services,
                // complaints and questions all redirect to LoginActivity in that case.
                if (PrefsUtil.getUserId(this).equals("")) {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                } else {

                    KfStartHelper helper = new KfStartHelper(ServiceCenterActivity.this);
                    // Points the chat SDK at its ALIYUN_REQUEST base before the chat starts.
                    RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
                       // The display name is the stored nickname. If the nickname is empty, it is
                       // "示例驾校" plus the user id, so user id "42" gives "示例驾校42".
                       helper.initSdkChat("YOUR_ACCESS_ID", PrefsUtil.getString(this,"nickname").equals("")?"示例驾校"+PrefsUtil.getUserId(this):PrefsUtil.getString(this,"nickname"), PrefsUtil.getUserId(this));

                }
                break;
                case R.id.ll_qtfw:
                    if (PrefsUtil.getUserId(this).equals("")) {
                        IntentUtil.get().goActivity(ServiceCenterActivity.this, LoginActivity.class);
                    } else {
                        // An enrol flag of 0 blocks this feature with a toast; any other value
                        // opens NewOtherServiceActivity.
                        if (PrefsUtil.getIsEnroll(this) == 0) {
                            ToastUtil.ToastInfo(this, "未报名不可使用此功能");
                        } else {
                            IntentUtil.get().goActivity(this, NewOtherServiceActivity.class);
                        }
                    }
                    break;
                case R.id.ll_tsjy:
                if (PrefsUtil.getUserId(this).equals("")) {
                    IntentUtil.get().goActivity(ServiceCenterActivity.this, LoginActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, ComplaintsActivity.class);
                }
                break;
            case R.id.tv_qtwt:
                if (PrefsUtil.getUserId(this).equals("")) {
                    IntentUtil.get().goActivity(ServiceCenterActivity.this, LoginActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, RaiseQuestionActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 监听网页加载进度，加载完成后关闭加载框
     */
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hides the overlay only at exactly 100, so a page that never reports full progress
            // leaves it showing.
            if (newProgress == 100) {
                hideProgressDialog();
            }
        }
    }
}
