/*
 * Shows the wrong-answer notebook ("错题本") for one subject. Each onResume reloads from DBHelper
 * both the full list of wrong questions, whose size is shown as the count, and the per-chapter
 * groups that fill the RecyclerView through SpecialPracticeAdapter. The click handlers work on
 * that loaded state. Tapping a chapter row queries that chapter's errors, while the today and all
 * buttons open PracticeActivity with the matching list or show a toast when it is empty. Other
 * buttons toggle the stored auto-move preference or open OpenVipActivity. The banner is restyled
 * from the questions-VIP flag on every resume.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.CateLogBean;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.adapter.SpecialPracticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的错题
 */
public class MyErrorActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_move)
    TextView tvMove;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip_tips)
    TextView tvVipTips;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_to_upgrade)
    TextView tvToUpgrade;
    /**
     * Read once from the "subject" extra in initView and passed to every DBHelper query and to
     * each PracticeActivity launch.
     */
    private int subject;
    /**
     * Filled only in onResume. The tv_all click reuses it without querying again, so it reflects
     * the database as of the last resume.
     */
    private List<DrivingTestBean> allList = new ArrayList<>();
    /**
     * This same list instance is handed to the adapter, so it must be changed in place with clear
     * and addAll, never reassigned, for notifyDataSetChanged to show the new rows.
     */
    private List<CateLogBean> mList = new ArrayList<>();
    private SpecialPracticeAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_error;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("错题本");
        // When the extra is absent the subject defaults to 1.
        subject = getIntent().getIntExtra("subject", 1);
        // The selected state mirrors the stored auto-move preference, and the tv_move click flips
        // the view and the preference together so they stay in step.
        tvMove.setSelected(PrefsUtil.isAutoMove(this));
        initAdapter();
    }

    void initAdapter() {
        // The adapter is created here, so initView must have run before onResume calls
        // notifyDataSetChanged on it.
        mAdapter = new SpecialPracticeAdapter(this, mList, R.layout.item_special_practice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                DBHelper mDbHelper = DBHelper.getInstance(MyErrorActivity.this);
                // The position indexes mList, so the row's chapter id is turned into a string for
                // getChapterError. The query completes and returns its list before the helper is
                // closed on the next line.
                PracticeActivity.newInstance(MyErrorActivity.this, subject, 1, mDbHelper.getChapterError(MyErrorActivity.this, subject, "" + mList.get(position).getId()));
                mDbHelper.close();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * Only a flag value of exactly 1 selects the VIP banner, and any other value shows the upgrade
     * banner. Because it runs on every resume, coming back from OpenVipActivity restyles the
     * banner.
     */
    void isVip() {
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
        // Both lists are cleared before refilling so repeated resumes do not stack duplicate
        // entries.
        allList.clear();
        DBHelper mDbHelper = DBHelper.getInstance(this);
        allList.addAll(mDbHelper.getAllError(MyErrorActivity.this, subject));
        // The count comes from the total error list, not from the number of chapter rows.
        tvErrorNum.setText(allList.size() + "");
        mList.clear();
        mList.addAll(mDbHelper.errorChapterNum(this, subject));
        // The adapter is notified only after mList is refilled, and the helper is closed after
        // both queries.
        mAdapter.notifyDataSetChanged();
        mDbHelper.close();
        isVip();
    }

    /**
     * Starts this screen and passes the subject through the "subject" extra that initView reads.
     */
    public static void newInstance(Activity context, int subject) {
        Intent intent = new Intent(context, MyErrorActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_today, R.id.tv_all, R.id.tv_to_upgrade, R.id.tv_move})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_upgrade:
                IntentUtil.get().goActivity(MyErrorActivity.this, OpenVipActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_today:
                DBHelper mDbHelper = DBHelper.getInstance(this);
                // Today's date is formatted from the current time as a "yyyy-MM-dd" string and
                // passed as the filter for getTodayError.
                List<DrivingTestBean> todayErrorList = mDbHelper.getTodayError(this, subject, Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
                // An empty result shows a toast instead of opening PracticeActivity. In both
                // branches the helper is closed afterwards.
                if (todayErrorList.size() != 0) {
                    PracticeActivity.newInstance(this, subject, 1, todayErrorList);
                } else {
                    MyToast.showToast(this, "今日无错题");
                }
                mDbHelper.close();
                break;
            case R.id.tv_all:
                // This branch uses the list cached by onResume rather than running a new query.
                if (allList.size() != 0) {
                    PracticeActivity.newInstance(this, subject, 1, allList);
                } else {
                    MyToast.showToast(this, "暂无错题");
                }
                break;
            case R.id.tv_move:
                // Flips the current selected state, so each tap stores the opposite of what was
                // shown.
                if (tvMove.isSelected()) {
                    tvMove.setSelected(false);
                    PrefsUtil.setAutoMove(this, false);
                } else {
                    tvMove.setSelected(true);
                    PrefsUtil.setAutoMove(this, true);
                }
                break;
        }
    }
}
