/*
 * Robolectric tests drive the Enroll-tab screens against a local backend that is started once for
 * the class, with each test beginning from a fresh app state. Most tests grant location
 * permission, fix the reported position through ShadowAMapLocationClient, open MainActivity and
 * wait for its school list. They then follow the screens the app starts by taking the started
 * intents and building those activities. Helpers find and click views by the text they show, and
 * waits run the main looper until replies from the request threads have reached the views.
 * Server-side effects such as enrolments, orders and claimed coupons are checked by reading the
 * backend's store through StoreAccess.
 */
package com.melnonix.malustudent;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.home.AllCampusActivity;
import com.melnonix.malustudent.activity.home.AllCommentActivity;
import com.melnonix.malustudent.activity.home.ClassTypeDetailsActivity;
import com.melnonix.malustudent.activity.home.CoachDetailActivity;
import com.melnonix.malustudent.activity.home.CouponActivity;
import com.melnonix.malustudent.activity.home.GroupPurchaseActivity;
import com.melnonix.malustudent.activity.home.SchoolDetailActivity;
import com.melnonix.malustudent.activity.home.SchoolFiltrateActivity;
import com.melnonix.malustudent.activity.home.SelectCityActivity;
import com.melnonix.malustudent.activity.home.TeacherFiltrateActivity;
import com.melnonix.malustudent.activity.home.enroll.EnrollActivity;
import com.melnonix.malustudent.activity.home.enroll.EnrollSignatureActivity;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.fragment.home.enroll.CameraActivity;
import com.melnonix.malustudent.city.ChooseCityActivity;
import com.melnonix.malustudent.home.preferred.classs.ClassDetailsActivity;
import com.melnonix.malustudent.home.preferred.classs.PreferredClassActivity;
import com.melnonix.malustudent.home.preferred.coach.PreferredCoachActivity;
import com.melnonix.malustudent.signup.SignUpActivity;
import com.melnonix.malustudent.signup.process.SignupProcessActivity;
import com.melnonix.malustudent.signup.process.contract.ContractPreviewActivity;
import com.melnonix.malustudent.signup.process.signature.SignatureActivity;
import com.melnonix.malustudent.signup.coachui.CoachDetailsActivity;
import com.melnonix.malustudent.signup.shoolui.SchoolDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Enroll tab: the device's position, finding a school or coach, viewing it, coupons and enrolment. */
@RunWith(RobolectricTestRunner.class)
public class EnrollTest {

