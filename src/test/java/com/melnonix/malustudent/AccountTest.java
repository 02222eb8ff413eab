/*
 * Robolectric tests that drive the account screens of both packages, activity.account and login,
 * against the backend that AppTestSupport starts once for the class. Each test types into fields
 * and clicks, then checks a toast, the next started activity, or the account stored through
 * PrefsUtil and AccountManager. SMS codes are read back from BackendServer.smsCode after each
 * request. Several tests cross between the two screen sets, showing that a login or registration
 * made on one is visible through the other's stored account.
 */
package com.melnonix.malustudent;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ActionUtil;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.web.AgreementWebViewActivity;
import com.melnonix.malustudent.login.bindphone.BindPhoneActivity;
import com.melnonix.malustudent.login.forgetpassword.ForgetPasswordActivity;
import com.melnonix.malustudent.login.register.RegisterActivity;
import com.melnonix.malustudent.login.userprivacy.PrivacyPolicyActivity;
import com.melnonix.malustudent.login.userprivacy.UserAgreementActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of both generations: code login, WeChat, register, password reset, binding a phone, agreements. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Runs before every test. The binding test calls it again midway to begin its second flow
        // from the same starting state.
        AppTestSupport.freshApp();
    }

    /**
     * Sets the text directly, without key events; text watchers on the field still fire.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // ShadowToast.showedToast matches any toast shown so far with exactly this text, not only
        // the latest.
        AppTestSupport.waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    private static void started(Activity a, Class<?> type) {
        AppTestSupport.waitFor(type.getSimpleName(), () -> {
            // Drains the queue of started activities, so intents before the wanted one are
            // consumed and a later call won't see them.
            for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
                // Intents without an explicit component are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
            }
            return false;
        });
    }

    /** The other generation's login screen as the program reaches it: the implicit login action. */
    private static com.melnonix.malustudent.login.LoginActivity oldLogin() {
        Intent intent = new Intent(ActionUtil.ACTION_LOGIN);
        // Resolves the implicit login action through the package manager and asserts it maps to
        // the login package's screen, then builds that screen with the same intent.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(com.melnonix.malustudent.login.LoginActivity.class.getName(), name);
        return Robolectric.buildActivity(com.melnonix.malustudent.login.LoginActivity.class, intent).setup().get();
    }

    private static boolean passwordLogs(String phone, String password) throws Exception {
        // Bypasses the screens: a direct v1 password login, judged by a success flag in the
        // response text.
        return AppTestSupport.passwordLogin("v1", phone, password).contains("\"success\":true");
    }

    @Test
    public void codeLoginChecksThePhoneAndTheCodeAndWeChatShowsItsRefusal() {
        // Reaches the new login screen through two clicks on the main screen, as the app does,
        // rather than building it directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        AppTestSupport.click(main.findViewById(R.id.ll_user));
        LoginActivity login = AppTestSupport.next(main, LoginActivity.class);

        AppTestSupport.click(login.findViewById(R.id.tv_wx_login));
        // The WeChat button only shows a refusal toast here. The code button then rejects an empty
        // phone and a ten-digit phone before accepting eleven digits.
        toast("微信未授权：本机没有可用的微信登录");
        AppTestSupport.click(login.findViewById(R.id.valide));
        toast("请填写手机号");
        type(login, R.id.et_phone, "1370900000");
        AppTestSupport.click(login.findViewById(R.id.valide));
        toast("请填写正确的手机号");
        type(login, R.id.et_phone, "13709000001");
        AppTestSupport.click(login.findViewById(R.id.valide));
        AppTestSupport.waitFor("the code", () -> BackendServer.smsCode("13709000001") != null);
        // Prefixing "x" makes a code that can't match while the real one stays unused.
        type(login, R.id.et_code, "x" + BackendServer.smsCode("13709000001"));
        AppTestSupport.click(login.findViewById(R.id.tv_submit));
        toast("验证码错误");

        // a wrong code leaves the code valid
        type(login, R.id.et_code, BackendServer.smsCode("13709000001"));
        AppTestSupport.click(login.findViewById(R.id.tv_submit));
        // Success is seen as the login screen finishing. The stored id and nickname must then be
        // those of the backend account behind this phone.
        AppTestSupport.waitFor("the main screen", login::isFinishing);
        assertEquals("9001", PrefsUtil.getUserId(login));
        assertEquals("小孙", AccountManager.getAccountInfo().getNickName());
    }

    @Test
    public void oldLoginByPasswordIsSeenByTheNewScreens() {
        com.melnonix.malustudent.login.LoginActivity login = oldLogin();
        // The WeChat click's result isn't checked; the test goes on to the empty-phone check.
        AppTestSupport.click(login.findViewById(R.id.image_wechat_login));
        AppTestSupport.click(login.findViewById(R.id.btn_login));
        toast("请输入手机号");
        type(login, R.id.edit_input_phone_login, "13709000002");
        type(login, R.id.edit_input_password_login, "000000");
        AppTestSupport.click(login.findViewById(R.id.btn_login));
        // A wrong password must leave no session.
        toast("用户名或密码错误");
        assertFalse(AccountManager.isLogin());

        type(login, R.id.edit_input_password_login, "222222");
        AppTestSupport.click(login.findViewById(R.id.btn_login));
        // The old screen's success is seen as starting the new MainActivity. The id, token and
        // nickname are then read through the shared PrefsUtil and AccountManager.
        started(login, MainActivity.class);
        assertEquals("9002", PrefsUtil.getUserId(login));
        assertFalse(PrefsUtil.getToken(login).isEmpty());
        assertEquals("小吴", AccountManager.getAccountInfo().getNickName());
    }

    @Test
    public void oldRegisterChecksPasswordsAndCodeThenSignsIn() {
        // Each submit fixes one problem while the rest still fail, which fixes the order of
        // checks: password mismatch first, then the agreement box, then the code.
        com.melnonix.malustudent.login.LoginActivity login = oldLogin();
        AppTestSupport.click(login.findViewById(R.id.text_register));
        RegisterActivity reg = AppTestSupport.next(login, RegisterActivity.class);
        type(reg, R.id.edit_input_phone_register, "13709000011");
        AppTestSupport.click(reg.findViewById(R.id.tv_get_code_register));
        AppTestSupport.waitFor("the code", () -> BackendServer.smsCode("13709000011") != null);
        String code = BackendServer.smsCode("13709000011");
        type(reg, R.id.edit_input_code_register, "x" + code);
        type(reg, R.id.edit_input_password_register, "pass1234");
        type(reg, R.id.edit_please_password_register, "pass12345");
        AppTestSupport.click(reg.findViewById(R.id.text_submit_register));
        toast("两次输入的密码不一致，请重新输入");
        type(reg, R.id.edit_please_password_register, "pass1234");
        AppTestSupport.click(reg.findViewById(R.id.text_submit_register));
        toast("请阅读并勾选用户协议和隐私政策");
        AppTestSupport.click(reg.findViewById(R.id.cb_agreement_register));
        AppTestSupport.click(reg.findViewById(R.id.text_submit_register));
        toast("验证码错误");
        assertFalse(AccountManager.isLogin());

        // The same code still works after a wrong attempt.
        type(reg, R.id.edit_input_code_register, code);
        AppTestSupport.click(reg.findViewById(R.id.text_submit_register));
        started(reg, MainActivity.class);
        assertEquals("13709000011", AccountManager.getAccountInfo().getPhone());
        assertFalse(PrefsUtil.getToken(reg).isEmpty());
    }

    @Test
    public void newRegisterRefusesARegisteredPhoneAndRegistersANewOne() {
        // The new registration screen checks the phone when a code is requested, so a registered
        // number is refused at that step.
        com.melnonix.malustudent.activity.account.RegisterActivity reg =
                Robolectric.buildActivity(com.melnonix.malustudent.activity.account.RegisterActivity.class).setup().get();
        type(reg, R.id.et_my_phone, "13709000002");
        AppTestSupport.click(reg.findViewById(R.id.sendCode));
        toast("该手机号已注册");
        type(reg, R.id.et_my_phone, "13709000012");
        AppTestSupport.click(reg.findViewById(R.id.sendCode));
        AppTestSupport.waitFor("the code", () -> BackendServer.smsCode("13709000012") != null);
        type(reg, R.id.et_verification_code, BackendServer.smsCode("13709000012"));
        type(reg, R.id.et_password, "pass1234");
        type(reg, R.id.et_re_password, "pass1234");
        AppTestSupport.click(reg.findViewById(R.id.btn_register));
        // With every field valid, the agreement box is the only remaining gate. Success shows a
        // toast and starts MainActivity.
        toast("请阅读并同意用户协议!");
        AppTestSupport.click(reg.findViewById(R.id.cb_xieyi));
        AppTestSupport.click(reg.findViewById(R.id.btn_register));
        toast("注册成功");
        started(reg, MainActivity.class);
        assertFalse(PrefsUtil.getToken(reg).isEmpty());
        assertEquals("13709000012", AccountManager.getAccountInfo().getPhone());
    }

    @Test
    public void resetPasswordNeedsARegisteredPhoneAndTheCode() throws Exception {
        // Password reset is reached from the old login screen's link. It refuses an unregistered
        // phone when asking for a code and rejects a wrong code, then accepts the right one.
        com.melnonix.malustudent.login.LoginActivity login = oldLogin();
        AppTestSupport.click(login.findViewById(R.id.text_forget_password));
        ForgetPasswordActivity forget = AppTestSupport.next(login, ForgetPasswordActivity.class);
        type(forget, R.id.edit_input_phone_forget, "13709000099");
        AppTestSupport.click(forget.findViewById(R.id.tv_get_code));
        toast("该手机号未注册");
        type(forget, R.id.edit_input_phone_forget, "13709000001");
        AppTestSupport.click(forget.findViewById(R.id.tv_get_code));
        AppTestSupport.waitFor("the code", () -> BackendServer.smsCode("13709000001") != null);
        String code = BackendServer.smsCode("13709000001");
        type(forget, R.id.edit_input_password_forget, "newpass1");
        type(forget, R.id.edit_please_password_forget, "newpass1");
        type(forget, R.id.edit_input_code_forget, "x" + code);
        AppTestSupport.click(forget.findViewById(R.id.btn_submit_forget));
        toast("验证码错误");
        type(forget, R.id.edit_input_code_forget, code);
        AppTestSupport.click(forget.findViewById(R.id.btn_submit_forget));
        toast("密码修改成功");
        // Finishing must already have begun by the time the success toast is seen.
        assertTrue(forget.isFinishing());
        // Checked against the backend directly: the new password logs in and 111111 is refused.
        assertTrue(passwordLogs("13709000001", "newpass1"));
        assertFalse(passwordLogs("13709000001", "111111"));
    }

    @Test
    public void bindingAPhoneToWeChatSignsInAndTheUnionIdThenLogsIn() throws Exception {
        // The union id passed here is queried on the backend afterwards to confirm the binding.
        Intent intent = new Intent().putExtra("unionid", "union-9").putExtra("openid", "open-9");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        AppTestSupport.click(bind.findViewById(R.id.tv_get_code_register));
        toast("请填写手机号");
        type(bind, R.id.edit_input_phone_register, "13709000013");
        AppTestSupport.click(bind.findViewById(R.id.tv_get_code_register));
        AppTestSupport.waitFor("the code", () -> BackendServer.smsCode("13709000013") != null);
        type(bind, R.id.edit_input_code_register, BackendServer.smsCode("13709000013"));
        AppTestSupport.click(bind.findViewById(R.id.text_submit_register));
        // The old bind screen stores the account at once: the account info already holds the phone
        // even though the toast asks for a new login.
        toast("绑定成功，请重新登录");
        assertEquals("13709000013", AccountManager.getAccountInfo().getPhone());
        // Asks the v2 WeChat login endpoint directly with the same union id. The response must
        // contain the bound phone.
        java.net.URL url = new java.net.URL(com.melnonix.common.Global.HeaderHOST + "app/v2/login/wechat?unionid=union-9");
        assertTrue(new String(url.openStream().readAllBytes(), "UTF-8").contains("13709000013"));

        // the new generation's screen binds an existing account
        AppTestSupport.freshApp();
        // The new bind screen is opened through its static newInstance from a login screen and
        // picked up from that screen's started activities.
        Activity from = Robolectric.buildActivity(LoginActivity.class).setup().get();
        com.melnonix.malustudent.activity.account.BindPhoneActivity.newInstance(from, "union-92", "open-92");
        com.melnonix.malustudent.activity.account.BindPhoneActivity bind2 =
                AppTestSupport.next(from, com.melnonix.malustudent.activity.account.BindPhoneActivity.class);
        type(bind2, R.id.et_phone, "13709000002");
        // Submitting without a code is refused first.
        AppTestSupport.click(bind2.findViewById(R.id.tv_submit));
        toast("请输入验证码");
        AppTestSupport.click(bind2.findViewById(R.id.valide));
        AppTestSupport.waitFor("the code", () -> BackendServer.smsCode("13709000002") != null);
        type(bind2, R.id.et_code, BackendServer.smsCode("13709000002"));
        AppTestSupport.click(bind2.findViewById(R.id.tv_submit));
        // Binding a registered phone signs into that existing account, whose id is checked.
        started(bind2, MainActivity.class);
        assertEquals("9002", PrefsUtil.getUserId(bind2));
    }

    @Test
    public void agreementsShowTheConfiguredHtml() {
        // Agreement pages from both screen sets are checked by the HTML they load, reached from
        // the new login screen and the old registration screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(login.findViewById(R.id.tv_agreement));
        AgreementWebViewActivity web = AppTestSupport.next(login, AgreementWebViewActivity.class);
        html(web, R.id.webview, "欢迎使用马路学车");

        com.melnonix.malustudent.login.LoginActivity old = oldLogin();
        AppTestSupport.click(old.findViewById(R.id.text_register));
        RegisterActivity reg = AppTestSupport.next(old, RegisterActivity.class);
        AppTestSupport.click(reg.findViewById(R.id.tv_agreement_register));
        html(AppTestSupport.next(reg, UserAgreementActivity.class), R.id.webView, "欢迎使用马路学车");
        AppTestSupport.click(reg.findViewById(R.id.tv_protocol_register));
        html(AppTestSupport.next(reg, PrivacyPolicyActivity.class), R.id.webView, "我们仅在提供服务所需的范围内使用您的信息");
    }

    private static void html(Activity a, int id, String text) {
        WebView web = a.findViewById(id);
        // The condition holds only after a loadDataWithBaseURL call, so a page loaded with loadUrl
        // would never satisfy it.
        AppTestSupport.waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
    }
}
