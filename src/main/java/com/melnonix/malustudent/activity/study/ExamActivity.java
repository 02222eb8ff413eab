/*
 * Runs a timed mock exam, one question per ViewPager page. initView sets the countdown to 30
 * minutes when the car-type preference equals "mtc" and 45 minutes otherwise, starts a one-second
 * Handler tick, and loads the question list from DBHelper (100 questions for subject 1, 50
 * otherwise). addTure and addFalse record each answer on the shared models list and in the
 * database, then rebuild the correct/wrong lists that drive the counters, the hand-in dialog and
 * the finish check. The result screen opens with the elapsed milliseconds when every question is
 * answered, when time runs out, or on a confirmed hand-in; day/night colours follow the PrefsUtil
 * night flag.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.CircularProgressView;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SelectTopicAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.PracticeModelEvent;
import com.melnonix.malustudent.pager.ExamPageAdapter;
import com.melnonix.malustudent.pop.AnswerSkillsPop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @feature 考试界面
 */
public class ExamActivity extends BaseNotTileActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_practice)
    LinearLayout llPractice;
    @BindView(R.id.iv_num)
    ImageView ivNum;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_test)
    ViewPager vpTest;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.tv_dui)
    TextView tvDui;
    @BindView(R.id.iv_cuo)
    ImageView ivCuo;
    @BindView(R.id.tv_cuo)
    TextView tvCuo;
    @BindView(R.id.rl_sel_num)
    LinearLayout rlSelNum;
    @BindView(R.id.iv_paper)
    ImageView ivPaper;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;

    int nowPage = 0;
    public int model;
    /**
     * Question-bank selector read from the "subject" extra (default 1); it picks the question
     * count, the progress scale in setDialog and the wrong-answer threshold in addFalse.
     */
    private int subject;//题库类

    /**
     * Rebuilt from models by initRightWrong after every answer, so answering a question again
     * moves it between the lists instead of counting it twice.
     */
    private List<DrivingTestBean> listCorrect = new ArrayList<>(); // 正确的集合
    /**
     * Holds the questions whose isAnswer is 0; its size is compared against the 11 or 6 threshold
     * in addFalse.
     */
    private List<DrivingTestBean> listError = new ArrayList<>(); // 错误的集合
    /**
     * Questions for this exam, shared by reference with ExamPageAdapter, SelectTopicAdapter and
     * the result screen; indexed by nowPage, so it must not be empty when changeNight or the page
     * listener runs.
     */
    List<DrivingTestBean> models = new ArrayList<>();
    private AnswerSkillsPop skillsPop;
    /**
     * Remaining exam time in milliseconds, lowered by 1000 on each tick; elapsed time is the
     * starting duration minus this value.
     */
    long time = 0;
    /**
     * Counts answers given in this activity instance, correct or wrong, including repeat answers
     * to the same question; only used by saveClick.
     */
    int nowAnswerNum = 0;//当前做题数量

    @Override
    protected int getContentLayout() {
        return R.layout.activity_exam_practice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // 1 * 30 * 60 * 1000 = 1,800,000 ms (30 minutes) for "mtc", otherwise 45 * 60 * 1000 =
        // 2,700,000 ms (45 minutes); the same two durations are repeated wherever elapsed time is
        // computed.
        if (PrefsUtil.getCarTypeKey(this).equals("mtc")) {
            time = 1 * 30 * 60 * 1000;
        } else {
            time = 45 * 60 * 1000;
        }
        tvTime.setText("倒计时" + Global.longFromTime(time));
        // The first tick runs one second later on the Handler; each tick re-posts itself while
        // time stays positive.
        mHandler.postDelayed(runnable, 1000);
        hideState(true);

        //解决状态栏会盖住内容的问题
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewTop.getLayoutParams();  //取控件当前的布局参数
        // Sizes the top spacer to the status bar height so the title row starts below the status
        // bar.
        param.height = PrefsUtil.getStatusBarHeight(this);

        viewTop.setLayoutParams(param);

        subject = getIntent().getIntExtra("subject", 1);
        // The second argument is the question count: subject 1 asks for 100 questions, any other
        // subject for 50.
        models = DBHelper.getInstance(this).exam(this, subject, subject == 1 ? 100 : 50);
        ExamPageAdapter adapter = new ExamPageAdapter(getSupportFragmentManager(), models, model);
        vpTest.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so nearby question fragments are
        // not recreated while swiping.
        vpTest.setOffscreenPageLimit(2);

        // Must follow loading models, because it counts answered questions from that list;
        // normally both counters show 0 here unless loaded beans already carry isAnswer 0 or 2.
        initRightWrong();

        // nowPage is 0 at this point, so the counter starts at "1".
        tvNowNum.setText(nowPage + 1 + "");

        // Runs last because it reads models.get(nowPage) to choose the collect icon.
        changeNight();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the total as "/100" or "/50", following whatever size the DB query returned.
        tvTotalNum.setText("/" + models.size());
        vpTest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowPage in step with the pager; the collect toggles, the answer handlers
                // and the topic grid all act on the question at this index.
                nowPage = position;
                tvNowNum.setText(position + 1 + "");

                // Each page has its own collect flag, so the icon is recomputed on every page
                // change, with separate day (0) and night image sets.
                if (PrefsUtil.getIsNight(ExamActivity.this) == 0) {
                    if (models.get(nowPage).getIsCollect() == 1) {
                        ivCollect.setImageResource(R.mipmap.practice_details_coly);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colb);
                    }
                } else {
                    if (models.get(nowPage).getIsCollect() == 1) {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void changeNight() {
        // A night flag of 0 selects the day palette; any other value selects the night palette.
        // Both branches set the same widgets so switching modes leaves no stale colours.
        if (PrefsUtil.getIsNight(this) == 0) {
            tvTime.setSelected(true);
            tvTime.setTextColor(Color.parseColor("#22272E"));
            tvCollect.setTextColor(Color.parseColor("#22272E"));
            ivDui.setImageResource(R.mipmap.practice_details_right);
            tvDui.setTextColor(Color.parseColor("#3D7CFF"));
            ivCuo.setImageResource(R.mipmap.practice_details_error);
            tvCuo.setTextColor(Color.parseColor("#F5655C"));
            ivNum.setImageResource(R.mipmap.practice_details_cd);
            tvNowNum.setTextColor(Color.parseColor("#3D7CFF"));
            tvTotalNum.setTextColor(Color.parseColor("#727477"));
            viewBottom.setBackgroundColor(Color.parseColor("#DCDCDC"));
            rlBottom.setBackgroundColor(Color.parseColor("#ffffff"));

            // The collect icon reflects the question currently shown, not a global state.
            if (models.get(nowPage).getIsCollect() == 1) {
                ivCollect.setImageResource(R.mipmap.practice_details_coly);
            } else {
                ivCollect.setImageResource(R.mipmap.practice_details_colb);
            }
            // true asks for dark status-bar icons on the white day header; the night branch passes
            // false for the dark header.
            setAndroidNativeLightStatusBar(this, true);
            llPractice.setBackgroundResource(R.color.white);
            ivBack.setImageResource(R.mipmap.arrowleft);
            tvRight.setTextColor(Color.parseColor("#22272e"));
            viewTop.setBackgroundColor(Color.parseColor("#ffffff"));
            rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));
            ivPaper.setImageResource(R.mipmap.practice_details_jj);
        } else {
            ivPaper.setImageResource(R.mipmap.practice_details_jjyj);
            viewTop.setBackgroundColor(Color.parseColor("#141622"));
            rlTitle.setBackgroundColor(Color.parseColor("#141622"));

            tvTime.setSelected(false);
            tvTime.setTextColor(Color.parseColor("#747884"));
            tvRight.setTextColor(Color.parseColor("#6B7581"));
            setAndroidNativeLightStatusBar(this, false);
            llPractice.setBackgroundColor(Color.parseColor("#141622"));
            tvCollect.setTextColor(Color.parseColor("#6B7581"));
            ivDui.setImageResource(R.mipmap.practice_details_rightyj);
            tvDui.setTextColor(Color.parseColor("#306694"));
            ivCuo.setImageResource(R.mipmap.practice_details_erroryj);
            tvCuo.setTextColor(Color.parseColor("#823035"));
            ivNum.setImageResource(R.mipmap.practice_details_cdyj);
            tvNowNum.setTextColor(Color.parseColor("#2D5E89"));
            tvTotalNum.setTextColor(Color.parseColor("#6B7581"));
            viewBottom.setBackgroundColor(Color.parseColor("#2F333F"));
            rlBottom.setBackgroundColor(Color.parseColor("#141622"));

            ivBack.setImageResource(R.mipmap.arrowleft_yj);

            if (models.get(nowPage).getIsCollect() == 1) {
                ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
            } else {
                ivCollect.setImageResource(R.mipmap.practice_details_colyj);
            }
        }
    }

    @Override
    protected void initEvent() {
    }

    void setDialog() {
        // Pauses the countdown while the hand-in dialog is open; the dismiss listener set below
        // resumes it.
        mHandler.removeCallbacks(runnable);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_paper);
        TextView tvNum = window.findViewById(R.id.tv_num);
        TextView tvSubmit = window.findViewById(R.id.tv_submit);
        TextView tvContinue = window.findViewById(R.id.tv_continue);
        CircularProgressView progress = window.findViewById(R.id.progress);
        // Unanswered count, e.g. 100 questions with 40 correct and 20 wrong gives 40.
        int remaining = models.size() - listCorrect.size() - listError.size();
        tvNum.setText(remaining + "");
        // Scales answered questions to a 0–100 range: subject 1 has 100 questions and uses factor
        // 1, others have 50 and use factor 2, so 25 answered of 50 shows 50.
        progress.setProgress((listCorrect.size() + listError.size()) * (subject == 1 ? 1 : 2));

        // Hand-in: elapsed time is the starting duration minus time, e.g. 45 minutes with 30
        // minutes left passes 900,000 ms.
        tvSubmit.setOnClickListener(v -> {
            mHandler.removeCallbacks(runnable);
            if (PrefsUtil.getCarTypeKey(ExamActivity.this).equals("mtc")) {
                ExamResultActivity.newInstance(ExamActivity.this, models, 1 * 30 * 60 * 1000 - time);
            } else {
                ExamResultActivity.newInstance(ExamActivity.this, models, 45 * 60 * 1000 - time);
            }
            // Clearing the dismiss listener first stops dismiss from re-posting the countdown
            // after the result screen has been opened.
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
        });

        tvContinue.setOnClickListener(v -> alertDialog.dismiss());
        // Any dismissal other than hand-in (continue button, back, outside touch) restarts the
        // tick one second later.
        alertDialog.setOnDismissListener((dialog) -> {
                mHandler.postDelayed(runnable, 1000);
        });

    }

    void setErrorDialog() {
        // Pauses the countdown while the wrong-answer warning is open; it restarts on dismiss
        // unless the user hands in.
        mHandler.removeCallbacks(runnable);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_exam_error);
        TextView tvSubmit = window.findViewById(R.id.tv_submit);
        TextView tvContinue = window.findViewById(R.id.tv_continue);
        TextView tvHint = window.findViewById(R.id.tv_hint);

        // Reports the wrong-answer count, which at this point equals the threshold checked in
        // addFalse.
        tvHint.setText("您已答错" + listError.size() + "题");

        tvSubmit.setOnClickListener(v -> {
            // Removing the listener before dismiss keeps the timer stopped once the result screen
            // is launched.
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
            mHandler.removeCallbacks(runnable);
            if (PrefsUtil.getCarTypeKey(ExamActivity.this).equals("mtc")) {
                ExamResultActivity.newInstance(ExamActivity.this, models, 1 * 30 * 60 * 1000 - time);
            } else {
                ExamResultActivity.newInstance(ExamActivity.this, models, 45 * 60 * 1000 - time);
            }
        });

        tvContinue.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setOnDismissListener((dialog) -> {
            mHandler.postDelayed(runnable, 1000);
        });
    }

    /**
     * 底部窗口
     */
    private void showSettingWindow() {

        // Dims the activity while the settings popup is open; the dismiss listener sets the alpha
        // back to 1.
        backgroundAlpha(0.5f);

        View contentView = getLayoutInflater().inflate(R.layout.pop_test_setting, null, false);
        // Full-screen focusable popup; its "view" area and close icon dismiss it, which restores
        // the activity alpha.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);

        // 点击popupWindow范围之外能够取消popupWindow
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        LinearLayout llTopic = contentView.findViewById(R.id.ll_topic);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvNext = contentView.findViewById(R.id.tv_next);
        ImageView ivSwitch = contentView.findViewById(R.id.iv_switch);
        TextView tvSmall = contentView.findViewById(R.id.tv_small);
        TextView tvStandard = contentView.findViewById(R.id.tv_standard);
        TextView tvBig = contentView.findViewById(R.id.tv_big);
        TextView tvSmallA = contentView.findViewById(R.id.tv_small_a);
        TextView tvBigA = contentView.findViewById(R.id.tv_big_a);
        SeekBar seekBar = contentView.findViewById(R.id.seekBar);
        TextView tvSelect = contentView.findViewById(R.id.tv_select);
        TextView tvDaytime = contentView.findViewById(R.id.tv_daytime);
        TextView tvNight = contentView.findViewById(R.id.tv_night);

        // Styles the popup to match the current day/night preference; the matching text view is
        // marked selected to show the active mode.
        if (PrefsUtil.getIsNight(this) == 0) {
            llTopic.setBackgroundResource(R.drawable.bg_bai15_top);
            tvTitle.setTextColor(Color.parseColor("#ff22272e"));
            ivClose.setImageResource(R.mipmap.practice_details_close);
            tvNext.setTextColor(Color.parseColor("#ff727477"));
            ivSwitch.setImageResource(R.drawable.selector_daytime_next);
            tvSmall.setTextColor(Color.parseColor("#ff727477"));
            tvStandard.setTextColor(Color.parseColor("#ff22272e"));
            tvBig.setTextColor(Color.parseColor("#ff727477"));
            tvSmallA.setTextColor(Color.parseColor("#ff22272e"));
            tvBigA.setTextColor(Color.parseColor("#ff22272e"));
            seekBar.setThumb(getResources().getDrawable(R.mipmap.practice_details_hdr));
            tvSelect.setTextColor(Color.parseColor("#ff727477"));
            tvDaytime.setSelected(true);
            tvNight.setSelected(false);
        } else {
            llTopic.setBackgroundResource(R.drawable.bg_1f232f_15_top);
            tvTitle.setTextColor(Color.parseColor("#6B7581"));
            ivClose.setImageResource(R.mipmap.practice_details_closeyj);
            tvNext.setTextColor(Color.parseColor("#6B7581"));
            ivSwitch.setImageResource(R.drawable.selector_night_next);
            tvSmall.setTextColor(Color.parseColor("#6B7581"));
            tvStandard.setTextColor(Color.parseColor("#6B7581"));
            tvBig.setTextColor(Color.parseColor("#6B7581"));
            tvSmallA.setTextColor(Color.parseColor("#6B7581"));
            tvBigA.setTextColor(Color.parseColor("#6B7581"));
            seekBar.setThumb(getResources().getDrawable(R.mipmap.practice_details_roundh));
            tvSelect.setTextColor(Color.parseColor("#6B7581"));
            tvDaytime.setSelected(false);
            tvNight.setSelected(true);
        }

        // Auto-advance flag: 1 means a correct answer moves to the next page after a short delay
        // in addTure.
        if (PrefsUtil.getIsAuto(this) == 0) {
            ivSwitch.setSelected(false);
        } else {
            ivSwitch.setSelected(true);
        }
        // Flips the selected state and saves it as 0 or 1, then closes the popup; addTure reads
        // the new value on the next correct answer.
        ivSwitch.setOnClickListener(v -> {
            if (ivSwitch.isSelected()) {
                ivSwitch.setSelected(false);
                PrefsUtil.setIsAuto(this, 0);
            } else {
                ivSwitch.setSelected(true);
                PrefsUtil.setIsAuto(this, 1);
            }
            popupWindow.dismiss();
        });

        // The slider starts at the saved font size.
        seekBar.setProgress(PrefsUtil.getFontSize(this));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every slider move is saved and broadcast as PracticeModelEvent type 2 with the
                // new size, so listening question pages can resize text live.
                PrefsUtil.setFontSiz(ExamActivity.this, progress);
                EventBusUtil.post(new PracticeModelEvent(2, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The preference is written before changeNight because changeNight reads it; the type-1
        // event then carries 0 for day or 1 for night to any listening pages.
        tvDaytime.setOnClickListener(v -> {
            PrefsUtil.setIsNight(ExamActivity.this, 0);
            changeNight();
            popupWindow.dismiss();
            EventBusUtil.post(new PracticeModelEvent(1, 0));
        });
        // Same order as the day button: save the flag, restyle this activity, close the popup,
        // then broadcast the night value 1.
        tvNight.setOnClickListener(v -> {
            PrefsUtil.setIsNight(ExamActivity.this, 1);
            changeNight();
            popupWindow.dismiss();
            EventBusUtil.post(new PracticeModelEvent(1, 1));
        });

        contentView.findViewById(R.id.view).setOnClickListener(v -> popupWindow.dismiss());
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());
        // 窗口消失时修改activity透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
    }

    private void showPhotoPopupWindow() {

        // Dims the activity behind the question-grid popup; alpha returns to 1 on dismiss.
        backgroundAlpha(0.5f);

        View contentView = getLayoutInflater().inflate(R.layout.pop_test_sel_topic, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);

        // 点击popupWindow范围之外能够取消popupWindow
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        TextView tvTotalNum = contentView.findViewById(R.id.tv_total_num);
        TextView tvNowNum = contentView.findViewById(R.id.tv_now_num);
        TextView tvCuo = contentView.findViewById(R.id.tv_cuo);
        TextView tvDui = contentView.findViewById(R.id.tv_dui);
        RecyclerView rvTopic = contentView.findViewById(R.id.rv_topic);
        ImageView ivPaper = contentView.findViewById(R.id.iv_paper);
        LinearLayout llTopic = contentView.findViewById(R.id.ll_topic);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        View viewTop = contentView.findViewById(R.id.view_top);
        View viewBottom = contentView.findViewById(R.id.view_bottom);
        ImageView ivCollect = contentView.findViewById(R.id.iv_collect);
        TextView tvCollect = contentView.findViewById(R.id.tv_collect);
        ImageView ivDui = contentView.findViewById(R.id.iv_dui);
        ImageView ivCuo = contentView.findViewById(R.id.iv_cuo);
        ImageView ivNum = contentView.findViewById(R.id.iv_num);
        LinearLayout llCollect = contentView.findViewById(R.id.ll_collect);

        // The popup has its own counters, filled from the same models and answer lists as the main
        // screen.
        tvTotalNum.setText("/" + models.size());
        tvNowNum.setText(nowPage + 1 + "");
        tvCuo.setText(listError.size() + "");
        tvDui.setText(listCorrect.size() + "");
        ivPaper.setVisibility(View.VISIBLE);

        // The adapter receives nowPage, so the grid can mark the question currently shown.
        SelectTopicAdapter myAdapter = new SelectTopicAdapter(this, models, R.layout.item_sel_topic, nowPage);
        // Six questions per row.
        rvTopic.setLayoutManager(new GridLayoutManager(this, 6));
        rvTopic.setAdapter(myAdapter);

        // Collect toggle inside the popup: flips the current question's is_collect in the database
        // and in memory, then updates both the popup icon and the activity's icon so they stay in
        // step.
        llCollect.setOnClickListener(v -> {
            if (models.get(nowPage).getIsCollect() == 0) {
                ContentValues values = new ContentValues();
                values.put("is_collect", 1);
                DBHelper helper = DBHelper.getInstance(this);
                SQLiteDatabase db = helper.getWritableDatabase();
                helper.update(db, values, "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                helper.close();

                // The in-memory flag is changed too, so the page listener and changeNight show the
                // new state without reloading from the database.
                models.get(nowPage).setIsCollect(1);
                if (PrefsUtil.getIsNight(this) == 0) {
                    ivCollect.setImageResource(R.mipmap.practice_details_coly);
                    this.ivCollect.setImageResource(R.mipmap.practice_details_coly);
                } else {
                    ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                    this.ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                }
            } else {
                ContentValues values = new ContentValues();
                values.put("is_collect", 0);
                DBHelper helper = DBHelper.getInstance(this);
                SQLiteDatabase db = helper.getWritableDatabase();
                helper.update(db, values, "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                helper.close();

                models.get(nowPage).setIsCollect(0);
                if (PrefsUtil.getIsNight(this) == 0) {
                    ivCollect.setImageResource(R.mipmap.practice_details_colb);
                    this.ivCollect.setImageResource(R.mipmap.practice_details_colb);
                } else {
                    ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                    this.ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                }
            }
        });

        ivPaper.setOnClickListener(v -> {
        });

        if (PrefsUtil.getIsNight(this) == 0) {
            llTopic.setBackgroundResource(R.drawable.bg_bai15_top);
            tvTitle.setTextColor(Color.parseColor("#ff22272e"));
            viewTop.setBackgroundColor(Color.parseColor("#E2E7EF"));
            viewBottom.setBackgroundColor(Color.parseColor("#E2E7EF"));
            ivClose.setImageResource(R.mipmap.practice_details_close);
            tvCollect.setTextColor(Color.parseColor("#22272E"));
            ivDui.setImageResource(R.mipmap.practice_details_right);
            tvDui.setTextColor(Color.parseColor("#3D7CFF"));
            ivCuo.setImageResource(R.mipmap.practice_details_error);
            tvCuo.setTextColor(Color.parseColor("#F5655C"));
            ivNum.setImageResource(R.mipmap.practice_details_cd);
            tvNowNum.setTextColor(Color.parseColor("#3D7CFF"));
            tvTotalNum.setTextColor(Color.parseColor("#727477"));
            if (models.get(nowPage).getIsCollect() == 1) {
                ivCollect.setImageResource(R.mipmap.practice_details_coly);
            } else {
                ivCollect.setImageResource(R.mipmap.practice_details_colb);
            }
        } else {
            llTopic.setBackgroundResource(R.drawable.bg_1f232f_15_top);
            tvTitle.setTextColor(Color.parseColor("#6B7581"));
            viewTop.setBackgroundColor(Color.parseColor("#2F333F"));
            viewBottom.setBackgroundColor(Color.parseColor("#2F333F"));
            ivClose.setImageResource(R.mipmap.practice_details_closeyj);
            tvCollect.setTextColor(Color.parseColor("#6B7581"));
            ivDui.setImageResource(R.mipmap.practice_details_rightyj);
            tvDui.setTextColor(Color.parseColor("#306694"));
            ivCuo.setImageResource(R.mipmap.practice_details_erroryj);
            tvCuo.setTextColor(Color.parseColor("#823035"));
            ivNum.setImageResource(R.mipmap.practice_details_cdyj);
            tvNowNum.setTextColor(Color.parseColor("#2D5E89"));
            tvTotalNum.setTextColor(Color.parseColor("#6B7581"));

            if (models.get(nowPage).getIsCollect() == 1) {
                ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
            } else {
                ivCollect.setImageResource(R.mipmap.practice_details_colyj);
            }
        }

        // Hand-in from the popup only opens the confirmation while some questions are unanswered;
        // once all are answered the result screen has already been opened by addTure or addFalse.
        contentView.findViewById(R.id.iv_paper).setOnClickListener(v -> {
            if (listCorrect.size() + listError.size() != models.size()) {
                setDialog();
            }
        });
        contentView.findViewById(R.id.view).setOnClickListener(v -> popupWindow.dismiss());
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());
        // Tapping a grid cell jumps the pager to that question; onPageSelected then updates
        // nowPage and the header.
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                vpTest.setCurrentItem(position);
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });
        // 窗口消失时修改activity透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
    }

    public void showSkillsPop(String content) {
        backgroundAlpha(0.5f);
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_show_skills, null);
        // Public entry that shows answer tips for the given content in a popup anchored at the
        // bottom of the title bar's window, dimming the activity until it is dismissed.
        skillsPop = new AnswerSkillsPop(contentView, this, content);

        skillsPop.setBackgroundDrawable(new BitmapDrawable());// 响应触摸事件必须设置
        skillsPop.setFocusable(true);
        skillsPop.setOutsideTouchable(true);
        skillsPop.update();
        skillsPop.showAtLocation(rlTitle, Gravity.BOTTOM, 0, 0);

        // Restores full opacity however the tips popup is closed.
        skillsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 正确、错误显示
     */
    void initRightWrong() {
        // Clears both lists and recounts all questions, so the counters always equal the current
        // isAnswer values: 0 counts as wrong, 2 as correct, and any other value as unanswered.
        listError.clear();
        listCorrect.clear();
        for (DrivingTestBean bean : models) {
            if (bean.getIsAnswer() == 0) {
                listError.add(bean);
            } else if (bean.getIsAnswer() == 2) {
                listCorrect.add(bean);
            }
        }
        tvDui.setText(String.valueOf(listCorrect.size()));
        tvCuo.setText(String.valueOf(listError.size()));
    }

    /**
     * Records a correct answer for the question at nowPage. It counts the answer for saveClick,
     * marks the bean with 2, refreshes the counters, then writes is_right = 2 for that question
     * id. Once every question is answered, it stops the timer and opens the result screen;
     * otherwise it may auto-advance.
     */
    public void addTure() {
        saveClick();
        // Must come before initRightWrong so the recount includes this answer.
        this.models.get(nowPage).setIsAnswer(2);
        initRightWrong();

        ContentValues values = new ContentValues();
        values.put("is_right", 2);
        DBHelper helper = DBHelper.getInstance(this);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.update(db, values, "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
        helper.close();

        // All answered, e.g. 100 questions with 97 correct and 3 wrong, ends the exam immediately
        // with the elapsed time.
        if (models.size() == listCorrect.size() + listError.size()) {
            mHandler.removeCallbacks(runnable);
            if (PrefsUtil.getCarTypeKey(this).equals("mtc")) {
                ExamResultActivity.newInstance(this, models, 1 * 30 * 60 * 1000 - time);
            } else {
                ExamResultActivity.newInstance(this, models, 45 * 60 * 1000 - time);
            }
        } else {
            // Auto-advance runs only when the setting is 1 and questions remain.
            if (PrefsUtil.getIsAuto(this) == 1) {
                // Sleeps 500 ms off the main thread so the correct answer stays visible briefly,
                // then switches page on the UI thread, since ViewPager must be changed there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //休眠0.5秒
                            Thread.sleep(500);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Reads nowPage when the delayed step runs, so it moves one
                                    // page past whatever page is current at that moment; on the
                                    // last page the pager keeps its current page.
                                    vpTest.setCurrentItem(nowPage + 1);
                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Records a wrong answer: marks the bean with 0, refreshes the counters, and writes is_right =
     * 0 plus the current date as error_time for the question id. It may then show the wrong-answer
     * warning and, if every question is answered, ends the exam.
     */
    public void addFalse() {
        saveClick();
        this.models.get(nowPage).setIsAnswer(0);
        this.initRightWrong();

        ContentValues values = new ContentValues();
        values.put("is_right", 0);
        // Stores the date only, formatted yyyy-MM-dd, from the current time in milliseconds.
        values.put("error_time", Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
        DBHelper helper = DBHelper.getInstance(this);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.update(db, values, "id=?", new String[]{String.valueOf(this.models.get(this.nowPage).getId())});
        helper.close();

        // The warning fires only when the wrong count becomes exactly 11 (subject 1) or 6
        // (others), so it shows once per crossing, and only while questions remain, e.g. the 11th
        // wrong answer with 80 of 100 answered.
        if(subject == 1){
            if(listError.size() == 11 && models.size() != listCorrect.size() + listError.size()){
                setErrorDialog();
            }
        }else {
            if(listError.size() == 6 && models.size() != listCorrect.size() + listError.size()){
                setErrorDialog();
            }
        }

        // Checked after the warning logic; the warning can never show here because it requires
        // unanswered questions.
        if (models.size() == listCorrect.size() + listError.size()) {
            mHandler.removeCallbacks(runnable);
            if (PrefsUtil.getCarTypeKey(this).equals("mtc")) {
                ExamResultActivity.newInstance(this, models, 1 * 30 * 60 * 1000 - time);
            } else {
                ExamResultActivity.newInstance(this, models, 45 * 60 * 1000 - time);
            }
        }
    }

    /**
     * Increments the answer counter and sends a single saveClick request with type "7" when the
     * count reaches exactly 5; later answers do not send it again, and both callbacks ignore the
     * response.
     */
    void saveClick() {
        nowAnswerNum++;
        if (nowAnswerNum == 5) {
            APIManager.getInstance().saveClick(this, "", "7", new APIManager.APIManagerInterface.common_object() {
                @Override
                public void Success(Context context, Object data) {
                }

                @Override
                public void Failure(Context context, JSONObject data) {
                }
            });
        }
    }

    /**
     * Starts the exam for the given subject; a missing extra makes initView fall back to subject
     * 1.
     */
    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, ExamActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Stops pending ticks so the countdown cannot open the result screen after the
            // activity is destroyed.
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Click handler bound for the back arrow, settings text, collect row, question-number row and
     * hand-in icon.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_collect, R.id.rl_sel_num, R.id.iv_paper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right://设置
                showSettingWindow();
                break;
            case R.id.ll_collect:
                // Collecting sets is_collect to 1 and stamps collect_time with today's date;
                // uncollecting only resets is_collect to 0. The in-memory bean and the icon are
                // updated to match.
                if (models.get(nowPage).getIsCollect() == 0) {
                    ContentValues values = new ContentValues();
                    values.put("is_collect", 1);
                    values.put("collect_time", Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
                    DBHelper helper = DBHelper.getInstance(this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    helper.update(db, values, "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                    helper.close();

                    models.get(nowPage).setIsCollect(1);
                    if (PrefsUtil.getIsNight(this) == 0) {
                        ivCollect.setImageResource(R.mipmap.practice_details_coly);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                    }
                } else {
                    ContentValues values = new ContentValues();
                    values.put("is_collect", 0);
                    DBHelper helper = DBHelper.getInstance(this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    helper.update(db, values, "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                    helper.close();

                    models.get(nowPage).setIsCollect(0);
                    if (PrefsUtil.getIsNight(this) == 0) {
                        ivCollect.setImageResource(R.mipmap.practice_details_colb);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                    }
                }
                break;
            case R.id.rl_sel_num:
                showPhotoPopupWindow();
                break;
            case R.id.iv_paper:
                // Hand-in asks for confirmation only while unanswered questions remain.
                if (listCorrect.size() + listError.size() != models.size()) {
                    setDialog();
                }
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so the posted ticks and the result launch run
     * on the UI thread.
     */
    Handler mHandler = new Handler();
    /**
     * One-second countdown tick: subtracts 1000 ms, updates the label, and re-posts itself while
     * time is positive. When time reaches 0 it opens the result screen with the full duration as
     * elapsed time, e.g. 2,700,000 − 0 ms for the 45-minute exam.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time -= 1000;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvTime.setText("倒计时" + Global.longFromTime(time));
                }
            });

            if (time > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                // No further tick is scheduled in this branch, so the countdown stops at 0.
                mHandler.removeCallbacks(runnable);
                if (PrefsUtil.getCarTypeKey(ExamActivity.this).equals("mtc")) {
                    ExamResultActivity.newInstance(ExamActivity.this, models, 1 * 30 * 60 * 1000 - time);
                } else {
                    ExamResultActivity.newInstance(ExamActivity.this, models, 45 * 60 * 1000 - time);
                }
            }
        }
    };
}
