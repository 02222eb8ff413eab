/*
 * Drives the student app's subject 2 and 3 training screens under Robolectric against the backend
 * that AppTestSupport starts once for the class, signing each test in as one of three student
 * phone numbers. Each test builds an activity, taps views, waits on a condition and then asserts
 * on screen texts, dialogs or toasts. The static helpers find views buried in nested fragments and
 * recycler rows, and EnrollTest reuses its open helper. AppTestSupport.freshApp runs before every
 * test, so anything one student leaves for another must come back from the backend.
 */
package com.melnonix.malustudent;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.activity.study.CoachInviteActivity;
import com.melnonix.malustudent.activity.study.CommentCoachActivity;
import com.melnonix.malustudent.activity.study.NewClassRecordActivity;
import com.melnonix.malustudent.fragment.study.SubjectTwoFragment;
import com.melnonix.malustudent.mine.aboutclass.AboutClassActivity;
import com.melnonix.malustudent.mine.aboutclass.AboutClassStatisticsActivity;
import com.melnonix.malustudent.subject.invitation.InvitationConfirmActivity;
import com.melnonix.malustudent.subject.two.SubjectTwoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.melnonix.malustudent.api.APIManager;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Subjects 2 and 3: my coach and booking lessons, for enrolled students (their enrolments paid by the test). */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    /**
     * Runs once, before any test; the backend is started first so the three BackendServer.paid
     * calls that follow have a server to act on.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
        // Each of these order ids is passed to BackendServer.paid before the first test runs.
        for (String order : new String[]{"T12001", "T12002", "T12003"}) {
            BackendServer.paid(order);
        }
    }

    /**
     * Runs before every test, and again by hand inside tests that switch users.
     */
    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    /** The study tab's page of the subject (2 or 3). */
    static View subjectPage(MainActivity main, int subject) {
        // Top-level fragments are the main tabs, and the subject pages are children of those tabs.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // getChildFragmentManager throws when a fragment is not attached, so tabs that are not
            // added are searched as an empty list.
            for (Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                // Subject 2 and subject 3 pages are both SubjectTwoFragment instances, told apart
                // only by their int "subject" argument.
                if (page instanceof SubjectTwoFragment && page.getArguments().getInt("subject") == subject) {
                    return page.getView();
                }
            }
        }
        // Failing with an AssertionError names the subject that was asked for, instead of leaving
        // a null view to break the caller later.
        throw new AssertionError("no page of subject " + subject);
    }

    /** Opens the study tab of the signed-in student, which shows subject 2 with the coach, and the booking screen from it. */
    static AppointmentCourseActivity openBooking(String phone) {
        AppTestSupport.signIn(phone, "123456");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the study tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_study));
        // The subject 2 coach's name must be on screen before ll_left is tapped, because the
        // booking screen is opened from that coach card.
        AppTestSupport.waitFor("the coach card", () -> AppTestSupport.find(main.getWindow().getDecorView(), "王建国") != null);
        AppTestSupport.click(main.findViewById(R.id.ll_left));
        // AppTestSupport.next returns the AppointmentCourseActivity that the tap started from
        // main.
        AppointmentCourseActivity booking = AppTestSupport.next(main, AppointmentCourseActivity.class);
        // The week view is ready once it holds seven day items; tomorrowForenoon reads from it
        // right after.
        AppTestSupport.waitFor("the week", () -> ((RecyclerView) booking.findViewById(R.id.rv_course)).getAdapter().getItemCount() == 7);
        return booking;
    }

    /** The forenoon slot of tomorrow in the week view. */
    static TextView tomorrowForenoon(AppointmentCourseActivity booking) {
        // Position 0 is today, so position 1 is tomorrow.
        RecyclerView week = booking.findViewById(R.id.rv_course);
        // findViewByPosition returns null for a row that is not laid out, so this works only after
        // the week has been drawn.
        return week.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_forenoon);
    }

    @Test
    public void aStudentBooksAFreeSlotOfHisCoachAndItIsTakenForTheNext() {
        AppointmentCourseActivity booking = openBooking("13712000001");
        TextView slot = tomorrowForenoon(booking);
        // The slot must start out as "可约", the state it has before any booking.
        assertEquals("可约", slot.getText().toString());
        AppTestSupport.click(slot);
        // Tapping the slot fills the day list rv_day, and the "立即预约" button appears there once it
        // has loaded.
        AppTestSupport.waitFor("the day", () -> AppTestSupport.find(booking.findViewById(R.id.rv_day), "立即预约") != null);
        // find returns the view holding the text, and the tap goes to that view's parent.
        AppTestSupport.click((View) AppTestSupport.find(booking.findViewById(R.id.rv_day), "立即预约").getParent());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's texts are the failure message, so a wrong time range shows what the dialog
        // did contain; 10:00~11:30 is the forenoon slot.
        assertTrue(AppTestSupport.texts(confirm.getWindow().getDecorView()).toString(), AppTestSupport.texts(confirm.getWindow().getDecorView()).toString().contains("10:00~11:30"));
        AppTestSupport.click(confirm.findViewById(R.id.btn_ok));
        // The week view must show the booked state again after the confirmation.
        AppTestSupport.waitFor("the week again", () -> "已约".contentEquals(tomorrowForenoon(booking).getText()));

        // A fresh app with a second student shows the same slot as "已满", which proves the booking
        // was stored on the backend and not only in the first student's screen.
        AppTestSupport.freshApp();
        AppointmentCourseActivity next = openBooking("13712000002");
        assertEquals("已满", tomorrowForenoon(next).getText().toString());
    }

    @Test
    public void aStudentWithoutACoachChoosesOneAndWaitsForTheCoach() {
        AppTestSupport.signIn("13712000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_study));
        // The study tab first loads subject 2; waiting for its coach card avoids switching to
        // subject 3 before that load is done.
        AppTestSupport.waitFor("the coach card", () -> AppTestSupport.find(main.getWindow().getDecorView(), "王建国") != null);
        AppTestSupport.click(main.findViewById(R.id.ll_subject3));
        // The list of suggested coaches lives on the subject 3 page, which subjectPage finds by
        // argument.
        RecyclerView coaches = subjectPage(main, 3).findViewById(R.id.rv_xzjl);
        AppTestSupport.waitFor("the suggested coaches", () -> AppTestSupport.find(coaches, "王建国") != null);
        // Applies to bind the first suggested coach; the confirm dialog opens next.
        AppTestSupport.click(coaches.getChildAt(0).findViewById(R.id.tv_apply_bind));
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        AppTestSupport.waitFor("the application", () -> ShadowToast.showedToast("选择成功，请等待教练同意"));
        // The row changes to "等待确认" while the coach has not yet accepted.
        AppTestSupport.waitFor("the coach to confirm", () -> AppTestSupport.find(coaches, "等待确认") != null);
    }

    @Test
    public void aSlotAlreadyBookedCannotBeBookedAgain() {
        AppTestSupport.signIn("13712000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and the date is three days ahead.
        String date = java.time.LocalDate.now().plusDays(3).toString();
        // The first booking succeeds, and its Success handler books the same slot again with the
        // same arguments and the same callback.
        APIManager.getInstance().courseAppointment(main, "4", date, "14:00", "15:30", "12021", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(android.content.Context context, Object o) {
                APIManager.getInstance().courseAppointment(main, "4", date, "14:00", "15:30", "12021", this);
            }

            // Failure is left empty because the refused second booking is checked through its
            // toast.
            @Override
            public void Failure(android.content.Context context, org.json.JSONObject jsonObject) {
            }
        });
        // The second booking of the same slot must end in the "该时段已被预约" toast.
        AppTestSupport.waitFor("the answer", () -> ShadowToast.showedToast("该时段已被预约"));
    }

    /** The texts of the record tab's page (0 booked, 1 invited, 2 cancelled). */
    static List<String> recordTab(NewClassRecordActivity records, int tab) {
        Fragment page = null;
        // Fragments without arguments are skipped; if several match the tab, the last one found
        // wins.
        for (Fragment each : records.getSupportFragmentManager().getFragments()) {
            if (each.getArguments() != null && each.getArguments().getInt("tab") == tab) {
                page = each;
            }
        }
        // An empty list is returned while the page or its view does not exist yet, so a waitFor
        // condition just reads false until the tab has loaded.
        return page == null || page.getView() == null ? new java.util.ArrayList<>() : AppTestSupport.texts(page.getView().findViewById(R.id.rv_list));
    }

    /**
     * The h1000dp qualifier makes the screen taller than Robolectric's default, so the lists lay
     * out more rows whose texts can be read.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void theClassRecordShowsBookedInvitedAndCancelledLessons() {
        AppTestSupport.signIn("13712000002", "123456");
        // The extras are strings, including the "0" for isNeedPlan; studentSubjectId picks which
        // enrolment's records load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewClassRecordActivity.class).putExtra("isNeedPlan", "0").putExtra("studentSubjectId", "12021");
        NewClassRecordActivity records = Robolectric.buildActivity(NewClassRecordActivity.class, intent).setup().get();
        // Tab 0, the booked lessons, is shown first and loads on its own.
        AppTestSupport.waitFor("the record", () -> recordTab(records, 0).contains("培训完成"));
        // tv_yckc switches to the cancelled tab, whose page is then read as tab 2.
        AppTestSupport.click(records.findViewById(R.id.tv_yckc));
        AppTestSupport.waitFor("the cancelled", () -> recordTab(records, 2).contains("学员请假"));
        // tv_ysks is asserted to read "2" once the cancelled tab has loaded.
        assertEquals("2", ((TextView) records.findViewById(R.id.tv_ysks)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void anAcceptedInvitationBecomesALessonAndARefusedOneIsCancelled() {
        AppTestSupport.signIn("13712000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachInviteActivity.class).putExtra("studentSubjectId", "12011");
        CoachInviteActivity invites = Robolectric.buildActivity(CoachInviteActivity.class, intent).setup().get();
        RecyclerView list = invites.findViewById(R.id.rv_list);
        // The student starts with two pending invitations.
        AppTestSupport.waitFor("the invitations", () -> list.getAdapter().getItemCount() == 2);
        // Accepting the first row removes it, leaving one.
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.tv_agree));
        AppTestSupport.waitFor("the answer", () -> list.getAdapter().getItemCount() == 1);
        // After the list shrinks, row 0 is the remaining invitation, and this one is refused.
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.tv_refuse));
        AppTestSupport.waitFor("the answer", () -> list.getAdapter().getItemCount() == 0);

        Intent record = new Intent(RuntimeEnvironment.getApplication(), NewClassRecordActivity.class).putExtra("isNeedPlan", "0").putExtra("studentSubjectId", "12011");
        NewClassRecordActivity records = Robolectric.buildActivity(NewClassRecordActivity.class, record).setup().get();
        // tv_bkkc opens tab 1, where the accepted invitation appears as a booked lesson.
        AppTestSupport.click(records.findViewById(R.id.tv_bkkc));
        AppTestSupport.waitFor("the invited", () -> recordTab(records, 1).contains("已预约"));
        AppTestSupport.click(records.findViewById(R.id.tv_yckc));
        // The refused invitation lands on the cancelled tab as "学员拒绝".
        AppTestSupport.waitFor("the refused", () -> recordTab(records, 2).contains("学员拒绝"));
    }

    @Test
    public void aStudentReviewsTheCoachOfAFinishedSubjectOnceAndNotWithoutText() {
        AppTestSupport.signIn("13712000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_study));
        // This student's subject 3 is finished, and its page shows the coach to be reviewed.
        AppTestSupport.waitFor("the finished subject's coach", () -> AppTestSupport.find(subjectPage(main, 3), "李明") != null);
        AppTestSupport.click(subjectPage(main, 3).findViewById(R.id.ll_right));
        CommentCoachActivity review = AppTestSupport.next(main, CommentCoachActivity.class);
        // Submitting with no text is rejected; the toast is asserted right away, with no wait.
        AppTestSupport.click(review.findViewById(R.id.tv_right));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) review.findViewById(R.id.et_content)).setText("耐心细致，讲解清楚");
        ((android.widget.RatingBar) review.findViewById(R.id.seekBar)).setRating(5);
        // tv_anonymity is tapped before submitting, so the review is sent with that option
        // toggled.
        AppTestSupport.click(review.findViewById(R.id.tv_anonymity));
        AppTestSupport.click(review.findViewById(R.id.tv_right));
        // A successful submit finishes the review screen.
        AppTestSupport.waitFor("the review", review::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // it shows among the coach's reviews
        com.melnonix.malustudent.activity.home.CoachDetailActivity coach = EnrollTest.open(com.melnonix.malustudent.activity.home.CoachDetailActivity.class,
                "id", "2", "latitude", "32.0415", "longitude", "118.7845");
        // The coach page is opened by its "id" and coordinate extras; the wait ends when the
        // coach's name shows.
        AppTestSupport.waitFor("the coach page", () -> AppTestSupport.find(coach.getWindow().getDecorView(), "李明") != null);
        AppTestSupport.click(coach.findViewById(R.id.tv_more_comment));
        android.app.Activity all = AppTestSupport.next(coach, com.melnonix.malustudent.activity.home.AllCommentActivity.class);
        // The new review text must be among the coach's full comment list.
        AppTestSupport.waitFor("the review among them", () -> AppTestSupport.find(all.getWindow().getDecorView(), "耐心细致，讲解清楚") != null);

        // A second MainActivity on the same sign-in tries to review the same coach again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(again.findViewById(R.id.rb_study));
        AppTestSupport.waitFor("the coach", () -> AppTestSupport.find(subjectPage(again, 3), "李明") != null);
        AppTestSupport.click(subjectPage(again, 3).findViewById(R.id.ll_right));
        // The repeat attempt is refused with a toast, asserted right after the tap.
        assertEquals("您已为该教练点过赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderScreensShowTheCoachAndBookASlotOnce() {
        // Drives the older subject 2 screens, which read the position from shared preferences.
        AppTestSupport.signIn("13712000002", "123456");
        // the position as the Enroll tab stores it
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "32.05");
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "118.79");
        SubjectTwoActivity two = Robolectric.buildActivity(SubjectTwoActivity.class).setup().get();
        AppTestSupport.waitFor("the coach", () -> "王建国".contentEquals(((TextView) two.findViewById(R.id.text_coach_name)).getText()));
        AppTestSupport.click(two.findViewById(R.id.text_appointment));
        AboutClassActivity about = AppTestSupport.next(two, AboutClassActivity.class);
        // radio_day5 picks the day whose slots are listed.
        AppTestSupport.click(about.findViewById(R.id.radio_day5));
        RecyclerView slots = about.findViewById(R.id.recycler_view);
        // Both counts are checked: the adapter has three slots and three rows are laid out, so
        // getChildAt(0) is not null.
        AppTestSupport.waitFor("the day's slots", () -> slots.getAdapter().getItemCount() == 3 && slots.getChildCount() == 3);
        AppTestSupport.click(slots.getChildAt(0));
        // The confirm button is looked up from the window's decor view.
        View confirm = about.getWindow().getDecorView().findViewById(R.id.text_setting);
        AppTestSupport.click(confirm);
        AppTestSupport.waitFor("the booking", () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming the same slot a second time must be refused.
        AppTestSupport.click(confirm);
        AppTestSupport.waitFor("the second try", () -> "该时段已被预约".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOlderScreensAnswerInvitationsAndCountTheHours() {
        AppTestSupport.signIn("13712000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationConfirmActivity.class).putExtra("subject", 2);
        InvitationConfirmActivity invites = Robolectric.buildActivity(InvitationConfirmActivity.class, intent).setup().get();
        RecyclerView list = invites.findViewById(R.id.recycler_invitation);
        // Waits for two invitations, with two rows laid out, before tapping the first row.
        AppTestSupport.waitFor("the invitations", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.text_agree));
        AppTestSupport.waitFor("one left", () -> list.getAdapter().getItemCount() == 1);

        // The statistics screen is built after accepting, and its "2/12" hours text is what is
        // waited for.
        AboutClassStatisticsActivity statistics = Robolectric.buildActivity(AboutClassStatisticsActivity.class).setup().get();
        AppTestSupport.waitFor("the hours", () -> AppTestSupport.find(statistics.getWindow().getDecorView(), "2/12") != null);
    }

    @Test
    public void aPlannedTimetableIsConfirmedAsOneBatchOfLessons() {
        AppTestSupport.signIn("13712000003", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_study));
        // The wait needs both the coach's name and the two planned timetable rows on the subject 3
        // page.
        AppTestSupport.waitFor("the planned timetable", () -> AppTestSupport.find(subjectPage(main, 3), "李明") != null
                && ((RecyclerView) subjectPage(main, 3).findViewById(R.id.rv_qr_kcb)).getAdapter().getItemCount() == 2);
        // tv_kbqr confirms the whole planned timetable in one tap.
        AppTestSupport.click(subjectPage(main, 3).findViewById(R.id.tv_kbqr));
        AppTestSupport.waitFor("the confirmation", () -> ShadowToast.showedToast("课表确认成功"));
        RecyclerView lessons = subjectPage(main, 3).findViewById(R.id.rv_kcb);
        // The two planned entries come back as two lessons in rv_kcb.
        AppTestSupport.waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 2);
    }

    @Test
    public void leaveFromABookedLessonCancelsIt() {
        AppTestSupport.signIn("13712000001", "123456");
        // The lesson is booked five days ahead through the API, without the screens.
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(5);
        // A one-element array lets the anonymous callback set a flag that the wait condition
        // reads.
        boolean[] booked = {false};
        APIManager.getInstance().courseAppointment(RuntimeEnvironment.getApplication(), "4", day.toString(), "08:00", "09:30", "12011", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(android.content.Context context, Object o) {
                booked[0] = true;
            }

            @Override
            public void Failure(android.content.Context context, org.json.JSONObject jsonObject) {
            }
        });
        // The study tab is opened only after the booking has succeeded.
        AppTestSupport.waitFor("the booking", () -> booked[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_study));
        // Lesson rows show the date as two-digit month and day, so month 3 and day 7 give
        // "03月07日".
        String date = String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth());
        RecyclerView lessons = subjectPage(main, 2).findViewById(R.id.rv_kcb);
        AppTestSupport.waitFor("the booked lesson", () -> AppTestSupport.texts(lessons).toString().contains(date));
        // the page loads its lessons twice (its coach comes twice); a tap between the two finds no row
        AppTestSupport.settle();
        // Finds the index of the laid-out row that shows the booked date.
        int row = 0;
        while (!AppTestSupport.texts(lessons.getChildAt(row)).toString().contains(date)) {
            row++;
        }
        // tv_qingjia asks for leave from that lesson, and a confirm dialog follows.
        AppTestSupport.click(lessons.getChildAt(row).findViewById(R.id.tv_qingjia));
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The leave is done once no row in the lesson list shows the date.
        AppTestSupport.waitFor("the leave", () -> !AppTestSupport.texts(lessons).toString().contains(date));
    }
}
