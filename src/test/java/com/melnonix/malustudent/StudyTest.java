package com.melnonix.malustudent;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DBHelper;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.study.MyErrorActivity;
import com.melnonix.malustudent.activity.study.OrderPracticeActivity;
import com.melnonix.malustudent.activity.study.PracticeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.melnonix.malustudent.AppTestSupport.click;
import static com.melnonix.malustudent.AppTestSupport.next;
import static org.junit.Assert.assertEquals;

/** The Study tab: theory practice, mock exams, the error book, the VIP bank and the bank update. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        DBHelper.getInstance(app).closeDb();
    }

    /** The Study tab of the launcher, signed in as the given user. */
    private MainActivity studyTab(String phone, String password) {
        AppTestSupport.signIn(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_study));
        return main;
    }

    /** Taps an option of the question on the practice screen's first page. */
    private static void answer(FragmentActivity practice, int option) {
        Fragment page = practice.getSupportFragmentManager().getFragments().get(0);
        click(page.getView().findViewById(option));
    }

    /** Like AppTestSupport.next, but the controller, so that the test can close the screen as the back key does. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        for (android.content.Intent intent; (intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup();
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aWrongAnswerGoesToTheErrorBookAndARightOneTakesItOutWhenAutoRemoveIsOn() {
        MainActivity main = studyTab("13711000001", "111111");
        click(main.findViewById(R.id.rl_order_practice));
        OrderPracticeActivity order = next(main, OrderPracticeActivity.class);
        assertEquals("4", text(order, R.id.tv_total_num));
        click(order.findViewById(R.id.tv_begin));
        ActivityController<PracticeActivity> practice = open(order, PracticeActivity.class);
        answer(practice.get(), R.id.ll_a); // question 1 is true/false, answer B
        practice.pause().stop().destroy();

        click(main.findViewById(R.id.tv_wrong_topic));
        MyErrorActivity errors = next(main, MyErrorActivity.class);
        assertEquals("1", text(errors, R.id.tv_error_num));
        click(errors.findViewById(R.id.tv_move));
        click(errors.findViewById(R.id.tv_all));
        ActivityController<PracticeActivity> again = open(errors, PracticeActivity.class);
        answer(again.get(), R.id.ll_b);
        again.pause().stop().destroy();
        errors.onResume();
        assertEquals("0", text(errors, R.id.tv_error_num));
    }
}