    /**
     * One backend serves every test in the class. It listens on the port taken from
     * Global.HeaderHOST, so the app's requests reach it without changes to the app.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Clears the preferences helper and the signed-in account before every test, so a signIn
        // or stored position from one test cannot carry into the next. It first settles any
        // requests still running from the previous test.
        AppTestSupport.freshApp();
    }

    /** The app on a phone in Nanjing's Qinhuai district that lets the app read its position. */
    static MainActivity startLocated() {
        // Granted before the activity is built, so the permissions are already held when
        // MainActivity sets up and asks for the position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The position, district code and city name the location client reports. The first test
        // expects the latitude stored as the string "32.0415" and the citycode as "3201", the
        // first four characters of "320104".
        ShadowAMapLocationClient.setLocation(32.0415, 118.7845, "320104", "南京市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView schools = main.findViewById(R.id.recycler_sort);
        // The adapter can still be null before the first reply is shown, so it is null-checked
        // before its item count is read. The list counts as loaded once it has at least one item.
        AppTestSupport.waitFor("the school list", () -> schools.getAdapter() != null && schools.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Clicks the first view under root showing the text, or the nearest parent of it that takes clicks. */
    static void clickText(View root, String text) {
        // AppTestSupport.find only descends through visible views. It returns the first match in
        // layout order, so a text shown twice resolves to the earlier view.
        View found = AppTestSupport.find(root, text);
        // On failure, the message lists every visible text under root, so a missing or renamed
        // label shows up in the test report.
        assertTrue("no " + text + " in " + AppTestSupport.texts(root), found != null);
        // A matched TextView is usually not the view holding the click listener, so the loop
        // climbs to the nearest clickable ancestor. It stops at the top view, whose parent is not
        // a View, and clicks that view even if it is not clickable.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        AppTestSupport.click(found);
    }

    static void waitForText(Activity activity, String text) {
        // Searches only the activity's own window. Texts inside a PopupWindow live in another
        // window and are not found here, which is why the popup tests look up the popup's content
        // view.
        AppTestSupport.waitFor(text, () -> AppTestSupport.find(activity.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void theTabStoresThePositionAndSortsTheSchoolsOfItsCityByDistance() {
        // Besides setting up the activity, startLocated has already waited for a non-empty school
        // list, so the assertions below read a list that is filled.
        MainActivity main = startLocated();
        assertEquals("32.0415", SharedPreferencesUtils.getString(main, "latitude", null));
        assertEquals("3201", SharedPreferencesUtils.getString(main, "citycode", null));
        assertEquals("南京市", ((TextView) main.findViewById(R.id.city_text)).getText().toString());
        RecyclerView schools = main.findViewById(R.id.recycler_sort);
        List<String> texts = AppTestSupport.texts(schools);
        // Before any sort button is pressed, the expected first entry is 金陵驾校. The distance entry
        // joins the address and "1.0km" with two spaces, as the list renders it.
        assertEquals("金陵驾校", texts.get(0));
        assertTrue(texts.toString(), texts.contains("南京市玄武区中山路100号  1.0km"));
        // a pull-up asks for page 2 (10 a page), past the city's three schools: the list stays as it is
        View refresh = schools;
        while (refresh.getId() != R.id.refreshLayout) refresh = (View) refresh.getParent();
        ((ViewGroup) refresh).getChildAt(0).scrollTo(0, 100000);
        // The four events make a drag starting at y=800 and ending at y=400, all at x=500. Because
        // the content was first scrolled to its end, this upward drag lets the refresh layout load
        // the next page.
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 800}, {android.view.MotionEvent.ACTION_MOVE, 600}, {android.view.MotionEvent.ACTION_MOVE, 400}, {android.view.MotionEvent.ACTION_UP, 400}}) refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 500, e[1], 0));
        // The second page is detected by the app's log under tag "homedebug" carrying "current":2,
        // not by any change in the list, since the server has no schools on that page.
        AppTestSupport.waitFor("page 2", () -> org.robolectric.shadows.ShadowLog.getLogsForTag("homedebug").stream().anyMatch(l -> l.msg.contains("\"current\":2")));
        // Compares against the texts captured before the pull-up, so an empty page must neither
        // clear nor duplicate the three schools.
        assertEquals(texts, AppTestSupport.texts(schools));

        // Each radio button triggers a new request, so the wait polls until the first entry
        // changes rather than asserting right after the click.
        AppTestSupport.click(main.findViewById(R.id.radio_distance));
        AppTestSupport.waitFor("the nearest first", () -> "钟山驾校".equals(AppTestSupport.texts(schools).get(0)));
        AppTestSupport.click(main.findViewById(R.id.radio_price));
        AppTestSupport.waitFor("the cheapest first", () -> "秦淮驾校".equals(AppTestSupport.texts(schools).get(0)));

        TextView search = main.findViewById(R.id.search_edit);
        search.setText("钟山");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as
        // the keyboard's search key would. Setting the text alone sends no request.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Waits for 秦淮驾校 to leave the list, which shows the filtered reply has replaced the old
        // one. The next line then checks that the match is first.
        AppTestSupport.waitFor("the school named", () -> !AppTestSupport.texts(schools).contains("秦淮驾校"));
        assertEquals("钟山驾校", AppTestSupport.texts(schools).get(0));
    }

    @Test
    public void aCityChosenFromTheListShowsItsSchools() {
        MainActivity main = startLocated();
        AppTestSupport.click(main.findViewById(R.id.city_text));
        ChooseCityActivity choose = AppTestSupport.next(main, ChooseCityActivity.class);
        RecyclerView cities = choose.findViewById(R.id.city_list);
        // Waits until the adapter holds exactly three cities before scrolling.
        AppTestSupport.waitFor("the cities", () -> cities.getAdapter().getItemCount() == 3);
        // Only children attached to the RecyclerView are searched by find, so the third city is
        // scrolled into place before its text is looked for.
        cities.scrollToPosition(2);
        waitForText(choose, "苏州市");
        clickText(cities, "苏州市");
        // Picking a city finishes the chooser. MainActivity then reloads its list for the chosen
        // city, which the waits below observe.
        assertTrue(choose.isFinishing());
        RecyclerView schools = main.findViewById(R.id.recycler_sort);
        AppTestSupport.waitFor("Suzhou's schools", () -> AppTestSupport.texts(schools).contains("姑苏驾校"));
        assertEquals("苏州市", ((TextView) main.findViewById(R.id.city_text)).getText().toString());
        // 金陵驾校 must be gone, so the list was replaced by Suzhou's schools rather than extended by
        // them.
        assertTrue(!AppTestSupport.texts(schools).contains("金陵驾校"));
    }

    /** All texts on the activity's screen, scrolled to nowhere: what the user sees and what lies below. */
    static List<String> screen(Activity activity) {
        // texts() tests only each view's visibility flag, not whether it is scrolled into view.
        // Views below the fold are therefore included, and list indexes count from the top of the
        // layout.
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theSignUpScreenListsSchoolsAndCoachesNearestFirst() {
        // Signed in before MainActivity is built, so the app finds the stored user and token from
        // its first screen.
        AppTestSupport.signIn("13710000001", "123456");
        MainActivity main = startLocated();
        AppTestSupport.click(main.findViewById(R.id.drag_float));
        SignUpActivity signUp = AppTestSupport.next(main, SignUpActivity.class);
        waitForText(signUp, "钟山驾校");
        // Index 8 is the position of the first school's name among all texts on the screen. It
        // depends on the layout's texts above the list, so adding a label above it shifts the
        // index.
        assertEquals("金陵驾校", screen(signUp).get(8));
        // Clicks the tab labelled 距离. The wait below polls the same index until the nearest
        // school, 钟山驾校, reaches it.
        clickText(signUp.getWindow().getDecorView(), "距离");
        AppTestSupport.waitFor("the nearest school first", () -> "钟山驾校".equals(screen(signUp).get(8)));
        // Switches to the coach tab. There the first coach's name sits at index 6 of the screen's
        // texts, and the distance tab reorders the coaches the same way as the schools.
        clickText(signUp.getWindow().getDecorView(), "选教练");
        waitForText(signUp, "李明");
        assertEquals("王建国", screen(signUp).get(6));
        clickText(signUp.getWindow().getDecorView(), "距离");
        AppTestSupport.waitFor("the nearest coach first", () -> "张伟".equals(screen(signUp).get(6)));
    }

    @Test
    public void aSchoolFromTheTabShowsItsPackagesCampusesAndReviews() {
        MainActivity main = startLocated();
        clickText(main.findViewById(R.id.recycler_sort), "金陵驾校");
        // Clicking a school row starts SchoolDetailsActivity. next() takes that started intent and
        // builds the activity from it, so the extras the list put in are what the screen receives.
        SchoolDetailsActivity school = AppTestSupport.next(main, SchoolDetailsActivity.class);
        // Packages, campuses and reviews come from separate replies, so each text is waited for on
        // its own before the final check.
        waitForText(school, "C1普通班");
        waitForText(school, "仙林校区");
        waitForText(school, "教练很耐心，场地大。");
        assertTrue(screen(school).toString(), screen(school).contains("C2自动挡班"));
    }

    @Test
    public void aCoachPageShowsHisPackagesAndReviews() {
        // Called for its side effects only, the stored position and granted permissions. The
        // activity it returns is not used.
        startLocated();
        android.os.Bundle extras = new android.os.Bundle();
        // The coach screen is opened directly with the int extra "open_activity" set to 1, not
        // from a list click.
        extras.putInt("open_activity", 1);
        CoachDetailsActivity coach = Robolectric.buildActivity(CoachDetailsActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), CoachDetailsActivity.class).putExtras(extras)).setup().get();
        waitForText(coach, "王建国");
        waitForText(coach, "C1普通班");
        waitForText(coach, "准时，车也干净。");
    }

