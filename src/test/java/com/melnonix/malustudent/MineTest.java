/*
 * Robolectric tests cover the Mine tab's screens in both the MainActivity tab and the MineFragment
 * hosted alone, against a backend started once for the class, with freshApp run before every test.
 * Tests sign in, open screens by clicking or by building activities with intents, and wait on view
 * text, toasts, log lines or started intents, because server replies arrive asynchronously.
 * Private helpers walk view trees, confirm pickers and dialogs, and catch the next started
 * activity. They also read the backend's store by reflection, so a test can check what the server
 * recorded or change an item before the app reads it again.
 */
package com.melnonix.malustudent;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malustudent.activity.AliPayActivity;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.mine.aboutus.AboutUSActivity;
import com.melnonix.malustudent.mine.version.VersionUpdateActivity;
import com.melnonix.malustudent.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.activity.mine.MyOrderActivity;
import com.melnonix.malustudent.activity.order.OrderDetailsActivity;
import com.melnonix.malustudent.activity.order.OrderListActivity;
import com.melnonix.malustudent.activity.order.SendBeforeExamOneActivity;
import com.melnonix.malustudent.activity.order.SendBeforeExamTwoActivity;
import com.melnonix.malustudent.activity.order.SendLadderPlayerOneActivity;
import com.melnonix.malustudent.activity.order.SendLadderPlayerTwoActivity;
import com.melnonix.malustudent.activity.order.SendOrderActivity;
import com.melnonix.malustudent.activity.mine.ComplaintsActivity;
import com.melnonix.malustudent.activity.mine.MyGroupActivity;
import com.melnonix.malustudent.mine.mycoach.MyCoachActivity;
import com.melnonix.malustudent.mine.myprogress.MyProgressLearningActivity;
import com.melnonix.malustudent.mine.personal.PersonalInfoActivity;
import com.melnonix.malustudent.mine.personal.changename.ChangeNameActivity;
import com.melnonix.malustudent.mine.personal.changename.PersonalityActivity;
import com.melnonix.malustudent.mine.personal.photo.PersonalPhotoActivity;
import com.melnonix.malustudent.mine.vip.VIPSetMealActivty;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: profile, orders, service orders, my lists, about and version, payment return. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    private static List<String> texts(Activity a) {
        // Collects the text of every view in the window's decor view, so dialogs outside that
        // window are not included.
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    private static void waitForText(Activity a, String text) {
        // A text is found only when one view's whole text equals it, not when it is a substring.
        // The wait's label names both the text and the activity, so a timeout says which screen
        // lacked what.
        AppTestSupport.waitFor("\"" + text + "\" in " + a.getClass().getSimpleName(), () -> texts(a).contains(text));
    }

    /**
     * A depth-first, pre-order search that tests the root itself first and returns the first
     * match, or null when no view in the tree satisfies the predicate.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chooses the option at the index in the open picker and confirms it. */
    private static void pick(int index) {
        // The latest dialog is used, so this must be called right after the click that opened the
        // picker. The first NumberPicker in a depth-first walk gets the index, and then the button
        // labelled "确定" is clicked to confirm.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(root, v -> v instanceof NumberPicker)).setValue(index);
        AppTestSupport.click(AppTestSupport.find(root, "确定"));
    }

    /** Waits for the app to start the activity of the type (after a network reply), then creates it. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // A one-element array lets the lambda record the intent, since a captured local must be
        // effectively final.
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(type.getSimpleName(), () -> {
            // getNextStartedActivity removes each intent it returns, so non-matching intents are
            // dropped while polling. Once a match is stored, found[0] stays set even if later
            // polls return null.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        // The activity is built with the exact intent the app sent, so its extras, such as the
        // order id, reach the new screen as they would on a device.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    private static void positive(Dialog dialog) {
        // The positive button is reached through android.app.AlertDialog, which DatePickerDialog
        // and TimePickerDialog both extend, so the dialog is confirmed as a user would do it.
        AppTestSupport.click(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void ordersOfAllTypesByStatusAndPayingStaysUnpaid() {
        AppTestSupport.signIn("13714000001", "141414");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        AppTestSupport.click(main.findViewById(R.id.tv_my_order));
        MyOrderActivity orders = AppTestSupport.next(main, MyOrderActivity.class);
        // The order list fills from the server, so the first order number is awaited before the
        // screen's texts are read.
        waitForText(orders, "订单编号：M14002");
        List<String> shown = texts(orders);
        // The first order-number text on screen must belong to M14002, and "已付款" must be absent,
        // because the order is still unpaid.
        assertEquals("订单编号：M14002", shown.stream().filter(t -> t.startsWith("订单编号：")).findFirst().get());
        assertFalse(shown.contains("已付款"));
        // the 全部 page (status "") lists the orders too
        View all = orders.getSupportFragmentManager().getFragments().stream().filter(f -> "".equals(f.getArguments().getString("status"))).findFirst().get().getView();
        AppTestSupport.waitFor("all orders", () -> AppTestSupport.texts(all).contains("订单编号：M14002"));

        AppTestSupport.click(AppTestSupport.find(orders.getWindow().getDecorView(), "立即支付"));
        PayActivity pay = AppTestSupport.next(orders, PayActivity.class);
        AppTestSupport.click(pay.findViewById(R.id.tv_pay));
        // The pay screen finishing after tv_pay only means a wallet was handed the order. It marks
        // nothing paid, as the rebuilt list below shows.
        AppTestSupport.waitFor("the wallet", pay::isFinishing);

        // A freshly built order screen still lacks "已付款", because only the payment provider's
        // notice, never the app's return, turns an order paid.
        MyOrderActivity again = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitForText(again, "订单编号：M14002");
        assertFalse(texts(again).contains("已付款"));
        // the other generation's orders, same store and login
        Activity other = Robolectric.buildActivity(com.melnonix.malustudent.mine.myorder.MyOrderActivity.class).setup().get();
        waitForText(other, "订单号：M14002");
        AppTestSupport.click(AppTestSupport.find(other.getWindow().getDecorView(), "待付款"));
        // The wallet choice opens as a popup window, so its buttons are taken from the
        // application's latest popup, not from the activity's views.
        View wallets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppTestSupport.click(wallets.findViewById(R.id.rel_weixin));
        AppTestSupport.click(wallets.findViewById(R.id.btn_buy_now));
        // The WeChat pay route is observed through the "zxl" log line, which must carry the mini
        // program path with this order number.
        AppTestSupport.waitFor("the wallet", () -> ShadowLog.getLogsForTag("zxl").stream().anyMatch(l -> l.msg.equals("startWechatPay -- pages/pay/index?orderNo=M14002")));
    }

    @Test
    public void roadPracticeOrderIsPricedFromTheConfigsAndPaidOnlyByTheProvider() {
        AppTestSupport.signIn("13714000002", "141414");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        AppTestSupport.click(list.findViewById(R.id.tv_right));
        SendOrderActivity send = AppTestSupport.next(list, SendOrderActivity.class);
        // Both configured prices must appear before the order flow starts, because the next
        // screens price the order from them.
        waitForText(send, "100");
        waitForText(send, "120");

        AppTestSupport.click(send.findViewById(R.id.tv_plqh));
        SendLadderPlayerOneActivity one = AppTestSupport.next(send, SendLadderPlayerOneActivity.class);
        AppTestSupport.click(one.findViewById(R.id.tv_queren));
        // Confirming with nothing chosen is refused with the licence-type toast, before any server
        // call.
        assertTrue(ShadowToast.showedToast("请选择驾照类型"));
        AppTestSupport.click(one.findViewById(R.id.tv_type));
        // The licence type takes the first option and the practice type the second; each pick must
        // follow its own click, because pick reads the latest dialog.
        pick(0);
        AppTestSupport.click(one.findViewById(R.id.tv_play_type));
        pick(1);
        AppTestSupport.click(one.findViewById(R.id.tv_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate and updateTime set the pickers, and the positive button then hands the values
        // to the screen the way a tap would.
        date.updateDate(2030, 4, 6);
        positive(date);
        AppTestSupport.click(one.findViewById(R.id.tv_time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 0);
        positive(time);
        AppTestSupport.click(one.findViewById(R.id.tv_duration));
        pick(1);
        AppTestSupport.click(one.findViewById(R.id.tv_coach));
        // The coach options come from the server, so this waits until a dialog other than the time
        // picker is showing and holds a NumberPicker.
        AppTestSupport.waitFor("the coaches", () -> ShadowDialog.getLatestDialog() != time
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker) != null);
        pick(1);
        assertEquals("王建国", ((TextView) one.findViewById(R.id.tv_coach)).getText().toString());
        AppTestSupport.click(one.findViewById(R.id.tv_queren));

        SendLadderPlayerTwoActivity two = AppTestSupport.next(one, SendLadderPlayerTwoActivity.class);
        // The second screen shows the price worked out from the configs for the choices made
        // above.
        assertTrue(texts(two).contains("200.0元"));
        AppTestSupport.click(two.findViewById(R.id.tv_queren));
        // The order is created on the server first, so PayActivity is started only after that
        // reply; its "id" extra is the new order's id, used by the steps below.
        PayActivity pay = started(two, PayActivity.class);
        String id = pay.getIntent().getStringExtra("id");

        OrderListActivity mine = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The new order must appear in a rebuilt order list before its details screen is opened by
        // that id.
        AppTestSupport.waitFor("the new order", () -> ((androidx.recyclerview.widget.RecyclerView) mine.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitForText(details, "订单待支付!");
        assertTrue(texts(details).contains("200元"));

        // the provider's notice: the chosen coach has the order, the student checks in, it cannot be cancelled then
        BackendServer.paid("S" + id);
        WXEntryActivity.paidType = 3;
        WXEntryActivity.orderId = id;
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.onResp(new WXLaunchMiniProgram.Resp());
        // onResp starts MainActivity, which in turn starts the order details screen, so the next
        // activity is taken twice.
        OrderDetailsActivity paid = AppTestSupport.next(AppTestSupport.next(wx, MainActivity.class), OrderDetailsActivity.class);
        waitForText(paid, "已寻找到教练......");
        // calling the coach (once the phone permission is granted)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        AppTestSupport.click(paid.findViewById(R.id.iv_phone));
        // the call dialog (the main screen behind may have shown its own dialogs meanwhile)
        View ok = null;
        // Every shown dialog is scanned and the last one still showing that holds btn_ok is kept,
        // so dialogs raised meanwhile by the main screen behind are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().findViewById(R.id.btn_ok) != null) ok = d.getWindow().findViewById(R.id.btn_ok);
        }
        AppTestSupport.click(ok);
        Intent call;
        // Started intents are drained until one has ACTION_CALL; any other intents queued before
        // it are discarded.
        while ((call = shadowOf(paid).getNextStartedActivity()) != null && !Intent.ACTION_CALL.equals(call.getAction())) { }
        assertEquals("tel:13900001001", call.getDataString());
        // tv_queding is the check-in step that moves the order into training, after which
        // cancelling is refused.
        AppTestSupport.click(paid.findViewById(R.id.tv_queding));
        waitForText(paid, "学员培训中......");
        AppTestSupport.click(paid.findViewById(R.id.iv_right));
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancel));
        AppTestSupport.waitFor("the refusal", () -> ShadowToast.showedToast("订单已开始，无法取消"));
        AppTestSupport.click(paid.findViewById(R.id.iv_right));
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_complaint));
        ComplaintsActivity complaint = AppTestSupport.next(paid, ComplaintsActivity.class);
        waitForText(complaint, "路线不合理");
        // The complaint types come from the server; the second row is chosen only after "路线不合理"
        // has appeared, so the list is known to be filled.
        AppTestSupport.click(((ViewGroup) complaint.findViewById(R.id.rv_type)).getChildAt(1));
        ((TextView) complaint.findViewById(R.id.et_content)).setText("绕路");
        AppTestSupport.click(complaint.findViewById(R.id.tv_submit));
        // The complaint screen finishing shows that the server accepted it.
        AppTestSupport.waitFor("the complaint", complaint::isFinishing);
    }

    @Test
    public void anUnpaidPreExamOrderIsCancelledWithoutFee() {
        AppTestSupport.signIn("13714000002", "141414");
        SendBeforeExamOneActivity one = Robolectric.buildActivity(SendBeforeExamOneActivity.class,
                new Intent().putExtra("price", "120").putExtra("coachId", "1")).setup().get();
        AppTestSupport.waitFor("the coach", () -> "王建国".contentEquals(((TextView) one.findViewById(R.id.tv_coach)).getText()));
        // The second screen is built directly with every extra the first screen would hand on, so
        // the booking can be confirmed without stepping through the pickers.
        SendBeforeExamTwoActivity two = Robolectric.buildActivity(SendBeforeExamTwoActivity.class, new Intent()
                .putExtra("coachId", "1").putExtra("coachName", "王建国").putExtra("drivingLicenseType", "C1").putExtra("duration", "1")
                .putExtra("startTime", "08:00").putExtra("date", "2030-05-07").putExtra("subject", "2").putExtra("price", "120")).setup().get();
        AppTestSupport.click(two.findViewById(R.id.tv_queren));
        // Confirming creates an unpaid order, and its id is read from the PayActivity that the app
        // starts after the server replies.
        String id = started(two, PayActivity.class).getIntent().getStringExtra("id");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitForText(details, "订单待支付!");
        assertTrue(texts(details).containsAll(java.util.Arrays.asList("C1 科目二", "120元")));
        // cancelOrder is called directly, and the refund text for an unpaid, untaken order must
        // carry no penalty.
        details.cancelOrder();
        waitForText(details, "订单已取消！");
        assertTrue(texts(details).contains("您已取消订单，培训金额将在3个工作日内原路退回您的账户"));

        // a coach took the next one more than 2 hours ago: cancelling keeps the configured ratio
        AppTestSupport.click(two.findViewById(R.id.tv_queren));
        String taken = started(two, PayActivity.class).getIntent().getStringExtra("id");
        BackendServer.paid("S" + taken);
        // The server's own item gets an acceptTime three hours before now, in the format the
        // server uses, which is past the two-hour free window. Cancelling then must show the
        // message with the 20% penalty.
        find("serviceOrders", "id", taken).addProperty("acceptTime", java.time.LocalDateTime.now().minusHours(3)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        OrderDetailsActivity late = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", taken)).setup().get();
        waitForText(late, "已寻找到教练......");
        late.cancelOrder();
        waitForText(late, "您已超出免责时间(接单时间2小时候)取消订单，培训金额将在扣除20%违约金于3个工作日内原路退回您的账户");
    }

    @Test
    public void profileChangesShowOnTheTabAndSigningOutLeavesNoUser() throws Exception {
        AppTestSupport.signIn("13714000001", "141414");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The profile shows the ID card number masked, which is awaited before the fields are
        // changed.
        waitForText(info, "3201****1234");
        assertTrue(texts(info).contains("细心"));

        AppTestSupport.click(info.findViewById(R.id.rel_name));
        ChangeNameActivity name = AppTestSupport.next(info, ChangeNameActivity.class);
        View done = name.getWindow().getDecorView().findViewById(R.id.text_setting);
        ((TextView) name.findViewById(R.id.edit_changename)).setText(" ");
        AppTestSupport.click(done);
        AppTestSupport.waitFor("the refusal", () -> ShadowToast.showedToast("昵称不能为空"));
        ((TextView) name.findViewById(R.id.edit_changename)).setText("米米");
        AppTestSupport.click(done);
        // The screen finishing shows that the new nickname was saved.
        AppTestSupport.waitFor("the new name", name::isFinishing);
        AppTestSupport.click(info.findViewById(R.id.rel_personality_label));
        PersonalityActivity tag = AppTestSupport.next(info, PersonalityActivity.class);
        ((TextView) tag.findViewById(R.id.edit_changename)).setText("爱笑");
        AppTestSupport.click(tag.getWindow().getDecorView().findViewById(R.id.text_setting));
        AppTestSupport.waitFor("the new tag", tag::isFinishing);
        // A freshly built profile screen must show both the new tag and the new name, so both were
        // stored on the server, not only in the screen that edited them.
        PersonalInfoActivity changed = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(changed, "爱笑");
        assertTrue(texts(changed).contains("米米"));

        // an album image becomes the avatar
        AppTestSupport.click(info.findViewById(R.id.rel_head_portrait));
        PersonalPhotoActivity photo = AppTestSupport.next(info, PersonalPhotoActivity.class);
        AppTestSupport.click(photo.getWindow().getDecorView().findViewById(R.id.image_forward));
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_choose_phone_album));
        // A small temporary image file stands in for the album pick. Its path goes into a
        // LocalMedia, and receiveResult returns the selector's result to the activity that started
        // the picker.
        java.io.File image = java.io.File.createTempFile("album", ".png");
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // The photo screen finishing shows that the upload and the avatar change completed.
        AppTestSupport.waitFor("the avatar", photo::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        AppTestSupport.waitFor("the new name on the tab", () -> "米米".equals(((TextView) main.findViewById(R.id.tv_login)).getText().toString()));
        // The saved avatar must be a URL on the local backend's files path whose file name is
        // built from the temporary file's name.
        assertTrue(com.melnonix.common.PrefsUtil.getString(main, "avatar").matches("http://127.0.0.1:\\d+/files/\\d+-album\\d*\\.png"));

        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(again, "米米");
        AppTestSupport.settle(); // the tab's refresh at its first show has come back
        AppTestSupport.click(again.findViewById(R.id.btn_log_out));
        // Logging out clears the AccountManager login at once, before any screen reloads.
        assertFalse(AccountManager.isLogin());
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(out.findViewById(R.id.rb_mine));
        // A new main screen opened after logout shows the sign-in prompt instead of a name.
        assertEquals("点击登录", ((TextView) out.findViewById(R.id.tv_login)).getText().toString());
    }

    @Test
    public void aUserWithoutAnIdCardOpensTheProfile() {
        AppTestSupport.signIn("13711000003", "333333");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        AppTestSupport.click(main.findViewById(R.id.ll_user));
        PersonalInfoActivity info = AppTestSupport.next(main, PersonalInfoActivity.class);
        waitForText(info, "137****0003");
        // With no ID card number the ID field stays empty, while the masked phone still shows.
        assertEquals("", ((TextView) info.findViewById(R.id.text_user_ID)).getText().toString());
    }

    /** The other generation's Mine tab, hosted as a tab is. */
    private static androidx.fragment.app.FragmentActivity mineTab() {
        // A bare FragmentActivity hosts the fragment in android.R.id.content, and commitNow adds
        // it synchronously, so its views can be found as soon as this returns.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.melnonix.malustudent.mine.MineFragment()).commitNow();
        return host;
    }

    @Test
    public void myListsOfBothGenerations() {
        // Marking this enrolment order paid gives the signed-in user an enrolment that the tab
        // then loads.
        BackendServer.paid("E14002");
        AppTestSupport.signIn("13714000002", "141414");
        androidx.fragment.app.FragmentActivity tab = mineTab();
        // The coach and progress screens depend on the enrolment, so the tab's load of it is
        // awaited first.
        AppTestSupport.waitFor("the enrolment", () -> AccountManager.getEnrollInfo() != null);
        AppTestSupport.click(tab.findViewById(R.id.text_myname));
        MyCoachActivity coaches = AppTestSupport.next(tab, MyCoachActivity.class);
        waitForText(coaches, "王建国");
        // The add-a-coach prompt stays hidden because the enrolment has a coach.
        assertEquals(View.GONE, coaches.findViewById(R.id.text_go_add).getVisibility());
        AppTestSupport.click(tab.findViewById(R.id.rel_progress_learning));
        waitForText(AppTestSupport.next(tab, MyProgressLearningActivity.class), "成绩：96"); // 科目一, passed with its grade
        AppTestSupport.click(tab.findViewById(R.id.rel_my_coupon));
        Activity coupons1 = AppTestSupport.next(tab, com.melnonix.malustudent.mine.mycoupon.MyCouponActivity.class);
        waitForText(coupons1, "金陵驾校");
        assertTrue(texts(coupons1).contains("通用券"));

        MainActivity main = mineSubject2();
        // This user has no subject 2 lessons trained, so the count is zero.
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_two_exam_num)).getText().toString());
        AppTestSupport.click(main.findViewById(R.id.tv_my_coupon));
        Activity coupons = AppTestSupport.next(main, com.melnonix.malustudent.activity.mine.MyCouponActivity.class);
        waitForText(coupons, "金陵驾校");
        assertTrue(texts(coupons).contains("通用券"));
        AppTestSupport.click(main.findViewById(R.id.tv_my_group));
        Activity groups = AppTestSupport.next(main, MyGroupActivity.class);
        waitForText(groups, "暑期三人团");
        assertTrue(texts(groups).contains("国庆五人团"));
    }

    /** The Mine tab's subject 2 (the Study tab has views of the same ids), once its coach shows. */
    private static MainActivity mineSubject2() {
        // Both the Study tab and the Mine tab hold views with these ids. The walk goes up from the
        // Mine tab's tv_my_coach until an ancestor contains tv_subject2, so the click lands on the
        // Mine tab's own subject 2 view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        View tabRoot = main.findViewById(R.id.tv_my_coach);
        while (tabRoot.findViewById(R.id.tv_subject2) == null) tabRoot = (View) tabRoot.getParent();
        AppTestSupport.click(tabRoot.findViewById(R.id.tv_subject2));
        // The subject switch reloads from the server, so the coach's name is awaited before the
        // caller reads the tab's counts.
        AppTestSupport.waitFor("the coach", () -> "王建国".contentEquals(((TextView) main.findViewById(R.id.tv_my_coach)).getText()));
        return main;
    }

    @Test
    public void theTabCountsTheLessonsTrainedAsTheClassRecordDoes() {
        // With this learner's order marked paid, the tab's subject 2 count must be 2, the same
        // number of lessons the learner log lists.
        BackendServer.paid("T12002");
        AppTestSupport.signIn("13712000002", "123456");
        assertEquals("2", ((TextView) mineSubject2().findViewById(R.id.tv_two_exam_num)).getText().toString());
    }

    @Test
    public void aPlatformVipIsTheUsersOnceTheProviderReportsItPaid() {
        AppTestSupport.signIn("13714000003", "141414");
        androidx.fragment.app.FragmentActivity tab = mineTab();
        AppTestSupport.click(tab.findViewById(R.id.text_vip_course));
        VIPSetMealActivty vip = AppTestSupport.next(tab, VIPSetMealActivty.class);
        waitForText(vip, "现价：¥99");
        // The combo image URL appears only in the screen's log, so the log line is awaited as
        // proof that it was loaded.
        AppTestSupport.waitFor("the combo image", () -> ShadowLog.getLogsForTag("zxl/VIPSetMealActivty").stream().anyMatch(l -> l.msg.contains("files/vip_combo.png")));
        AppTestSupport.click(vip.findViewById(R.id.text_buy));
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_buy_now));
        // The wallet hand-off finishes the screen, but only the paid notice below makes the VIP
        // the user's.
        AppTestSupport.waitFor("the wallet", vip::isFinishing);
        // StoreAccess.last takes the latest order of user 14003, which is the one just created,
        // and its order number is marked paid.
        BackendServer.paid(backend.StoreAccess.last("orders", "userId", "14003").get("orderNo").getAsString());

        // signing in on the other generation's login screen, which keeps isVip
        AppTestSupport.freshApp();
        com.melnonix.malustudent.login.LoginActivity login = Robolectric.buildActivity(com.melnonix.malustudent.login.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_input_phone_login)).setText("13714000003");
        ((TextView) login.findViewById(R.id.edit_input_password_login)).setText("141414");
        AppTestSupport.click(login.findViewById(R.id.btn_login));
        AppTestSupport.waitFor("the login", AccountManager::isLogin);
        AppTestSupport.click(mineTab().findViewById(R.id.text_vip_course));
        // Once the user is VIP, opening the VIP course is refused with a toast at once, and no new
        // purchase starts.
        assertTrue(ShadowToast.showedToast("您已是VIP会员，无需再次购买"));
    }

    @Test
    public void anEnrolmentWithoutCoachesShowsItsPrompt() {
        // This enrolment has no coach assigned, so the coach list shows its add prompt.
        BackendServer.paid("E14003");
        AppTestSupport.signIn("13714000003", "141414");
        androidx.fragment.app.FragmentActivity tab = mineTab();
        AppTestSupport.waitFor("the enrolment", () -> AccountManager.getEnrollInfo() != null);
        AppTestSupport.click(tab.findViewById(R.id.text_myname));
        MyCoachActivity coaches = AppTestSupport.next(tab, MyCoachActivity.class);
        AppTestSupport.waitFor("the prompt", () -> coaches.findViewById(R.id.text_go_add).getVisibility() == View.VISIBLE);
        AppTestSupport.click(tab.findViewById(R.id.rel_progress_learning));
        // With no lessons, the progress screen shows its not-started message instead of grades.
        waitForText(AppTestSupport.next(tab, MyProgressLearningActivity.class), "还没有开始学车");
    }

    @Test
    public void bothTabsShowTheServersMockExamStatistics() {
        AppTestSupport.signIn("13714000001", "141414");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_mine));
        // The count and the average both come from the server, and the count is awaited before the
        // average is read.
        AppTestSupport.waitFor("the count", () -> "2".contentEquals(((TextView) main.findViewById(R.id.tv_exam_num)).getText()));
        assertEquals("85", ((TextView) main.findViewById(R.id.tv_average)).getText().toString());
        androidx.fragment.app.FragmentActivity tab = mineTab();
        waitForText(tab, "累计模拟考试2次");
        // Only the start is compared, because this tab adds text after the number.
        assertTrue(((TextView) tab.findViewById(R.id.text_average_mock_exam)).getText().toString().startsWith("85"));
    }

    @Test
    public void aboutUsAndTheUpdateCheck() {
        androidx.fragment.app.FragmentActivity tab = mineTab();
        AppTestSupport.click(tab.findViewById(R.id.about_us));
        waitForText(AppTestSupport.next(tab, AboutUSActivity.class), "马路学车是一家帮助学员在线报名、学习和约课的学车服务平台。");
        AppTestSupport.click(tab.findViewById(R.id.version_update));
        AppTestSupport.next(tab, VersionUpdateActivity.class);

        // the server's version is the installed one: nothing is offered
        Robolectric.buildActivity(MainActivity.class).setup();
        // The version reply is seen through its release notes in the "TAG" log. The missing
        // "AllenVersionChecker" lines show that no update was offered while the versions match.
        AppTestSupport.waitFor("the version reply", () -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.contains("修复已知问题")));
        assertTrue(ShadowLog.getLogsForTag("AllenVersionChecker").isEmpty());
        // Lowering the installed versionName makes the server's version newer, so the next main
        // screen offers the download. The offer's first log line names the apk file.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitFor("the offer", () -> !ShadowLog.getLogsForTag("AllenVersionChecker").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AllenVersionChecker").get(0).msg.endsWith("files/app-release.apk"));
    }

    @Test
    public void paymentReturnsReportFailuresAndFollowOnlyATestsPaidNotice() {
        AppTestSupport.signIn("13714000003", "141414");
        // A failed payment return carries an error code and text. The resolveActivity check proves
        // that this scheme and host route to AliPayActivity.
        Intent failed = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("malustudent://pay?errCode=6001&errStr=用户中途取消"));
        assertEquals(AliPayActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(failed, 0).activityInfo.name);
        // The static paidType and merOrderId must be set before the activity is built, because it
        // reads them to report against this order.
        AliPayActivity.paidType = 1;
        AliPayActivity.merOrderId = "M14003";
        Robolectric.buildActivity(AliPayActivity.class, failed).setup();
        // The server records the error text on the order, and the questions VIP flag stays 0.
        AppTestSupport.waitFor("the report", () -> find("orders", "orderNo", "M14003").has("errorMessage"));
        assertEquals("用户中途取消", find("orders", "orderNo", "M14003").get("errorMessage").getAsString());
        assertEquals(0, com.melnonix.common.PrefsUtil.isQuestionsVip(RuntimeEnvironment.getApplication()));

        BackendServer.paid("M14003");
        // After the order is marked paid, the success code makes the return set the questions VIP
        // flag to 1 before the build returns.
        Robolectric.buildActivity(AliPayActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("malustudent://pay?errCode=0000"))).setup();
        assertEquals(1, com.melnonix.common.PrefsUtil.isQuestionsVip(RuntimeEnvironment.getApplication()));

        BackendServer.paid("E14003");
        // paidType 0 makes onResp treat the response as an enrolment, so with E14003 paid the
        // enrol flag becomes 1 and MainActivity is started.
        WXEntryActivity.paidType = 0;
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.onResp(new WXLaunchMiniProgram.Resp());
        assertEquals(1, com.melnonix.common.PrefsUtil.getIsEnroll(wx));
        AppTestSupport.next(wx, MainActivity.class);
    }

    /** The store's item (as the server's side sees it). */
    private static com.google.gson.JsonObject find(String list, String field, String value) {
        try {
            // The backend's private static "store" field is read by reflection. Its find method is
            // then called with list, field and value, and it returns the server's own object, so a
            // change to it is what the server serves later. Any reflection failure is rethrown
            // unchecked.
            java.lang.reflect.Field store = BackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            java.lang.reflect.Method find = store.getType().getDeclaredMethod("find", String.class, String.class, Object.class);
            find.setAccessible(true);
            return (com.google.gson.JsonObject) find.invoke(store.get(null), list, field, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
