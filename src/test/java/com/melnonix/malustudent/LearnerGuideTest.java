/*
 * Robolectric tests drive the Enroll tab's guide and exam booking pages, the learner log and the
 * score screen against a backend started once for the class, with freshApp run before every test.
 * Before any test runs, the class setup passes order T12002 to BackendServer.paid, so every test
 * here sees that order as paid. Screens are opened by clicking and taking the next started
 * activity, or are built directly. Conditions are then awaited with waitFor, because the pages and
 * lists fill only when the server's replies come back.
 */
package com.melnonix.malustudent;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.study.ScoreInquiryActivity;
import com.melnonix.malustudent.appoint.AppointExamActivity;
import com.melnonix.malustudent.guide.LearnerGuideActivity;
import com.melnonix.malustudent.log.LogActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Enroll tab's learner guide and exam booking notes, the learner log behind its gates, and exam scores. */
@RunWith(RobolectricTestRunner.class)
public class LearnerGuideTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
        // This runs once for the whole class, not per test, so the signed-in learner of the log
        // and score test already has this paid order when that test starts.
        BackendServer.paid("T12002");
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL, or "" while nothing has been loaded
     * yet, so waitFor conditions can call contains on it without a null check.
     */
    static String page(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theGuideAndTheExamBookingNotesOpenFromTheEnrollTabAndTheLogNeedsAnEnrolment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.text_learner_guide));
        LearnerGuideActivity guide = AppTestSupport.next(main, LearnerGuideActivity.class);
        // The guide page loads asynchronously, so this polls the WebView's HTML until the expected
        // sentence appears.
        AppTestSupport.waitFor("the guide", () -> page(guide.findViewById(R.id.webView)).contains("年满18周岁"));

        AppTestSupport.click(main.findViewById(R.id.text_schedule_exam));
        AppointExamActivity appoint = AppTestSupport.next(main, AppointExamActivity.class);
        AppTestSupport.waitFor("the notes", () -> page(appoint.findViewById(R.id.webView)).contains("统一预约考试"));

        // logged out, the log tile opens no log (at most the login page)
        AppTestSupport.click(main.findViewById(R.id.text_learner_log));
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        // This passes when no activity was started, when the intent names no component, or when it
        // targets any class other than LogActivity.
        assertTrue(next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(LogActivity.class.getName()));
    }

    @Test
    public void theLogShowsTheLessonsOfTheSubjectAndScoresShowThePassedExams() {
        AppTestSupport.signIn("13712000002", "123456");
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        RecyclerView lessons = log.findViewById(R.id.recycler_log);
        // At least two rows are needed before the text check below, because the list fills only
        // once the server's subject 2 lessons arrive.
        AppTestSupport.waitFor("the subject 2 lessons", () -> lessons.getAdapter().getItemCount() >= 2);
        assertTrue(AppTestSupport.texts(lessons).toString(), AppTestSupport.texts(lessons).toString().contains("王建国"));
        AppTestSupport.click(log.findViewById(R.id.radio_subjects_three));
        // Switching the radio to subject three must reload the list to zero rows.
        AppTestSupport.waitFor("no subject 3 lessons", () -> lessons.getAdapter().getItemCount() == 0);

        ScoreInquiryActivity scores = Robolectric.buildActivity(ScoreInquiryActivity.class).setup().get();
        TextView grade = scores.findViewById(R.id.tv_grade);
        // Subject one is the screen's default, and its grade text "96分" appears once the scores
        // reply is bound.
        AppTestSupport.waitFor("subject 1", () -> "96分".equals(grade.getText().toString()));
        AppTestSupport.click(scores.findViewById(R.id.tv_subject3));
        AppTestSupport.waitFor("subject 3", () -> "暂无成绩".equals(grade.getText().toString()));
        // Subject three has no score, so besides the "暂无成绩" grade text the exam time field stays
        // empty.
        assertEquals("", ((TextView) scores.findViewById(R.id.tv_exam_time)).getText().toString());
    }
}