    /**
     * The varargs are read as name/value pairs, all put as String extras. An odd count makes
     * extras[i + 1] run past the end and throw.
     */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theMainGenerationsSchoolPageShowsPackagesAndAllCampusesNearestFirst() {
        // The school id and the device position go in as strings. The campus list opened below
        // orders its entries by distance from this position.
        SchoolDetailActivity school = open(SchoolDetailActivity.class, "id", "1", "latitude", "32.0415", "longitude", "118.7845");
        waitForText(school, "C1普通班");
        assertTrue(screen(school).toString(), screen(school).contains("金陵驾校"));
        AppTestSupport.click(school.findViewById(R.id.iv_more_school));
        AllCampusActivity campuses = AppTestSupport.next(school, AllCampusActivity.class);
        waitForText(campuses, "仙林校区");
        List<String> texts = screen(campuses);
        // In the campus list, 江宁校区 must come before 仙林校区, which is the order by distance from the
        // given coordinates. indexOf would return -1 for a missing campus, but 仙林校区 was waited for
        // just before.
        assertTrue(texts.toString(), texts.indexOf("江宁校区") < texts.indexOf("仙林校区"));
    }

    @Test
    public void aCoachsReviewsFilterByCategory() {
        CoachDetailActivity coach = open(CoachDetailActivity.class, "id", "1", "latitude", "32.0415", "longitude", "118.7845");
        waitForText(coach, "王建国");
        waitForText(coach, "C1普通班");
        waitForText(coach, "练车时间太短。");
        AppTestSupport.click(coach.findViewById(R.id.tv_more_comment));
        AllCommentActivity all = AppTestSupport.next(coach, AllCommentActivity.class);
        waitForText(all, "准时，车也干净。");
        // The category tab's label carries the count of reviews in it, here one bad review.
        clickText(all.getWindow().getDecorView(), "差评 1");
        // The good review disappearing shows the filtered reply was shown. The bad one must
        // remain.
        AppTestSupport.waitFor("the bad reviews only", () -> !screen(all).contains("准时，车也干净。"));
        assertTrue(screen(all).contains("练车时间太短。"));
    }

