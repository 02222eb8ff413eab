/*
 * Drives the exam-room screens through Robolectric against a backend started once for the class,
 * each test starting from `freshApp` with a signed-in student whose latitude, longitude and city
 * code sit in shared preferences. The first test walks place list, search, a place's routes and a
 * route page. It then posts a playback event on the default EventBus and runs the main looper
 * until the paywall dialog and its payment popup appear. The second confirms one arrangement and
 * rejects the other, then builds a second list screen to read back what was kept. The third calls
 * the backend's `paid` hook before opening the experience screen.
 */
package com.melnonix.malustudent;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.practice.examroom.ExamRoomActivity;
import com.melnonix.malustudent.practice.examroom.appointment.AppointmentExamRoomActivity;
import com.melnonix.malustudent.practice.examroom.details.ExamRoomDetailsActivity;
import com.melnonix.malustudent.practice.examroom.experience.ExperienceActivity;
import com.melnonix.malustudent.practice.examroom.detailspage.ExamRoomDetailsPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exam rooms: the places of the city, searched; a place's route videos behind the paywall; the school's arrangements confirmed or rejected. */
@RunWith(RobolectricTestRunner.class)
public class ExamRoomTest {

    /**
     * Runs once before any test of the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // `freshApp` comes before `signIn`, and the preference writes come after both, so each
        // test starts with this student and these values.
        AppTestSupport.freshApp();
        AppTestSupport.signIn("13712000001", "123456");
        // Stored before any activity is built, so the screens the tests start can read position
        // and city code during their own `setup()`.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "32.05");
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "118.79");
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "citycode", "3201");
    }

    @Test
    public void placesOfTheCityAreSearchedAndARouteVideoEndsItsPreviewAtThePaywall() {
        // `setup()` takes the activity through create, start and resume; the place list then fills
        // only once the backend answers, hence the wait below.
        ExamRoomActivity rooms = Robolectric.buildActivity(ExamRoomActivity.class).setup().get();
        RecyclerView places = rooms.findViewById(R.id.recycler_look_exam_room);
        AppTestSupport.waitFor("the city's places", () -> places.getAdapter().getItemCount() == 2);
        assertEquals("雨花考场", ((TextView) places.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        // Sending `IME_ACTION_SEARCH` to the field acts like the keyboard's search key; the list
        // must shrink from two places to one.
        EditText search = rooms.findViewById(R.id.search_edit);
        search.setText("江宁");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor("the place searched", () -> places.getAdapter().getItemCount() == 1);

        // The single remaining row is clicked, and `next` returns the activity that `rooms`
        // started.
        AppTestSupport.click(places.getChildAt(0));
        ExamRoomDetailsActivity details = AppTestSupport.next(rooms, ExamRoomDetailsActivity.class);
        RecyclerView routes = details.findViewById(R.id.recycler_look_exam_room);
        // The routes adapter can still be null when the screen opens, so it is null-checked before
        // its count is read.
        AppTestSupport.waitFor("the place's routes", () -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 2);
        AppTestSupport.click(routes.getChildAt(0));
        ExamRoomDetailsPageActivity page = AppTestSupport.next(details, ExamRoomDetailsPageActivity.class);
        // the player reports that playback began: five seconds of preview, then the paywall
        EventBus.getDefault().post(new onEvent(13, ""));
        // Six seconds runs the main looper's delayed tasks just past the preview, so the paywall
        // dialog has been shown when it is looked up.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        View buy = ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine);
        // The dialog's texts are collected from its decor view and must include the price entry
        // "2、9.9"; the payment popup then has to show the same amount as "¥9.9".
        assertTrue(AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("2、9.9"));
        AppTestSupport.click(buy);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥9.9", ((TextView) pay.findViewById(R.id.text_amount)).getText().toString());
    }

    @Test
    public void anArrangementIsConfirmedAndTheOtherRejected() {
        // The first row is confirmed and the second rejected through their own buttons in each
        // row.
        AppointmentExamRoomActivity list = Robolectric.buildActivity(AppointmentExamRoomActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor("the arrangements", () -> rows.getAdapter().getItemCount() == 2);
        AppTestSupport.click(rows.getChildAt(0).findViewById(R.id.text_determine));
        AppTestSupport.click(rows.getChildAt(1).findViewById(R.id.text_reject));

        // A second screen is built so that the rows come from a new load from the backend rather
        // than from the first screen's views. Each row must then hide the button that was not
        // chosen.
        AppointmentExamRoomActivity again = Robolectric.buildActivity(AppointmentExamRoomActivity.class).setup().get();
        RecyclerView saved = again.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor("the arrangements as the server keeps them", () -> saved.getAdapter().getItemCount() == 2
                && saved.getChildAt(0).findViewById(R.id.text_reject).getVisibility() == View.GONE
                && saved.getChildAt(1).findViewById(R.id.text_determine).getVisibility() == View.GONE);
        // The confirm button of the confirmed row now reads "已确定".
        assertEquals("已确定", ((TextView) saved.getChildAt(0).findViewById(R.id.text_determine)).getText().toString());
    }

    @Test
    public void anEnrolledStudentReadsTheSchoolsExamStrategy() {
        // The second `signIn` follows the backend call, so the session the experience screen uses
        // is set up after it.
        backend.BackendServer.paid("T12001");
        AppTestSupport.signIn("13712000001", "123456");
        ExamRoomActivity rooms = Robolectric.buildActivity(ExamRoomActivity.class).setup().get();
        AppTestSupport.click(rooms.findViewById(R.id.text_examinee_experience));
        ExperienceActivity experience = AppTestSupport.next(rooms, ExperienceActivity.class);
        TextView info = experience.findViewById(R.id.text_info);
        // Polls until the text view holds exactly this strategy sentence; any other text keeps the
        // wait going.
        AppTestSupport.waitFor("the school's strategy", () -> info.getText().toString().equals("考前熟悉考场路线，按约考时间提前30分钟到场。"));
    }
}
