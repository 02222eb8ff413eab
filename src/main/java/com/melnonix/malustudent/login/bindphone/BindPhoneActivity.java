/*
 * Binds a phone number to a WeChat account and then stores the signed-in user. The activity reads
 * openid and unionid from its launching Intent. It enables submit only while both inputs have
 * text. On "get code" it checks the number, starts a 60-second countdown on the button, and asks
 * BindPhonePresenter for a code. On submit it sends phone, code, the WeChat ids and a random
 * password to the presenter. The presenter returns the raw body to wechatBind, which parses it and
 * either saves the account and closes or shows the server's message.
 */
package com.melnonix.malustudent.login.bindphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.login.bean.BindPhoneBean;
import com.melnonix.malustudent.login.request.RegisterReq;
import com.xw.repo.XEditText;

import java.io.IOException;
import java.security.SecureRandom;

import okhttp3.ResponseBody;

public class BindPhoneActivity extends Base2MvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.edit_input_phone_register)
    XEditText editInputPhoneRegister;
    @BindView(R.id.edit_input_code_register)
    XEditText editInputCodeRegister;
    @BindView(R.id.tv_get_code_register)
    RoundTextView tvGetCodeRegister;
    @BindView(R.id.text_submit_register)
    TextView textSubmitRegister;
    /**
     * Built lazily by initTimer and reused for every code request; onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Read from the launching Intent's extras in initView and sent with the bind request; each
     * falls back to an empty string when its key is absent.
     */
    String unionid;
    String openid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from updating the button after the
        // screen closes.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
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
        // Every error, including the IOException from reading the body, shows the same generic
        // connection toast.
        ToastUtil.defaultShowConnectError();
    }

    @Override
    public void getVerificationCodeInFo() {

    }

    @Override
    public void wechatBind(ResponseBody body) {
        String json = null;
        try {
            // An OkHttp ResponseBody can be read only once, so its text is kept in json for parsing.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "wechatBind -- " + json);
        // The branch below needs both isSuccess and non-null data; otherwise the server's message
        // is shown and the screen stays open.
        BindPhoneBean bindPhoneBean = JSONTOBean.getInstance().JSONTOBean(json, BindPhoneBean.class);
        if (bindPhoneBean.isSuccess() && bindPhoneBean.getData() != null) {
            // Copies the returned fields into a UserBean; getAvatar needs a cast to String.
            UserBean userInfo = new UserBean();
            userInfo.setAvatar((String) bindPhoneBean.getData().getAvatar());
            userInfo.setId(bindPhoneBean.getData().getId());
            userInfo.setIdCard(bindPhoneBean.getData().getIdCard());
            userInfo.setIsVip(bindPhoneBean.getData().getIsVip());
            userInfo.setName(bindPhoneBean.getData().getName());
            userInfo.setUserName(bindPhoneBean.getData().getUserName());
            userInfo.setPhone(bindPhoneBean.getData().getPhone());
            userInfo.setType(bindPhoneBean.getData().getType());

            // User and token are stored through AccountManager before finish, so later screens
            // read the new account.
            AccountManager.signIn(userInfo);
            AccountManager.signInToken(bindPhoneBean.getData().getToken());

            // The toast asks the user to log in again, and finish then closes this screen.
            ToastUtil.show("绑定成功，请重新登录");
            finish();
        } else {
            ToastUtil.show(bindPhoneBean.getMessage());
        }
    }

    @Override
    public void setImageBack(ImageView ivBack) {

    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.bind_phone_num);
    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void initView() {
        // The presenter methods return early without an attached view, so attaching here is what
        // lets clicks reach the network.
        mPresenter = new BindPhonePresenter(this, this);
        mPresenter.attachView(this);
        // getExtras() returns null when the Intent has no extras, so whoever starts this screen
        // must supply them.
        unionid = getIntent().getExtras().getString("unionid", "");
        openid = getIntent().getExtras().getString("openid", "");
        // Registers watchers so the submit button tracks whether both fields have text.
        changeText();
    }

    @OnClick({R.id.text_submit_register, R.id.tv_get_code_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_submit_register:
                // isEnable checks untrimmed text, so the trimmed check here stops a code made only
                // of spaces from being sent.
                String submitCode = editInputCodeRegister.getTextTrimmed();
                if (!submitCode.isEmpty()) {
                    textSubmitRegister.setEnabled(true);
                } else {
                    return;
                }
                RegisterReq registerReq = new RegisterReq();
                registerReq.setCode(editInputCodeRegister.getTextTrimmed());
                registerReq.setPhone(editInputPhoneRegister.getTextTrimmed());

                registerReq.setOpenId(openid);
                registerReq.setUnionId(unionid);
                // The account gets a random password that is never shown to the user.
                registerReq.setPassword(randomPassword());

                Log.i("zxl", "openid -- " + openid + "   unionid -- " + unionid);
                mPresenter.wechatBind(registerReq);
                break;
            case R.id.tv_get_code_register:
                // The number must be non-empty and pass RegexUtils.isMobileExact before the
                // countdown starts and a code is requested.
                String phoneString = editInputPhoneRegister.getTextTrimmed();
                if (TextUtils.isEmpty(phoneString)) {
                    ToastUtil.show(this.getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                if (!RegexUtils.isMobileExact(phoneString)) {
                    ToastUtil.show(this.getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
                // initTimer builds the timer only on the first request; start then begins a fresh
                // 60-second countdown.
                initTimer();
                timer.start();
                mPresenter.getVerificationCode(phoneString);
                break;
            default:
                break;
        }
    }

    /**
     * Fills 8 bytes from SecureRandom and writes each as two lowercase hex digits, giving 16
     * characters. A byte of -1 becomes b & 0xff = 255 and is written as ff.
     */
    private static String randomPassword() {
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private void initTimer() {
        if (timer == null) {
            // 60 000 ms in total with a tick every 1 000 ms; at millisUntilFinished = 59 000 the
            // label reads 59s.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Null checks cover ticks that arrive after the views were unbound.
                    if (tvGetCodeRegister != null) {
                        tvGetCodeRegister.setClickable(false);
                        tvGetCodeRegister.setEnabled(false);
                        tvGetCodeRegister.setText((millisUntilFinished / 1000) + "s");
                    }
                }

                @Override
                public void onFinish() {
                    if (tvGetCodeRegister != null) {
                        // Restores the label and re-enables the button so a new code can be
                        // requested.
                        tvGetCodeRegister.setText(R.string.reacquire);
                        tvGetCodeRegister.setClickable(true);
                        tvGetCodeRegister.setEnabled(true);
                        tvGetCodeRegister.setTextColor(getResources().getColor(R.color.white, null));
                    }
                    cancel();
                }
            };
        }
    }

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
    }

    /**
     * Uses untrimmed text, so a field of only spaces still enables the button; neither watcher
     * uses the return value.
     */
    private boolean isEnable() {
        String phone = editInputPhoneRegister.getText().toString();
        String code = editInputCodeRegister.getText().toString();
        if (phone.length() > 0 && code.length() > 0) {
            textSubmitRegister.setEnabled(true);
            return true;
        } else {
            textSubmitRegister.setEnabled(false);
            return false;
        }
    }
}
