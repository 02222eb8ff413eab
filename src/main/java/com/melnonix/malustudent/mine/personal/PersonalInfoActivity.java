/*
 * Shows the signed-in user's profile and handles the account actions on it. On each resume, a
 * logged-in user with a non-zero id triggers the presenter's profile query, and the asynchronous
 * reply comes back to queryPersonalInfo(ResponseBody). That method fills the labels, stores the
 * nickname and avatar in fields and in the cached UserBean, and passes the bean to
 * AccountManager.signIn. Clicks on the rows go through onViewClicked to the edit screens, a
 * cancellation dialog, or a local sign-out.
 */
package com.melnonix.malustudent.mine.personal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.mine.bean.PersonalBean;
import com.melnonix.malustudent.mine.personal.changename.ChangeNameActivity;
import com.melnonix.malustudent.mine.personal.changename.PersonalityActivity;
import com.melnonix.malustudent.mine.personal.photo.PersonalPhotoActivity;

import io.rong.imkit.RongIM;

import java.io.IOException;

import okhttp3.ResponseBody;

public class PersonalInfoActivity extends Base2MvpActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {


    @BindView(R.id.rel_name)
    RelativeLayout relName;
    @BindView(R.id.text_user_ID)
    TextView textUserID;
    @BindView(R.id.rel_user_ID)
    RelativeLayout relUserID;
    @BindView(R.id.text_mobile_phone_number)
    TextView textMobilePhoneNumber;
    @BindView(R.id.rel_mobile_phone_number)
    RelativeLayout relMobilePhoneNumber;
    @BindView(R.id.text_question_bank_type)
    TextView textQuestionBankType;
    @BindView(R.id.rel_promotion_fee)
    RelativeLayout relPromotionFee;
    @BindView(R.id.rel_personality_label)
    RelativeLayout relPersonalityLabel;
    @BindView(R.id.image_head_portrait)
    ImageView imageHeadPortrait;
    @BindView(R.id.rel_head_portrait)
    RelativeLayout relHeadPortrait;
    @BindView(R.id.btn_log_out)
    Button btnLogOut;
    @BindView(R.id.text_personality_label)
    TextView textPersonalityLabel;
    @BindView(R.id.text_name)
    TextView textName;
    private static String TAG = "dev/PersonalInfoActivity";
    String name,nickName,avatar;



