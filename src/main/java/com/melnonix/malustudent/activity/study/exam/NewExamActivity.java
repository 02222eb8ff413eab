/*
 * Runs a timed mock driving-theory exam on screen. Questions are loaded from the local database,
 * 100 for subject 1 and 50 otherwise, and shown one at a time. A grid card lets the user jump
 * between questions, and a 45-minute countdown runs on a Handler. Each DrivingTestBean in models
 * holds its own selected answer and status (1 counted as unanswered, 0 wrong, 2 right). Before
 * every move away from a question, selAnswer grades it and getResult recounts the tallies that the
 * submit and result dialogs show. Dismissing the result dialog uploads the record and closes the
 * screen.
 */
package com.melnonix.malustudent.activity.study.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.ExamColumnAdapter;
import com.melnonix.malustudent.adapter.ExamHangAdapter;
import com.melnonix.malustudent.adapter.ExamOptionsAdapter;
import com.melnonix.malustudent.adapter.ExamSeeOptionsAdapter;
import com.melnonix.malustudent.adapter.ExamTopicAdapter;
import com.melnonix.malustudent.adapter.NewExamOptionAdapter;
import com.melnonix.malustudent.api.APIManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds all exam state in fields. The current question is given by index into models. selOptions
 * and seeOptions are the same list objects handed to their adapters, so they are refilled in place
 * rather than replaced.
 */
