/*
 * Resets a forgotten password by phone: the user enters a phone number, asks for a verification
 * code, then submits the code with a new password typed twice. Both buttons go through
 * onViewClicked, which first checks the phone number with verifyPhoneNumber. The code path starts
 * a 60-second countdown on the code button and then asks the presenter to send the code. The
 * submit path asks the presenter to reset the password, and the presenter hands the raw reply back
 * to forgetPassword for parsing. The single timer is shared by the click handler, onError and
 * onDestroy.
 */
package com.melnonix.malustudent.login.forgetpassword;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.login.bean.ForgetPasswordBean;
import com.xw.repo.XEditText;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 功能：忘记密码
 */

public class ForgetPasswordActivity extends Base2MvpActivity<ForgetPasswordPresent> implements ForgetPasswordContract.View {


    @BindView(R.id.edit_input_phone_forget)
    XEditText editInputPhoneForget;
    @BindView(R.id.edit_input_code_forget)
    XEditText editInputCodeForget;
    @BindView(R.id.tv_get_code)
    RoundTextView tvGetCode;
    @BindView(R.id.edit_input_password_forget)
    XEditText editInputPasswordForget;
    @BindView(R.id.edit_please_password_forget)
    XEditText editPleasePasswordForget;
    @BindView(R.id.btn_submit_forget)
    TextView btnSubmitForget;

    /**
     * Created lazily by initTimer on the first code request and reused after that, so it is null
     * until then; onError and onDestroy check for that.
     */
    private CountDownTimer timer;

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Network failures from the presenter end here and are shown as a toast; the presenter hides
     * the loading dialog itself.
     */
    @Override
    public void onError(Throwable e) {
        // Falls back to toString when the throwable has no message, so the toast still names the
        // exception type.
        ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
        // cancel alone does not call onFinish, so onFinish is called directly to restore the code
        // button at once; this runs on failures of either request, even if the countdown was not
        // running.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public String getTitles() {
        return getString(R.string.forget_password);
    }

    @Override
    public void setActionBarColor(View bindColorView) {

    }

    @Override
    public void setImageBack(ImageView imgBack) {

    }

    @Override
    public void setImageForward(ImageView imgForward) {

    }

    @Override
    public void initView() {
        // The presenter exists only from here on, and attaching the view is what lets its
        // isViewAttached checks pass.
        mPresenter = new ForgetPasswordPresent();
        mPresenter.attachView(this);
    }

    /**
     * The presenter calls this only after the server reports success; nothing is done because the
     * countdown already started at click time.
     */
    @Override
    public void getforgetPasswordCode() {

    }

    @OnClick({R.id.btn_submit_forget, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_forget:
                // 提交
                if (verifyPhoneNumber()) return;
                if (editPleasePasswordForget.getTextTrimmed().equals(editInputPasswordForget.getTextTrimmed())) {
                    // The confirmation field is sent as the password; the check above makes it
                    // equal to the first entry.
                    mPresenter.forgetPassword(editInputCodeForget.getTextTrimmed(), editPleasePasswordForget.getTextTrimmed(), editInputPhoneForget.getTextTrimmed());
                } else {
                    ToastUtil.show(getString(R.string.re_enter));
                }

                break;
            case R.id.tv_get_code:
                if (verifyPhoneNumber()) return;
                // The countdown starts before the request is sent, so the button is disabled at
                // once; a network failure resets it through onError.
                initTimer();
                timer.start();
                String trim = editInputPhoneForget.getTextTrimmed();
                mPresenter.getforgetPasswordCode(trim);
                break;
        }
    }

    /**
     * Returns true on failure: an empty number gives one toast, and a number that Utils.isMobile
     * rejects gives another.
     */
    private boolean verifyPhoneNumber() {
        String trim = editInputPhoneForget.getTextTrimmed();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.show(getString(R.string.please_fill_in_cell_phone_number));
            return true;
        }
        if (!Utils.isMobile(trim)) {
            ToastUtil.show(getString(R.string.please_enter_the_correct_phone_number));
            return true;
        }
        return false;
    }


    private void initTimer() {
        if (timer == null) {
            // Runs for 60000 ms and ticks every 1000 ms; integer division truncates, so 45300 ms
            // left shows "45s".
            timer = new CountDownTimer(60 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // tvGetCode becomes null once the binding's unbind runs, so ticks that arrive
                    // later are skipped.
                    if (tvGetCode != null) {
                        tvGetCode.setClickable(false);
                        tvGetCode.setEnabled(false);
                        tvGetCode.setText(millisUntilFinished / 1000 + "s");
                        tvGetCode.setTextColor(getResources().getColor(R.color.color999));
                    }
                }

                @Override
                public void onFinish() {
                    if (tvGetCode != null) {
                        tvGetCode.setText(R.string.reacquire);
                        tvGetCode.setClickable(true);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setTextColor(getResources().getColor(R.color.white));
                    }
                    // When onError calls onFinish directly, this cancel makes sure no more ticks
                    // follow.
                    cancel();
                }
            };
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down, so no tick touches its views or resources
        // afterward.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    // 忘记密码
    @Override
    public void forgetPassword(ResponseBody body) {
        String asString = null;
        try {
            // bytes reads the whole body, and the String uses the platform default charset; if
            // reading fails, asString stays null and is still passed to the parser.
            asString = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "forgetPassword -- " + asString);
        ForgetPasswordBean bean = JSONTOBean.getInstance().JSONTOBean(asString, ForgetPasswordBean.class);
        // On success the screen closes after the toast; otherwise the server's message is shown
        // and the user can retry.
        if (bean.isSuccess()) {
            ToastUtil.show(getString(R.string.forget_password_success));
            finish();
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }
}
