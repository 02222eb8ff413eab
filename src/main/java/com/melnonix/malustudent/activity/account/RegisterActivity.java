/*
 * Runs the registration screen. The user enters a phone, requests a code, types a password twice
 * and ticks the agreement checkbox before registering. Both the code request and the registration
 * check their inputs before any network call, stopping at the first failing check with a toast. A
 * successful registration saves the user and token, calls ActivityManager.exit and opens
 * MainActivity.
 */
package com.melnonix.malustudent.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.ValidePhoneView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ActivityManager;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MatchUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.UserBean;

import org.json.JSONObject;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_my_phone)
    EditText etMyPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    @BindView(R.id.sendCode)
    ValidePhoneView sendCode;
    @BindView(R.id.cb_xieyi)
    CheckBox cbXieyi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);

    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * An empty phone and a malformed phone get different toasts. Only a phone that passes
     * MatchUtil.isPhone reaches the request. The check uses the untrimmed text, but the request
     * sends the trimmed text.
     */
    void sendCode() {
        String phone = etMyPhone.getText().toString();
        if (phone.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        } else if (!MatchUtil.isPhone(phone)) {
            ToastUtil.ToastInfo(this, "请输入正确的手机号码!");
            return;
        }

        sendVerificationCode();
    }

    /**
     * 发送验证码
     **/
    private void sendVerificationCode() {
        // The button is disabled and relabeled while the request runs. On success, control passes
        // to the countdown. On failure, the button is relabeled for a retry and enabled again.
        sendCode.setEnabled(false);
        sendCode.setText("发送中...");
        new APIManager().getVericode(this, etMyPhone.getText().toString().trim(), 1, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                sendCode.startTimer();
            }

            @Override
            public void Failure(Context context, JSONObject data) {
                sendCode.setText("重新发送");
                sendCode.setEnabled(true);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_login, R.id.btn_register, R.id.sendCode, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                //登录
                IntentUtil.get().goActivity(this, LoginActivity.class);
                break;
            case R.id.btn_register:
                //注册
                isRegister();
                break;
            case R.id.sendCode:
                sendCode();
                break;
            // The agreement link has no action on this screen.
            case R.id.tv_agreement:
                break;
        }
    }

    private void isRegister() {
        String phone = etMyPhone.getText().toString();
        // Checks run in this order: phone, format, code, password, repeat password, agreement. For
        // example, a valid phone with an empty code stops at the code toast. The two passwords are
        // each checked only for being non-empty; they are not compared with each other here.
        if (phone.isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入手机号码!");
            return;
        } else if (!MatchUtil.isPhone(phone)) {
            ToastUtil.ToastInfo(this, "请输入正确的手机号码!");
            return;
        } else if (etVerificationCode.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入验证码!");
            return;
        } else if (etPassword.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入密码!");
            return;
        } else if (etRePassword.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请再次输入密码!");
            return;
        } else if (!cbXieyi.isChecked()) {
            ToastUtil.ToastInfo(this, "请阅读并同意用户协议!");
            return;
        }

        toRegister();
    }

    /**
     * 注册
     **/
    private void toRegister() {
        showDialogLoading();
        // Phone, password and code are trimmed, but the repeated password is sent as typed.
        new APIManager().register(this, etMyPhone.getText().toString().trim(),
                etPassword.getText().toString().trim(), etVerificationCode.getText().toString().trim(), etRePassword.getText().toString(), new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean data) {
                        hideProgressDialog();
                        MyToast.showToast(RegisterActivity.this, "注册成功");
                        //保存用户信息
                        PrefsUtil.setUser(context, data);
                        PrefsUtil.setToken(context, data.getToken());
                        // Here exit is called before MainActivity is started, using the context
                        // passed to the callback.
                        ActivityManager.getInstance().exit();
                        IntentUtil.get().goActivity(context, MainActivity.class);
                    }

                    @Override
                    public void Failure(Context context, JSONObject data) {
                        hideProgressDialog();
                    }
                });
    }


}
