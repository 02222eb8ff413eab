/*
 * Shows the user's favourited questions for one subject, read from the local database through
 * DBHelper. The screen has a total count, a list of chapter rows, and two buttons that open
 * PracticeActivity with today's favourites or all of them. onResume refills both the favourite
 * list and the chapter list every time the screen comes back into view. Row taps and the two
 * buttons all hand a question list to PracticeActivity with mode 3. Each database use takes a
 * DBHelper instance, runs its queries and closes it in the same method.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.db.CateLogBean;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SpecialPracticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Read from the "subject" intent extra in initView, falling back to 1 when the extra is
     * absent; every database query and PracticeActivity launch uses it.
     */
    private int subject;
    /**
     * Every favourited question for the subject, refilled in onResume. The tv_all button passes
     * this list as it is, so it holds whatever the latest onResume loaded.
     */
    private List<DrivingTestBean> allList = new ArrayList<>();
    /**
     * Chapter rows shown in the list. The adapter holds this same list object, so it is cleared
     * and refilled in place; assigning a new list would leave the adapter showing stale rows.
     */
    private List<CateLogBean> mList = new ArrayList<>();
    private SpecialPracticeAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");
        subject = getIntent().getIntExtra("subject", 1);
        // The adapter keeps the mList reference, which is why onResume mutates mList instead of
        // replacing it.
        mAdapter = new SpecialPracticeAdapter(this, mList, R.layout.item_special_practice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                DBHelper mDbHelper = DBHelper.getInstance(MyCollectActivity.this);
                // The tapped row's id is turned into a string to query that chapter's favourites,
                // and the result is opened in practice mode 3, the same mode the buttons use.
                PracticeActivity.newInstance(MyCollectActivity.this, subject, 3, mDbHelper.getChapterCollect(MyCollectActivity.this, subject, "" + mList.get(position).getId()));
                // Closed only after the query, because its result has already been handed to
                // PracticeActivity.
                mDbHelper.close();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        // Reloaded on every return, so favourites changed in practice show at once.
        super.onResume();
        DBHelper mDbHelper = DBHelper.getInstance(this);
        // Cleared before addAll so repeated resumes do not stack duplicate entries.
        allList.clear();
        allList.addAll(mDbHelper.allCollect(this, subject));
        // The count is the size of the list just loaded; for example, 12 favourites shows "12".
        tvCollectNum.setText(allList.size() + "");
        mList.clear();
        mList.addAll(mDbHelper.collectChapterNum(this, subject));
        // One notify covers the chapter list refill, and it comes after both lists are updated.
        mAdapter.notifyDataSetChanged();
        mDbHelper.close();
    }

    /**
     * Starts this screen with the subject as an extra, which initView reads back.
     */
    public static void newInstance(Activity context, int subject) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_today, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_today:
                DBHelper mDbHelper = DBHelper.getInstance(this);
                // The current time in milliseconds is passed as a string and formatted with the
                // pattern yyyy-MM-dd, and that date string selects the favourites to return.
                List<DrivingTestBean> todayList = mDbHelper.todayCollect(this, subject, Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"));
                // When there are no favourites for today, a toast is shown instead of opening
                // practice with an empty list.
                if (todayList.size() != 0) {
                    PracticeActivity.newInstance(this, subject, 3, todayList);
                } else {
                    MyToast.showToast(this, "今日无收藏");
                }
                mDbHelper.close();
                break;
            case R.id.tv_all:
                // Uses the list cached by the last onResume rather than querying again; an empty
                // cache shows the "no favourites" toast.
                if (allList.size() != 0) {
                    PracticeActivity.newInstance(this, subject, 3, allList);
                } else {
                    MyToast.showToast(this, "暂无收藏");
                }
                break;
        }
    }
}
