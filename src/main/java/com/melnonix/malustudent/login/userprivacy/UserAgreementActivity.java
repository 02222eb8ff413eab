/*
 * Shows the user agreement as HTML in a WebView. initView creates a UserPrivacyPresenter, attaches
 * this activity and requests the "STUDENT_USER_PROTOCOL" configuration. The presenter shows the
 * loading dialog, then passes the raw response body back through getConfiguration. The body is
 * read to text, parsed into a ConfigurationBean, and then either rendered or its message is
 * toasted.
 */
package com.melnonix.malustudent.login.userprivacy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.ConfigurationBean;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 用户协议页面
 */

public class UserAgreementActivity extends Base2MvpActivity<UserPrivacyPresenter> implements UserPrivacyContract.View {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public String getTitles() {
        return getString(R.string.user_agreement);
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setActionBarColor(View statusBar) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void initView() {
        mPresenter = new UserPrivacyPresenter();
        // Attach happens before the request, because the presenter calls showLoading on its view
        // as soon as getConfiguration runs.
        mPresenter.attachView(this);
        mPresenter.getConfiguration("STUDENT_USER_PROTOCOL");
    }

    @Override
    public void getConfiguration(ResponseBody body) {
        String str = null;
        try {
            // The bytes are decoded with the platform default charset; on an IOException str
            // remains null and goes on to the parser.
            str = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","getConfiguration() -- "+str);
        ConfigurationBean resultBean = JSONTOBean.getInstance().JSONTOBean(str, ConfigurationBean.class);
        // Both a success flag and non-null data are required before rendering; otherwise the
        // server's message is shown as a toast.
        if (resultBean.isSuccess()&&resultBean.getData()!=null){
            String data = resultBean.getData();
            // A null base URL renders the string directly as utf-8 text/html, with no history URL.
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }else {
            ToastUtil.show(resultBean.getMessage());
        }

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Failures are logged only, with no user-facing message.
        Log.e("zxl", e.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.id.webView is found in the decor view, so binding runs after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity;
    }
}
