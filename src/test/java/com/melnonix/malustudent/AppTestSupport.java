package com.melnonix.malustudent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in and waits for the app's network replies on the main looper. */
public class AppTestSupport {

    /** Each test has a new application: drop what the app's static helpers kept of the previous one. */
    public static void freshApp() {
        settle();
        com.melnonix.baselib.util.SharedPreferencesUtils.sp = null;
        com.melnonix.baselib.data.AccountManager.signOut();
    }

    public static void startBackend() {
        BackendServer.start(java.net.URI.create(com.melnonix.common.Global.HeaderHOST).getPort());
    }

    /**
     * Signs the user in as the login screen does: the server's password login, then what
     * LoginActivity.successLogin stores (for tests whose job starts logged in).
     */
    public static void signIn(String phone, String password) {
        try {
            String reply = passwordLogin("v2", phone, password);
            com.melnonix.malustudent.model.UserBean user = com.alibaba.fastjson.JSONObject.parseObject(reply).getObject("data", com.melnonix.malustudent.model.UserBean.class);
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            com.melnonix.common.PrefsUtil.setUser(app, user);
            com.melnonix.common.PrefsUtil.setToken(app, user.getToken());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The server's reply to the password login of the family (v1 or v2), the password in the POST body as the app sends it. */
    static String passwordLogin(String family, String phone, String password) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(com.melnonix.common.Global.HeaderHOST + "app/" + family + "/login/password").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("username=" + phone + "&password=" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (the replies arrive on background threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the app's request threads are idle and runs the replies that they posted. */
    public static void settle() {
        waitFor("the app's requests", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t ->
                (t.getName().equals("NoHttp") || t.getName().equals("EasyHttp")) && t.getState() == Thread.State.RUNNABLE));
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view and lets the click (ButterKnife debounces clicks) run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        collect(view, list);
        return list;
    }

    private static void collect(View view, List<String> list) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            list.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), list);
            }
        }
    }

    /** The first view under root showing the text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity of the given type that the app started from the given one, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        for (android.content.Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }
}