    @Test
    public void aClassPackageShowsItsPriceAndConditions() {
        // Opens package 2 at campus 12 of school 1. Every condition line below comes from that
        // package's reply.
        ClassTypeDetailsActivity combo = open(ClassTypeDetailsActivity.class, "id", "2", "campusId", "12", "schoolId", "1", "schoolName", "金陵驾校");
        waitForText(combo, "C2自动挡班");
        // The texts are matched exactly, including the double spaces between the subject parts, so
        // any change in how the screen joins these values fails this test.
        assertTrue(screen(combo).toString(), screen(combo).containsAll(java.util.Arrays.asList("自动挡车型，上手快", "科目二（15分钟）  科目三（25分钟）",
                "科目二（1天）  科目三（2天）", "科目二（2课时）  科目三（3课时）", "前2天09:00")));
    }

    @Test
    public void preferredPackagesOpenTheirDetails() {
        MainActivity main = startLocated();
        // Opens the preferred-package list from the home screen. Its first school row then leads
        // to the package details screen.
        AppTestSupport.click(main.findViewById(R.id.image_preferred_class));
        PreferredClassActivity preferred = AppTestSupport.next(main, PreferredClassActivity.class);
        waitForText(preferred, "金陵驾校");
        clickText(preferred.findViewById(R.id.recycler_sort), "金陵驾校");
        ClassDetailsActivity details = AppTestSupport.next(preferred, ClassDetailsActivity.class);
        assertTrue(screen(details).toString(), screen(details).contains("C1普通班"));
    }

