/*
 * A Robolectric test logs in through the login screen reached from the Mine tab, against a backend
 * started once for the class and with freshApp run before the test. It tries a wrong password
 * first and checks that the server's message appears as a toast and that no user id is stored. It
 * then tries the right password and checks that the login screen finishes, a token is stored,
 * AccountManager reports the login with the server's nickname, and the Mine tab of the reopened
 * main screen shows that nickname.
 */
package com.melnonix.malustudent;

import android.widget.EditText;
import android.widget.TextView;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in with a phone and a password from the start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheRightOneLogsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        AppTestSupport.click(main.findViewById(R.id.ll_user));
        LoginActivity login = AppTestSupport.next(main, LoginActivity.class);

        // The header's right-hand action is clicked before the phone and password fields are
        // filled and submitted.
        AppTestSupport.click(login.findViewById(R.id.tv_right));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("000000");
        AppTestSupport.click(login.findViewById(R.id.tv_submit));
        // The toast is awaited because the rejection arrives only with the server's reply.
        AppTestSupport.waitFor("the server's answer", () -> ShadowToast.showedToast("用户名或密码错误"));
        // An empty user id shows that the rejected attempt stored nothing in the preferences.
        assertEquals("", PrefsUtil.getUserId(login));

        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        AppTestSupport.click(login.findViewById(R.id.tv_submit));
        // The login screen finishing is the sign of success, so the token and account checks come
        // only after this wait.
        AppTestSupport.waitFor("the main screen", () -> login.isFinishing());
        assertFalse(PrefsUtil.getToken(login).isEmpty());
        // one login for both generations of screens
        assertTrue(AccountManager.isLogin());
        // The nickname is the one the backend holds for this phone's account.
        assertEquals("小林", AccountManager.getAccountInfo().getNickName());

        // This takes the MainActivity that the finished login screen started, so the profile
        // checked is the one on the screen the app itself opened.
        MainActivity back = AppTestSupport.next(login, MainActivity.class);
        AppTestSupport.click(back.findViewById(R.id.rb_mine));
        AppTestSupport.waitFor("the profile", () -> "小林".equals(((TextView) back.findViewById(R.id.tv_login)).getText().toString()));
    }
}
