/*
 * Runs a paged driving-test question session. It loads the question list from a sticky
 * DrivingTestEvent, or else from DBHelper by subject, and shows it in a ViewPager through
 * TestPageAdapter. The current page is restored from and saved to PrefsUtil under a key chosen by
 * subject and type. addTure and addFalse update the beans and the is_right column, then recount
 * the right and wrong totals in the bottom bar. Popups change preferences and post
 * PracticeModelEvent. Leaving by back opens PracticeResultActivity with elapsed time and accuracy.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SelectTopicAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.DrivingTestEvent;
import com.melnonix.malustudent.event.PracticeModelEvent;
import com.melnonix.malustudent.pager.TestPageAdapter;
import com.melnonix.malustudent.pop.AnswerSkillsPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * initData reads models.size(), so models must already be set by initView or by the sticky event
 * before it runs.
 */
public class PracticeActivity extends BaseNotTileActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_test)
    ViewPager vpTest;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.tv_dui)
    TextView tvDui;
    @BindView(R.id.iv_cuo)
    ImageView ivCuo;
    @BindView(R.id.tv_cuo)
    TextView tvCuo;
    @BindView(R.id.iv_num)
    ImageView ivNum;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.ll_practice)
    LinearLayout llPractice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.rl_sel_num)
    LinearLayout rlSelNum;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_recite)
    TextView tvRecite;

    /**
     * Passed to TestPageAdapter once at startup and read by changeNight to highlight the matching
     * tab. The tab clicks change it later and announce the change with PracticeModelEvent instead
     * of rebuilding the adapter.
     */
    public int model;//0做题模式 1背题模式
    /**
     * Selects which PrefsUtil position keys are used: 1 picks the getters and setters ending in 1,
     * and any other value picks those ending in 4. It defaults to 1 when the intent has no
     * "subject" extra.
     */
    private int subject;//1科目1 其他为科目4
    /**
     * Zero-based index into models of the page on screen. onPageSelected keeps it in step with the
     * pager, and every collect, answer and styling step reads it, so it must stay below
     * models.size().
     */
    int nowPage = 0;
    /**
     * Rebuilt from models by initRightWrong after each answer. Their sizes feed the bottom
     * counters and the question-grid popup.
     */
    private List<DrivingTestBean> listCorrect = new ArrayList<>();
    private List<DrivingTestBean> listError = new ArrayList<>();
    /**
     * Question list that both the pager and grid adapters are built from. It is set by the sticky
     * event, or, when none arrived, by the database query in initView.
     */
    List<DrivingTestBean> models;
    /**
     * Elapsed milliseconds, advanced by 1000 on each tick of the runnable below. It is handed to
     * PracticeResultActivity on exit.
     */
    long time = 0;

    Handler mHandler = new Handler();
    /**
     * Reposts itself every second on the main-thread Handler, so the count keeps running until
     * onDestroy removes the callback.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time += 1000;
            mHandler.postDelayed(runnable, 1000);//每秒执行一次runnable.
        }
    };

    private TextToSpeech speech;
    /**
     * Chooses how the session behaves. 1, 3 and 4 always start at the first question and save no
     * position. 2 uses the VIP sequence key, 5 to 8 each use their own saved key, and any other
     * value uses the plain sequence key. Types 1 and 3 also switch the right/wrong counting to
     * isAnswer.
     */
    int type = 0;
    /**
     * Only the increment that makes this exactly 5 triggers a report in saveClick.
     */
    int nowAnswerNum = 0;//答题数量计数器
    /**
     * A value of 0 means no paper, and paperUse then sends nothing.
     */
    private int paperId = 0;//试卷ID，模拟测试时才有

    @Override
    protected int getContentLayout() {
        return R.layout.activity_practice;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering first lets EventBus deliver a pending sticky DrivingTestEvent to
        // eventMessage on this main-thread call. That means models can already be set when the
        // null check below runs. Moving this after the query would make the database list win.
        EventBus.getDefault().register(this);

        hideState(true);
        // Gives the top spacer the status bar's height so the title row sits below it.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        linearParams.height = PrefsUtil.getStatusBarHeight(this);
        viewTop.setLayoutParams(linearParams);
        // Starts the elapsed-time ticker, and the first tick lands after one second.
        mHandler.postDelayed(runnable, 1000);

        subject = getIntent().getIntExtra("subject", 1);
        type = getIntent().getIntExtra("type", 0);
        paperId = getIntent().getIntExtra("paperId", 0);
        // Falls back to DBHelper's query for the subject only when no sticky list arrived.
        if (models == null) {
            models = DBHelper.getInstance(PracticeActivity.this).query(PracticeActivity.this, subject);
        }
        // The adapter gets model as it stands at startup. Later mode switches are announced by
        // PracticeModelEvent rather than by replacing the adapter.
        TestPageAdapter adapter = new TestPageAdapter(getSupportFragmentManager(), models, model);
        vpTest.setAdapter(adapter);
        vpTest.setOffscreenPageLimit(2);//左右预加载两页


        // Starts with the answer tab highlighted. changeNight at the end repaints both tabs from
        // model and the night preference.
        tvAnswer.setSelected(true);
        tvRecite.setSelected(false);
        tvAnswer.setBackgroundResource(R.color.title_black);
        tvRecite.setBackgroundResource(R.color.white);

        // Counts earlier answers stored on the beans, so the bottom counters are filled before the
        // page is restored.
        initRightWrong();

        // Restores the saved page. The getter read for each subject and type must match the setter
        // onPageSelected uses for that pair, or the position will not carry over to the next
        // launch.
        if (subject == 1) {
            if (type != 2) {
                if (type == 4 || type == 1 || type == 3) {
                    vpTest.setCurrentItem(0);
                    nowPage = 0;
                } else if (type == 5) {
                    vpTest.setCurrentItem(PrefsUtil.getJxkt1(this));
                    nowPage = PrefsUtil.getJxkt1(this);
                } else if (type == 6) {
                    vpTest.setCurrentItem(PrefsUtil.getZhkd1(this));
                    nowPage = PrefsUtil.getZhkd1(this);
                } else if (type == 7) {
                    vpTest.setCurrentItem(PrefsUtil.getYchj1(this));
                    nowPage = PrefsUtil.getYchj1(this);
                } else if (type == 8) {
                    vpTest.setCurrentItem(PrefsUtil.getKqmj1(this));
                    nowPage = PrefsUtil.getKqmj1(this);
                } else {
                    // Only the plain sequence and VIP branches check the stored index against the
                    // list size here. For example, with 100 questions a stored 100 falls back to
                    // page 0.
                    if (PrefsUtil.getCurrentSequence1(this) >= models.size()) {
                        vpTest.setCurrentItem(0);
                        nowPage = 0;
                    } else {
                        vpTest.setCurrentItem(PrefsUtil.getCurrentSequence1(this));
                        nowPage = PrefsUtil.getCurrentSequence1(this);
                    }
                }
            } else {//vip科目一
                if (PrefsUtil.getCurrentSequence1Vip(this) >= models.size()) {
                    vpTest.setCurrentItem(0);
                    nowPage = 0;
                } else {
                    vpTest.setCurrentItem(PrefsUtil.getCurrentSequence1Vip(this));
                    nowPage = PrefsUtil.getCurrentSequence1Vip(this);
                }
            }
        } else {
            if (type != 2) {
                if (type == 4 || type == 1 || type == 3) {
                    vpTest.setCurrentItem(0);
                    nowPage = 0;
                } else if (type == 5) {
                    vpTest.setCurrentItem(PrefsUtil.getJxkt4(this));
                    nowPage = PrefsUtil.getJxkt4(this);
                } else if (type == 6) {
                    vpTest.setCurrentItem(PrefsUtil.getZhkd4(this));
                    nowPage = PrefsUtil.getZhkd4(this);
                } else if (type == 7) {
                    vpTest.setCurrentItem(PrefsUtil.getYchj4(this));
                    nowPage = PrefsUtil.getYchj4(this);
                } else if (type == 8) {
                    vpTest.setCurrentItem(PrefsUtil.getKqmj4(this));
                    nowPage = PrefsUtil.getKqmj4(this);
                } else {
                    if (PrefsUtil.getCurrentSequence4(this) >= models.size()) {
                        vpTest.setCurrentItem(0);
                        nowPage = 0;
                    } else {
                        vpTest.setCurrentItem(PrefsUtil.getCurrentSequence4(this));
                        nowPage = PrefsUtil.getCurrentSequence4(this);
                    }
                }
            } else {//vip科目四
                if (PrefsUtil.getCurrentSequence4Vip(this) >= models.size()) {
                    vpTest.setCurrentItem(0);
                    nowPage = 0;
                } else {
                    vpTest.setCurrentItem(PrefsUtil.getCurrentSequence4Vip(this));
                    nowPage = PrefsUtil.getCurrentSequence4Vip(this);
                }
            }
        }


        // Also catches an out-of-range index from the type 5 to 8 branches, so nowPage is valid
        // before changeNight reads models.get(nowPage). A non-empty models list is still required
        // for that read.
        if (nowPage >= models.size()) {
            vpTest.setCurrentItem(0);
            nowPage = 0;
        }

        // The counter is one-based, so page index 0 shows as 1.
        tvNowNum.setText("" + (nowPage + 1));

        // Runs last because it reads models.get(nowPage) for the collect icon and needs the final
        // page index.
        changeNight();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The total shows as a slash before the size, for example /100 next to the current number.
        tvTotalNum.setText("/" + models.size());

        vpTest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowPage and the counter in step with swipes and with setCurrentItem calls
                // from the grid popup and auto-advance.
                nowPage = position;
                tvNowNum.setText("" + (nowPage + 1));

                // Types 1, 3 and 4 are never resumed, so no position is saved for them. Every
                // other type writes to the key its initView branch reads.
                if (type != 1 && type != 3 && type != 4) {
                    if (subject == 1) {
                        if (type == 2) {//vip科目一
                            PrefsUtil.setCurrentSequence1Vip(PracticeActivity.this, nowPage);
                        } else if (type == 5) {
                            PrefsUtil.setJxkt1(PracticeActivity.this, nowPage);
                        } else if (type == 6) {
                            PrefsUtil.setZhkd1(PracticeActivity.this, nowPage);
                        } else if (type == 7) {
                            PrefsUtil.setYchj1(PracticeActivity.this, nowPage);
                        } else if (type == 8) {
                            PrefsUtil.setKqmj1(PracticeActivity.this, nowPage);
                        } else {
                            PrefsUtil.setCurrentSequence1(PracticeActivity.this, nowPage);
                        }
                    } else {
                        if (type == 2) {//vip科目四
                            PrefsUtil.setCurrentSequence4Vip(PracticeActivity.this, nowPage);
                        } else if (type == 5) {
                            PrefsUtil.setJxkt4(PracticeActivity.this, nowPage);
                        } else if (type == 6) {
                            PrefsUtil.setZhkd4(PracticeActivity.this, nowPage);
                        } else if (type == 7) {
                            PrefsUtil.setYchj4(PracticeActivity.this, nowPage);
                        } else if (type == 8) {
                            PrefsUtil.setKqmj4(PracticeActivity.this, nowPage);
                        } else {
                            PrefsUtil.setCurrentSequence4(PracticeActivity.this, nowPage);
                        }
                    }
                }


                // Each question has its own isCollect flag, so the icon is recomputed on every
                // page change, using the day or night image set.
                if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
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

                // Reaching the final question reports the paper through paperUse. This runs each
                // time the last page is selected, and paperUse does nothing while paperId is 0.
                if (position == models.size() - 1) {
                    paperUse();//模拟试卷提交
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Restyles the activity's own views from the night preference, where 0 means day and any other
     * value means night, and highlights the tab that matches model. It needs an entry in models at
     * nowPage. The day/night buttons post a PracticeModelEvent after calling it.
     */
    void changeNight() {
        if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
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
            if (models.get(nowPage).getIsCollect() == 1) {
                ivCollect.setImageResource(R.mipmap.practice_details_coly);
            } else {
                ivCollect.setImageResource(R.mipmap.practice_details_colb);
            }
            setAndroidNativeLightStatusBar(PracticeActivity.this, true);

            llPractice.setBackgroundResource(R.color.white);
            ivBack.setImageResource(R.mipmap.arrowleft);
            tvRight.setTextColor(Color.parseColor("#22272e"));
            viewTop.setBackgroundColor(Color.parseColor("#ffffff"));
            rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));

            if (model == 0) {
                tvAnswer.setBackgroundColor(Color.parseColor("#22272e"));
                tvAnswer.setTextColor(Color.parseColor("#ffffff"));
                tvRecite.setTextColor(Color.parseColor("#22272e"));
                tvRecite.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                tvRecite.setBackgroundColor(Color.parseColor("#22272e"));
                tvRecite.setTextColor(Color.parseColor("#ffffff"));
                tvAnswer.setTextColor(Color.parseColor("#22272e"));
                tvAnswer.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else {
            viewTop.setBackgroundColor(Color.parseColor("#141622"));
            rlTitle.setBackgroundColor(Color.parseColor("#141622"));

            if (model == 0) {
                tvAnswer.setBackgroundColor(Color.parseColor("#6B7581"));
                tvAnswer.setTextColor(Color.parseColor("#181F2B"));
                tvRecite.setTextColor(Color.parseColor("#7B7F8B"));
                tvRecite.setBackgroundColor(Color.parseColor("#141622"));
            } else {
                tvRecite.setBackgroundColor(Color.parseColor("#6B7581"));
                tvRecite.setTextColor(Color.parseColor("#181F2B"));
                tvAnswer.setTextColor(Color.parseColor("#7B7F8B"));
                tvAnswer.setBackgroundColor(Color.parseColor("#141622"));
            }

            llChange.setBackgroundResource(R.drawable.bg_border_6b7581_3);

            tvRight.setTextColor(Color.parseColor("#6B7581"));
            setAndroidNativeLightStatusBar(PracticeActivity.this, false);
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

    /**
     * A single handler for the title and bottom-bar clicks, routed by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_sel_num, R.id.ll_collect, R.id.tv_right, R.id.tv_answer, R.id.tv_recite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Summarises answers by isAnswer and opens the result screen only when at least
                // one question was answered. finish runs either way.
                getNowError();
                if (currentError.size() + currentRight.size() != 0) {
                    PracticeResultActivity.newInstance(PracticeActivity.this, type, subject, currentError, models, time, currentError.size() + currentRight.size(), accuracy);
                }
                finish();
                break;
            case R.id.rl_sel_num:
                showPhotoPopupWindow();
                break;
            case R.id.ll_collect:
                // Toggles the favourite flag in the database row and on the bean together, so the
                // icon logic in onPageSelected and changeNight matches storage. collect_time is
                // written only when adding and is left unchanged when removing.
                if (models.get(nowPage).getIsCollect() == 0) {
                    //收藏
                    ContentValues values = new ContentValues();
                    values.put("is_collect", 1);
                    values.put("collect_time",
                            Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
                    DBHelper dbHelper = DBHelper.getInstance(PracticeActivity.this);
                    dbHelper.update(dbHelper.getWritableDatabase(), values,
                            "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                    dbHelper.close();

                    models.get(nowPage).setIsCollect(1);
                    if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
                        ivCollect.setImageResource(R.mipmap.practice_details_coly);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                    }
                } else {
                    //取消收藏
                    ContentValues values = new ContentValues();
                    values.put("is_collect", 0);
                    DBHelper dbHelper = DBHelper.getInstance(PracticeActivity.this);
                    dbHelper.update(dbHelper.getWritableDatabase(), values,
                            "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                    dbHelper.close();

                    models.get(nowPage).setIsCollect(0);
                    if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
                        ivCollect.setImageResource(R.mipmap.practice_details_colb);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                    }
                }
                break;
            case R.id.tv_right:
                showSettingWindow();
                break;

            case R.id.tv_answer:
                if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
                    tvAnswer.setBackgroundColor(Color.parseColor("#22272e"));
                    tvAnswer.setTextColor(Color.parseColor("#ffffff"));
                    tvRecite.setTextColor(Color.parseColor("#22272e"));
                    tvRecite.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    tvAnswer.setBackgroundColor(Color.parseColor("#6B7581"));
                    tvAnswer.setTextColor(Color.parseColor("#181F2B"));
                    tvRecite.setTextColor(Color.parseColor("#7B7F8B"));
                    tvRecite.setBackgroundColor(Color.parseColor("#141622"));
                }
                // Switches to answer mode. The first PracticeModelEvent argument is the kind of
                // change as this class uses it: 0 for mode, 1 for day/night, 2 for font size. The
                // second argument is the new value.
                model = 0;
                EventBusUtil.post(new PracticeModelEvent(0, 0));
                break;

            case R.id.tv_recite:
                if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
                    tvRecite.setBackgroundColor(Color.parseColor("#22272e"));
                    tvRecite.setTextColor(Color.parseColor("#ffffff"));
                    tvAnswer.setTextColor(Color.parseColor("#22272e"));
                    tvAnswer.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    tvRecite.setBackgroundColor(Color.parseColor("#6B7581"));
                    tvRecite.setTextColor(Color.parseColor("#181F2B"));
                    tvAnswer.setTextColor(Color.parseColor("#7B7F8B"));
                    tvAnswer.setBackgroundColor(Color.parseColor("#141622"));
                }
                // Mirrors the answer tab, but sets model to 1 and posts 1 as the value.
                model = 1;
                EventBusUtil.post(new PracticeModelEvent(0, 1));
                break;
        }
    }

    /**
     * Builds a new full-screen settings popup on each opening, styled from the night preference.
     * It dims the activity to half opacity, and the dismiss listener restores full opacity, so
     * every way of closing it, including outside touches, undoes the dim.
     */
    private void showSettingWindow() {
        backgroundAlpha(0.5f);
        View view = getLayoutInflater().inflate(R.layout.pop_test_setting, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        LinearLayout llTopic = view.findViewById(R.id.ll_topic);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvNext = view.findViewById(R.id.tv_next);
        ImageView ivSwitch = view.findViewById(R.id.iv_switch);
        TextView tvSmall = view.findViewById(R.id.tv_small);
        TextView tvStandard = view.findViewById(R.id.tv_standard);
        TextView tvBig = view.findViewById(R.id.tv_big);
        TextView tvSmallA = view.findViewById(R.id.tv_small_a);
        TextView tvBigA = view.findViewById(R.id.tv_big_a);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView tvSelect = view.findViewById(R.id.tv_select);
        TextView tvDaytime = view.findViewById(R.id.tv_daytime);
        TextView tvNight = view.findViewById(R.id.tv_night);


        if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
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

        // The switch reflects the isAuto preference, which addTure reads to decide whether to move
        // on after a right answer.
        if (PrefsUtil.getIsAuto(PracticeActivity.this) == 0) {
            ivSwitch.setSelected(false);
        } else {
            ivSwitch.setSelected(true);
        }
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the switch, stores 1 or 0, then closes the popup.
                if (ivSwitch.isSelected()) {
                    ivSwitch.setSelected(false);
                    PrefsUtil.setIsAuto(PracticeActivity.this, 0);
                } else {
                    ivSwitch.setSelected(true);
                    PrefsUtil.setIsAuto(PracticeActivity.this, 1);
                }
                popupWindow.dismiss();
            }
        });

        // Restores the stored font size. The listener is attached after this call, so the restore
        // is not saved or posted again.
        seekBar.setProgress(PrefsUtil.getFontSize(PracticeActivity.this));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress step is stored and posted with kind 2 and the progress value.
                // This includes steps during a drag and steps not made by the user.
                PrefsUtil.setFontSiz(PracticeActivity.this, progress);
                EventBusUtil.post(new PracticeModelEvent(2, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvDaytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores day as 0, restyles this screen, closes the popup, then posts kind 1 with
                // value 0.
                PrefsUtil.setIsNight(PracticeActivity.this, 0);
                changeNight();
                popupWindow.dismiss();
                EventBusUtil.post(new PracticeModelEvent(1, 0));
            }
        });

        tvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the day button, but it stores and posts 1 for night.
                PrefsUtil.setIsNight(PracticeActivity.this, 1);
                changeNight();
                popupWindow.dismiss();
                EventBusUtil.post(new PracticeModelEvent(1, 1));
            }
        });


        // The full-screen view serves as the dimmed backdrop, and tapping it closes the popup.
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Opens a full-screen grid of question numbers in six columns. It shows the current number,
     * the total, and the counts initRightWrong last computed. Its local views share names with the
     * activity's fields and hide them inside this method. That is why the collect handler names
     * PracticeActivity.this.ivCollect explicitly to keep the bottom bar in step.
     */
    private void showPhotoPopupWindow() {
        backgroundAlpha(0.5f);
        View view = getLayoutInflater().inflate(R.layout.pop_test_sel_topic, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tvTotalNum = view.findViewById(R.id.tv_total_num);
        TextView tvNowNum = view.findViewById(R.id.tv_now_num);
        TextView tvCuo = view.findViewById(R.id.tv_cuo);
        TextView tvDui = view.findViewById(R.id.tv_dui);
        RecyclerView rvTopic = view.findViewById(R.id.rv_topic);
        LinearLayout llTopic = view.findViewById(R.id.ll_topic);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        View viewTop = view.findViewById(R.id.view_top);
        View viewBottom = view.findViewById(R.id.view_bottom);
        ImageView ivCollect = view.findViewById(R.id.iv_collect);
        TextView tvCollect = view.findViewById(R.id.tv_collect);
        ImageView ivDui = view.findViewById(R.id.iv_dui);
        ImageView ivCuo = view.findViewById(R.id.iv_cuo);
        ImageView ivNum = view.findViewById(R.id.iv_num);
        LinearLayout llCollect = view.findViewById(R.id.ll_collect);

        tvTotalNum.setText("/" + models.size());
        tvNowNum.setText("" + (nowPage + 1));
        tvCuo.setText("" + listError.size());
        tvDui.setText("" + listCorrect.size());

        // The adapter gets nowPage and type when created, and the grid is rebuilt on every opening
        // rather than updated.
        SelectTopicAdapter topicAdapter = new SelectTopicAdapter(PracticeActivity.this, models, R.layout.item_sel_topic, nowPage, type);
        rvTopic.setLayoutManager(new GridLayoutManager(PracticeActivity.this, 6));
        rvTopic.setAdapter(topicAdapter);

        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the bottom-bar collect button, but it updates two icons: the
                // popup's own and the activity's.
                if (models.get(nowPage).getIsCollect() == 0) {
                    //收藏
                    ContentValues values = new ContentValues();
                    values.put("is_collect", 1);
                    values.put("collect_time",
                            Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
                    DBHelper dbHelper = DBHelper.getInstance(PracticeActivity.this);
                    dbHelper.update(dbHelper.getWritableDatabase(), values,
                            "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                    dbHelper.close();

                    models.get(nowPage).setIsCollect(1);
                    if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
                        ivCollect.setImageResource(R.mipmap.practice_details_coly);
                        PracticeActivity.this.ivCollect.setImageResource(R.mipmap.practice_details_coly);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                        PracticeActivity.this.ivCollect.setImageResource(R.mipmap.practice_details_colyj02);
                    }
                } else {
                    //取消收藏
                    ContentValues values = new ContentValues();
                    values.put("is_collect", 0);
                    DBHelper dbHelper = DBHelper.getInstance(PracticeActivity.this);
                    dbHelper.update(dbHelper.getWritableDatabase(), values,
                            "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                    dbHelper.close();

                    models.get(nowPage).setIsCollect(0);
                    if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
                        ivCollect.setImageResource(R.mipmap.practice_details_colb);
                        PracticeActivity.this.ivCollect.setImageResource(R.mipmap.practice_details_colb);
                    } else {
                        ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                        PracticeActivity.this.ivCollect.setImageResource(R.mipmap.practice_details_colyj);
                    }
                }
            }
        });

        if (PrefsUtil.getIsNight(PracticeActivity.this) == 0) {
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

        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Selecting a cell moves the pager and closes the grid. When the page actually changes,
        // onPageSelected then saves the position and refreshes the counter and collect icon.
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                vpTest.setCurrentItem(position);
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Rebuilds both lists from scratch over all of models and writes their sizes to the bottom
     * counters. Types 1 and 3 classify by isAnswer and all others by isRight. A flag of 0 counts
     * as wrong, 2 as right, and any other value is left out. Example: flags 0, 2, 2 and 1 give 2
     * right and 1 wrong.
     */
    void initRightWrong() {
        listError.clear();
        listCorrect.clear();
        for (DrivingTestBean bean : models) {
            if (type == 1 || type == 3) {
                if (bean.getIsAnswer() == 0) {//错题
                    listError.add(bean);
                } else if (bean.getIsAnswer() == 2) {//正确
                    listCorrect.add(bean);
                }
            } else {
                if (bean.getIsRight() == 0) {//错题
                    listError.add(bean);
                } else if (bean.getIsRight() == 2) {//正确
                    listCorrect.add(bean);
                }
            }

        }

        tvDui.setText(String.valueOf(listCorrect.size()));
        tvCuo.setText(String.valueOf(listError.size()));
    }

    /**
     * Filled by getNowError for the result screen. Unlike listError and listCorrect, these always
     * use isAnswer, whatever the type.
     */
    private List<DrivingTestBean> currentError = new ArrayList<>();
    private List<DrivingTestBean> currentRight = new ArrayList<>();
    /**
     * Percentage of answered questions that were right, set by getNowError.
     */
    private double accuracy;

    /**
     * Classifies every bean by isAnswer and derives accuracy. The division is done on ints before
     * widening to double, so 2 right and 1 wrong give 200 / 3 = 66, stored as 66.0. With nothing
     * answered, the guard sets 0.0 instead of dividing by zero.
     */
    void getNowError() {
        currentError.clear();
        currentRight.clear();
        for (DrivingTestBean bean : models) {
            if (bean.getIsAnswer() == 0) {//错题
                currentError.add(bean);
            } else if (bean.getIsAnswer() == 2) {//正确
                currentRight.add(bean);
            }
        }
        if (currentError.size() + currentRight.size() == 0) {
            accuracy = 0.0;
        } else {
            accuracy = (currentRight.size() * 100) / (currentError.size() + currentRight.size());
        }
    }

    /**
     * Handles a right answer for the question at nowPage. It counts the answer, may update the
     * stored is_right, marks the bean right and answered, recounts, and may advance to the next
     * page.
     */
    public void addTure() {
        saveClick();
        // A question whose bean is currently wrong is written back as right only when isAutoMove
        // is enabled. Any other question is always written as right. The in-memory flags below
        // become 2 in both cases, so the counters treat it as right even when the row keeps 0.
        if (models.get(nowPage).getIsRight() == 0) {
            //本题从错误一道中删除并且从错誤題庫中也删除
            if (PrefsUtil.isAutoMove(PracticeActivity.this)) {

                ContentValues values = new ContentValues();
                values.put("is_right", 2);
                DBHelper dbHelper = DBHelper.getInstance(this);
                dbHelper.update(dbHelper.getWritableDatabase(), values,
                        "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
                dbHelper.close();
            }
        } else {
            ContentValues values = new ContentValues();
            values.put("is_right", 2);
            DBHelper dbHelper = DBHelper.getInstance(this);
            dbHelper.update(dbHelper.getWritableDatabase(), values,
                    "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
            dbHelper.close();
        }

        models.get(nowPage).setIsRight(2);
        models.get(nowPage).setIsAnswer(2);

        initRightWrong();

        //移到下一题
        if (PrefsUtil.getIsAuto(PracticeActivity.this) == 1) {
            // Waits 500 ms on a background thread, then moves on through runOnUiThread because
            // ViewPager must be changed on the main thread. nowPage is read when the move runs,
            // after the delay.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        PracticeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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

    /**
     * Handles a wrong answer. It marks the bean wrong and answered and recounts. It then writes
     * is_right 0 with today's date as error_time, and may show the explanation popup.
     */
    public void addFalse() {
        saveClick();
        models.get(nowPage).setIsAnswer(0);
        models.get(nowPage).setIsRight(0);
        initRightWrong();

        //添加错题
        ContentValues values = new ContentValues();
        values.put("is_right", 0);
        // The current time is formatted with the yyyy-MM-dd pattern, the same one used for
        // collect_time.
        values.put("error_time",
                Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
        DBHelper dbHelper = DBHelper.getInstance(PracticeActivity.this);
        dbHelper.update(dbHelper.getWritableDatabase(), values,
                "id=?", new String[]{String.valueOf(models.get(nowPage).getId())});
        dbHelper.close();

        // The tip shows only when isQuestionsVip returns 1 and the explanation is neither null nor
        // empty. The null test comes first so equals is never called on null.
        if (PrefsUtil.isQuestionsVip(this) == 1
                && models.get(nowPage).getExplanation() != null
                && !models.get(nowPage).getExplanation().equals("")) {
            showSkillsPop(models.get(nowPage).getExplanation());
        }
    }

    /**
     * Counts answers in this session and reports once, on exactly the fifth. Later answers push
     * the counter past 5, so it never matches again. Both callbacks are empty, so the outcome is
     * ignored.
     */
    void saveClick() {
        nowAnswerNum = nowAnswerNum + 1;
        if (nowAnswerNum == 5) {
            //保存答题第5次
            APIManager.getInstance().saveClick(PracticeActivity.this, "", "7", new APIManager.APIManagerInterface.common_object() {
                @Override
                public void Success(Context context, Object response) {

                }

                @Override
                public void Failure(Context context, JSONObject response) {

                }
            });
        }
    }

    /**
     * Holds the most recent tip popup, and each showSkillsPop call replaces it with a new one.
     */
    private AnswerSkillsPop skillsPop;

    public void showSkillsPop(String answerSkill) {

        // Dims the screen like the other popups and restores it on dismiss. rlTitle only supplies
        // the window to show in, and Gravity.BOTTOM places the popup at the bottom of the screen.
        backgroundAlpha(0.5f);
        skillsPop = new AnswerSkillsPop(View.inflate(this, R.layout.pop_show_skills, null), PracticeActivity.this, answerSkill);
        skillsPop.setBackgroundDrawable(new BitmapDrawable());
        skillsPop.setFocusable(true);
        skillsPop.setOutsideTouchable(true);
        skillsPop.update();
        skillsPop.showAtLocation(rlTitle, Gravity.BOTTOM, 0, 0);
        skillsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 普通做题
     *
     * @param activity
     * @param subject  科目
     */
    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    /**
     * No list is passed, so the activity queries the database for the subject. type selects the
     * start position and the key used for saving.
     */
    public static void newInstance(Activity activity, int type, int subject) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void newInstance(Activity activity, List<DrivingTestBean> errorTestBeans) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        // The list is posted as a sticky event before the activity starts, so it is waiting when
        // initView registers. No subject or type is given, so they default to 1 and 0.
        EventBus.getDefault().postSticky(new DrivingTestEvent(errorTestBeans, null));
        activity.startActivity(intent);
    }

    /**
     * 带试卷ID的练习
     *
     * @param activity
     * @param subject        科目
     * @param type           类型
     * @param errorTestBeans 试卷数据源
     * @param paperId        试卷id，模拟考试时才用到，其他的填0
     */
    public static void newInstance(Activity activity, int subject, int type, List<DrivingTestBean> errorTestBeans, int paperId) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("type", type);
        EventBus.getDefault().postSticky(new DrivingTestEvent(errorTestBeans, null));
        intent.putExtra("paperId", paperId);
        activity.startActivity(intent);
    }

    /**
     * Like the paper overload, but paperId stays 0, so reaching the last page sends nothing.
     */
    public static void newInstance(Activity activity, int subject, int type, List<DrivingTestBean> errorTestBeans) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subject", subject);
        EventBus.getDefault().postSticky(new DrivingTestEvent(errorTestBeans, null));
        activity.startActivity(intent);
    }

    /**
     * Subject is left out and defaults to 1, so saved positions use the subject-1 keys.
     */
    public static void newInstance(Activity activity, int type, List<DrivingTestBean> errorTestBeans) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("type", type);
        EventBus.getDefault().postSticky(new DrivingTestEvent(errorTestBeans, null));
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventMessage(DrivingTestEvent event) {
        // A null list is ignored, so initView falls back to the database query. The event stays
        // sticky until onDestroy removes it.
        if (event.errorTestBeans != null) {
            models = event.errorTestBeans;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. The result screen is still started
        // afterwards from the same summary the back icon uses.
        super.onBackPressed();
        getNowError();
        if (currentError.size() + currentRight.size() != 0) {
            PracticeResultActivity.newInstance(PracticeActivity.this, type, subject, currentError, models, time, currentError.size() + currentRight.size(), accuracy);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker and unregisters. It then clears every sticky event on the default bus,
        // not only DrivingTestEvent, so a later launch without a list does not reuse this one.
        mHandler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sends paperId as text when it is not 0. Both callbacks are empty, so success or failure
     * changes nothing here.
     */
    void paperUse() {
        if (paperId != 0) {
            APIManager.getInstance().paperUse(PracticeActivity.this, paperId + "", new APIManager.APIManagerInterface.common_object() {
                @Override
                public void Success(Context context, Object response) {

                }

                @Override
                public void Failure(Context context, JSONObject response) {

                }
            });

        }
    }
}
