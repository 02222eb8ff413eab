/*
 * Robolectric tests of the enrolled student's service features and the group chat's info page, run
 * against the local backend. Before each test the app is reset, the student's enrolment is paid
 * through the shared flag in PartnerTest, and the student is signed in. The tests submit a
 * complaint, a question, a quit application, a licence or package change and a coach change
 * through both screen generations. A second application is refused while the first one is under
 * review. The group tests rename a group and leave it, checking what the server and the chat
 * client's cache hold. The `choose` helper handles pickers whose option lists may still be loading
 * when they open.
 */
package com.melnonix.malustudent;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.mine.ComplaintsActivity;
import com.melnonix.malustudent.activity.mine.NewOtherServiceActivity;
import com.melnonix.malustudent.activity.mine.RaiseQuestionActivity;
import com.melnonix.malustudent.activity.mine.ServiceCenterActivity;
import com.melnonix.malustudent.chat.EditGroupNameActivity;
import com.melnonix.malustudent.chat.GroupInfoActivity;
import com.melnonix.malustudent.mine.customer.CustomerServiceActivity;
import com.melnonix.malustudent.mine.customer.complaint.ComplaintActivity;
import com.melnonix.malustudent.mine.valueadd.ValueAddedServicesActivity;
import com.melnonix.malustudent.mine.valueadd.replacement.license.ReplacementLicenseActivity;
import com.melnonix.malustudent.mine.valueadd.withdrawal.ApplyWithdrawalActivity;
import com.melnonix.malustudent.subject.two.SubjectTwoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;