    @Override
    public int getLayoutId() {
        return R.layout.personal_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.personal_info);
    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
    }

    @Override
    public void setActionBarColor(View title_bar) {
    }

    @Override
    public void initView() {
        // Attaching this view lets the presenter's network callbacks reach queryPersonalInfo and
        // onError.
        mPresenter = new PersonalInfoPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the name, label or photo screens reloads
        // the profile; nothing is requested when no one is logged in or the cached id is 0.
        if (AccountManager.login(getContext())) {
            if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getId() != 0) {
                Log.i(TAG,"initView() -- "+AccountManager.getAccountInfo().getId());
                mPresenter.queryPersonalInfo(AccountManager.getAccountInfo().getId());
            }
        }
    }

    @Override
    public void queryPersonalInfo(ResponseBody responseBody) {
        String json = null;
        try {
            // A null body, such as Retrofit gives for a non-2xx reply, throws here and is caught,
            // so the screen keeps its old values without any message.
            json = new String(responseBody.bytes());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.i(TAG,"reLoad() -- "+json);

        PersonalBean personalBean = JSONTOBean.getInstance().JSONTOBean(json,PersonalBean.class);
        // The cached account is changed in place with the nickname and avatar, then handed to
        // signIn below.
        UserBean userBean = AccountManager.getAccountInfo();
        if(personalBean.isSuccess()&&personalBean.getData()!=null){
            Log.i(TAG,"getNickName() -- "+personalBean.getData().getUserName());
            if(personalBean.getData().getNickName()!=null){
                textName.setText(personalBean.getData().getNickName());
                nickName = personalBean.getData().getNickName();
                userBean.setNickName(nickName);
            }else {
                // A missing nickname shows a fixed default name but leaves the nickName field and
                // the cached account unchanged.
                textName.setText("驾校用户");
            }
            if(personalBean.getData().getAvatar()!=null){
                avatar = personalBean.getData().getAvatar();
                userBean.setAvatar(avatar);
                Glide.with(getContext()).load(personalBean.getData().getAvatar()).into(imageHeadPortrait);
            }
            if(personalBean.getData().getIdCard()!=null){
                textUserID.setText(hideId(personalBean.getData().getIdCard()));
            }

            AccountManager.signIn(userBean);

            textMobilePhoneNumber.setText(hidePhoneNum(personalBean.getData().getPhone()));
            // The question-bank type comes from the cached enrolment info, not from this response,
            // and the label is left as is when none is cached.
            if (AccountManager.getEnrollInfo() != null) {
                textQuestionBankType.setText(AccountManager.getEnrollInfo().getIncreasesDrivingType());
            }
            textPersonalityLabel.setText(personalBean.getData().getCharacterTag());
        }else{
            // On failure or missing data only the server's message is toasted and no labels
            // change.
            ToastUtil.show(personalBean.getMessage());
        }
    }

    // Masks the middle part of the ID number
    public static String hideId(String idNumber) {
        // replace swaps the ten characters at indexes 4 to 13 for four asterisks, so
        // ABCDEFGHIJKLMNOPQR becomes ABCD****OPQR; shorter ids lose everything after index 4, and
        // ids under 4 characters throw.
        StringBuilder builder = new StringBuilder(idNumber);
        builder.replace(4, 14, "****");
        return builder.toString();
    }

    public static String hidePhoneNum(String phoneNumber){
        // Keeps the first three and last four digits of an eleven-digit run and stars the middle
        // four, so 12345678901 becomes 123****8901; text without eleven consecutive digits is
        // returned unchanged.
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return phoneNumber.replaceAll(regex,"$1****$2");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void logout(ResponseBody body) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG,"logout() -- "+json);

    }


    @Override
    public void onError(Throwable e) {

    }

    /**
     * The user-ID, phone and promotion-fee rows are bound here but have no case in the switch, so
     * clicking them does nothing.
     */
    @OnClick({R.id.rel_name, R.id.btn_log_out,R.id.rl_zhuxiao,
            R.id.rel_head_portrait, R.id.rel_personality_label,
            R.id.rel_user_ID, R.id.rel_mobile_phone_number, R.id.rel_promotion_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_name:
                IntentUtil.get().goActivity(getContext(), ChangeNameActivity.class);

                break;
            case R.id.rl_zhuxiao:
                setDialog();

                break;
            case R.id.rel_head_portrait:
                // Passes the current avatar URL, which is null until a profile reply has arrived.
                Bundle bundle = new Bundle();
                bundle.putString("head_avatar",avatar);
                IntentUtil.get().goActivity(getContext(), PersonalPhotoActivity.class,bundle);
                break;
            case R.id.rel_personality_label:
                IntentUtil.get().goActivity(getContext(), PersonalityActivity.class);

                break;
            case R.id.btn_log_out:
                // Sign-out is local only: the cached account, the messaging connection, push
                // delivery and saved preferences are cleared before the screen closes, and no
                // server request is made.
                AccountManager.signOut();

                RongIM.getInstance().disconnect();
                RongIM.getInstance().logout();
                JPushInterface.stopPush(this);
                PrefsUtil.removeUser(this);
                finish();
                break;
        }
    }

    void setDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        // show() comes first because it runs the dialog's own setup; the layout set on its window
        // afterwards is what stays visible, and the findViewById calls below search that layout.
        dlg.show();
        Window window = dlg.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);

        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        TextView title = (TextView) window.findViewById(R.id.textView55);
        title.setText("注销过后需要三天审核期，审核通过将会清除所有账号数据，是否确认？");
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Confirming only closes the dialog and this screen; nothing is sent from here.
                finish();
                dlg.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so it needs the layout in place; a
        // required id missing from it throws.
        ButterKnife.bind(this);
    }
}
