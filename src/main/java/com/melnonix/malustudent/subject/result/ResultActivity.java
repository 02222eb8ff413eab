/*
 * Shows the outcome of a finished mock exam and reports it to the server. initView reads the
 * subject, correct count and wrong-answer list from the launching intent, then works out the
 * elapsed time and fills in the date, time, score and grade image. It then builds a
 * PracticeExamRecordReq with the subject, grade, duration and wrong question ids, and hands it to
 * the presenter. The presenter posts it and returns the raw response to saveMockScores. The two
 * clickable texts either reopen the wrong questions or start a new mock exam in QuestionActivity.
 */
package com.melnonix.malustudent.subject.result;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.request.PracticeExamRecordReq;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.question.QuestionActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ResultActivity extends Base2MvpActivity<ResultPresenter> implements ResultContract.View {
    @BindView(R.id.image_grade)
    ImageView imageGrade;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.text_mock_grade)
    TextView textMockGrade;
    @BindView(R.id.text_wrong_question_review)
    TextView textWrongQuestionReview;
    @BindView(R.id.text_take_another_test)
    TextView textTakeAnotherTest;
    @BindView(R.id.text_year)
    TextView textYear;
    @BindView(R.id.text_time)
    TextView textTime;


    /**
     * Raw number of correct answers from the intent, not yet scaled into a score.
     */
    private int score;
    private int subject;
    private List<DrivingTestBean> thisListError = new ArrayList<>();
    /**
     * Raw list whose entries are one-key maps holding wrong question ids; it is serialised to JSON
     * in initView.
     */
    List list = new ArrayList();
    Map<String, Integer> map = new HashMap<>();

    @Override
    public String getTitles() {
        return getString(R.string.mock_exam_title);
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mock_result_layout;
    }

    @Override
    public void initView() {
        // The presenter must be attached here, before saveMockScores is called below, because its
        // callbacks report back through the attached view.
        mPresenter = new ResultPresenter(this);
        mPresenter.attachView(this);

        subject = getIntent().getExtras().getInt("open_subject");
        Bundle bundle = getIntent().getExtras();
        score = bundle.getInt("thisCorrectNumber");
        // The extras must contain this list, because its size is read for the review text and it
        // is iterated below.
        thisListError = bundle.getParcelableArrayList("thisListError");
        // The exam lasts 45 minutes: 45 × 60 × 1000 = 2,700,000 ms. The stored usage_time is
        // subtracted from this. For example, a stored value of 2,100,000 gives a usageTime of
        // 600,000 ms.
        long endTime = 45 * 60 * 1000;
        long usageTime = endTime - SharedPreferencesUtils.getLong(this, "usage_time", 0);
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy年MM月dd");
        Date date = new Date(System.currentTimeMillis());
        textYear.setText(simpleDateFormat.format(date));
        // Formats minutes and seconds: 600,000 / 60000 = 10 and (600,000 / 1000) % 60 = 0, so it
        // shows "10:00".
        String st2 = String.format("%02d:%02d", usageTime / 60000, (usageTime / 1000) % 60);
        textTime.setText(String.format(getString(R.string.usage_time), st2));

        Log.d("zxl", "usageTime -- " + (int) usageTime);

        PracticeExamRecordReq practiceExamRecordReq = new PracticeExamRecordReq();

        // Subject 1 uses the correct count as the score. Any other subject doubles it and is
        // recorded as subject 4; for example, 45 correct becomes 90. For both, 100 selects tu3,
        // below 90 selects tu2, and 90 to 99 selects tu1.
        if (subject == 1) {
            textScore.setText(String.format(getString(R.string.mock_score), score));
            if (score == 100) {
                imageGrade.setImageResource(R.drawable.tu3);
            } else if (score < 90) {
                imageGrade.setImageResource(R.drawable.tu2);
            } else {
                imageGrade.setImageResource(R.drawable.tu1);
            }
            practiceExamRecordReq.setSubject(1);
            practiceExamRecordReq.setGrade(score);
        } else {
            textScore.setText(String.format(getString(R.string.mock_score), 2 * score));
            if (2 * score == 100) {
                imageGrade.setImageResource(R.drawable.tu3);
            } else if (2 * score < 90) {
                imageGrade.setImageResource(R.drawable.tu2);
            } else {
                imageGrade.setImageResource(R.drawable.tu1);
            }
            practiceExamRecordReq.setSubject(4);
            practiceExamRecordReq.setGrade(2 * score);
        }

        // 答错了几题
        textWrongQuestionReview.setText(Html.fromHtml(String.format(getResources().getString(R.string.wrong_question_review), thisListError.size())));

        practiceExamRecordReq.setDuration((int) usageTime);

        Log.d("zxl", "thisListError -- " + thisListError.size());

        // A new map is created on each pass, so every list entry is separate and holds one wrong
        // question's id under "id".
        for (DrivingTestBean drivingTestBean : thisListError) {
            map = new HashMap<>();
            map.put("id", drivingTestBean.getId());
            list.add(map);
        }
        Log.d("zxl", "list -- " + list.size());

        // The id maps are serialised into a JSON array string, which is stored as the request's
        // errors field.
        practiceExamRecordReq.setErrors(JSON.toJSON(list).toString());

        mPresenter.saveMockScores(practiceExamRecordReq);

    }

    @OnClick({R.id.text_wrong_question_review, R.id.text_take_another_test})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.text_wrong_question_review:
                bundle.putInt("open_subject", subject);
                bundle.putString("open_activity", "open_current_wrong_questions");
                bundle.putParcelableArrayList("thisListError", (ArrayList<? extends Parcelable>) thisListError);
                IntentUtil.get().goActivity(this, QuestionActivity.class, bundle);
                break;
            case R.id.text_take_another_test:
                // Subject 1 draws 100 questions; every other subject draws 50.
                int questionCount = 100;
                if (subject == 1) {
                    questionCount = 100;
                } else {
                    questionCount = 50;
                }
                ArrayList<DrivingTestBean> list = (ArrayList<DrivingTestBean>) mPresenter.mockExam(subject, questionCount);
                bundle.putInt("open_subject", subject);
                bundle.putString("open_activity", "open_mock_exam");
                bundle.putInt("mock_exam", 1);
                IntentUtil.get().goActivity(this, QuestionActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void saveMockScores(ResponseBody body) {
        String str = null;
        try {
            str = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "saveMockScores() -- " + str);
    }
}
