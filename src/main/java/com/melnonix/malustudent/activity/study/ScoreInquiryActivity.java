/*
 * A score lookup screen with four subject tabs. Choosing a tab highlights it and asks the server,
 * through APIManager, for the user's grade in that subject, then shows the grade and exam time or
 * a placeholder. initView selects subject 1, so a request is made as soon as the screen opens. A
 * loading overlay is shown before each request and hidden in both callbacks.
 */
package com.melnonix.malustudent.activity.study;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.ExamGradeModel;

import org.json.JSONObject;

/**
 * 成绩查询：按科目查询考试成绩
 */
public class ScoreInquiryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subject1)
    TextView tvSubject1;
    @BindView(R.id.tv_subject2)
    TextView tvSubject2;
    @BindView(R.id.tv_subject3)
    TextView tvSubject3;
    @BindView(R.id.tv_subject4)
    TextView tvSubject4;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_score_inquiry;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("成绩查询");
        // Selecting the first tab also triggers the first request, since selSubject always
        // fetches.
        selSubject(1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Subjects 1 to 4 map to tab index subject - 1. For example, subject 3 colours tvSubject3
     * (index 2) blue and the other three dark. A value outside 1..4 leaves every tab dark but
     * still sends the request.
     */
    void selSubject(int subject) {
        TextView[] tabs = {tvSubject1, tvSubject2, tvSubject3, tvSubject4};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == subject - 1 ? "#3d7cff" : "#ff22272e"));
        }
        // Fetches on every selection, including a tap on the tab that is already selected.
        myExamGrade(subject);
    }

    void myExamGrade(int subject) {
        // Stays visible until the success or failure callback hides it.
        showBlackLoading();
        // The subject number is sent as a string, e.g. "2".
        APIManager.getInstance().myExamGrade(this, subject + "", new APIManager.APIManagerInterface.common_object<ExamGradeModel>() {
            @Override
            public void Success(Context context, ExamGradeModel examGradeModel) {
                hideProgressDialog();
                // No exam taken yet: the server answers with no data.
                if (examGradeModel == null || examGradeModel.getGrade() == null) {
                    tvGrade.setText("暂无成绩");
                    tvExamTime.setText("");
                } else {
                    // For example, a grade of 92 shows "92分", followed by the exam time on the
                    // second line.
                    tvGrade.setText(examGradeModel.getGrade() + "分");
                    tvExamTime.setText("考试时间：" + examGradeModel.getExamTime());
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                // On failure both fields are emptied so the previous tab's result does not stay on
                // screen.
                tvGrade.setText("");
                tvExamTime.setText("");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_subject1, R.id.tv_subject2, R.id.tv_subject3, R.id.tv_subject4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subject1:
                selSubject(1);
                break;
            case R.id.tv_subject2:
                selSubject(2);
                break;
            case R.id.tv_subject3:
                selSubject(3);
                break;
            case R.id.tv_subject4:
                selSubject(4);
                break;
        }
    }
}
