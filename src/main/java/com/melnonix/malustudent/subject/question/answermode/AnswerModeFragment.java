/*
 * Shows one set of driving-test questions as a horizontal pager, with a 6-column index grid in a
 * sliding panel below and counters, a collect box and a submit button on top. The fragment's
 * arguments choose where the list comes from: a presenter query, or a list passed in. For some
 * modes the stored answer state is tallied into correct and wrong counts. Both adapters share
 * listBean. Answers reported by LayoutAdapter are written back through the presenter, added to the
 * stored and per-session lists, and passed to an outer listener. When the session total reaches
 * 100 or 50, ResultActivity opens with this session's results.
 */
package com.melnonix.malustudent.subject.question.answermode;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.adapter.LayoutAdapter;
import com.melnonix.malustudent.subject.adapter.TopicAdapter;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.malustudent.subject.result.ResultActivity;
import com.melnonix.mylibrary.SlidingUpPanelLayout;
import com.melnonix.widget.recyclerviewpager.RecyclerViewPager;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnswerModeFragment extends BaseMvpFragment<AnswerModePresenter> implements AnswerModeContract.View{

    private final String TAG = "zxl/AnswerModeFragment";
    private TopicAdapter topicAdapter;
    private LayoutAdapter layoutAdapter;
    @BindView(R.id.text_position)
    TextView textPosition;//顶部,   第一题/ 100
    @BindView(R.id.tv_commit)
    TextView tvCommit;//顶部,   提交
    @BindView(R.id.checkbox_collect)
    CheckBox checkboxCollect;//顶部,   答题界面收藏按钮
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;//整体布局
    @BindView(R.id.dragView)
    LinearLayout dragView;//滑动布局
    @BindView(R.id.list)
    RecyclerView listRecycler;//底部,   选题列表布局
    @BindView(R.id.viewpager)
    RecyclerViewPager mRecyclerView;//中间,   试题列表
    private CheckBox boxA;
    private CheckBox boxB;
    private CheckBox boxC;
    private CheckBox boxD;
    /**
     * lastPosition is the adapter position of the first visible pager child and lastOffset is that
     * child's top edge; both are captured on scroll-state changes and fed to
     * scrollToPositionWithOffset.
     */
    private int lastPosition = 0, lastOffset = 0;
    private ImageView imageQuestion;
    private TextView textMode;
    private TextView textQuestion;
    @BindView(R.id.text_correct)
    TextView textCorrect;//顶部-正确数
    @BindView(R.id.text_error)
    TextView textError;//顶部-错误数
    /**
     * Grid item highlighted by the previous grid tap, kept so its highlight can be cleared on the
     * next tap.
     */
    private int prePosition;
    private int curPosition;
    private String mSpecial;
    private int mChapter;
    private List<CheckBox> boxList = new ArrayList<>();
    private int subject = 1;
    private String mOptions;
    /**
     * 1 marks a mock exam; together with subject == 1 it raises the session target from 50 answers
     * to 100.
     */
    private int mockExam = 0;
    private String[] mQuestionMode;
    private OnWrongQuestionListener questionListener;//回调监听
    /**
     * Position of the question the collect checkbox reads and writes; seeded from the arguments
     * and replaced on every page change.
     */
    private int index = 0;
    /**
     * When true, stored isRight values are tallied into the counters; modes that show a derived
     * list leave it false.
     */
    private boolean isTrue = false;
    private LinearLayout mAnswerRadioLayout;
    private LinearLayout mAnswerJudgmentLayout;
    private LinearLayout mAnswerMultipleChoice;
    private LinearLayout mAnswerSkillLayout;

    private List<DrivingTestBean> listBean = new ArrayList<>();//试题列表
    /**
     * listCorrect and listError start with the stored state and grow with new answers; the
     * thisList pair below counts only this session and drives submission.
     */
    private List<DrivingTestBean> listCorrect = new ArrayList<>();//本地正确列表
    private List<DrivingTestBean> listError = new ArrayList<>();//本地错误列表

    private List<DrivingTestBean> thisListCorrect = new ArrayList<>();//本次答题正确列表
    private List<DrivingTestBean> thisListError = new ArrayList<>();//本次答题错误列表

    @Override
    protected void initView(View view) {
        Log.i(TAG, "initView() ==> ");
        // The presenter must be attached before the mode branches below, since most of them query
        // through it.
        mPresenter = new AnswerModePresenter(getActivity());
        mPresenter.attachView(this);
        Log.i(TAG, "initView() ==> ");
        mQuestionMode = getResources().getStringArray(R.array.question_mode);

        listBean.clear();
        listCorrect.clear();
        listError.clear();
        thisListCorrect.clear();
        thisListError.clear();

        Bundle bundle = getArguments();
        // Defaults apply when a key is absent: subject 1, special "0", chapter 1, not an exam,
        // empty mode.
        subject = bundle.getInt("open_subject", 1);
        mOptions = bundle.getString("open_activity", "");
        mockExam = bundle.getInt("mock_exam", 0);
        index = bundle.getInt("currect_position", 0);
        mSpecial = bundle.getString("special", "0");
        mChapter = bundle.getInt("chapter", 1);

        // Key example: subject 1, special "0", chapter 1, mockExam 0 gives "lastPosition1010", so
        // each combination keeps its own saved page.
        lastPosition = SharedPreferencesUtils.getInt(getContext(), "lastPosition" + subject + mSpecial + mChapter + mockExam, 0);
        Log.i(TAG, "AnswerModeFragment -- subject ==> " + subject + " -- mOptions ==> " + mOptions + " -- mockExam ==> " + mockExam +
                " -- mSpecial ==> " + mSpecial + " -- mChapter ==> " + mChapter);


        // An unmatched mode keeps listBean as the empty list created above, so the screen shows no
        // questions.
        if (Objects.equals(mOptions, "open_sequence")){// 顺序练习

            Log.i(TAG, "initView() 1111 ==> ");
            isTrue = true;

            listBean = mPresenter.queryAll(subject);

        }else if (mOptions.equals("open_special")){// 专项练习

            Log.i(TAG, "initView() 2222 ==> ");
            isTrue = true;

            listBean = mPresenter.querySpecial(subject, mSpecial);

        }else if (mOptions.equals("open_chapter")){// 章节练习

            Log.i(TAG, "initView() 333 ==> ");
            isTrue = true;
            listBean = mPresenter.queryChapter(subject, mChapter);

        }else if (mOptions.equals("open_mock_exam")) { // 模拟考试

            Log.i(TAG, "initView() 444 ==> ");
            isTrue = false;
            lastPosition = 0;
            // Subject 1 draws 100 questions, any other subject 50; only this mode shows the submit
            // button.
            listBean = mPresenter.mockExam(subject, (subject == 1 ? 100 : 50));

            tvCommit.setVisibility(View.VISIBLE);

        }else if (mOptions.equals("open_collection")){ // 我的收藏

            Log.i(TAG, "initView() 555 ==> ");
            lastPosition = 0;
            isTrue = false;//不记录答题状态
            listBean = mPresenter.collectionQuestions(subject);

        }else if (mOptions.equals("open_wrong_questions")){ // 我的错题

            Log.i(TAG, "initView() 666 ==> ");
            lastPosition = 0;
            isTrue = false;//不记录答题状态
            listBean = mPresenter.wrongQuestions(subject);

        }else if (mOptions.equals("open_vip_bank")){ // VIP题库

            Log.i(TAG, "initView() 777 ==> ");
            isTrue = true;
            listBean = mPresenter.vipQuestions(subject);

        }else if (mOptions.equals("open_current_wrong_questions")) { //本次答题错误列表

            Log.i(TAG, "initView() 888 ==> ");
            isTrue = false;
            // Reads the list under the same key this fragment uses when it sends session errors to
            // ResultActivity.
            listBean = bundle.getParcelableArrayList("thisListError");

        }
        // Runs after every branch, so the pager always opens on the first question whatever was
        // read from preferences.
        lastPosition = 0;



        Log.i(TAG, "AnswerModeFragment -- initPage() ==> " + listBean.size());

        // isRight 0 counts as wrong and 2 as right; other values count as neither. For example,
        // values 0, 2, 1 give one wrong and one correct.
        if (isTrue){//从数据库获取的list记录答题状态
            for (DrivingTestBean rightBean : listBean) {
                if (rightBean.getIsRight() == 0) {
                    listError.add(rightBean);
                } else if (rightBean.getIsRight() == 2) {
                    listCorrect.add(rightBean);
                }
            }
        }
        textCorrect.setText(String.valueOf(listCorrect.size()));
        textError.setText(String.valueOf(listError.size()));

        // Views are built before the collect listener is attached, so the initial setChecked
        // inside initViewPager does not write to the database.
        initSlidingUoPanel();//滑动布局
        initList();//底部列表
        initViewPager();

        // Each toggle writes isCollect 1 or 0 for listBean.get(index) and mirrors it on the bean,
        // so later page changes read the new value.
        checkboxCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("isCollect", 1);
                mPresenter.writeDB(
                        contentValues,
                        "id=?",
                        new String[]{String.valueOf(listBean.get(index).getId())});
                listBean.get(index).setIsCollect(1);
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("isCollect", 0);
                mPresenter.writeDB(
                        contentValues,
                        "id=?",
                        new String[]{String.valueOf(listBean.get(index).getId())});
                listBean.get(index).setIsCollect(0);
            }
        });

        // 提交
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Session answers: for example, in a subject-1 exam, 60 correct and 40 wrong make
                // 100, which opens the results. Any other combination needs exactly 50.
                int commitQuestionNumber = thisListError.size() + thisListCorrect.size();
                if ((mockExam == 1 && subject == 1) ? commitQuestionNumber == 100 : commitQuestionNumber == 50) {
                    //模拟考试  跳转到结果页
                    SharedPreferencesUtils.saveInt(getContext(), "lastPosition" + subject + mSpecial + mChapter + mockExam, 0);//重置显示的题目位置

                    Bundle bundle = new Bundle();
                    bundle.putInt("thisCorrectNumber", thisListCorrect.size());
                    bundle.putInt("open_subject", subject);
                    bundle.putParcelableArrayList("thisListError", (ArrayList<? extends Parcelable>) thisListError);
                    IntentUtil.get().goActivity(getContext(), ResultActivity.class, bundle);
                } else if (mockExam == 1 && subject == 1){
                    //不能答题  科目一答题数量不够时提示
                    ToastUtil.show("科目一必须答题100个");
                } else {
                    //不能答题  科目四答题数量不够时提示
                    ToastUtil.show("科目四必须答题50个");
                }
            }
        });
    }

    //初始化列表
    private void initList() {
        // Six index cells per row; the grid adapter gets the same listBean as the pager, so state
        // changes on beans show in both after a refresh.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        topicAdapter = new TopicAdapter(getActivity(), listBean);
        //设置布局管理器
        listRecycler.setLayoutManager(layoutManager);
        //设置adapter
        listRecycler.setAdapter(topicAdapter);
        if (topicAdapter != null) {
            topicAdapter.setDataNum(listBean.size());
        }
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {

            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                // A grid tap collapses the panel if it is open, moves the pager to that question,
                // and moves the highlight from prePosition to the tapped cell.
                curPosition = position;                            //当前焦点位置
                //选中后当前item改变
                if (slidingLayout != null && (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                mRecyclerView.scrollToPosition(position);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;//赋给上一个item
            }
        });
    }

    //设置整个页面比例
    private void initSlidingUoPanel() {

        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        // Panel height is 80% of the display height; for example, a 2000 px display gives a 1600
        // px drag view.
        SlidingUpPanelLayout.LayoutParams layoutParams = new SlidingUpPanelLayout.LayoutParams(SlidingUpPanelLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.8f));
        dragView.setLayoutParams(layoutParams);

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
            }
        });
        // Tapping the faded area outside the panel collapses it.
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    //初始化滚动试题列表
    protected void initViewPager() {
        Log.i(TAG, "initViewPager() -- " + lastPosition);

        // Guarded because get(lastPosition) would throw on an empty list.
        if (listBean.size() > 0) {
            //原始位置获取  收藏状态
            checkboxCollect.setChecked(listBean.get(lastPosition).getIsCollect() == 1);
            textPosition.setText(String.format(getString(R.string.question_location), lastPosition + 1, listBean.size()));
        }
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // A fling moves at most one page, and a 10% drag or fling factor is enough to change page.
        mRecyclerView.setSinglePageFling(true);
        mRecyclerView.setFlingFactor(0.1f);
        mRecyclerView.setTriggerOffset(0.1f);
        layoutAdapter = new LayoutAdapter(getActivity(), listBean);
        mRecyclerView.setAdapter(layoutAdapter);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Saves the position on every scroll-state change, so the stored page follows the
                // user while the fragment is open.
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });

        mRecyclerView.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {

            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                listRecycler.scrollToPosition(newPosition);

                topicAdapter.notifyCurPosition(newPosition);
                topicAdapter.notifyPrePosition(oldPosition);

                // index must be updated before setChecked, because setChecked fires the collect
                // listener, which writes to listBean.get(index); it then writes the value the new
                // question already holds.
                index = newPosition;
                if (listBean.size() > 0) {
                    try {
                        checkboxCollect.setChecked(listBean.get(newPosition).getIsCollect() == 1);
                        textPosition.setText(String.format(getString(R.string.question_location), newPosition + 1, listBean.size()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });

        layoutAdapter.addOnCorrectQuestionListener(new LayoutAdapter.OnWrongQuestionListener() {
            @Override
            public void OnWrongQuestion(int position) {
                try {
                    ContentValues contentValues = new ContentValues();
                    // 0 marks the question wrong in the database, matching the tally rule in
                    // initView.
                    contentValues.put("isRight", 0);
                    mPresenter.writeDB(
                            contentValues,
                            "id=?",
                            new String[]{String.valueOf(listBean.get(position).getId())});
                    listError.add(listBean.get(position));//添加到本地错误列表
                    thisListError.add(listBean.get(position));//添加到本次答题错误列表
                    listBean.get(position).setIsRight(0);
                    topicAdapter.notifyDataSetChanged();
                    questionListener.OnWrongQuestion(listBean.get(position));
                    Log.i(TAG, "layoutAdapter -- 错误");
                    textError.setText(String.valueOf(listError.size()));

                    if (mockExam == 1 && thisListError.size() > 1000) {
                        //模拟考试  答题错误到上限
                        Bundle bundle = new Bundle();
                        bundle.putInt("thisCorrectNumber", thisListCorrect.size());
                        bundle.putInt("open_subject", subject);
                        Log.i(TAG, "layoutAdapter -- 错误 -- " + listError.size());
                        bundle.putParcelableArrayList("thisListError", (ArrayList<? extends Parcelable>) thisListError);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnCorrectQuestion(int position) {
                ContentValues contentValues = new ContentValues();
                // 2 marks it right. Each answer appends to the lists, so a question answered twice
                // is counted twice.
                contentValues.put("isRight", 2);
                mPresenter.writeDB(
                        contentValues,
                        "id=?",
                        new String[]{String.valueOf(listBean.get(position).getId())});
                listCorrect.add(listBean.get(position));//添加到本地正确列表
                thisListCorrect.add(listBean.get(position));//添加到本次答题正确列表
                // Unlike the wrong-answer path, the outer listener is checked for null here.
                if (questionListener != null)
                    questionListener.OnCorrectQuestion(listBean.get(position));
                Log.i(TAG, "layoutAdapter -- 正确");
                listBean.get(position).setIsRight(2);
                topicAdapter.notifyDataSetChanged();
                textCorrect.setText(String.valueOf(listCorrect.size()));

                //是否开启  正确自动跳转下一题
                if (SharedPreferencesUtils.getBoolean(getContext(), "automaticNextQuestion", true))
                    mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(position + 1));

                // Same threshold as the submit button, checked after every correct answer. A
                // session can therefore move to the results page by itself, and it also resets the
                // saved page to 0.
                int commitQuestionNumber = thisListError.size() + thisListCorrect.size();
                if ((mockExam == 1 && subject == 1) ? commitQuestionNumber == 100 : commitQuestionNumber == 50) {
                    //模拟考试  跳转到结果页
                    SharedPreferencesUtils.saveInt(getContext(), "lastPosition" + subject + mSpecial + mChapter + mockExam, 0);//重置显示的题目位置

                    Bundle bundle = new Bundle();
                    bundle.putInt("thisCorrectNumber", thisListCorrect.size());
                    bundle.putInt("open_subject", subject);
                    bundle.putParcelableArrayList("thisListError", (ArrayList<? extends Parcelable>) thisListError);
                    IntentUtil.get().goActivity(getContext(), ResultActivity.class, bundle);
                }
            }
        });
        // Posted so the scroll runs after the pager has been laid out with its adapter.
        mRecyclerView.post(() -> scrollToPosition());
    }

    /**
     * Takes child 0 of the layout manager as the current page, records its position and top
     * offset, and persists only the position under the per-mode key.
     */
    private void getPositionAndOffset() {

        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {

            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
            SharedPreferencesUtils.saveInt(getContext(), "lastPosition" + subject + mSpecial + mChapter + mockExam, lastPosition);
        }
    }

    //让RecyclerView滚动到指定位置
    private void scrollToPosition() {
        // Skipped when no layout manager has been set, since the cast and scroll need one.
        if (mRecyclerView.getLayoutManager() != null && lastPosition >= 0) {
            Log.i(TAG, "scrollToPosition -- lastOffset == " + lastOffset + "  -- lastPosition == " + lastPosition);
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * Outer callback that receives the answered question itself rather than its position.
     */
    public interface OnWrongQuestionListener {
        void OnWrongQuestion(DrivingTestBean bean);

        void OnCorrectQuestion(DrivingTestBean bean);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnCorrectQuestionListener(OnWrongQuestionListener listener) {
        this.questionListener = listener;
    }

    @Override
    public void reLoad() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Must contain every view id bound above.
        return R.layout.question_fragment;
    }
}
