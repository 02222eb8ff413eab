/*
 * Shows the user's current and historical point totals above a tabbed pager of point records whose
 * three tab titles come from titles. The titles go to the pager adapter, the tab strip is tied to
 * the pager, and one server call fills the two totals; on failure they stay as the layout sets
 * them.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.UserIntegralModel;
import com.melnonix.malustudent.pager.RecruitIntegralPagerAdapter;

import org.json.JSONObject;

public class RecruitIntegralActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_now_integral)
    TextView tvNowIntegral;
    @BindView(R.id.tv_history_integral)
    TextView tvHistoryIntegral;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;
    String[] titles = {"全部", "推广", "兑换"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_recruit_integral;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("招生积分");
        RecruitIntegralPagerAdapter adapter = new RecruitIntegralPagerAdapter(getSupportFragmentManager(), titles);
        vpRecord.setAdapter(adapter);
        // A limit of 3 exceeds the at most two neighbours any of the three pages has, so all pages
        // stay loaded while swiping.
        vpRecord.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(vpRecord);
        getUserIntegral();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    void getUserIntegral() {
        APIManager.getInstance().getUserIntegral(this, new APIManager.APIManagerInterface.common_object<UserIntegralModel>() {
            @Override
            public void Success(Context mContext, UserIntegralModel data) {
                // Appending "" turns the count into text, so setText shows it instead of reading a
                // number as a resource id.
                tvNowIntegral.setText(data.getCurrentNum() + "");
                tvHistoryIntegral.setText("历史积分总额  " + data.getAccumulateNum());
            }

            @Override
            public void Failure(Context mContext, JSONObject jsonObject) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
