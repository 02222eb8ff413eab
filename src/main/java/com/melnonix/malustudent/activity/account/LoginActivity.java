/*
 * Runs the phone login screen, which has a verification-code mode and a password mode, plus WeChat
 * sign-in through the Umeng share SDK. The loginType field (0 for code, 1 for password) is shared
 * by three parts: the tvRight toggle, the text watchers that recolor the submit button, and the
 * submit handler that validates input and picks the matching API call. The code, password and
 * WeChat logins all pass a returned user to successLogin, which stores the user id, user and
 * token, sets a JPush alias, and then fetches an IM token. Every IM outcome opens MainActivity and
 * calls ActivityManager.exit. WeChat auth results only arrive because onActivityResult forwards
 * them to UMShareAPI.
 */
package com.melnonix.malustudent.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.web.AgreementWebViewActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.chat.imconfig.IMManager;
import com.melnonix.malustudent.chat.imconfig.ResultCallback;
import com.melnonix.malustudent.model.UserBean;
import com.melnonix.malustudent.push.TagAliasOperatorHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.valide)
    ValidePhoneView valide;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_code)
    LinearLayout rlCode;
    @BindView(R.id.et_password)
    TextView etPassword;
    /**
     * 0 selects verification-code mode and 1 selects password mode. The tvRight listener flips it,
     * and the text watchers and onViewClicked read it to decide which second field is required.
     */
    int loginType = 0;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        hideState(true);
        // tvRight starts as the switch into password mode, which matches the initial loginType of
        // 0.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("密码登录");
        tvRight.setTextColor(Color.parseColor("#22272E"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps which input is visible: password mode hides rlCode and shows
                // etPassword, and code mode does the reverse. The label always names the mode that
                // the next tap switches to. Field contents are left as they were.
                if (loginType == 0) {
                    loginType = 1;
                    tvRight.setText("验证码登录");
                    rlCode.setVisibility(View.GONE);
                    etPassword.setVisibility(View.VISIBLE);
                } else {
                    loginType = 0;

                    tvRight.setText("密码登录");
                    rlCode.setVisibility(View.VISIBLE);
                    etPassword.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picks the submit background from the field the current mode needs. In mode 0,
                // phone and code must both be non-empty; in mode 1, phone and password must be.
                // For example, a filled phone with an empty password in mode 1 gives
                // bg_98c3fb_40_5, and typing one password character switches it to bg_main5.
                if (loginType == 0) {
                    if (etPhone.getText().toString().equals("") || etCode.getText().toString().equals("")) {
                        tvSubmit.setBackgroundResource(R.drawable.bg_98c3fb_40_5);
                    } else {
                        tvSubmit.setBackgroundResource(R.drawable.bg_main5);
                    }
                } else {
                    if (etPhone.getText().toString().equals("") || etPassword.getText().toString().equals("")) {
                        tvSubmit.setBackgroundResource(R.drawable.bg_98c3fb_40_5);
                    } else {
                        tvSubmit.setBackgroundResource(R.drawable.bg_main5);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher checks phone and code without consulting loginType.
                if (etPhone.getText().toString().equals("") || etCode.getText().toString().equals("")) {
                    tvSubmit.setBackgroundResource(R.drawable.bg_98c3fb_40_5);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.bg_main5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher checks phone and password without consulting loginType.
                if (etPhone.getText().toString().equals("") || etPassword.getText().toString().equals("")) {
                    tvSubmit.setBackgroundResource(R.drawable.bg_98c3fb_40_5);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.bg_main5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //获取验证码
    void getLoginCode() {
        // Asks the server for a code for the typed phone under the LOGIN_VERIFICATION_CODE
        // purpose. The valide countdown starts only on success; a failure just hides the spinner.
        showBlackLoading();
        APIManager.getInstance().getCode(LoginActivity.this, etPhone.getText().toString(), "LOGIN_VERIFICATION_CODE", new APIManager.APIManagerInterface.common_object() {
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

    //验证码登录
    void codeLogin() {
        // On success the spinner is left showing. successLogin passes control to the IM step, and
        // each callback of that step hides the spinner.
        showBlackLoading();
        // The code is passed first and the phone second, which is the opposite of passWordLogin's
        // order.
        APIManager.getInstance().codeLogin(this, etCode.getText().toString(), etPhone.getText().toString(),
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean data) {
                        successLogin(data);
                    }

                    @Override
                    public void Failure(Context context, JSONObject data) {
                        hideProgressDialog();
                    }
                });
    }

    //密码登录
    void passWordLogin() {
        showBlackLoading();
        // The phone is passed first and the password second.
        APIManager.getInstance().passWordLogin(this, etPhone.getText().toString(), etPassword.getText().toString(),
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean data) {
                        successLogin(data);
                    }

                    @Override
                    public void Failure(Context context, JSONObject data) {
                        hideProgressDialog();
                    }
                });
    }

    //微信登录
    void wxLogin() {
        // The listener is kept in the umAuthListener field. getPlatformInfo starts WeChat
        // authorization, and the result comes back through onActivityResult.
        umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

                Log.d("zxl", "onComplete: onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // Only the unionid and openid entries of the returned map are used. A missing key
                // makes Map.get return null, and that null is passed on unchanged.
                wxLoginApi(data.get("unionid"), data.get("openid"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The throwable's message is shown as a toast. Cancelling does nothing, so no
                // spinner is involved at this stage.
                ToastUtil.ToastInfo(LoginActivity.this, t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    //微信走后台登录
    void wxLoginApi(String unionId, String openId) {
        showBlackLoading();
        // Only unionId is sent to the server; openId is kept only for the bind-phone screen.
        APIManager.getInstance().wxLogin(this, unionId, new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean data) {
                // A successful call that returns no user is handled as an unbound WeChat account:
                // the spinner is hidden and BindPhoneActivity receives both ids instead of a login
                // happening.
                if (data != null) {
                    successLogin(data);
                } else {
                    hideProgressDialog();
                    BindPhoneActivity.newInstance(LoginActivity.this, unionId, openId);
                }
            }

            @Override
            public void Failure(Context context, JSONObject data) {
                hideProgressDialog();
            }
        });
    }

    //获取融云token
    void getRongYunToken(final UserBean data) {
        // Fetches the IM token, saves it to prefs and connects with it. All three outcomes
        // (connect success, connect failure, token failure) end by opening MainActivity and
        // calling ActivityManager.exit, so IM problems never block entry into the app.
        APIManager.getInstance().getRongYunToken(this, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String token) {
                PrefsUtil.setRongYunToken(context, token);
                IMManager.getInstance().connectIM(token, false, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String name) {
                        Log.e("TAGGG", "Success:" + "融云登录");
                        hideProgressDialog();
                        // The user and group info providers are set up only after a successful
                        // connection; onFail skips them.
                        IMManager.getInstance().initInfoProvider();
                        IMManager.getInstance().initGroupInfoProvider();

                        // isShow "1" is added only when both flags are "1". Both flags must be
                        // non-null, since equals is called on them.
                        if (data.getIsPlatformPartner().equals("1")) {
                            if (data.getIsFirstLoginApp().equals("1")) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("isShow", "1");
                                startActivity(intent);
                            } else {
                                IntentUtil.get().goActivity(context, MainActivity.class);
                            }
                        } else {
                            IntentUtil.get().goActivity(context, MainActivity.class);
                        }

                        ActivityManager.getInstance().exit();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        Log.e("TAG", "Fail:" + "融云登录");
                        hideProgressDialog();

                        // The routing is the same as in onSuccess, so the two flags still decide
                        // whether MainActivity gets isShow when the IM connection fails.
                        if (data.getIsPlatformPartner().equals("1")) {
                            if (data.getIsFirstLoginApp().equals("1")) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("isShow", "1");
                                startActivity(intent);
                            } else {
                                IntentUtil.get().goActivity(context, MainActivity.class);
                            }
                        } else {
                            IntentUtil.get().goActivity(context, MainActivity.class);
                        }
                        ActivityManager.getInstance().exit();
                    }
                });
            }

            @Override
            public void Failure(Context context, JSONObject data) {
                // When the token request itself fails, a toast is shown and MainActivity opens
                // without isShow, whatever the user's flags are.
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "连接融云失败");
                IntentUtil.get().goActivity(context, MainActivity.class);
                ActivityManager.getInstance().exit();
            }
        });
    }

    public void successLogin(UserBean data) {
        // The id becomes a string by concatenation; for example, id 42 is stored as "42". The same
        // string is used as the JPush alias below.
        PrefsUtil.setUserId(this, data.getId() + "");
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias = data.getId() + "";
        tagAliasBean.isAliasAction = true;
        // Push is resumed before the alias-set action is submitted through TagAliasOperatorHelper.
        JPushInterface.resumePush(getApplicationContext());
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);

        // The user and token are saved before the IM request starts.
        PrefsUtil.setUser(this, data);
        PrefsUtil.setToken(this, data.getToken());
        // The IM login follows; its callbacks open MainActivity.
        getRongYunToken(data);
    }


    @OnClick({R.id.tv_submit, R.id.iv_back, R.id.tv_agreement, R.id.tv_wx_login, R.id.valide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                //登录
                if (loginType == 0) {
                    if (etPhone.getText().toString().equals("")) {
                        MyToast.showToast(this, "请填写手机号");
                        return;
                    }
                    if (etCode.getText().toString().equals("")) {
                        MyToast.showToast(this, "请输入验证码");
                        return;
                    }
                } else {
                    if (etPhone.getText().toString().equals("")) {
                        // In password mode the same etPhone field is labeled as a username in the
                        // toast.
                        MyToast.showToast(this, "请填写用户名");
                        return;
                    }
                    if (etPassword.getText().toString().equals("")) {
                        MyToast.showToast(this, "请填写密码");
                        return;
                    }
                }
                if (loginType == 0) {
                    codeLogin();
                } else {
                    passWordLogin();
                }
                break;
            case R.id.tv_wx_login:
                wxLogin();
                break;
            case R.id.tv_agreement:
                AgreementWebViewActivity.newInstance(this, "用户协议", "STUDENT_USER_PROTOCOL");
                break;
            // A code request needs a non-empty phone that also passes MatchUtil.isPhone; each
            // failure has its own toast.
            case R.id.valide:
                if (etPhone.getText().toString().equals("")) {
                    MyToast.showToast(this, "请填写手机号");
                    return;
                }
                if (!MatchUtil.isPhone(etPhone.getText().toString())) {
                    MyToast.showToast(this, "请填写正确的手机号");
                    return;
                }
                getLoginCode();
                break;
        }
    }

    /**
     * Holds the WeChat listener built in wxLogin so that it can be given to getPlatformInfo.
     */
    private UMAuthListener umAuthListener;//微信登录回调监听

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which delivers the WeChat authorization result to
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