import static com.melnonix.malustudent.AppTestSupport.click;
import static com.melnonix.malustudent.AppTestSupport.next;
import static com.melnonix.malustudent.AppTestSupport.signIn;
import static com.melnonix.malustudent.AppTestSupport.texts;
import static com.melnonix.malustudent.AppTestSupport.waitFor;
import static com.melnonix.malustudent.PartnerTest.find;
import static com.melnonix.malustudent.PartnerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The service centre of an enrolled student (complaint, question, other services) and the chat's group info. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of this class.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        // Pays for this student's enrolment before signing in, through the flag in PartnerTest, so
        // the notice is sent at most once even across both classes.
        PartnerTest.referralPaid();
        signIn("13715000001", "zm1500");
    }

    @Test
    public void studentComplainsAboutTheSchoolAndAsksAQuestion() {
        // Clears the setUp sign-in so this test can sign in through the login screen instead.
        AppTestSupport.freshApp();
        com.melnonix.malustudent.activity.account.LoginActivity login =
                Robolectric.buildActivity(com.melnonix.malustudent.activity.account.LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_right));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13715000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("zm1500");
        click(login.findViewById(R.id.tv_submit));
        // The login screen finishing marks a successful sign-in.
        waitFor("the login", login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_service));
        // The service centre is reached from the Mine tab of the main screen.
        ServiceCenterActivity centre = next(main, ServiceCenterActivity.class);

        click(centre.findViewById(R.id.ll_tsjy));
        ComplaintsActivity complaint = next(centre, ComplaintsActivity.class);
        // The wait needs both the complaint types and the school's two coaches to be listed.
        waitFor("the problems and coaches", () -> texts(complaint.findViewById(R.id.rv_type)).contains("乱收费")
                && texts(complaint.findViewById(R.id.rv_coach)).containsAll(Arrays.asList("王建国", "李明")));
        click(complaint.findViewById(R.id.tv_submit));
        // With no type chosen the submit is refused at once.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        // Picks the second complaint type.
        click(((RecyclerView) complaint.findViewById(R.id.rv_type)).getChildAt(1));
        click(complaint.findViewById(R.id.tv_submit));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.et_content)).setText("报名时多收了资料费");
        click(complaint.findViewById(R.id.tv_submit));
        waitFor("the complaint", () -> complaint.isFinishing() && ShadowToast.showedToast("投诉成功"));
        // Reads the most recent stored complaint with this description and checks that it is tied
        // to school 1.
        assertEquals("1", backend.StoreAccess.last("complaints", "description", "报名时多收了资料费").get("schoolId").getAsString());

        // The hotline entry opens a dialog, and the next line finds the number's text in it.
        click(centre.findViewById(R.id.ll_kfdh));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.TextView.class, "400-800-1234"));

        click(centre.findViewById(R.id.tv_qtwt));
        RaiseQuestionActivity question = next(centre, RaiseQuestionActivity.class);
        click(question.findViewById(R.id.tv_submit));
        // An empty question is refused.
        assertEquals("请描述您的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) question.findViewById(R.id.et_content)).setText("模拟考试的成绩在哪里看？");
        click(question.findViewById(R.id.tv_submit));
        waitFor("the question", () -> question.isFinishing() && ShadowToast.showedToast("提交成功"));
    }

    @Test
    public void quittingNeedsAReasonAndASecondApplicationWaitsForTheFirst() {
        ServiceCenterActivity centre = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        click(centre.findViewById(R.id.ll_qtfw));
        NewOtherServiceActivity apply = next(centre, NewOtherServiceActivity.class);
        // The class-type label is the sign that the enrolment data has loaded.
        waitFor("the enrolment", () -> text(apply, R.id.tv_class_type).equals("C1普通班"));
        // Selects the quit option, which requires a reason, as the next click shows.
        click(apply.findViewById(R.id.tv_bltx));
        click(apply.findViewById(R.id.tv_right));
        assertEquals("请填写退学原因", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_exit_content)).setText("工作调动到外地");
        click(apply.findViewById(R.id.tv_right));
        // The first application is accepted.
        waitFor("the application", () -> apply.isFinishing());

        // A fresh page repeats the same application while the first is still under review.
        NewOtherServiceActivity again = Robolectric.buildActivity(NewOtherServiceActivity.class).setup().get();
        waitFor("the enrolment", () -> text(again, R.id.tv_class_type).equals("C1普通班"));
        click(again.findViewById(R.id.tv_bltx));
        ((EditText) again.findViewById(R.id.et_exit_content)).setText("工作调动到外地");
        click(again.findViewById(R.id.tv_right));
        // The second application is refused.
        waitFor("the refusal", () -> ShadowToast.showedToast("您的申请正在审核中，请勿重复提交"));

        // the other generation's application to quit sees the same one waiting
        ValueAddedServicesActivity services = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().get();
        // The other generation's quit form is reached through the value-added services page.
        click(services.findViewById(R.id.rel_apply_withdrawal));
        ApplyWithdrawalActivity quit = next(services, ApplyWithdrawalActivity.class);
        ((EditText) quit.findViewById(R.id.edit_detailed_description)).setText("工作调动到外地");
        // Clears earlier toasts so the check below can only match the toast from this submit.
        ShadowToast.reset();
        click(quit.findViewById(R.id.btn_submit_application));
        // The refusal shows that the earlier application is pending for both generations.
        waitFor("the refusal", () -> ShadowToast.showedToast("您的申请正在审核中，请勿重复提交"));
    }

    @Test
    public void otherGenerationShowsTheHotlineTakesAComplaintAndALicenceChange() throws Exception {
        AppTestSupport.signIn("13715000001", "zm1500");
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        click(service.findViewById(R.id.rel_hotline));
        // The dialog may open after the click returns, so the wait also looks for the number in
        // it.
        waitFor("the hotline", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.TextView.class, "400-800-1234") != null);
        click(service.findViewById(R.id.rel_complaints));
        ComplaintActivity complaint = next(service, ComplaintActivity.class);
        // Submitting with no description is refused.
        click(complaint.findViewById(R.id.btn_submit_application));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.edit_detailed_description)).setText("校车经常迟到");
        ((android.widget.RadioButton) complaint.findViewById(R.id.radio_school)).setChecked(true);
        // The complaint is sent with the school option checked, and the page finishing marks
        // success.
        click(complaint.findViewById(R.id.btn_submit_application));
        waitFor("the complaint", () -> complaint.isFinishing());

        ValueAddedServicesActivity services = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().get();
        click(services.findViewById(R.id.rel_license_replacement));
        ReplacementLicenseActivity licence = next(services, ReplacementLicenseActivity.class);
        click(licence.findViewById(R.id.text_model));
        // Picks the second model in the licence picker.
        PartnerTest.pick(1);
        assertEquals("C2", text(licence, R.id.text_model));
        ((EditText) licence.findViewById(R.id.edit_detailed_description)).setText("想学自动挡");
        click(licence.findViewById(R.id.btn_submit_application));
        // The page finishing marks the licence change as accepted.
        waitFor("the application", () -> licence.isFinishing());
    }

    @Test
    public void groupShowsItsMembersAndARenameIsStoredAndRefreshesTheChatInfo() {
        // the main login's token reaches EasyHttp's requests
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("id", "15201");
        // The extra names the group whose info is shown.
        GroupInfoActivity group = Robolectric.buildActivity(GroupInfoActivity.class, open).setup().get();
        // Members come from the server, so the test waits until all three are listed.
        waitFor("the members", () -> texts(group.findViewById(R.id.rv)).containsAll(Arrays.asList("王建国", "小陈", "小赵")));

        click(group.findViewById(R.id.ll_group_name));
        // peek leaves the request in the queue, so the next line can still open the edit page
        // while the intent is kept for receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(group).peekNextStartedActivityForResult();
        EditGroupNameActivity edit = next(group, EditGroupNameActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("");
        // An empty name is refused with a toast.
        click(edit.findViewById(R.id.text_right2));
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("科二冲刺群");
        click(edit.findViewById(R.id.text_right2));
        waitFor("the rename", () -> edit.isFinishing());
        // Hands the edit page's result back to the group page.
        shadowOf(group).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("科二冲刺群", text(group, R.id.tv_group_name));
        // The rename also updates the chat client's cached group info.
        assertEquals("科二冲刺群", RongUserInfoManager.getInstance().getGroupInfo("15201").getName());

        GroupInfoActivity reopened = Robolectric.buildActivity(GroupInfoActivity.class, open).setup().get();
        // A fresh page reads the new name back from the server.
        waitFor("the stored name", () -> text(reopened, R.id.tv_group_name).equals("科二冲刺群"));

        // leaving: the group no longer answers this user
        click(reopened.findViewById(R.id.ll_del_exit));
        waitFor("the exit", () -> reopened.isFinishing());
        // Building the page again makes it ask the server for the group, and the toast shows this
        // user is no longer a member.
        Robolectric.buildActivity(GroupInfoActivity.class, open).setup();
        waitFor("the refusal", () -> ShadowToast.showedToast("您不在该群组中"));
    }

    /** Opens the field's picker until it offers the option (its list may still be on its way) and chooses it. */
    static void choose(View field, int index) {
        // Dialogs shown before the click are skipped, so only a picker the click opened is used.
        java.util.List<Dialog> old = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
        click(field);
        waitFor("the options", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Looks only at new dialogs that are still showing and that hold a NumberPicker.
                NumberPicker options = old.contains(d) || !d.isShowing() ? null : find(d.getWindow().getDecorView(), NumberPicker.class, null);
                if (options == null) continue;
                // Marks this dialog as seen so it is not looked at again, whichever branch
                // follows.
                old.add(d);
                // Accepts the option only if the index is in range and its label is not empty. For
                // example, index 1 with a picker whose max is 0 means the list has not arrived
                // yet.
                if (options.getMaxValue() >= index && !options.getDisplayedValues()[index].isEmpty()) {
                    options.setValue(index);
                    click(find(d.getWindow().getDecorView(), android.widget.TextView.class, "确定"));
                    return true;
                }
                // Closes the incomplete picker and opens it again, so a later check can find a
                // fresh dialog with the full list.
                d.dismiss();
                click(field);
                return false;
            }
            // No new picker yet.
            return false;
        });
    }

    @Test
    public void changesOfCampusLicencePackageAndCoachAreStoredAndASecondOneWaits() {
        NewOtherServiceActivity apply = Robolectric.buildActivity(NewOtherServiceActivity.class).setup().get();
        waitFor("the enrolment", () -> text(apply, R.id.tv_class_type).equals("C1普通班"));
        // Selects the campus and licence change option.
        click(apply.findViewById(R.id.tv_ghjz));
        // The second campus.
        choose(apply.findViewById(R.id.tv_school), 1);
        assertEquals("仙林校区", text(apply, R.id.tv_school));
        choose(apply.findViewById(R.id.tv_sel_license_type), 1);
        // After the second licence type, the first package is the automatic C2 one.
        choose(apply.findViewById(R.id.tv_sel_meal_type), 0);
        assertEquals("C2自动挡班", text(apply, R.id.tv_sel_meal_type));
        click(apply.findViewById(R.id.tv_right));
        // A missing reason is refused.
        assertEquals("请填写更换原因", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_license_content)).setText("想学自动挡");
        click(apply.findViewById(R.id.tv_right));
        waitFor("the application", () -> apply.isFinishing());

        NewOtherServiceActivity again = Robolectric.buildActivity(NewOtherServiceActivity.class).setup().get();
        waitFor("the enrolment", () -> text(again, R.id.tv_class_type).equals("C1普通班"));
        click(again.findViewById(R.id.tv_ghjz));
        // The second application is refused while the first one is pending, even with different
        // choices.
        choose(again.findViewById(R.id.tv_sel_license_type), 0);
        choose(again.findViewById(R.id.tv_sel_meal_type), 0);
        ((EditText) again.findViewById(R.id.et_license_content)).setText("想学自动挡");
        click(again.findViewById(R.id.tv_right));
        waitFor("the refusal", () -> ShadowToast.showedToast("您的申请正在审核中，请勿重复提交"));

        // a change of the subject 3 coach to another of the school's
        click(again.findViewById(R.id.tv_ghjl));
        // Chooses the subject 3 coach to replace.
        click(again.findViewById(R.id.tv_teacher_name_three));
        // The second coach in the school's list.
        choose(again.findViewById(R.id.tv_sel_teacher), 1);
        assertEquals("王建国", text(again, R.id.tv_sel_teacher));
        ((EditText) again.findViewById(R.id.et_teacher_content)).setText("时间安排不合适");
        click(again.findViewById(R.id.tv_right));
        // The coach change is accepted even though the licence change is still pending.
        waitFor("the application", () -> again.isFinishing());
    }

    @Test
    public void theCoachCardsChatAfterTheLoginAsksTheCoachsNameOfTheServer() {
        // Starts signed out, so the login goes through the Mine tab's user area.
        AppTestSupport.freshApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.ll_user));
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.tv_right));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13715000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("zm1500");
        click(login.findViewById(R.id.tv_submit));
        waitFor("the login", () -> login.isFinishing());
        // After the login the chat client runs as this student's user id.
        assertEquals("15001", RongIM.getInstance().getCurrentUserId());

        // the coach card of the subject 2 screen (the Study tab hides its card in the one state that offers chat)
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(login, "latitude", "32.05");
        // Latitude and longitude are stored before the subject 2 screen is built.
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(login, "longitude", "118.79");
        SubjectTwoActivity two = Robolectric.buildActivity(SubjectTwoActivity.class).setup().get();
        // The coach card is filled from the server.
        waitFor("the coach card", () -> text(two, R.id.text_coach_name).equals("王建国"));
        click(two.findViewById(R.id.image_message));
        // Tapping the message icon should make the chat user cache hold the coach's name for user
        // 1001.
        waitFor("the coach's info", () -> {
            io.rong.imlib.model.UserInfo info = RongUserInfoManager.getInstance().getUserInfo("1001");
            return info != null && "王建国".equals(info.getName());
        });
    }
}
