/*
 * A mock-exam introduction screen that shows the subject, the number of questions and the time
 * limit, and whose start button opens ExamActivity for the same subject. The subject comes from
 * the intent extra, and the time limit comes from the stored car type.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;

/**
 * 模拟考试：考试规则，开始后进入ExamActivity
 */
public class PracticeTestActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Taken from the intent extra with a default of 1; any value other than 1 is displayed as
     * subject four.
     */
    private int subject;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_practice_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("模拟考试");
        subject = getIntent().getIntExtra("subject", 1);
        // Same paper size and time limit as ExamActivity.
        tvSubject.setText(subject == 1 ? "科目一" : "科目四");
        // For example, subject 1 shows "100题" and subject 4 shows "50题".
        tvNum.setText((subject == 1 ? 100 : 50) + "题");
        // The time limit depends only on the stored car type key: "mtc" gives 30 minutes and any
        // other key gives 45.
        tvTime.setText((PrefsUtil.getCarTypeKey(this).equals("mtc") ? 30 : 45) + "分钟");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Passes the subject on so the rules shown match the exam that is later started.
     */
    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, PracticeTestActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                // Passes the subject this screen displayed, so the exam matches the rules shown.
                ExamActivity.newInstance(this, subject);
                break;
        }
    }
}
