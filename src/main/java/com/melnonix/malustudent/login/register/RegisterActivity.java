/*
 * Drives the account-registration screen: it checks the form, asks for an SMS code, submits the
 * registration and then carries the new session through to the main screen. Clicks reach
 * onViewClicked, which hands work to RegisterPresenter, and the presenter answers through the View
 * callbacks below. A successful register() stores the token and user, sets a push alias, may start
 * an enrollment lookup, installs common HTTP headers and asks for the getRongYunToken token.
 * getRongYunToken then connects IM and opens MainActivity whether or not that connection succeeds.
 * The countdown timer is shared state that lives until onDestroy cancels it.
 */
package com.melnonix.malustudent.login.register;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.imconfig.IMManager;
import com.melnonix.malustudent.chat.imconfig.ResultCallback;
import com.melnonix.malustudent.login.bean.RongYunBean;
import com.melnonix.malustudent.login.request.RegisterReq;
import com.melnonix.malustudent.login.userprivacy.PrivacyPolicyActivity;
import com.melnonix.malustudent.login.userprivacy.UserAgreementActivity;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.push.TagAliasOperatorHelper;
import com.melnonix.malustudent.signup.bean.SignUpBean;
import com.xw.repo.XEditText;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Views are injected by RegisterActivity_ViewBinding, and the presenter is created in initView, so
 * every presenter call below relies on initView having run.
 */
