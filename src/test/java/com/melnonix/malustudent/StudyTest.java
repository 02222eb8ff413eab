/*
 * Drives the Study tab and the other generation's subject screens end to end under Robolectric:
 * each test signs in, opens screens with Robolectric.buildActivity or by following the intents the
 * app started, taps views and asserts the texts shown and the records the backend keeps. Helpers
 * read the server over HTTP with the stored token, build a title-to-answer map from the app's two
 * question helpers, find pages inside fragments and pagers, and lay out or swipe lists so their
 * rows exist. The backend starts once per class, and before each test freshApp runs and the shared
 * question database is closed.
 */
package com.melnonix.malustudent;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DBHelper;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.study.ExamActivity;
import com.melnonix.malustudent.activity.study.ExamResultActivity;
import com.melnonix.malustudent.activity.study.PracticeTestActivity;
import com.melnonix.malustudent.activity.study.exam.ExamMainActivity;
import com.melnonix.malustudent.activity.study.exam.NewExamActivity;
import com.melnonix.malustudent.activity.study.exam.NewVipActivity;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.fragment.StudyFragment;
import com.melnonix.malustudent.subject.one.SubjectOneActivity;
import com.melnonix.malustudent.subject.question.QuestionActivity;
import com.melnonix.malustudent.subject.result.ResultActivity;
import com.melnonix.malustudent.fragment.study.SubjectOneFragment;
import com.melnonix.malustudent.activity.study.MyErrorActivity;
import com.melnonix.malustudent.activity.study.OrderPracticeActivity;
import com.melnonix.malustudent.activity.study.PracticeActivity;
import com.melnonix.malustudent.activity.study.PracticeResultActivity;
import com.melnonix.malustudent.activity.study.SpecialPracticeActivity;
import com.melnonix.malustudent.subject.chapter.ChapterActivity;
import com.melnonix.malustudent.subject.special.SpecialActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import backend.BackendServer;

