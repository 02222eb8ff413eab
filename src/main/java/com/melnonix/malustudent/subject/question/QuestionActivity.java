/*
 * Hosts a driving-test question screen that shows either an answer-mode or a recite-mode fragment
 * in the R.id.linear container, under a custom action bar. onCreate applies the night theme when
 * the stored flag is set, builds the action bar in initActionbar, then reads the launch extras and
 * picks the first fragment in initView. That order matters because initView checks radio buttons
 * that only initActionbar looks up. The chosen mode is saved under questionMode so a later launch
 * reopens it, except mock exams, which always use answer mode with a countdown and no mode switch.
 * Answers reported by the answer-mode fragment built in initView are gathered into the correct and
 * wrong lists for this visit.
 */
package com.melnonix.malustudent.subject.question;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.TimeUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.dialog.DialogUtil;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.question.answermode.AnswerModeFragment;
import com.melnonix.malustudent.subject.question.recitemode.ReciteModeFragment;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class QuestionActivity extends SwipeBackActivity {
    private final String TAG = "zxl/QuestionActivity";



    private ImageView imageReturn;
    private TextView textSetting;


    private View mActionbarView;


    //练习模式单选按钮
    private RadioButton radioAnswerMode;
    //背题模式单选按钮
    private RadioButton radioReciteMode;
    //答题模式
    private AnswerModeFragment answerModeFragment;

    //从前面传过来的参数（第几科）
    private int subject = 1;
    //从前面传过来的参数（直接答题还是背题等）
    private String mOptions;
    //特殊项目按钮点击后存的值
    private String mSpecial;
    //章节按钮点击后接收传递的值
    private int mChapter;


    /**
     * Preference key for the last chosen mode: true means recite mode, and false or absent means
     * answer mode. It is public and not final, so other code can read it or reassign it.
     */
    public static String questionMode = "question_mode";
    //当前第几题
    private int index = 0;



    //本次答对题目
    private List<DrivingTestBean> thisListCorrect = new ArrayList<>();
    //本次答错题目
    private List<DrivingTestBean> thisListError = new ArrayList<>();

    protected QuestionPresenter mPresenter;

    /**
     * Callbacks for the font size options in the settings dialog: scale 1, 1.15 or 1.45, as the
     * dialog's own choices apply.
     */
    DialogUtil.OnItemClickListener listener = new DialogUtil.OnItemClickListener() {
        @Override
        public void onDefaultSizeClick() {
            initFontScale(QuestionActivity.this, 1f);
        }

        @Override
        public void onBigSizeClick() {
            initFontScale(QuestionActivity.this, 1.15f);
        }

        @Override
        public void onOversizedSizeClick() {
            initFontScale(QuestionActivity.this, 1.45f);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes 1 under "question" while this screen exists, and onStop writes 0. Only onCreate
        // writes 1, so coming back from the background without the activity being recreated leaves
        // the value at 0.
        SharedPreferencesUtils.saveInt(this,"question",1);
        if (SharedPreferencesUtils.getBoolean(getContext(), "isNightMode", false)){
            Log.i(TAG, "onCreate -- AAAA");
            // setTheme has to run before setContentView so the inflated layout picks up the night
            // styles.
            setTheme(R.style.NightTheme);
            //夜间模式下设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The getColor overload that takes a Theme exists only from API 23, hence the M
                // check; on older devices the status bar keeps its default color.
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryNight, null));
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.question_main);
        // The action bar must be built before initView, which calls setChecked on radioAnswerMode
        // or radioReciteMode; those fields stay null until initActionbar assigns them.
        initActionbar();

        //进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        ToastUtil.init(this);
    }

    /**
     * 初始化控件
     */
    public void initView() {

        thisListCorrect.clear();
        thisListError.clear();

        // Expects the launching intent to carry extras, because the bundle is used without a null
        // check. The same bundle becomes the first fragment's arguments.
        Bundle bundle = getIntent().getExtras();

        //从前面传过来的参数（第几科）
        subject = bundle.getInt("open_subject", 1);
        //从前面传过来的参数（直接答题还是背题等）
        mOptions = bundle.getString("open_activity", "aaaa");
        //题目链表索引
        index = bundle.getInt("currect_position", 0);
        //特殊项目按钮点击后存的值
        mSpecial = bundle.getString("special", "1");
        //章节练习传递的值
        mChapter = bundle.getInt("chapter", 1);

        answerModeFragment = new AnswerModeFragment();

        Log.i(TAG, "initView() -- mOptions == " + mOptions + "  getIntent().getExtras() == " + getIntent().getExtras().getString("open_activity", "aaaa"));
        //动态加载显示第一个项目
        if ((SharedPreferencesUtils.getBoolean(getContext(), questionMode, false) && !mOptions.equals("open_mock_exam"))) {
            // Reached only when the stored mode is recite and this is not a mock exam; for
            // example, a stored true with mOptions "open_mock_exam" falls to the else branch and
            // shows answer mode. If the button was not already checked, checking it fires the
            // group listener set in initActionbar, which also saves the mode and commits its own
            // fragment.
            radioReciteMode.setChecked(true);
            ReciteModeFragment recite = new ReciteModeFragment();
            recite.setArguments(bundle);
            changeFragment(recite);
        } else {
            radioAnswerMode.setChecked(true);
            answerModeFragment.setArguments(bundle);
            changeFragment(answerModeFragment);
        }

        // Only this instance reports answers into the two lists; fragments created later by the
        // mode buttons get no listener, so their answers are not added.
        answerModeFragment.addOnCorrectQuestionListener(new AnswerModeFragment.OnWrongQuestionListener() {
            @Override
            public void OnWrongQuestion(DrivingTestBean bean) {
                thisListError.add(bean);
            }

            @Override
            public void OnCorrectQuestion(DrivingTestBean bean) {
                thisListCorrect.add(bean);
            }
        });

    }

    /**
     * 加载自定义标题栏界面
     */
    public void initActionbar() {
        //设置自定义标题显示
        mActionbarView = getLayoutInflater().inflate(R.layout.question_title_layout, null);
        // The layout was inflated with a null parent, so its root's own layout params are dropped;
        // these MATCH_PARENT, centered params take their place.
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        // getSupportActionBar returns null when the theme has no action bar, so this screen's
        // theme must provide one.
        ActionBar actionBar = getSupportActionBar();
        //解决状态栏和标题栏使用同一色调时界面分辨不出来的问题
        actionBar.setElevation(0f);
        //显示自定义View
        actionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        //加载自定义View
        actionBar.setCustomView(mActionbarView, lp);
        // setDisplayOptions with a single flag already cleared the title and home-as-up flags; the
        // calls from here on set the same state explicitly.
        actionBar.setDisplayShowCustomEnabled(true);
        //不显示原来的标题
        actionBar.setDisplayShowTitleEnabled(false);
        //true 表示可以点击左上角图标,false 表示不可以点击左上角图标
        actionBar.setDisplayHomeAsUpEnabled(false);

        //返回的图片按钮
        imageReturn = mActionbarView.findViewById(R.id.image_return);
        //设置按钮
        textSetting = mActionbarView.findViewById(R.id.text_setting);

        //模式选择单选按钮
        RadioGroup radioGroupTitle = mActionbarView.findViewById(R.id.radiogroup_title);
        // Kept as fields because initView checks one of these buttons to match the first fragment
        // it shows.
        radioAnswerMode = mActionbarView.findViewById(R.id.radio_answer_mode);
        radioReciteMode = mActionbarView.findViewById(R.id.radio_recite_mode);
        //模拟考试倒计时
        TextView countdown = mActionbarView.findViewById(R.id.countdown);
        //从前面传过来的参数（直接答题还是背题等）
        mOptions = getIntent().getExtras().getString("open_activity", "aaaa");
        //模拟考试时显示倒计时并隐藏模式选择
        Log.i(TAG, "initActionbar -- mOptions == " + mOptions + "  OPEN_MOCK_EXAM_KEY == open_mock_exam");
        // mOptions is read here as well as in initView because this method runs first. A null
        // value or anything other than "open_mock_exam" keeps the countdown hidden and the mode
        // buttons visible.
        if (mOptions != null && mOptions.equals("open_mock_exam")) {
            countdown.setVisibility(View.VISIBLE);
            radioGroupTitle.setVisibility(View.GONE);
            // 2,700,000 ms divided by 60,000 gives a 45-minute countdown, shown in the countdown
            // view.
            TimeUtils.get().setCountdown(getContext(), countdown, 2700000L);
        }

        //退出页面
        imageReturn.setOnClickListener(v -> finish());
        //设置按钮
        textSetting.setOnClickListener(v -> {
            // The lambda reads the fields at click time, so it passes the values initView set, not
            // those present when the listener was created.
            DialogUtil.get().questionSettingDialogShow(QuestionActivity.this, subject, mOptions, mSpecial, mChapter, index);
        });

        //单选按钮点击监听
        radioGroupTitle.setOnCheckedChangeListener((radioGroup, i) -> {
            // Saving the mode first means the next launch's initView reopens the same mode. Each
            // switch builds a new fragment from the original intent extras, so it starts at the
            // launch position, not at the question the user had reached.
            switch (i) {
                //答题模式
                case R.id.radio_answer_mode:
                    Log.i(TAG, "radioGroupTitle -- 答题模式");
                    SharedPreferencesUtils.saveBoolean(getContext(),questionMode,false);
                    AnswerModeFragment answerMode = new AnswerModeFragment();
                    answerMode.setArguments(getIntent().getExtras());
                    changeFragment(answerMode);
                    break;
                //背题模式
                case R.id.radio_recite_mode:
                    Log.i(TAG, "radioGroupTitle -- 背题模式");
                    SharedPreferencesUtils.saveBoolean(getContext(), questionMode, true);
                    ReciteModeFragment reciteMode = new ReciteModeFragment();
                    reciteMode.setArguments(getIntent().getExtras());
                    changeFragment(reciteMode);
                    break;
            }
        });
    }

    /**
     * 动态加载答题或背题界面
     */
    private void changeFragment(Fragment f){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in R.id.linear before adding f. The commit is
        // queued rather than run at once, and it throws IllegalStateException if called after the
        // activity has saved its state.
        fragmentTransaction.replace(R.id.linear, f);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onStop() {
        super.onStop();

        SharedPreferencesUtils.saveInt(this,"question",0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the mock exam countdown when the screen is destroyed.
        TimeUtils.get().cancel();

    }


    /**
     * Changes the font scale on the activity's resources; for example, density 2.0 and size 1.15
     * give scaledDensity 2.3, so 10sp maps to 23px. The method itself does not redraw or
     * re-inflate any view.
     */
    private void initFontScale(Activity activity, float size) {
        Configuration configuration = activity.getResources().getConfiguration();//获取设置对象
        configuration.fontScale = size;//设置字体缩放比例
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        //更新状态
        activity.getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Returns the activity itself, so the preference and utility calls run against this activity.
     */
    private Context getContext(){
        return this;
    }

}