public class NewExamActivity extends BaseNotTileActivity {
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_hang)
    RecyclerView rvHang;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.rv_lie)
    RecyclerView rvLie;
    @BindView(R.id.tv_last_topic)
    TextView tvLastTopic;
    @BindView(R.id.tv_next_topic)
    TextView tvNextTopic;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_fault)
    ImageView ivFault;
    @BindView(R.id.ll_panduan)
    LinearLayout llPanduan;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.rv_see_option)
    RecyclerView rvSeeOption;
    @BindView(R.id.tv_sel_answer)
    TextView tvSelAnswer;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_true_answer)
    TextView tvTrueAnswer;
    private int subject;//1=科目一，其他=科目四
    List<String> lieList = new ArrayList<>();
    List<String> hangList = new ArrayList<>();
    List<String> options = new ArrayList<>();//备选答案
    List<String> selOptions = new ArrayList<>();//选择答案
    List<String> seeOptions = new ArrayList<>();//查看答案
    private ExamTopicAdapter topicAdapter;//题目adapter
    private ExamOptionsAdapter optionsAdapter;//选择答案adapter
    /**
     * Starts empty and is replaced in initSubject. That has to happen before initAdapter hands it
     * to the topic adapter, or the grid would show an empty list.
     */
    public List<DrivingTestBean> models = new ArrayList<>();
    public int index = 0;//当前的题号
    /**
     * Remaining time in milliseconds, set to 45 * 60 * 1000 = 2,700,000 in initView and reduced by
     * 1000 on each tick.
     */
    long time = 0;//倒计时
    //倒计时
    Handler mHandler = new Handler();
    /**
     * Posted on mHandler once a second and re-posts itself while time stays positive, which gives
     * 2,700 ticks for a full exam. At zero it opens the result dialog, which scores from the
     * tallies left by the last getResult call.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time = time - 1000;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvTime.setText(Global.longFromTime(time));
                }
            });
            if (time > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                mHandler.removeCallbacks(runnable);

                //展示考试结果
                showExamResult();
            }
        }
    };
    /**
     * Created in initAdapter; setTopic calls notifyDataSetChanged on it after refilling
     * seeOptions, so setTopic must not run before initAdapter.
     */
    private ExamSeeOptionsAdapter seeOptionsAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_exam;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sizes the spacer view from the status bar height so the layout leaves room for it in
        // full-screen mode.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = PrefsUtil.getStatusBarHeight(NewExamActivity.this);
        view.setLayoutParams( params);
        view.setVisibility(View.VISIBLE);


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags |= (WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏状态栏
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // 内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setAttributes(lp);
        }

        // Defaults to 1 when the extra is absent, so a missing subject opens the 100-question
        // paper.
        subject = getIntent().getIntExtra("subject", 1);

        // The order matters. initSubject fills models, initColumnData fills the header lists,
        // initAdapter creates the adapters over those lists, and only then can setTopic read
        // models.get(0) and update the adapters.
        time = 45 * 60 * 1000;
        tvTime.setText(Global.longFromTime(45 * 60 * 1000));
        mHandler.postDelayed(runnable, 1000);
        initSubject();
        initColumnData();
        initAdapter();
        setTopic();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending countdown tick so the timer cannot fire and open a dialog after the
        // activity is destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 科目
     */
    void initSubject() {
        if (subject == 1) {
            tvSubject.setText("科目：科目一");
        } else {
            tvSubject.setText("科目：科目四");
        }
        // Asks DBHelper for 100 questions for subject 1 and 50 otherwise. These counts must match
        // the last-index checks (99/49) used for navigation and button colours.
        models =
                DBHelper.getInstance(this).exam(this, subject, subject == 1 ? 100 : 50);
    }

    /**
     * 设置题目
     */
    void setTopic() {
        // Throws if models is empty or index is out of range. Navigation keeps index within 0..99
        // or 0..49.
        DrivingTestBean drivingTestBean = models.get(index);
        tvTitle.setText((index + 1) + "." + drivingTestBean.getTitle());

        // Clearing and refilling keeps the adapters bound to the same list objects. catArr is a
        // JSON object of option letter to text, and the options appear in the HashMap's iteration
        // order.
        selOptions.clear();
        seeOptions.clear();
        HashMap<String, String> map =
                JSON.parseObject(drivingTestBean.getCatArr(), HashMap.class);
        for (Object key : map.keySet()) {
            selOptions.add(String.valueOf(key));
            seeOptions.add(key + "." + map.get(key));
        }
        seeOptionsAdapter.notifyDataSetChanged();
        // Passes the stored selection and question type so the option buttons can show what was
        // already chosen for this question.
        optionsAdapter.setSelAnswer(drivingTestBean.getAnswer_sel());
        optionsAdapter.setType(drivingTestBean.getType());
        // A null image hides the view. An isPic value of 0 means the file is loaded as an animated
        // GIF, and any other value as a still image.
        if (drivingTestBean.getImage() != null) {
            ivImage.setVisibility(View.VISIBLE);
            if (drivingTestBean.getIsPic() == 0) {
                //gif
                Glide.with(this)
                        .asGif()
                        .load(drivingTestBean.getImage())
                        .into(ivImage);
            } else {
                Glide.with(this).load(drivingTestBean.getImage()).into(ivImage);
            }
        } else {

            ivImage.setVisibility(View.GONE);
        }
        if (drivingTestBean.getType() == 0) {//判断题
            tvTip.setText("操作提示：判断题");
            tvTips.setText("本题为判断题，请判断对错");
            llPanduan.setVisibility(View.VISIBLE);
            rvOptions.setVisibility(View.GONE);
            rvSeeOption.setVisibility(View.GONE);
            // For true/false questions, "A" is stored for the tick and "B" for the cross. Here
            // only the highlight is restored from the saved answer; an empty answer clears both.
            if (drivingTestBean.getAnswer_sel().equals("A")) {
                ivRight.setSelected(true);
                ivFault.setSelected(false);
            } else if (drivingTestBean.getAnswer_sel().equals("B")) {
                ivRight.setSelected(false);
                ivFault.setSelected(true);
            } else {
                ivRight.setSelected(false);
                ivFault.setSelected(false);
            }

        } else if (drivingTestBean.getType() == 1) {//单选
            tvTip.setText("操作提示：单选题");
            tvTips.setText("本题为单选题,请在备选答案中选择一个你认为正确的答案!");
            llPanduan.setVisibility(View.GONE);
            rvOptions.setVisibility(View.VISIBLE);
            rvSeeOption.setVisibility(View.VISIBLE);


        } else if (drivingTestBean.getType() == 2) {//多选
            tvTip.setText("操作提示：多选题");
            tvTips.setText("本题为多选题，请在备选答案中选择多个你认为正确的答案！");
            llPanduan.setVisibility(View.GONE);
            rvOptions.setVisibility(View.VISIBLE);
            rvSeeOption.setVisibility(View.VISIBLE);
        }
        topicAdapter.setmIndex(index);
        tvSelAnswer.setText("您选择的答案：" + drivingTestBean.getAnswer_sel());
        // Greys out the previous button on the first question and the next button on the last one
        // (index 99 or 49). A one-question paper would only match the first branch.
        if (index == 0) {
            tvLastTopic.setTextColor(Color.parseColor("#b6b6b6"));
            tvNextTopic.setTextColor(Color.parseColor("#3e3e3e"));
        } else if (index == (subject == 1 ? 99 : 49)) {
            tvNextTopic.setTextColor(Color.parseColor("#b6b6b6"));
            tvLastTopic.setTextColor(Color.parseColor("#3e3e3e"));
        } else {
            tvLastTopic.setTextColor(Color.parseColor("#3e3e3e"));
            tvNextTopic.setTextColor(Color.parseColor("#3e3e3e"));
        }
    }

    /**
     * 判断当前题目是否选择了答案
     */
    void selAnswer(boolean isDialog) {
        // Grades only if something was selected; an empty selection keeps status 1. saveClick runs
        // only while status is still 1, so each question adds to the click count at most once.
        if (!models.get(index).getAnswer_sel().equals("")) {
            if (models.get(index).getIsAnswer() == 1) {
                saveClick();//有答题就记录埋点


            }
            // The stored answer may contain commas, so "A,C" becomes "AC". The selection must
            // match that string exactly, in that letter order, to be marked correct (status 2);
            // anything else is status 0.
            if (models.get(index).getAnswer_sel().equals(models.get(index).getAnswer().replace(",", ""))) {
                models.get(index).setIsAnswer(2);//正确
            } else {
                // Submitting passes false, so the wrong-answer dialog appears only on navigation.
                // getResult below runs even when nothing was selected.
                if (isDialog) {
                    setErrorDialog();
                }
                models.get(index).setIsAnswer(0);//错误
            }

        }
        getResult();
    }

    /**
     * 适配器
     */
    void initAdapter() {
        // The column header holds "题目" plus 10 or 5 labels, and the row header holds 10 labels.
        // This matches the grid span below: 10×10 cells for 100 questions, 5×10 for 50.
        ExamColumnAdapter lieAdapter = new ExamColumnAdapter(this, lieList, R.layout.item_exam_lie, subject);
        rvLie.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLie.setAdapter(lieAdapter);
        ExamHangAdapter hangAdapter = new ExamHangAdapter(this, hangList, R.layout.item_exam_lie, subject);
        rvHang.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvHang.setAdapter(hangAdapter);
        topicAdapter = new ExamTopicAdapter(this, models, R.layout.item_exam_lie, subject);
        rvCard.setLayoutManager(new GridLayoutManager(this, subject == 1 ? 10 : 5));
        rvCard.setAdapter(topicAdapter);

        // Grades the current question before jumping, so leaving a question fixes its status and
        // may show the error dialog before the new topic is drawn.
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                //判断当前题目是否选择了答案
                selAnswer(true);

                index = position;
                setTopic();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        optionsAdapter = new ExamOptionsAdapter(this, selOptions, R.layout.item_new_exam_sel_option);
        rvOptions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvOptions.setAdapter(optionsAdapter);

        seeOptionsAdapter = new ExamSeeOptionsAdapter(this, seeOptions, R.layout.item_new_exam_see_option);
        rvSeeOption.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSeeOption.setAdapter(seeOptionsAdapter);
    }

    /*
     * 答案错误的dialog
     * */
    private Handler errorHandler;//计时handler
    /**
     * Kept in fields so the dismiss listeners here and in showExamResult can cancel the auto-close
     * countdown.
     */
    private Runnable errorDialogRunnable;//计时runnable

    /**
     * Shows the current question with its image, options, correct answer and the user's answer,
     * and closes itself after a countdown. show() is called before setContentView because an
     * AlertDialog installs its own content when shown.
     */
    void setErrorDialog() {
        DrivingTestBean drivingTestBean = models.get(index);

        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        dialog1.show();
        //设置屏幕透明度
        backgroundAlpha(0.5f);
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_new_exam_error);
        RecyclerView rvAnswer = window.findViewById(R.id.rv_answer);
        TextView tvTime = window.findViewById(R.id.tv_time);
        ImageView ivImage = window.findViewById(R.id.iv_image);
        TextView tvTitle = window.findViewById(R.id.tv_exam_title);
        TextView tvTrueAnswer = window.findViewById(R.id.tv_true_answer);
        if (drivingTestBean.getImage() != null) {
            ivImage.setVisibility(View.VISIBLE);
            if (drivingTestBean.getIsPic() == 0) {
                //gif
                Glide.with(this)
                        .asGif()
                        .load(drivingTestBean.getImage())
                        .into(ivImage);
            } else {
                Glide.with(this).load(drivingTestBean.getImage()).into(ivImage);
            }
        } else {
            ivImage.setVisibility(View.INVISIBLE);
        }

        tvTitle.setText((index + 1) + "." + drivingTestBean.getTitle());
        // Formats the correct answer the same way grading does, for example "A,B" becomes "AB",
        // next to the stored selection.
        tvTrueAnswer.setText("正确答案：" +
                drivingTestBean.getAnswer().replace(",", "") + "    你的答案：" + drivingTestBean.getAnswer_sel());
        window.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        options.clear();
        HashMap<String, String> map =
                JSON.parseObject(drivingTestBean.getCatArr(), HashMap.class);
        for (Object key : map.keySet()) {
            options.add(key + "." + map.get(key));
        }

        NewExamOptionAdapter optionAdapter = new NewExamOptionAdapter(this, options, R.layout.item_new_exam_option);
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        rvAnswer.setAdapter(optionAdapter);

        // A new Handler is created on each call and assigned before the dismiss listener, which
        // reads the errorHandler field when it runs.
        errorHandler = new Handler();
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
                if (errorHandler != null) {
                    errorHandler.removeCallbacks(errorDialogRunnable);
                }
            }
        });
        // A one-element array gives the anonymous runnable a mutable counter. The first run fires
        // at once and shows 10, then each later run shows one less. After 1 is shown the value is
        // 0, and the eleventh run, about ten seconds in, dismisses the dialog.
        int[] time = {10};
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (time[0] > 0) {
                    errorHandler.postDelayed(this, 1000);
                    tvTime.setText("页面将在" + time[0] + "秒后自动关闭，返回考试主界面");
                    time[0]--;
                } else {
                    dialog1.dismiss();
                    if (errorHandler != null) {
                        errorHandler.removeCallbacks(errorDialogRunnable);
                    }
                }
            }
        };
        errorDialogRunnable = runnable;
        errorHandler.post(runnable);
    }

    /*
     * 展示交卷的dialog
     * */
    void showSubmitExam() {
        // The counts in the hint come from getResult, which the submit click refreshed through
        // selAnswer just before this is shown. Confirm leads to the result dialog; cancel only
        // closes this one and the exam continues.
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        dialog1.show();
        //设置屏幕透明度
        backgroundAlpha(0.5f);
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_new_exam_submit);
        TextView tvHint = window.findViewById(R.id.tv_hint);
        tvHint.setText("操作提示：\n你当前考试答对" + trueAnswer + "题，答错" + falseAnswer
                + "题，未答" + noAnswer + "题\n1.点击【确认交卷】，将提交考试成绩，考试结束！\n2.点击【继续考试】，将关闭本窗口，继续考试！");
        window.
                findViewById(R.id.tv_affirm).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        //展示考试结果
                        showExamResult();
                    }
                });
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });


        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
    }

    /*
     * 展示考试结果的dialog
     * */
    private Runnable resultDialogRunnable;

    /**
     * Reached either from the confirm button or when the main timer runs out. Dismissing it, by
     * the close button or its own countdown, saves the record, cancels both dialog countdowns and
     * finishes the activity.
     */
    void showExamResult() {

        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        dialog1.show();
        //设置屏幕透明度
        backgroundAlpha(0.5f);
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_new_exam_result);
        TextView tvHint = window.findViewById(R.id.tv_hint);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        TextView tvTime = window.findViewById(R.id.tv_time);
        window.
                findViewById(R.id.tv_close).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
        // Subject 1 scores one point per correct answer out of 100 and passes at 90. Otherwise
        // each of the 50 questions is worth two points and 45 correct (90 points) passes. For
        // example, 46 correct shows 92 and "合格".
        if (subject == 1) {
            tvHint.setText("XXX考生\n" +
                    "您本次考试得分" + trueAnswer + "分，" + (trueAnswer >= 90 ? "合格" : "不合格") + "！" +
                    "祝你下次考试成功。");
            tvTitle.setText(trueAnswer < 90 ? "不合格" : "合格");
        } else {
            tvHint.setText("XXX考生\n" +
                    "您本次考试得分" + trueAnswer * 2 + "分，" + (trueAnswer >= 45 ? "合格" : "不合格") + "！" +
                    "祝你下次考试成功。");
            tvTitle.setText(trueAnswer < 45 ? "不合格" : "合格");
        }
        Handler handler = new Handler();
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                saveExamRecord();

                backgroundAlpha(1f);
                if (handler != null) {
                    handler.removeCallbacks(resultDialogRunnable);
                }
                if (errorHandler != null) {
                    errorHandler.removeCallbacks(errorDialogRunnable);
                }
                finish();
            }
        });
        // Uses the same ten-step countdown as the error dialog. Reaching zero dismisses the
        // dialog, which through the listener above also saves and finishes.
        int[] time = {10};
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (time[0] > 0) {
                    handler.postDelayed(this, 1000);
                    tvTime.setText("页面将在" + time[0] + "秒后自动关闭，返回上一层界面");
                    time[0]--;
                } else {
                    dialog1.dismiss();
                }
            }
        };
        // Stores the runnable in the field and posts it in one step, so the dismiss listener can
        // remove it.
        handler.post(resultDialogRunnable = runnable);
    }

    /*
     * 放大图片的dialog
     * */
    void setBigImage(int position) {
        // Shows the image of the question at position in a larger dialog, loading it as a GIF when
        // isPic is 0. It is reached from the image view, which setTopic shows only when an image
        // exists.
        AlertDialog dialog1 = new AlertDialog.Builder(this).create();
        dialog1.show();
        //设置屏幕透明度
        backgroundAlpha(0.5f);
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_exam_image);
        ImageView ivCode = window.findViewById(R.id.iv_code);
        if (models.get(position).getIsPic() == 0) {
            //gif
            Glide.with(this)
                    .asGif()
                    .load(models.get(position).getImage())
                    .into(ivCode);
        } else {
            Glide.with(this).load(models.get(position).getImage()).into(ivCode);
        }
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);

            }
        });
    }

    /**
     * iv_finish closes the screen without saving a record. The other buttons change the answer,
     * grade the question or move between questions.
     */
    @OnClick({R.id.iv_finish, R.id.iv_right, R.id.iv_image, R.id.iv_fault, R.id.tv_submit, R.id.tv_last_topic, R.id.tv_next_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_image:
                setBigImage(index);
                break;
            case R.id.iv_right:
                // Answers can be changed only while the status is still 1. Once selAnswer has
                // marked the question right or wrong, further taps are ignored.
                if (models.get(index).getIsAnswer() == 1) {
                    ivRight.setSelected(true);
                    ivFault.setSelected(false);
                    models.get(index).setAnswer_sel("A");
                }

                break;
            case R.id.iv_fault:
                if (models.get(index).getIsAnswer() == 1) {
                    ivRight.setSelected(false);
                    ivFault.setSelected(true);
                    models.get(index).setAnswer_sel("B");
                }
                break;
            case R.id.tv_last_topic:
                //判断当前题目是否选择了答案
                selAnswer(true);

                // Grading comes first. On the first question the index does not move and the topic
                // is not redrawn.
                if (index != 0) {
                    index--;
                    setTopic();
                }
                break;
            case R.id.tv_next_topic:
                //判断当前题目是否选择了答案
                selAnswer(true);
                // At the last question (index 99 or 49) the index stays put, but setTopic still
                // redraws the same question.
                if (subject == 1) {
                    if (index < 99) {
                        index++;
                    }
                } else {
                    if (index < 49) {
                        index++;
                    }
                }
                setTopic();
                break;
            case R.id.tv_submit:
                //判断当前题目是否选择了答案
                selAnswer(false);
                setTopic();
                showSubmitExam();
                break;
        }
    }

    /**
     * Rebuilt on every saveExamRecord call: the ids of wrongly answered questions and the
     * correctly answered beans.
     */
    private List<String> errorId = new ArrayList<>();
    private List<DrivingTestBean> listCorrect = new ArrayList<>();

     /**
      * Unanswered questions (status 1) go into neither list. The upload sends remaining seconds, a
      * JSON array of wrong ids, the score and the subject. The score is correct × 1 when there are
      * 100 questions and × 2 otherwise, so 40 correct out of 50 sends "80".
      */
     void  saveExamRecord() {
        listCorrect.clear();
        errorId.clear();
        for (DrivingTestBean bean1 : models) {

            if (bean1.getIsAnswer() == 0) {
                errorId.add(bean1.getId() + "");
            } else if (bean1.getIsAnswer() == 2) {

                listCorrect.add(bean1);
            }
        }
        String errorIdStr = JSON.toJSON(errorId).toString();
        APIManager.getInstance().saveExamRecord(this, (time / 1000) + "",
                errorIdStr,
                (listCorrect.size() * (models.size() == 100 ? 1 : 2)) + "",
                subject + "", new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {

                    }

                    @Override
                    public void Failure(Context context, JSONObject object) {
                        // Only the failure path hides the progress dialog. The call is made from
                        // the result dialog's dismiss listener just before finish, so the callback
                        // may arrive after the activity has finished.
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Counts questions graded for the first time. saveClick sends its event only when the count
     * equals 5, so it is sent at most once per exam.
     */
    int nowAnswerNum = 0;

    /**
     * Called from selAnswer only while a question's status is still 1, so re-grading the same
     * question does not increase the count.
     */
    void saveClick() {
        nowAnswerNum = nowAnswerNum + 1;
        if (nowAnswerNum == 5) {
            APIManager.getInstance().saveClick(NewExamActivity.this, "", "7",

                    new APIManager.APIManagerInterface.common_object() {
                        @Override
                        public void Success(Context context, Object object) {

                        }

                        @Override
                        public void Failure(Context context, JSONObject object) {

                        }
                    });
        }
    }

    /**
     * 获取考试结果
     */
    private int noAnswer;//未答题
    /**
     * Filled only by getResult; the submit and result dialogs read these values as they were at
     * the last recount.
     */
    private int trueAnswer;//正确题
    private int falseAnswer;//错误题

    /**
     * Recounts from scratch on every call, so repeated grading never double-counts. Status 0
     * counts as wrong and 1 as unanswered; any other value counts as correct.
     */
    void getResult() {
        noAnswer = 0;
        trueAnswer = 0;
        falseAnswer = 0;
        for (DrivingTestBean bean : models) {
            if (bean.getIsAnswer() == 0) {
                falseAnswer++;
            } else if (bean.getIsAnswer() == 1) {
                noAnswer++;
            } else {
                trueAnswer++;
            }
        }

    }

    /**
     * Fills the header labels for the answer card. Subject 1 adds columns 6–10 so the header
     * matches the 10-column grid; the row labels are always 1–10.
     */
    void initColumnData() {
        lieList.add("题目");
        lieList.add("1列");
        lieList.add("2列");
        lieList.add("3列");
        lieList.add("4列");
        lieList.add("5列");
        hangList.add("1行");
        hangList.add("2行");
        hangList.add("3行");
        hangList.add("4行");
        hangList.add("5行");
        hangList.add("6行");
        hangList.add("7行");
        hangList.add("8行");
        hangList.add("9行");
        hangList.add("10行");
        if (subject == 1) {
            lieList.add("6列");
            lieList.add("7列");
            lieList.add("8列");
            lieList.add("9列");
            lieList.add("10列");
        }
    }

    /**
     * 进入界面
     */
    public static void newInstance(Activity activity, int subj) {
        // The "subject" extra is read in initView, where 1 selects the 100-question paper and any
        // other value the 50-question paper.
        Intent intent = new Intent(activity, NewExamActivity.class);
        intent.putExtra("subject", subj);
        activity.startActivity(intent);


    }
}