import static com.melnonix.malustudent.AppTestSupport.click;
import static com.melnonix.malustudent.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Study tab: theory practice, mock exams, the error book, the VIP bank and the bank update. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * Passed to prefs, the database helper, intents and the answer helpers throughout the class.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        // Closes the shared DBHelper's database after freshApp, at the start of every test, so no
        // test begins with a handle a previous one left open.
        DBHelper.getInstance(app).closeDb();
    }

    /** The Study tab of the launcher, signed in as the given user. */
    private MainActivity studyTab(String phone, String password) {
        // Signing in comes first, so MainActivity starts with the stored login of that user.
        AppTestSupport.signIn(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Study tab is reached by tapping its radio button, as a user would; callers then find
        // the tab's views on the returned activity.
        click(main.findViewById(R.id.rb_study));
        return main;
    }

    /** Taps an option of the question on the practice screen's first page. */
    private static void answer(FragmentActivity practice, int option) {
        // Only the first fragment is used, so this taps options on the first page the practice
        // screen created, not on a page turned to later.
        Fragment page = practice.getSupportFragmentManager().getFragments().get(0);
        click(page.getView().findViewById(option));
    }

    /** Like AppTestSupport.next, but the controller, so that the test can close the screen as the back key does. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Each getNextStartedActivity call takes one intent off the queue; intents for other
        // classes are dropped on the way, and an AssertionError follows once the queue is empty
        // without a match.
        for (android.content.Intent intent; (intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                // The controller is returned after setup, so the caller can later run
                // pause().stop().destroy() as leaving the screen does.
                return Robolectric.buildActivity(type, intent).setup();
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " to start");
    }

    /** The data of the server's reply to a GET with the signed-in user's token. */
    private com.google.gson.JsonElement get(String path) {
        try {
            // The URL is HeaderHOST plus "app/v2/" plus the path; get("sys/user/count?subject=1")
            // requests HeaderHOST + "app/v2/sys/user/count?subject=1" as a plain GET.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(com.melnonix.common.Global.HeaderHOST + "app/v2/" + path).openConnection();
            // The token stored by the sign-in goes in the "token" header, so the reply is about
            // the signed-in user.
            c.setRequestProperty("token", PrefsUtil.getToken(app));
            String reply = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The whole body is parsed as a JSON object and only its "data" member is returned;
            // Gson gives null when the reply has none.
            return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("data");
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked so that lambdas passed to waitFor can call
            // get.
            throw new RuntimeException(e);
        }
    }

    /** The theory page of the subject (1 or 4) in the Study tab. */
    private static View subjectPage(MainActivity main, int subject) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof StudyFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                // A page matches when it is a SubjectOneFragment inside a StudyFragment whose
                // "subject" argument equals the one asked for; pages not created yet cannot match.
                if (page instanceof SubjectOneFragment && page.getArguments().getInt("subject") == subject) return page.getView();
            }
        }
        // Reached only when no created page carries that subject.
        throw new AssertionError("no page of subject " + subject);
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aWrongAnswerGoesToTheErrorBookAndARightOneTakesItOutWhenAutoRemoveIsOn() {
        MainActivity main = studyTab("13711000001", "111111");
        click(main.findViewById(R.id.rl_order_practice));
        OrderPracticeActivity order = next(main, OrderPracticeActivity.class);
        // A fresh user's ordered practice shows 104 questions in all and 104 not yet done.
        assertEquals("104", text(order, R.id.tv_total_num));
        assertEquals("104", text(order, R.id.tv_no_make));
        click(order.findViewById(R.id.tv_begin));
        ActivityController<PracticeActivity> practice = open(order, PracticeActivity.class);
        // Tapping A on a question whose answer is B records a wrong answer.
        answer(practice.get(), R.id.ll_a); // question 1 is true/false, answer B
        click(practice.get().findViewById(R.id.ll_collect));
        // The practice screen goes through pause, stop and destroy, as the back key would, before
        // the counts are read on other screens.
        practice.pause().stop().destroy();

        click(main.findViewById(R.id.tv_collect));
        // One collected question: the one collected above.
        assertEquals("1", text(next(main, com.melnonix.malustudent.activity.study.MyCollectActivity.class), R.id.tv_collect_num));
        click(main.findViewById(R.id.tv_wrong_topic));
        MyErrorActivity errors = next(main, MyErrorActivity.class);
        assertEquals("1", text(errors, R.id.tv_error_num));
        // answered right later: it stays while auto-remove is off, and leaves once it is on
        for (String left : new String[]{"1", "0"}) {
            // Only in the second round is auto-remove switched on, before the practice opens.
            if (left.equals("0")) click(errors.findViewById(R.id.tv_move));
            click(errors.findViewById(R.id.tv_all));
            ActivityController<PracticeActivity> again = open(errors, PracticeActivity.class);
            answer(again.get(), R.id.ll_b);
            again.pause().stop().destroy();
            // onResume is called by hand because the error book was never paused by Robolectric;
            // it rereads its count as it would on return.
            errors.onResume();
            assertEquals(left, text(errors, R.id.tv_error_num));
        }
    }

    /** The right answer of each question of both banks by its title, as the app's own helpers read them. */
    private java.util.Map<String, String> answers() {
        // Keyed by question title; a title present in both banks keeps the answer put last.
        java.util.Map<String, String> answers = new java.util.HashMap<>();
        for (int subject : new int[]{1, 4}) {
            // Subject 1 and 4 questions from DBHelper, copied into a new list before the loop.
            for (com.melnonix.common.db.DrivingTestBean q : new java.util.ArrayList<>(DBHelper.getInstance(app).query(app, subject))) answers.put(q.getTitle(), q.getAnswer());
            // The other generation's questions of the same subjects, read through
            // AnswerModeModel.queryAll.
            for (com.melnonix.malustudent.subject.bean.DrivingTestBean q : new com.melnonix.malustudent.subject.question.answermode.AnswerModeModel().queryAll(app, subject)) answers.put(q.getTitle(), q.getAnswer());
        }
        return answers;
    }

    /** Taps the page's options for the question's right answer, or another option; a multiple choice is confirmed. */
    private static void answer(View page, java.util.Map<String, String> answers, boolean right, int[] options, int confirm) {
        // The page's question text, trimmed, must equal a title in the map; otherwise answer is
        // null and the next line throws.
        String answer = answers.get(((TextView) page.findViewById(R.id.text_question)).getText().toString().trim());
        // Right: the answer's letters without commas, so "A,C" taps options[0] and options[2].
        // Wrong: "B" when the answer starts with A, else "A"; answer "A" taps options[1]. The
        // options array must be ordered A to D.
        for (char c : (right ? answer.replace(",", "") : answer.startsWith("A") ? "B" : "A").toCharArray()) click(page.findViewById(options[c - 'A']));
        // A comma marks a multiple choice, whose confirm button is tapped whether the letters were
        // right or wrong.
        if (answer.contains(",")) click(page.findViewById(confirm));
    }

    @Test
    public void aMockExamOfEachSubjectIsScoredFromTheAnswersAndSavedUnderItsSubject() {
        // Read before signing in, straight from the app's question helpers.
        java.util.Map<String, String> answers = answers();
        MainActivity main = studyTab("13711000002", "222222");
        for (int subject : new int[]{1, 4}) {
            click(main.findViewById(subject == 1 ? R.id.tv_subject1 : R.id.tv_subject4));
            // The simulate button sits on the subject's own theory page, found after the subject
            // tab is tapped.
            click(subjectPage(main, subject).findViewById(R.id.rl_simulate_practice));
            PracticeTestActivity intro = next(main, PracticeTestActivity.class);
            // 45 minutes is the time shown when no motorcycle type is stored; compare the 30
            // minutes of the motorcycle test.
            assertEquals("45分钟", text(intro, R.id.tv_time));
            click(intro.findViewById(R.id.tv_start));
            ExamActivity exam = next(intro, ExamActivity.class);
            // Subject 1 papers have 100 questions, subject 4 papers 50.
            assertEquals(subject == 1 ? "/100" : "/50", text(exam, R.id.tv_total_num));
            androidx.viewpager.widget.ViewPager pages = exam.findViewById(R.id.vp_test);
            // Only four questions are answered before handing in: index 0 wrong, 1 to 3 right.
            for (int i = 0; i < 4; i++) { // the first wrong, three right
                pages.setCurrentItem(i);
                // After setCurrentItem, instantiateItem hands back the fragment of that position,
                // whose view holds the question.
                View page = ((Fragment) pages.getAdapter().instantiateItem(pages, i)).getView();
                answer(page, answers, i > 0, new int[]{R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d}, R.id.tv_affirm);
            }
            click(exam.findViewById(R.id.iv_paper));
            // Handing in needs the paper icon, then the submit button of the dialog it shows.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
            ExamResultActivity result = next(exam, ExamResultActivity.class);
            assertEquals("不及格", text(result, R.id.tv_pass));
            // Three right answers: at 1 point each of 100 questions subject 1 scores 3, at 2
            // points each of 50 subject 4 scores 6.
            assertEquals(subject == 1 ? "3" : "6", text(result, R.id.tv_score));
        }
        // each record under its own subject: the Mine tab's counts of subject 1 at its first show, then of subject 4
        click(main.findViewById(R.id.rb_mine));
        // The Mine tab's fragment, found by type among the activity's fragments after its tab is
        // tapped.
        View mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.melnonix.malustudent.fragment.MineFragment).findFirst().get().getView();
        for (String average : new String[]{"3", "6"}) {
            // The first round reads subject 1, shown first; the second taps subject 4 before
            // reading.
            if (average.equals("6")) click(mine.findViewById(R.id.tv_subject4));
            // The count arrives from the server, so the average is polled: 3 for subject 1, 6 for
            // subject 4, one exam each.
            AppTestSupport.waitFor("the count", () -> ((TextView) mine.findViewById(R.id.tv_average)).getText().toString().equals(average));
            assertEquals("1", ((TextView) mine.findViewById(R.id.tv_exam_num)).getText().toString());
        }
    }

    @Test
    public void theVipBankOpensOnlyOnceThePaymentIsPaid() {
        MainActivity main = studyTab("13711000003", "333333");
        click(main.findViewById(R.id.tv_vip_course));
        OpenVipActivity offer = next(main, OpenVipActivity.class);
        // The price arrives from the server, so the button text is polled until it reads the
        // offer.
        AppTestSupport.waitFor("the offer", () -> text(offer, R.id.tv_open).startsWith("￥29.9开通"));
        assertTrue(text(offer, R.id.tv_tips).startsWith("累计购买人次"));
        click(offer.findViewById(R.id.tv_open));
        PayActivity pay = next(offer, PayActivity.class);
        assertEquals("¥29.9", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.tv_pay));
        // The payment screen finishing marks the order as placed.
        AppTestSupport.waitFor("the order", pay::isFinishing);
        // The last "zxl" log line starting with startWechatPay, as reduce keeps the later of each
        // pair.
        String log = ShadowLog.getLogsForTag("zxl").stream().filter(l -> l.msg.startsWith("startWechatPay")).reduce((a, b) -> b).get().msg;
        // Everything after "orderNo=" (8 characters); a line ending "orderNo=42" gives "42".
        String orderNo = log.substring(log.indexOf("orderNo=") + 8);

        // unpaid: the tab still offers the VIP
        assertEquals(0, get("sys/user/query").getAsJsonObject().get("questionsVip").getAsInt());
        click(main.findViewById(R.id.tv_vip_course));
        next(main, OpenVipActivity.class);

        // The backend marks the order paid; only then can the user's VIP flag change.
        BackendServer.paid(orderNo);
        // A new launcher activity starts, after which the stored VIP flag is polled until it reads
        // 1.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor("the VIP", () -> PrefsUtil.isQuestionsVip(app) == 1);
        click(again.findViewById(R.id.rb_study));
        click(again.findViewById(R.id.tv_vip_course));
        NewVipActivity vip = next(again, NewVipActivity.class);
        // The VIP screen shows the expiry with a validity of 365 days.
        assertTrue(text(vip, R.id.tv_time).endsWith("到期 有效期365天"));
        click(vip.findViewById(R.id.iv_kcms));
        ExamMainActivity terminal = next(vip, ExamMainActivity.class);
        click(terminal.findViewById(R.id.tv_sunmit));
        // After the terminal's button is tapped, the VIP screen shows a bank of 2 condensed
        // questions.
        assertEquals("2题精简考题", text(vip, R.id.tv_jxkt));
        // the exam terminal: hand in without answers, close the result: a record of 0 for subject 1
        NewExamActivity terminalExam = next(terminal, NewExamActivity.class);
        click(terminalExam.findViewById(R.id.tv_submit));
        // Handing in with no answers needs a confirm in a dialog; the next dialog is the result,
        // titled as failed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_affirm));
        assertEquals("不合格", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));
        // The record reaches the server after the result closes, so subject 1's exam count is
        // polled until 1.
        AppTestSupport.waitFor("the record", () -> get("sys/user/count?subject=1").getAsJsonObject().get("examCount").getAsInt() == 1);
        // a VIP's wrong answer in practice brings up the answer skill
        click(again.findViewById(R.id.rl_order_practice));
        OrderPracticeActivity order = next(again, OrderPracticeActivity.class);
        click(order.findViewById(R.id.tv_begin));
        // A wrong answer (A for B) on the first question, now as a VIP.
        answer(next(order, PracticeActivity.class), R.id.ll_a);
        View skill = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The answer skill appears in the application's latest popup window.
        assertEquals("判断题：违法行为一律选“错误”。", ((TextView) skill.findViewById(R.id.tv_explanation)).getText().toString());
    }

    @Test
    public void aNewerBankIsDownloadedAndTheUsersAnswersMoveOver() throws Exception {
        // The file the update writes, deleted in the finally block so a later run starts without
        // it.
        java.io.File downloaded = new java.io.File("/sdcard/马路学车/20200701.db");
        DBHelper bank = DBHelper.getInstance(app);
        // The first getVersion reads the shipped bank's version, 20200701.
        assertEquals("20200701", bank.getVersion(app)); // copies the shipped bank
        bank = DBHelper.getInstance(app);
        android.database.sqlite.SQLiteDatabase db = bank.getWritableDatabase();
        // Lowering the stored version to 20200101 makes the installed bank older than the server's
        // 20200701.
        db.execSQL("update exam_version set no = ?", new Object[]{"20200101"}); // the installed bank is older than the server's
        // Question 2 is marked wrong and question 3 collected, so their moving over to the new
        // bank can be checked.
        db.execSQL("update exam_question set is_right = 0, error_time = ? where id = 2", new Object[]{"2026-12-01"});
        db.execSQL("update exam_question set is_collect = 1, collect_time = ? where id = 3", new Object[]{"2026-12-01"});
        // Closed so the app opens the database itself after these writes.
        bank.closeDb();
        try {
            studyTab("13711000001", "111111");
            // The update offer is the latest dialog once it holds an update button; earlier
            // dialogs do not count.
            AppTestSupport.waitFor("the update offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null);
            // The label shows the server bank's month and day: "20200701" reads as 07月01日.
            assertEquals("07月01日题库更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_time)).getText().toString());
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
            // The stored database name turning to the new version marks the download and switch as
            // done.
            AppTestSupport.waitFor("the new bank", () -> PrefsUtil.getDbName(app).equals("20200701"));

            assertEquals("20200701", DBHelper.getInstance(app).getVersion(app));
            // The wrong mark and the collection moved by question id: 2 heads the wrong list, 3
            // the collection.
            assertEquals(2, DBHelper.getInstance(app).getAllError(app, 1).get(0).getId());
            assertEquals(3, DBHelper.getInstance(app).allCollect(app, 1).get(0).getId());
        } finally {
            downloaded.delete();
        }
    }

    @Test
    public void theOtherGenerationOffersTheVipBankUnpaidAndScoresWholeMockExamsOfBothSubjects() {
        AppTestSupport.signIn("13711000004", "444444");
        android.content.Intent open = new android.content.Intent(app, SubjectOneActivity.class).putExtra("open_subject", 1);
        SubjectOneActivity hub = Robolectric.buildActivity(SubjectOneActivity.class, open).setup().get();
        // no privilege: the VIP offer comes at once; buying with Alipay reaches the payment, which stays unpaid
        click(ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_buy_now) != null).findFirst().get().findViewById(R.id.btn_buy_now));
        android.widget.PopupWindow pay = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pay.getContentView().findViewById(R.id.rel_zhifubao));
        // Alipay is chosen in the payment popup before buying.
        click(pay.getContentView().findViewById(R.id.btn_buy_now));
        // The purchase is done when a "zxl" log line starts with a reply of code 0.
        AppTestSupport.waitFor("the purchase", () -> ShadowLog.getLogsForTag("zxl").stream().anyMatch(l -> l.msg.startsWith("privilegePurchase() -- {\"code\":0")));
        assertEquals(0, get("sys/user/query").getAsJsonObject().getAsJsonObject("student").get("isQuestionsPrivilege").getAsInt());
        // Both the server and the local account still show no privilege after the unpaid purchase.
        assertEquals(0, com.melnonix.baselib.data.AccountManager.getAccountInfo().getStudent().getIsQuestionsPrivilege());

        // sequential practice: a wrong answer to the first question (true/false, answer B) puts it in the wrong list
        click(hub.findViewById(R.id.linear_sequential_practice));
        // The hub's started intent carries open_activity "open_sequence" and is built by hand into
        // a QuestionActivity.
        android.content.Intent sequence = org.robolectric.Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals("open_sequence", sequence.getExtras().getString("open_activity"));
        QuestionActivity questions = Robolectric.buildActivity(QuestionActivity.class, sequence).setup().get();
        // The first question's view appears only after loading, hence the wait.
        AppTestSupport.waitFor("the first question", () -> questions.findViewById(R.id.radio_judgment_A) != null);
        click(questions.findViewById(R.id.radio_judgment_A));
        // recite mode to the end of the sequence, then the wrong list (in recite mode too) opens at its first
        click(questions.findViewById(R.id.radio_recite_mode));
        assertEquals("1", text(questions, R.id.text_error)); // recite mode counts the wrong answer too
        // Swiped to the last page, index item count minus 1.
        turn(questions, ((androidx.recyclerview.widget.RecyclerView) questions.findViewById(R.id.viewpager)).getAdapter().getItemCount() - 1);
        click(hub.findViewById(R.id.linear_wrong_questions));
        android.content.Intent wrong = org.robolectric.Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals("open_wrong_questions", wrong.getExtras().getString("open_activity"));
        QuestionActivity wrongList = Robolectric.buildActivity(QuestionActivity.class, wrong).setup().get();
        AppTestSupport.waitFor("the wrong list", () -> wrongList.findViewById(R.id.text_position) != null);
        // The wrong list holds the one wrong question, opened at 1 of 1.
        assertEquals("1/1", ((TextView) wrongList.findViewById(R.id.text_position)).getText().toString());

        // whole mock exams of subject 1 (two wrong) and 4 (one wrong): handed in only once every question is answered
        java.util.Map<String, String> answers = answers();
        for (int subject : new int[]{1, 4}) {
            // Subject 4's hub reuses the same intent with open_subject replaced by 4.
            SubjectOneActivity from = subject == 1 ? hub : Robolectric.buildActivity(SubjectOneActivity.class, open.putExtra("open_subject", 4)).setup().get();
            click(from.findViewById(R.id.rel_mock_exam));
            QuestionActivity exam = Robolectric.buildActivity(QuestionActivity.class, org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView pages = exam.findViewById(R.id.viewpager);
            assertEquals(subject == 1 ? 100 : 50, pages.getAdapter().getItemCount());
            for (int i = 0; i < pages.getAdapter().getItemCount(); i++) {
                // At index 3, three questions answered, handing in is refused with a toast naming
                // the required count.
                if (i == 3) {
                    click(exam.findViewById(R.id.tv_commit));
                    assertEquals(subject == 1 ? "科目一必须答题100个" : "科目四必须答题50个", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                }
                pages.scrollToPosition(i);
                pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                // Measured and laid out at 1080 by 1920 after the scroll, so the view holder of
                // position i exists.
                pages.layout(0, 0, 1080, 1920);
                View page = pages.findViewHolderForAdapterPosition(i).itemView;
                // The visible answer area picks the option ids: two radios for true/false, check
                // boxes for multiple choice, four radios otherwise.
                boolean judgment = page.findViewById(R.id.answer_judgment).getVisibility() == View.VISIBLE;
                boolean multiple = page.findViewById(R.id.answer_multiple_choice).getVisibility() == View.VISIBLE;
                // Right from index 2 on for subject 1 (two wrong) and from index 1 on for subject
                // 4 (one wrong).
                answer(page, answers, i >= (subject == 1 ? 2 : 1), judgment ? new int[]{R.id.radio_judgment_A, R.id.radio_judgment_B}
                        : multiple ? new int[]{R.id.boxA, R.id.boxB, R.id.boxC, R.id.boxD} : new int[]{R.id.radio_A, R.id.radio_B, R.id.radio_C, R.id.radio_D}, R.id.btn_confirm_answer);
            }
            // No hand-in tap follows the loop; the result screen is expected after the last
            // answer.
            ResultActivity result = next(exam, ResultActivity.class);
            // Subject 1: 98 right at 1 point each; subject 4: 49 right at 2 points each; both 98.
            assertEquals("98分", text(result, R.id.text_score));
            // The record reaches the server later, so the exam count is polled before its average
            // is read.
            AppTestSupport.waitFor("the record", () -> get("sys/user/count?subject=" + subject).getAsJsonObject().get("examCount").getAsInt() == 1);
            assertEquals(98, get("sys/user/count?subject=" + subject).getAsJsonObject().get("avgGrade").getAsInt());
        }
    }

    @Test
    public void aMockExamRunsThirtyMinutesForMotorcyclesAndItsListStaysWhileOtherScreensQuery() {
        AppTestSupport.signIn("13711000001", "111111");
        // "mtc" under car_type_key, as the Mine tab stores for a motorcycle learner.
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(app, "car_type_key", "mtc"); // as the Mine tab stores a motorcycle learner
        android.content.Intent intent = new android.content.Intent(app, PracticeTestActivity.class).putExtra("subject", 1);
        PracticeTestActivity intro = Robolectric.buildActivity(PracticeTestActivity.class, intent).setup().get();
        assertEquals("30分钟", text(intro, R.id.tv_time));
        click(intro.findViewById(R.id.tv_start));
        ExamActivity exam = next(intro, ExamActivity.class);
        assertEquals("倒计时30:00", text(exam, R.id.tv_time));
        assertEquals("/100", text(exam, R.id.tv_total_num));
        // another screen reads the bank while the exam is open: the exam's pages stay as drawn
        OrderPracticeActivity order = Robolectric.buildActivity(OrderPracticeActivity.class, new android.content.Intent(app, OrderPracticeActivity.class)).setup().get();
        assertEquals("104", text(order, R.id.tv_total_num));
        // A fresh layout pass, run by waitFor's polling, so the exam's pager redraws after the
        // other read.
        exam.findViewById(R.id.vp_test).requestLayout();
        AppTestSupport.waitFor("the layout", () -> true);
        // The pager still holds all 100 questions.
        assertEquals(100, ((androidx.viewpager.widget.ViewPager) exam.findViewById(R.id.vp_test)).getAdapter().getCount());
    }

    @Test
    public void aFiftyQuestionPaperPassesWithFortyFiveRight() {
        AppTestSupport.signIn("13711000005", "555555");
        // A bare Activity serves as host for newInstance, so no other screen takes part.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int right : new int[]{45, 44}) {
            java.util.List<com.melnonix.common.db.DrivingTestBean> paper = new java.util.ArrayList<>();
            for (int i = 0; i < 50; i++) {
                com.melnonix.common.db.DrivingTestBean q = new com.melnonix.common.db.DrivingTestBean();
                // isAnswer 2 for the first `right` questions and 0 for the rest.
                q.setIsAnswer(i < right ? 2 : 0);
                paper.add(q);
            }
            // 600000 ms of exam time, shown as 10:00.
            ExamResultActivity.newInstance(host, paper, 600000);
            ActivityController<ExamResultActivity> shown = open(host, ExamResultActivity.class);
            // Only the passing paper is recreated; the count below shows it was saved once.
            if (right == 45) shown.recreate(); // turning the phone rebuilds the screen: the same result, saved once
            ExamResultActivity result = shown.get();
            // 2 points per question: 45 right gives 90, 44 gives 88.
            assertEquals(String.valueOf(2 * right), text(result, R.id.tv_score));
            // 90 passes and 88 fails.
            assertEquals(right == 45 ? "及格" : "不及格", text(result, R.id.tv_pass));
            assertEquals("10:00", text(result, R.id.tv_time));
        }
        AppTestSupport.settle();
        // Two records in all despite the recreate, on subject 4's count.
        assertEquals(2, get("sys/user/count?subject=4").getAsJsonObject().get("examCount").getAsInt());
        // The average of 90 and 88 is 89.
        assertEquals(89, get("sys/user/count?subject=4").getAsJsonObject().get("avgGrade").getAsInt());
    }

    /** Taps row i of the screen's list, laid out as on a phone. */
    private static void row(androidx.recyclerview.widget.RecyclerView list, int i) {
        // Exactly 1080 wide and at most 1920 high, then laid out at the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // getChildAt counts laid-out rows from the top, so i matches the row position only while
        // the list sits unscrolled.
        click(list.getChildAt(i));
    }

    @Test
    public void practiceResumesWhereTheUserStoppedShowsAnswersInReciteModeAndFiltersByChapterTopicAndDay() {
        MainActivity main = studyTab("13711000005", "555555");
        click(main.findViewById(R.id.rl_order_practice));
        OrderPracticeActivity order = next(main, OrderPracticeActivity.class);
        click(order.findViewById(R.id.tv_begin));
        ActivityController<PracticeActivity> practice = open(order, PracticeActivity.class);
        // A for a B question: the first question, of chapter 1, becomes wrong.
        answer(practice.get(), R.id.ll_a); // question 1 (chapter 1) wrong
        ((androidx.viewpager.widget.ViewPager) practice.get().findViewById(R.id.vp_test)).setCurrentItem(1);
        click(practice.get().findViewById(R.id.tv_recite));
        Fragment second = practice.get().getSupportFragmentManager().getFragments().get(1);
        // In recite mode the second page's answer section is visible without answering.
        assertEquals(View.VISIBLE, second.getView().findViewById(R.id.rl_answer).getVisibility());
        click(practice.get().findViewById(R.id.rl_sel_num)); // the answer sheet
        View sheet = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The answer sheet counts the one wrong answer.
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_cuo)).getText().toString());
        // Row 2 of the sheet is question 3, shown as the current number.
        row(sheet.findViewById(R.id.rv_topic), 2); // jump to question 3
        assertEquals("3", text(practice.get(), R.id.tv_now_num));
        click(practice.get().findViewById(R.id.iv_back));
        // The back button opens the practice result instead of simply closing.
        ActivityController<PracticeResultActivity> result = open(practice.get(), PracticeResultActivity.class);
        assertEquals("1", text(result.get(), R.id.tv_error_num));
        // One wrong, and one question done, as the result shows.
        assertEquals("1", text(result.get(), R.id.tv_now_num));
        result.pause().stop().destroy();
        click(order.findViewById(R.id.tv_begin));
        // Beginning again resumes at question 3, where the user left.
        assertEquals("3", text(open(order, PracticeActivity.class).get(), R.id.tv_now_num));

        click(main.findViewById(R.id.tv_wrong_topic));
        MyErrorActivity errors = next(main, MyErrorActivity.class);
        // The error book lists chapter 1's law section with 1 question.
        assertEquals("[1, 道路交通安全法律法规, 1题]", AppTestSupport.texts(errors.findViewById(R.id.rv_list)).toString());
        row(errors.findViewById(R.id.rv_list), 0);
        // Opening the chapter's row, the day filter and the first special topic each gives a
        // practice of the single wrong question.
        assertEquals("/1", text(open(errors, PracticeActivity.class).get(), R.id.tv_total_num));
        click(errors.findViewById(R.id.tv_today));
        assertEquals("/1", text(open(errors, PracticeActivity.class).get(), R.id.tv_total_num));
        click(main.findViewById(R.id.tv_special_strategy));
        SpecialPracticeActivity special = next(main, SpecialPracticeActivity.class);
        row(special.findViewById(R.id.rv_list), 0);
        assertEquals("/1", text(open(special, PracticeActivity.class).get(), R.id.tv_total_num));
    }

    /** Swipes the question pager to the page and lets it settle. */
    private static void turn(QuestionActivity questions, int page) {
        androidx.recyclerview.widget.RecyclerView pager = questions.findViewById(R.id.viewpager);
        // A smooth scroll, which moves only as the main looper runs.
        pager.smoothScrollToPosition(page);
        AppTestSupport.waitFor("page " + (page + 1), () -> {
            // Each poll advances the main looper by 100 ms so the scroll proceeds.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Settled once the scroll is idle and the position reads page+1 of count; page 1 of 2
            // expects "2/2".
            return pager.getScrollState() == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && ((TextView) questions.findViewById(R.id.text_position)).getText().toString().equals((page + 1) + "/" + pager.getAdapter().getItemCount());
        });
    }

    @Test
    public void theOtherGenerationPractisesByChapterAndTopicAndShowsTheAnswerInReciteMode() {
        AppTestSupport.signIn("13711000005", "555555");
        android.content.Intent open = new android.content.Intent(app, SubjectOneActivity.class).putExtra("open_subject", 1);
        SubjectOneActivity hub = Robolectric.buildActivity(SubjectOneActivity.class, open).setup().get();
        click(hub.findViewById(R.id.linear_chapter));
        ChapterActivity chapters = next(hub, ChapterActivity.class);
        row(chapters.findViewById(R.id.recycler_chapter), 0);
        QuestionActivity questions = next(chapters, QuestionActivity.class);
        AppTestSupport.waitFor("the questions", () -> questions.findViewById(R.id.text_position) != null);
        // Chapter 1 holds 2 questions, opened at the first.
        assertEquals("1/2", ((TextView) questions.findViewById(R.id.text_position)).getText().toString());
        // the first question, collected, stays collected after a turn to the second and back
        click(questions.findViewById(R.id.checkbox_collect));
        turn(questions, 1);
        turn(questions, 0);
        // The collect mark survives a turn to the second page and back.
        assertTrue(((android.widget.CheckBox) questions.findViewById(R.id.checkbox_collect)).isChecked());
        click(questions.findViewById(R.id.radio_recite_mode));
        // Recite mode shows the answer, B.
        assertEquals("答案：B", ((TextView) questions.findViewById(R.id.text_answer)).getText().toString());
        // in recite mode the first question is taken out of the collection, and stays out
        click(questions.findViewById(R.id.checkbox_collect));
        turn(questions, 1);
        turn(questions, 0);
        // The collection removed in recite mode is still off after the same two turns.
        assertFalse(((android.widget.CheckBox) questions.findViewById(R.id.checkbox_collect)).isChecked());
        click(hub.findViewById(R.id.linear_special_exercises));
        SpecialActivity topics = next(hub, SpecialActivity.class);
        row(topics.findViewById(R.id.recycler_chapter), 0);
        QuestionActivity topic = next(topics, QuestionActivity.class);
        AppTestSupport.waitFor("the questions", () -> topic.findViewById(R.id.text_position) != null);
        // The first special topic holds 1 question.
        assertEquals("1/1", ((TextView) topic.findViewById(R.id.text_position)).getText().toString());
    }
}
