/*
 * Runs the launcher activity under Robolectric against a backend started once for the class, from
 * freshApp before each test. One test refuses the first tab's location request and checks the tabs
 * and that the server's schools fill the list; the other stores a login before start and checks
 * that the app signs out, shows the expiry toast and opens LoginActivity. Each activity is built
 * with setup(), so it is created, started and resumed before any assertion.
 */
package com.melnonix.malustudent;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.fragment.EnrollFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The program starts as a phone starts it: the launcher activity with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class, before any activity is built, because every screen
        // below sends its requests to it.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Runs before each test, so every test builds its activity only after this call.
        AppTestSupport.freshApp();
    }

    @Test
    public void launcherShowsTabsAndTheSchoolsOfTheServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the first tab asks for the location (request 5); the user refuses, so the schools are asked for without it
        Fragment enroll = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(enroll instanceof EnrollFragment);
        // The refusal is delivered by calling the fragment's callback directly, with request code
        // 5 and the same two permissions it asks for, each denied.
        enroll.onRequestPermissionsResult(5, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rb_enroll).getVisibility());
        assertEquals("学习", ((TextView) activity.findViewById(R.id.rb_study)).getText().toString());
        RecyclerView schools = activity.findViewById(R.id.recycler_sort);
        // The list fills only after the server answers, so waitFor polls until an adapter exists
        // with at least one row; checking straight after setup could see it empty.
        AppTestSupport.waitFor("the school list", () -> schools.getAdapter() != null && schools.getAdapter().getItemCount() > 0);
        List<String> texts = AppTestSupport.texts(schools);
        // texts.toString() as the message prints every text the list holds when the school is
        // absent.
        assertTrue(texts.toString(), texts.contains("金陵驾校"));
    }

    @Test
    public void aStoredLoginTheServerNoLongerKnowsSignsOutAtStart() {
        // A user id and token are stored before the activity starts, so the launch itself meets a
        // login the server rejects.
        PrefsUtil.setUserId(RuntimeEnvironment.getApplication(), "2");
        PrefsUtil.setToken(RuntimeEnvironment.getApplication(), "expired");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sign-out is seen as the stored user id turning empty, which happens only after the
        // server's reply, hence the wait.
        AppTestSupport.waitFor("the sign-out", () -> PrefsUtil.getUserId(activity).isEmpty());
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        assertEquals("", PrefsUtil.getToken(activity));
        // next asserts that the activity it names is the one MainActivity started.
        AppTestSupport.next(activity, LoginActivity.class);
    }
}
