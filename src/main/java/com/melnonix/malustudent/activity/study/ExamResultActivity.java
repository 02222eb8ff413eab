/*
 * Shows the outcome of a finished mock exam. newInstance posts the question list as a sticky
 * DrivingExamEvent and starts this screen. When initView registers with EventBus, the stored
 * sticky event is handed to eventMessage, which fills models; initRightWrong then counts wrong and
 * correct answers and fills the score, pass label and duration. On a fresh start the result is
 * uploaded once through saveExamRecord. Buttons lead to a new exam of the same size, a review of
 * the wrong answers or the VIP page.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.DrivingExamEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 考试结果
 */
public class ExamResultActivity extends BaseNotTileActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_see_error)
    TextView tvSeeError;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip_tips)
    TextView tvVipTips;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_to_upgrade)
    TextView tvToUpgrade;
    /**
     * Set by eventMessage; if no event with a list arrived it stays empty, which shows zero
     * answered, score 0 and the fail label.
     */
    List<DrivingTestBean> models = new ArrayList<>();
    private long time; //答题时长

    private List<DrivingTestBean> listCorrect = new ArrayList<>();
    private List<DrivingTestBean> listError = new ArrayList<>();
    private List<String> errorId = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        EventBus.getDefault().register(this);
        tvTitle.setText("本次模考情况");
        // Sizes the spacer view to the status bar height; the cast requires the spacer's parent to
        // be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        time = getIntent().getLongExtra("time", 0);
        initRightWrong();
        // A screen rebuilt after a configuration change has saved this exam already.
        if (savedInstanceState == null) {
            saveExamRecord();
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only the stored value 1 counts as VIP; any other value shows the upgrade offer and hides the
     * VIP badge.
     */
    void isVip() {
        if (PrefsUtil.isQuestionsVip(this) == 1) { //vip
            tvToUpgrade.setVisibility(View.GONE);
            ivVip.setVisibility(View.VISIBLE);
            tvVipTips.setText("您已是尊贵的VIP用户，享受精选题库，抓紧练习哟！");
            llVip.setBackgroundResource(R.mipmap.practice_details_vip_bg);
            tvVipTips.setTextColor(getResources().getColor(R.color.color_6f7380));
        } else {
            tvVipTips.setText("光速提升考试通过率");
            tvToUpgrade.setVisibility(View.VISIBLE);
            tvVipTips.setTextColor(Color.parseColor("#ffffff"));
            ivVip.setVisibility(View.GONE);
            llVip.setBackgroundResource(R.mipmap.practice_vip_bg);
        }
    }

    /**
     * Re-run on every resume so the panel matches the stored status when the user returns, for
     * example from OpenVipActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        isVip();
    }

    /**
     * Only isAnswer 0 (counted as wrong) and 2 (correct) are used; other values leave a question
     * out of both lists and the answered total. Score is 1 point per correct answer for 100
     * questions, 2 otherwise; passing needs 45 correct of 50, or 90 correct for any other size.
     * For example, 50 questions with 46 correct and 3 wrong show 49 answered, score 92 and a pass;
     * 100 questions with 89 correct score 89 and fail.
     */
    void initRightWrong() {
        listError.clear();
        listCorrect.clear();
        for (DrivingTestBean bean : models) {
            if (bean.getIsAnswer() == 0) {
                listError.add(bean);
                errorId.add(bean.getId() + "");
            } else if (bean.getIsAnswer() == 2) {
                listCorrect.add(bean);
            }
        }
        tvNowNum.setText((listError.size() + listCorrect.size()) + "");
        tvTime.setText(Global.longFromTime(time));
        tvErrorNum.setText(listError.size() + "");
        tvScore.setText(listCorrect.size() * (models.size() == 100 ? 1 : 2) + "");
        if (models.size() == 50) {
            tvPass.setText(listCorrect.size() < 45 ? "不及格" : "及格");
        } else {
            tvPass.setText(listCorrect.size() < 90 ? "不及格" : "及格");
        }
        if (listError.size() == 0) {
            tvSeeError.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the duration in whole seconds by integer division (125400 becomes "125"), wrong ids as
     * a JSON array such as ["12","30"], the score shown on screen, and type "1" for 100 questions
     * or "4" otherwise. Both callbacks only close the loading dialog opened here.
     */
    void saveExamRecord() {
        showBlackLoading();
        String errorIds = JSON.toJSON(errorId).toString();
        APIManager.getInstance().saveExamRecord(this,
                time/1000 + "", errorIds, listCorrect.size() * (models.size() == 100 ? 1 : 2) + "", models.size() == 100 ? "1" : "4"
                , new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {
                        hideProgressDialog();
                    }

                    @Override
                    public void Failure(Context context, JSONObject errorObject) {
                        hideProgressDialog();
                    }
                });
    }


    /**
     * The list is posted before the screen starts so the sticky event is waiting when it
     * registers; the calling activity is finished, so back does not lead to it.
     */
    public static void newInstance(Activity activity, List<DrivingTestBean> models, long time) {
        Intent intent = new Intent(activity, ExamResultActivity.class);
        EventBus.getDefault().postSticky(new DrivingExamEvent(models));
        intent.putExtra("time", time);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * sticky = true lets this receive the event posted before the instance existed; an event with
     * a null list leaves models unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventMessage(DrivingExamEvent event) {
        if (event.allExamBeans != null) {
            models = event.allExamBeans;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_begin, R.id.tv_see_error, R.id.tv_to_upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_upgrade:
                IntentUtil.get().goActivity(this, OpenVipActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_begin:
                // Uses the same type codes as the upload: 1 for a 100-question exam, 4 otherwise.
                ExamActivity.newInstance(this, models.size() == 100 ? 1 : 4);
                finish();
                break;
            case R.id.tv_see_error:
                // Sets isRight and isAnswer to 1 on each wrong question, the same objects held in
                // models, before the list goes to PracticeActivity.
                for (DrivingTestBean bean : listError) {
                    bean.setIsRight(1);
                    bean.setIsAnswer(1);
                }
                PracticeActivity.newInstance(this, 1, listError);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Once the screen is left, clears every sticky event on the default bus, not only
        // DrivingExamEvent, so a later instance cannot pick up this list again. A screen rebuilt
        // after a configuration change picks it up once more.
        if (isFinishing()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

}
