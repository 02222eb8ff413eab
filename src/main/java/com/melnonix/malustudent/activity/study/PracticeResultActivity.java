/*
 * Shows the result screen after a practice round: the question count, the elapsed time, a
 * whole-number accuracy and the number of wrong questions, plus a VIP banner that is refreshed on
 * every resume. Callers go through newInstance, which posts a sticky DrivingTestEvent carrying the
 * question lists and passes the scalar values as extras. initView registers with EventBus,
 * receives that event through eventMessage, then fills the counters. The buttons reopen
 * PracticeActivity with the wrong questions or with a round chosen by type, or open the VIP page,
 * and onDestroy unregisters and clears sticky events.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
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

import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.event.DrivingTestEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PracticeResultActivity extends BaseNotTileActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_passing_rate)
    TextView tvPassingRate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_see_error)
    TextView tvSeeError;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip_tips)
    TextView tvVipTips;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_to_upgrade)
    TextView tvToUpgrade;
    /**
     * The lists default to empty so the counters and buttons still work when no event arrived;
     * eventMessage replaces them only with non-null lists.
     */
    private double accuracy;
    private List<DrivingTestBean> listError = new ArrayList<>();
    /**
     * type picks the restart behaviour in onViewClicked: 2 reloads VIP questions, 1 and 3 to 8
     * replay models, and anything else, including the default 0, starts a fresh round.
     */
    private int type;
    private long time;
    private int num;
    private int subject;
    private List<DrivingTestBean> models = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_practice_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        // Registering before initRightWrong matters: when register runs on the main thread,
        // EventBus delivers the sticky event during the call, so listError is already filled when
        // its size is shown; registering later would show 0 errors.
        EventBus.getDefault().register(this);
        tvTitle.setText("本次练题情况");
        // The spacer view is sized to the status bar height so the content starts below it; the
        // cast assumes the spacer's parent is a RelativeLayout and throws ClassCastException
        // otherwise.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(lp);
        view.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            tvBegin.setText("继续练习");
        }
        time = getIntent().getLongExtra("time", 0);
        num = getIntent().getIntExtra("num", 0);
        accuracy = getIntent().getDoubleExtra("accuracy", 0);
        // Missing extras fall back to 0, except subject, which defaults to 1.
        subject = getIntent().getIntExtra("subject", 1);
        initRightWrong();
    }


    void initRightWrong() {
        tvNowNum.setText(num + "");
        tvTime.setText(Global.longFromTime(time));
        tvErrorNum.setText(listError.size() + "");
        // intValue truncates rather than rounds, so an accuracy of 87.9 is shown as 87.
        tvPassingRate.setText(new Double(accuracy).intValue() + "");
    }

    void isVip() {
        // Only a value of exactly 1 counts as VIP; any other value shows the upgrade button and
        // the plain white-text banner.
        if (PrefsUtil.isQuestionsVip(this) == 1) {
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

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume rather than once in initView, so returning from OpenVipActivity
        // after an upgrade switches the banner without recreating the screen.
        isVip();
    }

    public static void newInstance(Activity context, int type, int subject, List<DrivingTestBean> allBeans, List<DrivingTestBean> beans, long time, int num, double accuracy) {
        Intent intent = new Intent(context, PracticeResultActivity.class);
        // The lists travel as a sticky event rather than intent extras; posting before
        // startActivity means the event is already waiting when the new activity registers.
        EventBus.getDefault().postSticky(new DrivingTestEvent(allBeans, beans));
        intent.putExtra("time", time);
        intent.putExtra("num", num);
        intent.putExtra("accuracy", accuracy);
        intent.putExtra("subject", subject);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(DrivingTestEvent event) {
        // Null lists in the event are ignored, which keeps the empty defaults.
        if (event.errorTestBeans != null) {
            listError = event.errorTestBeans;
        }
        if (event.allTestBeans != null) {
            models = event.allTestBeans;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_see_error, R.id.tv_begin, R.id.tv_to_upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_see_error: {
                // With no wrong questions a toast is shown and the screen stays open.
                if (listError.size() == 0) {
                    MyToast.showToast(this, "本次无错题");
                    return;
                }
                for (DrivingTestBean item : listError) {
                    // Each wrong question is flagged with isRight and isAnswer set to 1 before the
                    // list goes to PracticeActivity in mode 1.
                    item.setIsRight(1);
                    item.setIsAnswer(1);
                }
                PracticeActivity.newInstance(this, subject, 1, listError);
                finish();
                break;
            }
            case R.id.tv_begin: {
                if (type == 2) {
                    // Type 2 draws a new VIP question set for the subject from the database, then
                    // closes the helper.
                    PracticeActivity.newInstance(this, subject, 2, DBHelper.getInstance(this).vipQuestions(this, 2, subject));
                    DBHelper.getInstance(this).close();
                } else if (type == 1 || type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8) {
                    // replay the same set of questions with answers shown
                    for (DrivingTestBean item : models) {
                        item.setIsRight(1);
                        item.setIsAnswer(1);
                    }
                    PracticeActivity.newInstance(this, subject, type, models);
                } else {
                    // This call passes type before subject, the reverse order of the other calls,
                    // and uses a different newInstance overload.
                    PracticeActivity.newInstance(this, type, subject);
                }

                // Every branch of this case finishes the result screen, so leaving the new
                // practice does not come back here.
                finish();
                break;
            }
            case R.id.tv_to_upgrade:
                IntentUtil.get().goActivity(this, OpenVipActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event on the default bus, not only
        // DrivingTestEvent, so this round's lists cannot reach a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
