/*
 * Lets a user enter a phone number and an SMS code, validates them on click, and sends them to the
 * bind-phone API. The request also carries the openId and unionId extras that newInstance put in
 * the Intent. A successful bind returns a UserBean, which successLogin stores and sets as the push
 * alias before opening MainActivity, and then every activity recorded in ActivityManager is
 * finished. Each request shows a blocking loading view that the Failure callbacks hide.
 */
package com.melnonix.malustudent.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.ValidePhoneView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ActivityManager;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MatchUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.UserBean;
import com.melnonix.malustudent.push.TagAliasOperatorHelper;

import org.json.JSONObject;

/**
 * 绑定手机号: a WeChat account with no linked user binds a phone (SMS code), then logs in the
 * same way as LoginActivity.successLogin.
 */
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * startTimer is called on this view only after the server accepts the code request.
     */
    @BindView(R.id.valide)
    ValidePhoneView valide;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定手机号");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Sends the phone number with the LOGIN_VERIFICATION_CODE purpose; onViewClicked has already
     * checked its format.
     */
    void getCode() {
        showBlackLoading();
        APIManager.getInstance().getCode(this, etPhone.getText().toString(), "LOGIN_VERIFICATION_CODE", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                valide.startTimer();
            }

            @Override
            public void Failure(Context context, JSONObject data) {
                hideProgressDialog();
            }
        });
    }

    void bindPhone() {
        showBlackLoading();
        // Both ids come from the launching Intent, so the activity must be started through
        // newInstance or with the same extras; missing extras arrive as null.
        APIManager.getInstance().bindPhone(this, etCode.getText().toString(), getIntent().getStringExtra("openId"),
                etPhone.getText().toString(), getIntent().getStringExtra("unionId"),
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean data) {
                        // The loading view is not hidden on this path; successLogin goes straight
                        // on to MainActivity.
                        successLogin(data);
                    }

                    @Override
                    public void Failure(Context context, JSONObject data) {
                        hideProgressDialog();
                    }
                });
    }

    void successLogin(UserBean data) {
        // The id is stored as a string and reused below as the push alias.
        PrefsUtil.setUserId(this, data.getId() + "");
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias = data.getId() + "";
        tagAliasBean.isAliasAction = true;
        // Resumes push for the app before the helper handles the alias set to the user id.
        JPushInterface.resumePush(getApplicationContext());
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);

        PrefsUtil.setUser(this, data);
        PrefsUtil.setToken(this, data.getToken());
        // The isShow=1 extra is added only when both flags are the string "1". Both getters must
        // return non-null, because equals is called on them.
        if (data.getIsPlatformPartner().equals("1") && data.getIsFirstLoginApp().equals("1")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isShow", "1");
            startActivity(intent);
        } else {
            IntentUtil.get().goActivity(this, MainActivity.class);
        }
        // Runs right after startActivity, before the new activity has been created, so only pages
        // recorded earlier are finished.
        ActivityManager.getInstance().exit();
    }

    @OnClick({R.id.iv_back, R.id.valide, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.valide:
                // Only the code request checks the number format; submit checks just that both
                // fields are non-empty and leaves the rest to the server.
                if (!MatchUtil.isPhone(etPhone.getText().toString())) {
                    MyToast.showToast(this, "请填写正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.tv_submit:
                if (etPhone.getText().toString().equals("")) {
                    MyToast.showToast(this, "请填写手机号");
                    return;
                }
                if (etCode.getText().toString().equals("")) {
                    MyToast.showToast(this, "请输入验证码");
                    return;
                }
                bindPhone();
                break;
        }
    }

    /**
     * Starts the screen with the two ids that bindPhone later reads from the Intent.
     */
    public static void newInstance(Activity activity, String unionId, String openId) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("unionId", unionId);
        intent.putExtra("openId", openId);
        activity.startActivity(intent);
    }
}
