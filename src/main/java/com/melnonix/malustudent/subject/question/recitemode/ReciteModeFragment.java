/*
 * Shows questions in recite mode. initView reads the launch arguments, loads questions from one of
 * eight sources chosen by the "open_activity" string, and counts stored right and wrong answers.
 * It then builds a sliding bottom panel holding a six-column grid of question numbers, and a
 * horizontal pager that moves one question per fling. The grid and the pager follow each other:
 * tapping a cell scrolls the pager, and a page change scrolls and highlights the grid, updates
 * index, the collect checkbox and the position text. The collect checkbox writes isCollect for the
 * question at index, and scroll events save the first visible position to shared preferences.
 */
package com.melnonix.malustudent.subject.question.recitemode;

import android.content.ContentValues;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.adapter.ReciteAdapter;
import com.melnonix.malustudent.subject.adapter.TopicAdapter;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;
import com.melnonix.mylibrary.SlidingUpPanelLayout;
import com.melnonix.widget.recyclerviewpager.RecyclerViewPager;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReciteModeFragment extends BaseMvpFragment<ReciteModePresenter>
        implements ReciteModeContract.View {
    @BindView(R.id.viewpager)
    RecyclerViewPager mRecyclerView;
    @BindView(R.id.text_correct)
    TextView textCorrect;
    @BindView(R.id.text_error)
    TextView textError;
    @BindView(R.id.text_position)
    TextView textPosition;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.checkbox_collect)
    CheckBox checkboxCollect;

    private CheckBox boxA;
    private CheckBox boxB;
    private CheckBox boxC;
    private CheckBox boxD;
    private TextView textQuestion;
    private ImageView imageQuestion;
    private TextView textMode;

    private LinearLayout mAnswerSkillLayout, mAnswerJudgmentLayout,
            mAnswerRadioLayout, mAnswerMultipleChoice;
    private String[] mQuestionMode;

    /* RecyclerView */
    @BindView(R.id.list)
    RecyclerView listRecycler;
    //网格按钮列表适配器
    private TopicAdapter adapter;
    /**
     * Pager adapter created in initViewPager over the same listBean as the grid adapter, so a
     * position means the same question in both lists.
     */
    private ReciteAdapter layoutAdapter;

    private final String TAG = "zxl/AnswerModeFragment";

    /* last known first visible position and offset on scroll */
    private int lastPosition = 0;
    /**
     * Top of the first visible child, captured on scroll state changes and passed as the offset in
     * scrollToPosition.
     */
    private int lastOffset = 0;

    private List<CheckBox> boxList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.question_fragment;
    }

    @Override
    protected void initView(View view) {
        Log.i(TAG, "initView() ==> ");
        // The presenter has to exist and be attached before the data-source branches below,
        // because they query through it.
        mPresenter = new ReciteModePresenter(getActivity());
        mPresenter.attachView(this);

        Log.i(TAG, "initView() ==> ");
        mQuestionMode = getResources().getStringArray(R.array.question_mode);
        // These lists are fields, so they are emptied before refilling; a repeated initView would
        // otherwise add to the old correct and wrong counts.
        listBean.clear();
        listCorrect.clear();
        listError.clear();
        thisListCorrect.clear();
        thisListError.clear();
        Bundle bundle = getArguments();
        // Missing arguments fall back to defaults: subject 1, options "", mock exam 0, index 0,
        // special "0", chapter 1.
        subject = bundle.getInt("open_subject", 1);
        mOptions = bundle.getString("open_activity", "");
        mockExam = bundle.getInt("mock_exam", 0);
        index = bundle.getInt("currect_position", 0);
        mSpecial = bundle.getString("special", "0");
        mChapter = bundle.getInt("chapter", 1);


        Log.i(TAG, "AnswerModeFragment -- subject ==> " + subject
                + " -- mOptions ==> " + mOptions
                + " -- mockExam ==> " + mockExam
                + " -- mSpecial ==> " + mSpecial
                + " -- mChapter ==> " + mChapter);

        // Each option loads a different set of questions, and isTrue records whether that set's
        // stored isRight values should be tallied below; if no option matches, listBean stays the
        // cleared empty list.
        if (Objects.equals(mOptions, "open_sequence")) {
            Log.i(TAG, "initView() 1111 ==> ");
            isTrue = true;
            listBean = mPresenter.queryAll(subject);
        } else if (mOptions.equals("open_special")) {
            Log.i(TAG, "initView() 2222 ==> ");
            isTrue = true;
            listBean = mPresenter.querySpecial(subject, mSpecial);
        } else if (mOptions.equals("open_chapter")) {
            Log.i(TAG, "initView() 333 ==> ");
            isTrue = true;
            listBean = mPresenter.queryChapter(subject, mChapter);
        } else if (mOptions.equals("open_mock_exam")) {
            Log.i(TAG, "initView() 444 ==> ");
            isTrue = false;
            // The mock exam size depends on subject: 100 questions for subject 1 and 50 for any
            // other value, for example 50 for subject 4.
            listBean = mPresenter.mockExam(subject, subject == 1 ? 100 : 50);
        } else if (mOptions.equals("open_collection")) {
            Log.i(TAG, "initView() 555 ==> ");
            isTrue = false;
            listBean = mPresenter.collectionQuestions(subject);
        } else if (mOptions.equals("open_wrong_questions")) {
            Log.i(TAG, "initView() 666 ==> ");
            isTrue = false;
            listBean = mPresenter.wrongQuestions(subject);
        } else if (mOptions.equals("open_vip_bank")) {
            Log.i(TAG, "initView() 777 ==> ");
            isTrue = true;
            listBean = mPresenter.vipQuestions(subject);
        } else if (mOptions.equals("open_current_wrong_questions")) {
            Log.i(TAG, "initView() 888 ==> ");
            isTrue = false;
            // Unlike the other modes, this list arrives in the arguments rather than from the
            // database.
            listBean = bundle.getParcelableArrayList("thisListError");
        }

        lastPosition = 0;

        Log.i(TAG, "AnswerModeFragment -- initPage() ==> " + listBean.size());

        // Only modes with isTrue set are tallied: isRight 0 counts as wrong and 2 as correct,
        // while any other value counts as neither. For example, three beans with isRight 0, 2 and
        // 1 give one wrong and one correct.
        if (isTrue) {
            for (DrivingTestBean answer : listBean) {
                if (answer.getIsRight() == 0) {
                    listError.add(answer);
                } else if (answer.getIsRight() == 2) {
                    listCorrect.add(answer);
                }
            }
        }
        // Modes with isTrue false show 0 and 0, since both lists stay empty.
        textCorrect.setText(String.valueOf(listCorrect.size()));
        textError.setText(String.valueOf(listError.size()));

        initSlidingUoPanel();
        initList();
        initViewPager();

        // The listener is attached after initViewPager has already set the checkbox for the first
        // question, so that initial setChecked does not write to the database.
        checkboxCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ContentValues values = new ContentValues();
                values.put("isCollect", 1);
                // Updates the matching row by id and mirrors the value into the bean, so the
                // checkbox shows the new state when the pager returns to this question.
                mPresenter.writeDB(values, "id=?", new String[]{String.valueOf(listBean.get(index).getId())});
                listBean.get(index).setIsCollect(1);
            } else {
                ContentValues values = new ContentValues();
                values.put("isCollect", 0);
                mPresenter.writeDB(values, "id=?", new String[]{String.valueOf(listBean.get(index).getId())});
                listBean.get(index).setIsCollect(0);
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initList() {

        // Six cells per row; for example, 100 questions fill 17 rows, the last one with 4 cells.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        adapter = new TopicAdapter(getActivity(), listBean);

        listRecycler.setLayoutManager(manager);
        listRecycler.setAdapter(adapter);

        if (adapter != null) {
            // The grid adapter is told how many questions there are, taken from the list it was
            // given.
            adapter.setDataNum(listBean.size());
        }
        adapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {

                curPosition = position;

                // The grid lives in the sliding panel, so an expanded or anchored panel is
                // collapsed to show the pager that is about to move.
                if (slidingLayout != null && (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }

                mRecyclerView.scrollToPosition(position);

                // Highlights the tapped cell and refreshes the previous one, then records the tap
                // so the next tap can clear this one.
                adapter.notifyCurPosition(curPosition);
                adapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });

    }


    /**
     * Track grid taps only; both start at 0, so the first tap refreshes cell 0 as the previous
     * one.
     */
    private int curPosition;
    private int prePosition;


    private void initSlidingUoPanel() {
        //动态设置面板的高度
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The panel is set to 80% of the display height; for example, a height of 1920 pixels
        // gives a 1536-pixel panel.
        int panelHeight = (int) (height * 0.8f);
        SlidingUpPanelLayout.LayoutParams layoutParams
                = new SlidingUpPanelLayout.LayoutParams(SlidingUpPanelLayout.LayoutParams.MATCH_PARENT, panelHeight);
        dragView.setLayoutParams(layoutParams);
        // Both callbacks only log the slide offset and the new state.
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

    /**
     * Shared by both adapters and indexed by index for collect writes; it is replaced by whichever
     * source initView picks.
     */
    private List<DrivingTestBean> listBean = new ArrayList<>();
    private List<DrivingTestBean> listCorrect = new ArrayList<>();
    private List<DrivingTestBean> listError = new ArrayList<>();

    private List<DrivingTestBean> thisListCorrect = new ArrayList<>();
    private List<DrivingTestBean> thisListError = new ArrayList<>();

    private String mOptions;
    private int subject = 1;
    private int mockExam = 0;
    private int index = 0;
    private String mSpecial;
    private int mChapter;
    /**
     * Set per mode in initView; it decides whether the stored isRight values fill listCorrect and
     * listError.
     */
    private boolean isTrue = false;

    protected void initViewPager() {
        // initView set lastPosition to 0: every mode opens at the first question.
        if (listBean.size() > 0) {
            // The position text is 1-based: at lastPosition 0 with 100 questions, 1 and 100 are
            // formatted into question_location.
            checkboxCollect.setChecked(listBean.get(lastPosition).getIsCollect() == 1);
            textPosition.setText(String.format(getString(R.string.question_location), lastPosition + 1, listBean.size()));
        }

        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setSinglePageFling(true);
        mRecyclerView.setFlingFactor(0.10f);//设置滑动时候的摩擦力大小。
        mRecyclerView.setTriggerOffset(0.1f);//设置松手以后多少小于1的比例，比如你设置当前滑动页面大于这一页的5分之一则滑动到下一页，小于则还是滚回去。

        layoutAdapter = new ReciteAdapter(getActivity(), listBean);
        mRecyclerView.setAdapter(layoutAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every scroll state change, not only the idle state, records the current first
                // position and offset.
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm != null) {
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        mRecyclerView.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // A page change drives the grid: it scrolls the grid to the new page, highlights
                // the new cell and refreshes the old one.
                listRecycler.scrollToPosition(newPosition);
                adapter.notifyCurPosition(newPosition);
                adapter.notifyPrePosition(oldPosition);

                // index is updated before setChecked, so the collect listener that this call may
                // trigger writes the new question's own current value back to it.
                index = newPosition;

                if (listBean.size() > 0) {
                    checkboxCollect.setChecked(listBean.get(newPosition).getIsCollect() == 1);
                    textPosition.setText(String.format(getString(R.string.question_location), newPosition + 1, listBean.size()));
                }
            }
        });

        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });
        // Runs with the values initView left in place, lastPosition 0 and lastOffset 0, so the
        // pager starts at the first question.
        scrollToPosition();
    }

    @SuppressWarnings("ConstantConditions")
    private void getPositionAndOffset() {
        // The cast relies on initViewPager having installed a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Capture the position and offset of the first item on a scroll state
        // change and save them, so the pager can scroll back to that item later.

        // First attached child of the LinearLayoutManager
        View firstChild = layoutManager.getChildAt(0);

        // getChildAt(0) is null when no items are laid out, for example for an empty list, and
        // then nothing is saved.
        if (firstChild != null) {
            // Distance to top of the child
            lastOffset = firstChild.getTop();
            // Adapter position of the child
            lastPosition = layoutManager.getPosition(firstChild);
            // The key joins subject, special, chapter and mock exam; subject 1, special "0",
            // chapter 1 and mockExam 0 give "lastPosition1010".
            SharedPreferencesUtils.saveInt(getContext(), "lastPosition" + subject + mSpecial + mChapter + mockExam, lastPosition);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void scrollToPosition() {
        // Skips the jump when the layout manager is not set or the stored position is negative.
        if (mRecyclerView.getLayoutManager() != null && lastPosition >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // We've captured the scroll position and offset to the top item on a
            // scroll state change event. Now scroll back to that top item.
            layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * The loading and error callbacks do nothing, because every query in this fragment runs
     * synchronously inside initView.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable msg) {

    }

    @Override
    public void reLoad() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
