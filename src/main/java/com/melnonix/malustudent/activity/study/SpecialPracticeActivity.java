/*
 * Lists the special-practice categories for one subject from the local database. Tapping a
 * category opens PracticeActivity in mode 4 with that category's questions. initData fills the
 * list once and uses mAdapter, which initView creates, so initView must run first. The list is not
 * refreshed when the screen is shown again.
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
import com.melnonix.common.db.CateLogBean;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SpecialPracticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项练习：按专项分类列出题目，点一项练该类的题
 */
public class SpecialPracticeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Defaults to 1 when the intent has no "subject" extra.
     */
    private int subject;
    /**
     * Shared with the adapter; initData appends into it.
     */
    private List<CateLogBean> mList = new ArrayList<>();
    private SpecialPracticeAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_special_practice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("专项练习");
        subject = getIntent().getIntExtra("subject", 1);
        mAdapter = new SpecialPracticeAdapter(this, mList, R.layout.item_special_practice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                DBHelper mDbHelper = DBHelper.getInstance(SpecialPracticeActivity.this);
                // The tapped category's id is passed as a string to fetch its questions, and they
                // are opened in practice mode 4.
                PracticeActivity.newInstance(SpecialPracticeActivity.this, subject, 4, mDbHelper.querySpecial(SpecialPracticeActivity.this, subject, "" + mList.get(position).getId()));
                // Closed after the query; the result has already been handed to PracticeActivity.
                mDbHelper.close();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        DBHelper mDbHelper = DBHelper.getInstance(this);
        // Appends without clearing, so a second call on the same instance would duplicate every
        // category.
        mList.addAll(mDbHelper.querySpecialList(this, subject));
        mAdapter.notifyDataSetChanged();
        mDbHelper.close();
    }

    @Override
    protected void initEvent() {

    }

    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, SpecialPracticeActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    /**
     * The back button is the only click target on this screen, so the method takes no view
     * argument.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