public class RegisterActivity extends Base2MvpActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.edit_input_phone_register)
    XEditText editInputPhoneRegister;
    @BindView(R.id.edit_input_code_register)
    XEditText editInputCodeRegister;
    @BindView(R.id.tv_get_code_register)
    RoundTextView tvGetCodeRegister;
    @BindView(R.id.edit_input_password_register)
    XEditText editInputPasswordRegister;
    @BindView(R.id.edit_please_password_register)
    XEditText editPleasePasswordRegister;
    @BindView(R.id.text_submit_register)
    TextView textSubmitRegister;
    @BindView(R.id.cb_agreement_register)
    CheckBox cbAgreementRegister;
    @BindView(R.id.tv_agreement_register)
    TextView tvAgreementRegister;
    @BindView(R.id.tv_protocol_register)
    TextView tvProtocolRegister;
    @BindView(R.id.mAgreementWrapper)
    LinearLayout mAgreementWrapper;
    /**
     * Phone number from the server's user record, set only on a successful registration.
     */
    private String phone;
    private String password;
    /**
     * Created once by initTimer on the first code request and reused for every later one;
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Server user id, also saved as text and used as the push alias.
     */
    private int userId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void setActionBarColor(View parentLayout) {
    }

    @Override
    public String getTitles() {
        return getString(R.string.register_account);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Every failure shows the same connection-error toast; the throwable itself is never shown to
     * the user.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
    }

    @Override
    public void initView() {
        // The activity is passed as both the Context and the Activity, and is then attached as the
        // presenter's view.
        mPresenter = new RegisterPresenter(this, this);
        mPresenter.attachView(this);
        // Installs the watchers that keep the submit button's enabled state in step with the four
        // input fields.
        changeText();
    }


    @OnClick({R.id.tv_agreement_register, R.id.text_submit_register,
            R.id.tv_protocol_register, R.id.tv_get_code_register})
    public void onViewClicked(View view) {

        // Each case matches one of the four ids in @OnClick; the binding class routes clicks on
        // those views here.
        switch (view.getId()) {
            case R.id.tv_agreement_register: // 用户协议
                IntentUtil.get().goActivity(this, UserAgreementActivity.class);
                break;
            case R.id.tv_protocol_register: // 隐私协议
                IntentUtil.get().goActivity(this, PrivacyPolicyActivity.class);
                break;
            case R.id.text_submit_register: // 注册
                // Checks run in order: matching passwords first, then the agreement box, and a
                // request is built only when both pass. The comparison uses trimmed text, so "abc
                // " and "abc" count as equal, and the trimmed values are what get sent.
                if (!editInputPasswordRegister.getTextTrimmed().equals(editPleasePasswordRegister.getTextTrimmed())) {
                    ToastUtil.show(getString(R.string.re_enter));
                } else if (!cbAgreementRegister.isChecked()) {
                    ToastUtil.show(getString(R.string.please_select));
                } else {
                    RegisterReq registerReq = new RegisterReq();
                    registerReq.setCode(editInputCodeRegister.getTextTrimmed());
                    registerReq.setPassword(editInputPasswordRegister.getTextTrimmed());
                    registerReq.setPhone(editInputPhoneRegister.getTextTrimmed());
                    // The result arrives in register(BaseNetModel) unless the body is null or the
                    // call fails, and the presenter handles those two cases itself.
                    mPresenter.register(registerReq);
                }
                break;
            case R.id.tv_get_code_register:  //获取验证码
                // This local, declared inside the case, hides the phone field for the rest of the
                // method.
                String phone = editInputPhoneRegister.getTextTrimmed();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                // Empty input is rejected first, so the pattern check only sees non-empty text;
                // either failure returns before the timer starts.
                boolean isPhone = RegexUtils.isMobileExact(phone);
                if (!isPhone) {
                    ToastUtil.show(getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
                // The countdown starts before the request is sent, and nothing on the request's
                // failure path cancels it.
                initTimer();
                timer.start();
                mPresenter.getVerificationCode(phone);
                break;
        }

    }

    /**
     * Builds the 60-second countdown with 1-second steps only on first use, so repeated code
     * requests share one timer.
     */
    private void initTimer() {
        if (timer == null) {
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The view is null once the bindings are cleared, so a tick after unbind
                    // changes nothing. Whole seconds come from integer division: 45300 ms left
                    // shows "45s".
                    if (tvGetCodeRegister != null) {
                        tvGetCodeRegister.setClickable(false);
                        tvGetCodeRegister.setEnabled(false);
                        tvGetCodeRegister.setText((millisUntilFinished / 1000) + "s");
                    }
                }

                @Override
                public void onFinish() {
                    if (tvGetCodeRegister != null) {
                        tvGetCodeRegister.setText(R.string.reacquire);
                        tvGetCodeRegister.setClickable(true);
                        tvGetCodeRegister.setEnabled(true);
                        // getColor with a theme argument needs API level 23 or later.
                        tvGetCodeRegister.setTextColor(getResources().getColor(R.color.white, null));
                    }
                    cancel();
                }
            };
        }


    }

    /**
     * Each of the four fields re-checks the whole form after every edit; only afterTextChanged
     * does any work.
     */
    private void changeText() {
        editInputPhoneRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable();
            }
        });


        editInputCodeRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable();
            }
        });


        editInputPasswordRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable();
            }
        });

        editPleasePasswordRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable();
            }
        });
    }

    /**
     * Enables the submit button only while all four fields are non-empty: with the phone and code
     * filled but a password empty, the button stays disabled. Lengths are taken from the raw text,
     * so a field holding only spaces counts as filled, even though submission trims it. The
     * returned flag matches the state that was set.
     */
    private boolean isEnable() {
        if (editInputPhoneRegister.getText().toString().length() > 0
                && editInputCodeRegister.getText().toString().length() > 0
                && editInputPasswordRegister.getText().toString().length() > 0
                && editPleasePasswordRegister.getText().toString().length() > 0
        ) {
            textSubmitRegister.setEnabled(true);
            return true;
        } else {
            textSubmitRegister.setEnabled(false);
            return false;
        }
    }


    /**
     * Nothing to do when the code request succeeds; the countdown was already started in
     * onViewClicked.
     */
    @Override
    public void getVerificationCodeInFo() {

    }

    /**
     * Called only with a non-null body; a result that is not a success just shows the server
     * message and leaves the form open.
     */
    @Override
    public void register(BaseNetModel<UserBean> bean) {
        if (bean.isSuccess()) {
            UserBean userBean = bean.getData();
            userId = userBean.getId();
            phone = userBean.getPhone();
            // The token is stored here, before the headers below read it back from AccountManager.
            AccountManager.signInToken(bean.getData().getToken());
            AccountManager.signIn(userBean);
            //用户登录成功后设置 tag
            PrefsUtil.setUserId(RegisterActivity.this, userId + "");
            // The alias is the user id as text, so id 42 gives alias "42"; push is resumed before
            // the alias action is handed over.
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            tagAliasBean.alias = userId + "";
            tagAliasBean.isAliasAction = true;
            JPushInterface.resumePush(getApplicationContext());
            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);
            // The enrollment lookup runs only when a student record exists with a non-zero default
            // enrollment id. It is sent without waiting and runs alongside the token request
            // below.
            if (bean.getData().getStudent() != null && bean.getData().getStudent().getDefaultEnrollId() != 0) {
                mPresenter.queryStudentEnroll(bean.getData().getStudent().getDefaultEnrollId());
            }

            // These four headers go onto the shared EasyHttp instance, so later EasyHttp requests
            // carry the stored token and the app version.
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", AccountManager.getToken());
            headers.put("platform", "android");
            headers.put("application", "STUDENT");
            headers.put("version", AppUtils.getAppVersionName());
            EasyHttp.getInstance()
                    .debug("EasyHttp", true)
                    .addCommonHeaders(headers)
                    .setBaseUrl(com.melnonix.common.Global.HeaderHOST)
                    .setConnectTimeout(15000L);

            // This token request is the step that leads on to the main screen, through
            // getRongYunToken(ResponseBody).
            mPresenter.getRongYunToken();

        } else if (!bean.isSuccess()) {
            ToastUtil.show(bean.getMessage());
        }
    }


    /**
     * Reads the raw body as text in the platform's default charset and parses it itself. A read
     * error goes to onError and stops here. A body that is not a success, or has no data, shows
     * its message and leaves the user on this screen. Otherwise the token is stored and IM is
     * connected, and both the success and the failure callback open MainActivity and finish this
     * activity, so a failed IM connection does not block entry.
     */
    @Override
    public void getRongYunToken(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "getRongYunToken -- received");
        RongYunBean rongYunBean = JSONTOBean.getInstance().JSONTOBean(string, RongYunBean.class);
        if (rongYunBean.isSuccess() && rongYunBean.getData() != null) {
            Log.i("zxl", "rongYunBean.getData() -- received");
            AccountManager.rongYunToken(rongYunBean.getData());
            IMManager.getInstance().connectIM(AccountManager.getRongYunToken(), false, new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The info providers are set up only after a successful connection; the
                    // failure path skips them.
                    IMManager.getInstance().initInfoProvider();
                    IMManager.getInstance().initGroupInfoProvider();
                    IntentUtil.get().goActivity(RegisterActivity.this, MainActivity.class);
                    finish();
                }

                @Override
                public void onFail(int errorCode) {
                    IntentUtil.get().goActivity(RegisterActivity.this, MainActivity.class);
                    finish();
                }
            });

        } else {
            ToastUtil.show(rongYunBean.getMessage());
        }
    }


    /**
     * Parsed the same way as the token response. Enrollment data is saved only when the body
     * reports success with non-null data; otherwise its message is shown. Navigation does not
     * depend on this response.
     */
    @Override
    public void queryStudentEnroll(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "queryStudentEnroll -- " + string);
        SignUpBean signUpBean = JSONTOBean.getInstance().JSONTOBean(string, SignUpBean.class);
        if (signUpBean.isSuccess() && signUpBean.getData() != null) {
            AccountManager.saveEnrollInfo(signUpBean.getData());
        } else {
            ToastUtil.show(signUpBean.getMessage());
        }
    }

    /**
     * The timer is cancelled before the base class tears down, so no tick or finish callback runs
     * against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }


}
