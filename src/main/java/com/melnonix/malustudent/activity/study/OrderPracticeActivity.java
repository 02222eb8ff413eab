/*
 * Shows the practice summary for one subject, in sequential mode (type 1) or in VIP question-bank
 * mode (any other type). initView sizes the status-bar spacer and sets the titles from the intent
 * extras. Each onResume reloads the questions from DBHelper, sorts them by their isRight value
 * into error, correct and unanswered lists, fills the counters and accuracy, and redraws the VIP
 * banner from PrefsUtil. The buttons start PracticeActivity, open the VIP page, or ask before
 * restarting. A restart clears the stored position, and in VIP mode it also clears the saved
 * answers.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.web.OpenVipActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderPracticeActivity extends BaseNotTileActivity {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_to_upgrade)
    TextView tvToUpgrade;
    @BindView(R.id.tv_no_make)
    TextView tvNoMake;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip_tips)
    TextView tvVipTips;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    /**
     * Read from the intent with a default of 1; every value other than 1 takes the second branch
     * everywhere, both for the titles and for the Sequence4 preferences.
     */
    int subject;
    /**
     * Last question list loaded by initRightWrong; VIP mode hands this same list to
     * PracticeActivity.
     */
    List<DrivingTestBean> models = new ArrayList<>();

    /**
     * 正确题数列表
     */
    private List<DrivingTestBean> listCorrect = new ArrayList<>();
    /**
     * 错误题数列表
     */
    private List<DrivingTestBean> listError = new ArrayList<>();

    /**
     * 1 顺序练习 2 VIP题库练习
     */
    int type = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        // Sizes the top spacer to the status bar height from PrefsUtil so the title sits below it;
        // the cast requires the spacer's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        // Both extras default to 1, so an intent without them opens the sequential summary for
        // subject 1.
        subject = getIntent().getIntExtra("subject", 1);
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            if (subject == 1) {
                tvTitle.setText("科一顺序练习");
                tvSubject.setText("科一顺序练习");
            } else {
                tvTitle.setText("科四顺序练习");
                tvSubject.setText("科四顺序练习");
            }
        } else {
            if (subject == 1) {
                tvTitle.setText("科一VIP题库练习");
                tvSubject.setText("科一VIP题库练习");
            } else {
                tvTitle.setText("科四VIP题库练习");
                tvSubject.setText("科四VIP题库练习");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the counts and the VIP banner reflect whatever
        // was saved while another screen was on top.
        initRightWrong();
        isVip();
    }

    void isVip() {
        // Only a stored value of 1 counts as VIP: it hides the upgrade link and shows the badge.
        // Any other value shows the upgrade link and the plain banner.
        if (PrefsUtil.isQuestionsVip(this) == 1) {
            tvToUpgrade.setVisibility(View.GONE);
            ivVip.setVisibility(View.VISIBLE);
            tvVipTips.setText("您已是尊贵的VIP用户，享受精选题库，抓紧练习哟！");
            llVip.setBackgroundResource(R.mipmap.practice_details_vip_bg);
            tvVipTips.setTextColor(getResources().getColor(R.color.color_6f7380));
        } else {
            tvVipTips.setText("光速提升考试通过率");
            tvToUpgrade.setVisibility(View.VISIBLE);
            tvVipTips.setTextColor(getResources().getColor(R.color.white));
            ivVip.setVisibility(View.GONE);
            llVip.setBackgroundResource(R.mipmap.practice_vip_bg);
        }
    }

    void initRightWrong() {
        if (type == 1) {
            // Sequential mode loads the subject's list through query, while the VIP branch below
            // uses vipQuestions with 2 and the subject. Apart from that, the two branches are the
            // same.
            models = DBHelper.getInstance(this).query(this, subject);
            tvTotalNum.setText("" + models.size());
            // The lists are fields reused on every resume, so they are cleared before refilling;
            // otherwise a question would be counted twice.
            listError.clear();
            listCorrect.clear();
            noAnswer.clear();
            for (DrivingTestBean bean : models) {
                // isRight 0 is wrong, 2 is correct and 1 is unanswered; a question with any other
                // value counts only in the total.
                if (bean.getIsRight() == 0) {
                    listError.add(bean);
                } else if (bean.getIsRight() == 2) {
                    listCorrect.add(bean);
                } else if (bean.getIsRight() == 1) {
                    noAnswer.add(bean);
                }
            }
            // With nothing answered, the accuracy is shown as 0% directly, which also avoids
            // dividing by zero below.
            if (listError.size() + listCorrect.size() == 0) {
                tvNoMake.setText(noAnswer.size() + "");
                tvAccuracy.setText(0 + "%");
            } else {
                // Accuracy is correct answers over answered questions, in whole percent by integer
                // division: 2 correct and 1 wrong give 200 / 3 = 66%. Unanswered questions do not
                // lower it.
                int accuracy = (listCorrect.size() * 100) / (listError.size() + listCorrect.size());
                tvNoMake.setText(noAnswer.size() + "");
                tvAccuracy.setText(accuracy + "%");
            }
            tvError.setText(listError.size() + "");
            // Once any question has been answered, the start button is relabelled, the restart
            // button is shown and the background is swapped.
            if (listError.size() + listCorrect.size() != 0) {
                tvBegin.setText("继续答题");
                tvRestart.setVisibility(View.VISIBLE);
                llRoot.setBackgroundResource(R.mipmap.practice_details_bg02);
            }
        } else {
            models = DBHelper.getInstance(this).vipQuestions(this, 2, subject);
            tvTotalNum.setText("" + models.size());
            listError.clear();
            listCorrect.clear();
            noAnswer.clear();
            for (DrivingTestBean bean : models) {
                if (bean.getIsRight() == 0) {
                    listError.add(bean);
                } else if (bean.getIsRight() == 2) {
                    listCorrect.add(bean);
                } else if (bean.getIsRight() == 1) {
                    noAnswer.add(bean);
                }
            }
            if (listError.size() + listCorrect.size() == 0) {
                tvNoMake.setText(noAnswer.size() + "");
                tvAccuracy.setText(0 + "%");
            } else {
                int accuracy = (listCorrect.size() * 100) / (listError.size() + listCorrect.size());
                tvNoMake.setText(noAnswer.size() + "");
                tvAccuracy.setText(accuracy + "%");
            }
            tvError.setText(listError.size() + "");
            if (listError.size() + listCorrect.size() != 0) {
                tvBegin.setText("继续答题");
                tvRestart.setVisibility(View.VISIBLE);
                llRoot.setBackgroundResource(R.mipmap.practice_details_bg02);
            }
        }
    }

    private List<DrivingTestBean> noAnswer = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_practice;
    }

    @OnClick({R.id.iv_back, R.id.tv_to_upgrade, R.id.tv_begin, R.id.tv_restart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_upgrade:
                IntentUtil.get().goActivity(this, OpenVipActivity.class);
                break;
            case R.id.tv_begin:
                // Sequential mode passes only the subject; VIP mode passes type 2 and the list
                // counted on the last resume.
                if (type == 1) {
                    PracticeActivity.newInstance(this, subject);
                } else {
                    PracticeActivity.newInstance(this, subject, 2, models);
                }
                DBHelper.getInstance(this).close();
                break;
            case R.id.tv_restart:
                // Restart asks first: type 1 uses the dialog that only resets the position, and
                // other types use the one that also clears the answers.
                if (type == 1) {
                    setDialog();
                } else {
                    setVipDialog();
                }
                break;
        }
    }

    void setDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // show() comes first so the dialog window exists before its content is replaced by the
        // shared dialog layout and its views are looked up.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        Button btnCancel = window.findViewById(R.id.btn_cancel);
        Button btnOk = window.findViewById(R.id.btn_ok);
        TextView textView55 = window.findViewById(R.id.textView55);
        tvTitle.setText("确认要重新练习吗？");
        tvTitle.setVisibility(View.VISIBLE);
        textView55.setText("你将从第一题重新开始练习");
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Only the saved position is reset to the first question; stored answers stay, and
                // this summary stays open underneath, refreshing in onResume on return.
                if (subject == 1) {
                    PrefsUtil.setCurrentSequence1(OrderPracticeActivity.this, 0);
                } else {
                    PrefsUtil.setCurrentSequence4(OrderPracticeActivity.this, 0);
                }
                PracticeActivity.newInstance(OrderPracticeActivity.this, subject);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    void setVipDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        Button btnCancel = window.findViewById(R.id.btn_cancel);
        Button btnOk = window.findViewById(R.id.btn_ok);
        TextView textView55 = window.findViewById(R.id.textView55);
        tvTitle.setText("确认要重新练习吗？");
        tvTitle.setVisibility(View.VISIBLE);
        textView55.setText("您将从第一题重新开始练习,之前记录将会清空");
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (subject == 1) {
                    // The VIP position is kept in different preferences from the sequential one,
                    // so resetting one leaves the other as it was.
                    PrefsUtil.setCurrentSequence1Vip(OrderPracticeActivity.this, 0);
                } else {
                    PrefsUtil.setCurrentSequence4Vip(OrderPracticeActivity.this, 0);
                }
                ContentValues contentValues = new ContentValues();
                //把数据封装到ContentValues中
                contentValues.put("isRight", 1);
                DBHelper dbHelper = DBHelper.getInstance(OrderPracticeActivity.this);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                //进行数据的修改
                dbHelper.update(db, contentValues, "km=?", new String[]{String.valueOf(subject)});
                dbHelper.close();
                // The VIP list is reloaded after the update so PracticeActivity receives the
                // cleared answers rather than the older models field.
                PracticeActivity.newInstance(OrderPracticeActivity.this, subject, 2, DBHelper.getInstance(OrderPracticeActivity.this).vipQuestions(OrderPracticeActivity.this, 2, subject));
                DBHelper.getInstance(OrderPracticeActivity.this).close();
                // Unlike the sequential restart, this summary closes itself; it is rebuilt from
                // the database when it is opened again.
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 练习问题
     */
    public static void newInstance(Activity activity, int subject, int type) {
        // initView reads subject and type back; type 1 means sequential and any other value means
        // VIP.
        Intent intent = new Intent(activity, OrderPracticeActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