    /** An image the album hands back, as PictureSelector returns it. */
    static android.content.Intent albumImage() throws java.io.IOException {
        // An 8x8 JPEG written to a temporary file is enough for the upload path. No picture
        // content is checked.
        java.io.File file = java.io.File.createTempFile("album", ".jpg");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.FileOutputStream(file));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Wraps the single LocalMedia in the result intent the way PictureSelector returns a
        // picked album list, so the activity's result handler can read it.
        return com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media)));
    }

    /**
     * Sets the text directly, without key events or focus changes. Only the field's content is
     * changed before the next click reads it.
     */
    static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    static com.google.gson.JsonObject enrolmentOf(String phone) {
        // The enrolment is found through the user's id in the store, looked up by phone number,
        // and the last record in "enrolls" with that userId is returned.
        String id = backend.StoreAccess.userId(phone);
        return backend.StoreAccess.last("enrolls", "userId", id);
    }

    @Test
    public void enrollingFromASchoolPageChecksTheAgeAndStopsUnpaidAtThePayment() throws Exception {
        AppTestSupport.signIn("13710000002", "123456");
        MainActivity main = startLocated();
        // Camera and storage permissions are granted before the ID photo slot is clicked, so the
        // picker is started rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickText(main.findViewById(R.id.recycler_sort), "金陵驾校");
        SchoolDetailsActivity school = AppTestSupport.next(main, SchoolDetailsActivity.class);
        waitForText(school, "C1普通班");
        clickText(school.findViewById(R.id.recycler_class_model), "C1普通班");
        SignupProcessActivity process = AppTestSupport.next(school, SignupProcessActivity.class);

        // the ID card's front from the album: kept by the server; its recognition is not served, so the user types
        AppTestSupport.click(process.findViewById(R.id.fra_id_front));
        // The slot's click started the picker. That intent is handed back as answered with
        // RESULT_OK and the album image, as though the user had picked it.
        shadowOf(process).receiveResult(shadowOf(process).getNextStartedActivity(), Activity.RESULT_OK, albumImage());
        // The stored front_id_card value changes to a path containing "/files/" once the server
        // has accepted the upload. Waiting for this keeps the next step from running ahead of the
        // upload.
        AppTestSupport.waitFor("the upload", () -> SharedPreferencesUtils.getString(process, "front_id_card", "").contains("/files/"));
        AppTestSupport.click(process.findViewById(R.id.btn_next_step));
        type(process, R.id.edit_user_name, "赵小明");
        // Under the Chinese resident ID format, digits 7 to 14 give the birth date, here
        // 2018-01-01. The under-18 toast checked next follows from that date.
        type(process, R.id.edit_identification_number, "320102201801011230");
        type(process, R.id.edit_phone_number, "13710000002");
        AppTestSupport.click(process.findViewById(R.id.btn_next_step));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("您的年龄不到18岁，无法报名此班型"));
        // Birth date 2000-01-01 passes the age check, so the next click moves on to the fee step.
        type(process, R.id.edit_identification_number, "320102200001011238");
        AppTestSupport.click(process.findViewById(R.id.btn_next_step));
        waitForText(process, "平台使用费用于学车全程服务保障");
        // The platform fee's subtotal comes from a reply, so its text is polled until it reads
        // "0".
        AppTestSupport.waitFor("the platform fee", () -> "0".equals(((TextView) process.findViewById(R.id.text_subtotal)).getText().toString()));
        AppTestSupport.click(process.findViewById(R.id.btn_next_step));
        // The agreement checkbox exists only once the contract step's view has been built, so
        // findViewById returns null until then.
        AppTestSupport.waitFor("the contract", () -> process.findViewById(R.id.chb_read_contract_agree) != null);
        AppTestSupport.click(process.findViewById(R.id.chb_read_contract_agree));

        // Ticking the agreement starts SignatureActivity. Saving there creates the enrolment and
        // then shows the payment popup.
        SignatureActivity signature = AppTestSupport.next(process, SignatureActivity.class);
        AppTestSupport.click(signature.findViewById(R.id.text_save));
        AppTestSupport.waitFor("the payment", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        com.google.gson.JsonObject enrolment = enrolmentOf("13710000002");
        assertEquals("赵小明", enrolment.get("name").getAsString());
        // The enrolment is stored with payStatus 0 before any payment is chosen.
        assertEquals(0, enrolment.get("payStatus").getAsInt());
        // Picks the rel_zhifubao option and then btn_buy_now inside the latest popup.
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rel_zhifubao));
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy_now));
        // A condition that is already true makes waitFor idle the main looper once and return at
        // once, so whatever the buy click posted runs before the checks below.
        AppTestSupport.waitFor("the payment's answer", () -> true);
        // the payment stand-in answers unpaid: the screen stays, the order stays unpaid
        assertTrue(!signature.isFinishing());
        // The order is looked up by the orderNo kept on the enrolment. Its amount 3800 is the
        // price of the chosen C1 package at this school.
        com.google.gson.JsonObject order = backend.StoreAccess.last("orders", "orderNo", enrolment.get("orderNo").getAsString());
        assertEquals(0, order.get("payStatus").getAsInt());
        assertEquals(3800, order.get("amount").getAsInt());
        // Marks the order paid on the server side, with no action in the app. The assertion then
        // reads the enrolment record obtained earlier.
        backend.BackendServer.paid(order.get("orderNo").getAsString());
        assertEquals(1, enrolment.get("payStatus").getAsInt());
    }

    /** Answers the screen's last request to the camera with a picture file, as the camera screen does. */
    static void photograph(Activity activity) throws java.io.IOException {
        // Writes the same kind of 8x8 JPEG as albumImage, but for the camera screen's result.
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.FileOutputStream(file));
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        // The slot's click must have started CameraActivity. Any other screen here fails the test
        // instead of being answered with a photo.
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        // Camera results carry the picture's file path in the "result" extra. receiveResult
        // delivers it to the screen as the answer to that start.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new android.content.Intent().putExtra("result", file.getPath()));
    }

    @Test
    public void enrollingInTheMainGenerationChecksEachStepAndOpensTheUnpaidPayment() throws Exception {
        AppTestSupport.signIn("13710000003", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The age range 18 to 50, the campus, package and price normally come from the package
        // screen. Here they are put straight into the intent.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), EnrollActivity.class)
                .putExtra("maxAge", 50).putExtra("minAge", 18).putExtra("campusId", "21").putExtra("comboId", "3").putExtra("schoolName", "钟山驾校")
                .putExtra("carType", "C1").putExtra("price", "3500").putExtra("schoolId", "2").putExtra("comboName", "C1快速班");
        EnrollActivity enroll = Robolectric.buildActivity(EnrollActivity.class, intent).setup().get();
        AppTestSupport.click(enroll.findViewById(R.id.tv_next));
        // With no photos yet, the first step refuses to continue and shows the toast asking for
        // the ID card's front.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请上传身份证正面照"));
        String[] kept = {"front_id_card", "back_id_card", "personal_photos"};
        int[] slots = {R.id.rl_front, R.id.rl_reverse, R.id.rl_photo};
        // The three slots run in order: front, back, then personal photo. Each is clicked,
        // answered with a photo, and waited on until its preference key holds an uploaded
        // "/files/" path.
        for (int i = 0; i < 3; i++) {
            AppTestSupport.click(enroll.findViewById(slots[i]));
            photograph(enroll);
            // Copied into a local so the lambda captures a value that does not change, since the
            // loop index i does.
            String key = kept[i];
            AppTestSupport.waitFor("the upload", () -> com.melnonix.common.PrefsUtil.getString(enroll, key).contains("/files/"));
        }
        AppTestSupport.click(enroll.findViewById(R.id.tv_next));
        type(enroll, R.id.et_name, "钱多多");
        // Birth date 1950-01-01 under the ID format puts the user above the maximum age of 50
        // passed in, so the over-age toast is expected.
        type(enroll, R.id.et_code, "320102195001011234");
        AppTestSupport.click(enroll.findViewById(R.id.tv_next));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("您的年龄超过50岁，无法报名此班型"));
        type(enroll, R.id.et_code, "320102200001011238");
        AppTestSupport.click(enroll.findViewById(R.id.tv_next));
        // The price extra "3500" is shown with two decimals, and its appearance marks the fee
        // step.
        waitForText(enroll, "3500.00");
        AppTestSupport.click(enroll.findViewById(R.id.tv_next));
        // Two further clicks pass the fee and contract steps. The second one starts
        // EnrollSignatureActivity.
        AppTestSupport.click(enroll.findViewById(R.id.tv_next));

        java.io.File signature = java.io.File.createTempFile("signature", ".jpg");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.FileOutputStream(signature));
        android.content.Intent toSign = shadowOf(enroll).getNextStartedActivity();
        assertEquals(EnrollSignatureActivity.class.getName(), toSign.getComponent().getClassName());
        // Result code 10, not RESULT_OK, carries the signature. The "file" extra holds the File
        // object itself.
        shadowOf(enroll).receiveResult(toSign, 10, new android.content.Intent().putExtra("file", signature));
        // A one-element array lets the lambda keep the found intent. Each poll drains every
        // started intent and keeps the one aimed at PayActivity, because other screens may be
        // started first.
        android.content.Intent[] toPay = new android.content.Intent[1];
        AppTestSupport.waitFor("the payment screen", () -> {
            for (android.content.Intent started; (started = shadowOf(enroll).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(PayActivity.class.getName())) {
                    toPay[0] = started;
                }
            }
            return toPay[0] != null;
        });
        // PayActivity is built from the intent the app started, so the order data the app passed
        // along reaches it.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay[0]).setup().get();
        com.google.gson.JsonObject enrolment = enrolmentOf("13710000003");
        assertEquals("钱多多", enrolment.get("name").getAsString());
        assertEquals(0, enrolment.get("payStatus").getAsInt());
        AppTestSupport.click(pay.findViewById(R.id.tv_pay));
        // Paying finishes the payment screen. The order stays at payStatus 0 because the server
        // was never told the order was paid.
        AppTestSupport.waitFor("the wallet", () -> pay.isFinishing());
        assertEquals(0, backend.StoreAccess.last("orders", "orderNo", enrolment.get("orderNo").getAsString()).get("payStatus").getAsInt());
    }

    @Test
    public void aClaimedCouponIsTheUsersOnceAndLowersTheFee() {
        AppTestSupport.signIn("13710000001", "123456");
        CouponActivity coupons = open(CouponActivity.class, "schoolId", "1");
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        // School 1 offers two coupons. The list's child count is used because the adapter's items
        // only show as attached rows.
        AppTestSupport.waitFor("the school's coupons", () -> list.getChildCount() == 2);
        AppTestSupport.click(list.getChildAt(0));
        // A successful claim removes the claimed row, leaving one.
        AppTestSupport.waitFor("the claim", () -> list.getChildCount() == 1);
        com.google.gson.JsonObject coupon = backend.StoreAccess.last("coupons", "userId", backend.StoreAccess.userId("13710000001"));
        assertEquals("报名立减200元", coupon.get("title").getAsString());
        // The claimed coupon is stored for the user with status 0 and the title of the first row.
        assertEquals(0, coupon.get("status").getAsInt());

        // A new screen for the same school lists both coupons again, including the one already
        // claimed.
        CouponActivity again = open(CouponActivity.class, "schoolId", "1");
        RecyclerView listAgain = again.findViewById(R.id.rv_list);
        AppTestSupport.waitFor("the school's coupons", () -> listAgain.getChildCount() == 2);
        // Amounts and conditions are matched as rendered: "200" and "100" as face values, with the
        // validity range 2024.01.01 to 2030.12.31.
        assertTrue(screen(again).toString(), screen(again).containsAll(java.util.Arrays.asList("200", "满3000可用", "每人限领1张  满3000元可用", "100", "无限制", "有效期：2024.01.01-2030.12.31")));
        AppTestSupport.click(listAgain.getChildAt(0));
        // A second claim of the same coupon is refused with the already-claimed toast, so each
        // user holds at most one.
        AppTestSupport.waitFor("the refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("您已领取过该优惠券"));
        // it is among "my coupons"
        Activity mine = open(com.melnonix.malustudent.activity.mine.MyCouponActivity.class);
        waitForText(mine, "报名立减200元");
        assertTrue(screen(mine).toString(), screen(mine).containsAll(java.util.Arrays.asList("满3000可用", "每人限领1张  满3000元可用", "有效期：2024.01.01-2030.12.31")));
        // A second coupon screen in another package shows the same coupon. It renders the end date
        // as a date and time, not as a range.
        Activity older = open(com.melnonix.malustudent.mine.mycoupon.MyCouponActivity.class);
        waitForText(older, "满3000元可用");
        assertTrue(screen(older).toString(), screen(older).contains("有效期至：2030-12-31 23:59:59"));

        // the enrolment's fee preview takes the coupon off
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), EnrollActivity.class)
                .putExtra("maxAge", 60).putExtra("minAge", 18).putExtra("campusId", "11").putExtra("comboId", "1").putExtra("schoolName", "金陵驾校")
                .putExtra("price", "3800").putExtra("schoolId", "1").putExtra("comboName", "C1普通班");
        EnrollActivity enroll = Robolectric.buildActivity(EnrollActivity.class, intent).setup().get();
        // 3800 minus the claimed 200 coupon gives 3600, shown with two decimals as "3600.00".
        waitForText(enroll, "3600.00");
    }

    @Test
    public void aSchoolsGroupPurchasesList() {
        // An empty userId extra is passed, and the list of school 1's group purchases is expected
        // to come back.
        GroupPurchaseActivity groups = open(GroupPurchaseActivity.class, "schoolId", "1", "userId", "");
        waitForText(groups, "C2双人团");
        assertTrue(screen(groups).contains("C1三人团"));
    }

    @Test
    public void theMainGenerationsCityAndFilterScreensReturnTheChoice() {
        SelectCityActivity cities = open(SelectCityActivity.class);
        RecyclerView list = cities.findViewById(R.id.city_list);
        AppTestSupport.waitFor("the cities", () -> list.getChildCount() > 0);
        clickText(list, "南京市");
        // Picking Nanjing returns cityCode "3201" in the result intent. The test reads the result
        // intent directly, since no caller receives it.
        assertEquals("3201", shadowOf(cities).getResultIntent().getStringExtra("cityCode"));
        SelectCityActivity again = open(SelectCityActivity.class);
        AppTestSupport.waitFor("the cities", () -> ((RecyclerView) again.findViewById(R.id.city_list)).getChildCount() > 0);
        AppTestSupport.click(again.findViewById(R.id.search_tv));
        // Peeked, not taken, so the same intent stays for next() to build the search screen and
        // can later be handed back as the request that receiveResult answers.
        android.content.Intent toSearch = shadowOf(again).peekNextStartedActivity();
        com.melnonix.malustudent.activity.home.SearchCityActivity search = AppTestSupport.next(again, com.melnonix.malustudent.activity.home.SearchCityActivity.class);
        type(search, R.id.search_et, "苏");
        waitForText(search, "苏州市");
        clickText(search.findViewById(R.id.city_list), "苏州市");
        // Forwards the search screen's result to the city screen as if the search had returned.
        // The city screen then sets its own result to Suzhou's code "3205".
        shadowOf(again).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("3205", shadowOf(again).getResultIntent().getStringExtra("cityCode"));

        SchoolFiltrateActivity filter = open(SchoolFiltrateActivity.class, "city", "南京市", "code", "3201");
        RecyclerView areas = filter.findViewById(R.id.rv_area);
        // Nanjing, code "3201", is expected to list exactly three districts.
        AppTestSupport.waitFor("the districts", () -> areas.getChildCount() == 3);
        clickText(areas, "江宁区");
        AppTestSupport.click(filter.findViewById(R.id.tv_submit));
        assertEquals(10, shadowOf(filter).getResultCode());
        // Submitting returns result code 10. The chosen 江宁区 arrives as areaCode "320115".
        assertEquals("320115", shadowOf(filter).getResultIntent().getStringExtra("areaCode"));

        TeacherFiltrateActivity coaches = open(TeacherFiltrateActivity.class);
        // The coach filter needs no reply: the licence-type and activity options are clicked at
        // once after the screen opens.
        clickText(coaches.findViewById(R.id.rv_card_type), "A2/B2");
        clickText(coaches.findViewById(R.id.rv_activity), "拼团");
        AppTestSupport.click(coaches.findViewById(R.id.tv_submit));
        assertEquals(10, shadowOf(coaches).getResultCode());
        assertEquals("A2/B2", shadowOf(coaches).getResultIntent().getStringExtra("drivingLicenseType"));
        // Choosing 拼团 sends isPromotions as the string "1". The licence type is passed on as the
        // label "A2/B2".
        assertEquals("1", shadowOf(coaches).getResultIntent().getStringExtra("isPromotions"));
    }

    @Test
    public void aCouponClaimedOnTheSchoolPageIsTheUsers() {
        AppTestSupport.signIn("13710000001", "123456");
        MainActivity main = startLocated();
        clickText(main.findViewById(R.id.recycler_sort), "钟山驾校");
        SchoolDetailsActivity school = AppTestSupport.next(main, SchoolDetailsActivity.class);
        waitForText(school, "C1快速班");
        // The coupon button opens a PopupWindow. Its rows are read from the popup's content view,
        // because waitForText would not see another window.
        AppTestSupport.click(school.findViewById(R.id.text_get_coupons));
        AppTestSupport.waitFor("the coupons", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(R.id.recycler_coupon);
        AppTestSupport.waitFor("the coupon", () -> list.getChildCount() == 1);
        AppTestSupport.click(list.getChildAt(0).findViewById(R.id.text_get_now));
        String user = backend.StoreAccess.userId("13710000001");
        // Polls the store until a coupon of template "10913" exists. The next line then checks
        // that it belongs to the signed-in user.
        AppTestSupport.waitFor("the claim", () -> backend.StoreAccess.last("coupons", "templateId", "10913") != null);
        assertEquals(user, backend.StoreAccess.last("coupons", "templateId", "10913").get("userId").getAsString());
    }

    @Test
    public void aCouponBesideOneTheUserHoldsCanStillBeClaimed() {
        AppTestSupport.signIn("13800000002", "654321");
        MainActivity main = startLocated();
        clickText(main.findViewById(R.id.recycler_sort), "金陵驾校");
        SchoolDetailsActivity school = AppTestSupport.next(main, SchoolDetailsActivity.class);
        waitForText(school, "C1普通班");
        AppTestSupport.click(school.findViewById(R.id.text_get_coupons));
        AppTestSupport.waitFor("the coupons", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_coupon);
        // Both of the school's coupons must be shown, even though this user already holds one of
        // them.
        AppTestSupport.waitFor("both coupons", () -> list.getChildCount() == 2);
        // 10911 is held already, 10912 is not
        AppTestSupport.click(list.getChildAt(1).findViewById(R.id.text_get_now));
        AppTestSupport.waitFor("the claim", () -> backend.StoreAccess.last("coupons", "templateId", "10912") != null);
        assertEquals(backend.StoreAccess.userId("13800000002"), backend.StoreAccess.last("coupons", "templateId", "10912").get("userId").getAsString());
    }

    @Test
    public void claimingWithoutALoginSignsOutToTheLoginScreen() {
        // Nothing is signed in, so the claim below goes out without a token.
        CouponActivity coupons = open(CouponActivity.class, "schoolId", "2");
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        AppTestSupport.waitFor("the school's coupons", () -> list.getChildCount() == 1);
        AppTestSupport.click(list.getChildAt(0));
        // The server refuses the claim and the app shows the login-expired toast. The list keeps
        // its single coupon.
        AppTestSupport.waitFor("the refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("登录已失效，请重新登录"));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void preferredCoachesListNearestByChoice() {
        MainActivity main = startLocated();
        AppTestSupport.click(main.findViewById(R.id.image_preferred_coach));
        PreferredCoachActivity coaches = AppTestSupport.next(main, PreferredCoachActivity.class);
        waitForText(coaches, "王建国");
        AppTestSupport.click(coaches.findViewById(R.id.radio_distance));
        // Both names must be present, with 张伟 ahead of 王建国, once the distance sort has been
        // applied.
        AppTestSupport.waitFor("the nearest coach first", () -> screen(coaches).indexOf("张伟") >= 0 && screen(coaches).indexOf("张伟") < screen(coaches).indexOf("王建国"));
    }

    @Test
    public void theContractPreviewShowsTheServersContract() {
        AppTestSupport.signIn("13710000001", "123456");
        // The preview screen takes the package from the stored "combo_id". It is saved before the
        // activity is built so the first request carries package 2.
        SharedPreferencesUtils.saveInt(RuntimeEnvironment.getApplication(), "combo_id", 2);
        ContractPreviewActivity preview = open(ContractPreviewActivity.class);
        // The progress bar turns GONE once the download ends, so its visibility marks the wait's
        // end.
        AppTestSupport.waitFor("the contract", () -> preview.findViewById(R.id.pb_bar).getVisibility() == View.GONE);
        java.io.File[] pdfs = preview.getCacheDir().listFiles((dir, name) -> name.startsWith("contract-"));
        // The contract is saved in the cache directory under a name starting with "contract-".
        // Exactly one such file, and not an empty one, must exist.
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].length() > 0);
    }

    @Test
    public void aCityFoundBySearchShowsItsSchools() {
        MainActivity main = startLocated();
        AppTestSupport.click(main.findViewById(R.id.city_text));
        ChooseCityActivity choose = AppTestSupport.next(main, ChooseCityActivity.class);
        RecyclerView cities = choose.findViewById(R.id.city_list);
        AppTestSupport.waitFor("the cities", () -> cities.getAdapter().getItemCount() == 3);
        AppTestSupport.click(choose.findViewById(R.id.search_tv));
        android.content.Intent toSearch = shadowOf(choose).peekNextStartedActivity();
        // This city search screen sits in the city package, unlike the home one used with
        // SelectCityActivity. Its result is forwarded to the chooser the same way.
        com.melnonix.malustudent.city.SearchCityActivity search = AppTestSupport.next(choose, com.melnonix.malustudent.city.SearchCityActivity.class);
        type(search, R.id.search_et, "苏");
        waitForText(search, "苏州市");
        clickText(search.findViewById(R.id.city_list), "苏州市");
        shadowOf(choose).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        RecyclerView schools = main.findViewById(R.id.recycler_sort);
        // The chooser hands Suzhou to MainActivity, and its list reloads with 姑苏驾校 among the
        // schools.
        AppTestSupport.waitFor("Suzhou's schools", () -> AppTestSupport.texts(schools).contains("姑苏驾校"));
    }
}
