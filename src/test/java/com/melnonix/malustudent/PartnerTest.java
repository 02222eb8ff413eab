/*
 * Robolectric UI tests for the partner and referral screens, run against a local backend that is
 * started once for the class, with the app reset before each test. Each test signs in and then
 * drives real activities: the partner page, the withdrawal page, the bank card page, the recruit
 * pages and the two generations of referral pages. Later steps check what the server kept by
 * building a fresh activity and waiting for it to show the change. The static payment flag and the
 * `text`, `find` and `pick` helpers are also used by ServiceCenterTest, so they form shared state
 * across test classes.
 */
package com.melnonix.malustudent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.mine.MyPromotionActivity;
import com.melnonix.malustudent.activity.mine.colonel.BindBankCardActivity;
import com.melnonix.malustudent.activity.mine.colonel.ColonelActivity;
import com.melnonix.malustudent.activity.mine.colonel.RecruitDetailsActivity;
import com.melnonix.malustudent.activity.mine.colonel.RecruitIntegralActivity;
import com.melnonix.malustudent.activity.mine.colonel.WithdrawActivity;
import com.melnonix.malustudent.mine.mypromotion.details.PromotionDetailsActivity;
import com.melnonix.malustudent.mine.mypromotion.fee.PromotionFeeActivity;
import com.melnonix.malustudent.mine.mypromotion.qrcode.PromotionQRcodeActivity;
import com.melnonix.malustudent.promotion.PromotionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.melnonix.malustudent.AppTestSupport.click;
import static com.melnonix.malustudent.AppTestSupport.next;
import static com.melnonix.malustudent.AppTestSupport.signIn;
import static com.melnonix.malustudent.AppTestSupport.texts;
import static com.melnonix.malustudent.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The partner ("学车团长") and the referrals: balance, withdrawal, bank card, recruits, points, referral fee. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    /**
     * Static, so it stays set for every later call in the same class loader, including calls from
     * other test classes. This keeps the backend's payment notice for that enrolment to a single
     * send.
     */
    private static boolean paid;

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Runs before each test, so no test depends on what an earlier one left in the app.
        AppTestSupport.freshApp();
    }

    /** The enrolment of the test user, whom partner 3 referred, paid once (the payment provider's notice). */
    static void referralPaid() {
        // A second call finds the flag set and skips the notice, which avoids paying the same
        // enrolment twice.
        if (!paid) {
            BackendServer.paid("E15001");
            paid = true;
        }
    }

    static String text(android.app.Activity activity, int id) {
        // Precondition: the id must name a TextView inside the activity. A missing view gives a
        // NullPointerException, and any other view type gives a ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view under the root with the text (or of the type, when text is null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Pre-order depth-first search. When text is given the root is cast to TextView, so the
        // type must then be TextView or a subclass. With a null text, the first view of the type
        // matches.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            // Children are visited in index order, so the match that comes first in layout order
            // wins. A null from one branch moves the search on to the next child.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chooses the option of the open picker and confirms it. */
    static void pick(int index) {
        // The picker dialog may open only after the click returns, so the wait also needs a
        // NumberPicker inside the latest dialog.
        waitFor("the picker", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The index is used directly as the picker's value, so it is the option's position only
        // when the picker's minimum is 0.
        find(root, NumberPicker.class, null).setValue(index);
        // The confirm button is found by its label text, not by an id.
        click(find(root, TextView.class, "确定"));
    }

    @Test
    public void partnerWithdrawsTheWholeBalanceAndASecondWithdrawalIsRefused() {
        // Signs in as the partner account, the one the referral comments call partner 3.
        signIn("13900000003", "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the partner's tips icon floats over the main screen; its dialog links to the partner page
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(main.getWindowManager());
        waitFor("the tips icon", () -> windows.getViews().stream().anyMatch(v -> v.findViewById(R.id.iv_cheats) != null));
        // Clicks the icon in the first window view that holds it.
        click(windows.getViews().stream().filter(v -> v.findViewById(R.id.iv_cheats) != null).findFirst().get().findViewById(R.id.iv_cheats));
        // The dialog's group text is a Spanned with a link in it; the next line calls onClick on
        // its first ClickableSpan, passing the text view.
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_group);
        ((android.text.Spanned) tips.getText()).getSpans(0, tips.length(), android.text.style.ClickableSpan.class)[0].onClick(tips);
        // The span's click should have opened the partner page from the main screen.
        ColonelActivity colonel = next(main, ColonelActivity.class);
        click(main.findViewById(R.id.rb_mine));
        // The partner entry shows on the Mine tab only once the signed-in user is seen as a
        // partner.
        waitFor("the partner entry", () -> main.findViewById(R.id.rl_tz).getVisibility() == View.VISIBLE);
        // The bound-card label is used as the sign that the partner page's data has arrived, so
        // the balance read next comes from the server.
        waitFor("the balance", () -> text(colonel, R.id.tv_card_bind).equals("已绑定"));
        // At least 100, the minimum the refusal toast at the end of this test names.
        assertTrue(Double.parseDouble(text(colonel, R.id.tv_balance)) >= 100);
        // Grants storage permission so that saving the poster does not stop at a permission
        // request.
        org.robolectric.Shadows.shadowOf(colonel.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(colonel.findViewById(R.id.tv_right));
        android.widget.ImageView poster = ShadowDialog.getLatestDialog().findViewById(R.id.iv_poster);
        // the server's poster in place of the small placeholder
        waitFor("the poster", () -> poster.getDrawable() != null && poster.getDrawable().getIntrinsicWidth() > 100);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save));
        waitFor("the poster in the album", () -> ShadowToast.showedToast("图片已保存到相册"));

        // Tapping the balance opens the withdrawal page.
        click(colonel.findViewById(R.id.ll_balance));
        WithdrawActivity withdraw = next(colonel, WithdrawActivity.class);
        // the tabs: income only, withdrawals only
        java.util.function.IntFunction<java.util.List<String>> tab = i -> texts(withdraw.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_record + ":" + i).getView());
        // Tab fragments are looked up by the tag FragmentPagerAdapter gives them. Tab 1 must list
        // the +300 income and tab 2 the -100 withdrawal.
        waitFor("the records", () -> tab.apply(1).contains("+300") && tab.apply(2).contains("-100"));
        // Each of those tabs must hold only its own kind of record.
        assertFalse(tab.apply(1).contains("-100") || tab.apply(2).contains("+300"));
        click(withdraw.findViewById(R.id.tv_withdraw));
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation must name the amount and the card it goes to.
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().contains("元提现到"));
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // This toast only means the request was accepted; the balance check follows on a new page.
        waitFor("the application", () -> ShadowToast.showedToast("提现申请已提交"));

        // A new partner page reloads the balance from the server.
        ColonelActivity again = Robolectric.buildActivity(ColonelActivity.class).setup().get();
        // A balance of 0 shows that the whole balance was withdrawn.
        waitFor("the lower balance", () -> text(again, R.id.tv_balance).equals("0"));
        click(again.findViewById(R.id.ll_balance));
        WithdrawActivity second = next(again, WithdrawActivity.class);
        // The pending withdrawal shows its under-review status in the records pager.
        waitFor("the record under review", () -> texts(second.findViewById(R.id.vp_record)).contains("提现审核中"));
        click(second.findViewById(R.id.tv_withdraw));
        // With a balance of 0, below the 100 minimum, the second withdrawal is refused.
        waitFor("the refusal", () -> ShadowToast.showedToast("可提现余额不足100元，暂不能提现"));
    }

    @Test
    public void bankCardIsReplacedWithTheChosenBankAndAWrongNumberIsRefused() {
        signIn("13900000003", "abc12345");
        BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        // The button label changes to the replace-card text once the existing card has loaded.
        waitFor("the bound card", () -> text(bind, R.id.tv_bind).equals("更换银行卡"));
        ((EditText) bind.findViewById(R.id.tv_code)).setText("1234");
        // A four-digit number is refused with the wrong-card-number toast.
        click(bind.findViewById(R.id.tv_bind));
        waitFor("the refusal", () -> ShadowToast.showedToast("请输入正确的银行卡号"));

        click(bind.findViewById(R.id.tv_bank));
        // Index 2 picks the third bank in the list.
        pick(2);
        assertEquals("中国建设银行", text(bind, R.id.tv_bank));
        ((EditText) bind.findViewById(R.id.tv_code)).setText("6217000011112222");
        click(bind.findViewById(R.id.tv_bind));
        // The page finishing is the sign that the change succeeded.
        waitFor("the change", () -> bind.isFinishing());

        BindBankCardActivity again = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        // A fresh page must show the stored number, and the next line checks the stored bank.
        waitFor("the new card", () -> text(again, R.id.tv_code).equals("6217000011112222"));
        assertEquals("中国建设银行", text(again, R.id.tv_bank));
    }

    @Test
    public void aPaidReferralCountsInRecruitsEarningsPointsAndReferrals() {
        // The referred student's enrolment must be paid before the referrer signs in.
        referralPaid();
        // Signs in as the referrer whose recruit is checked below.
        signIn("13715000002", "zq1500");
        RecruitDetailsActivity recruits = Robolectric.buildActivity(RecruitDetailsActivity.class).setup().get();
        // One recruit, and earnings of 200, checked on the next line.
        waitFor("the recruits", () -> text(recruits, R.id.tv_zs_num).equals("1"));
        assertEquals("200", text(recruits, R.id.tv_sy_num));
        // The row shows the recruit's masked phone number and the enrolled status.
        assertTrue(texts(recruits.findViewById(R.id.recyclerView)).containsAll(java.util.Arrays.asList("137****0001", "已报名")));

        // up to an end date before the referral joined and earned: none
        click(recruits.findViewById(R.id.tv_end_time));
        // Tapping the end date opens a DatePickerDialog.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument of updateDate counts from 0.
        date.updateDate(2024, 7, 9);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The filter is applied on the server side of the request, and both counters drop to 0.
        waitFor("the filtered recruits", () -> text(recruits, R.id.tv_zs_num).equals("0"));
        assertEquals("0", text(recruits, R.id.tv_sy_num));

        RecruitIntegralActivity points = Robolectric.buildActivity(RecruitIntegralActivity.class).setup().get();
        // The paid referral shows up as 10 points.
        waitFor("the points", () -> text(points, R.id.tv_now_integral).equals("10"));

        MyPromotionActivity mine = Robolectric.buildActivity(MyPromotionActivity.class).setup().get();
        // The referral list must include the referred student.
        waitFor("my referrals", () -> texts(mine.findViewById(R.id.rv_list)).contains("赵敏"));
    }

    @Test
    public void otherGenerationShowsTheReferralFeeAndTheLastMonthsReferrals() {
        // Same paid referral and the same referrer as the test above, this time through the other
        // screen generation.
        referralPaid();
        signIn("13715000002", "zq1500");
        PromotionFeeActivity fee = Robolectric.buildActivity(PromotionFeeActivity.class).setup().get();
        // The total shows one decimal place, so 200 is displayed as 200.0.
        waitFor("the total", () -> text(fee, R.id.btn_mycoupon_yuan).equals("¥200.0"));

        PromotionDetailsActivity details = Robolectric.buildActivity(PromotionDetailsActivity.class).setup().get();
        waitFor("the referrals", () -> texts(details.findViewById(R.id.recycler_sort)).contains("赵敏"));

        PromotionQRcodeActivity code = Robolectric.buildActivity(PromotionQRcodeActivity.class).setup().get();
        // The QR image is only checked to be set, not what it encodes.
        waitFor("the referral QR code", () -> ((android.widget.ImageView) code.findViewById(R.id.image_qr_code)).getDrawable() != null);

        PromotionActivity posters = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = posters.findViewById(R.id.recycler_poster);
        // Two posters are expected in the list.
        waitFor("the posters", () -> list.getChildCount() == 2);
        // Tapping the second poster opens a dialog, and the wait below needs its QR image to be
        // set.
        click(list.getChildAt(1));
        android.widget.ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_img);
        waitFor("the poster's QR code", () -> qr.getDrawable() != null);
    }
}
