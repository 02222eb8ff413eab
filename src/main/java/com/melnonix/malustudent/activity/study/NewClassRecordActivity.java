/*
 * Shows a student's class record. It displays the total hours, a pie chart comparing planned and
 * make-up hours, and a three-tab ViewPager of lists. The isNeedPlan extra, compared with "1",
 * picks between two sets of tab and summary labels. setData fills the summary texts and stores the
 * two counts in jh and bk before redrawing, because configurePieChart reads them at call time. If
 * both counts are zero, a placeholder image replaces the chart. Tab highlighting always goes
 * through initReset followed by styling one label, whether the change comes from a swipe or a tap.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.melnonix.malustudent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.melnonix.malustudent.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.melnonix.malustudent.AAChartCoreLib.AAOptionsModel.AAPie;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.NewCoureModel;
import com.melnonix.malustudent.pager.NewClassRecordPagerAdapter;

/**
 * 上课记录
 */
public class NewClassRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ysks)
    TextView tvYsks;
    @BindView(R.id.tv_jhks)
    TextView tvJhks;
    @BindView(R.id.tv_bkks)
    TextView tvBkks;
    @BindView(R.id.AAChartView)
    AAChartView aaChartView;
    @BindView(R.id.iv_chart)
    ImageView ivChart;
    @BindView(R.id.tv_jhkc)
    TextView tvJhkc;
    @BindView(R.id.tv_bkkc)
    TextView tvBkkc;
    @BindView(R.id.tv_yckc)
    TextView tvYckc;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Both values are read from intent extras in initView. They are public so other classes can
     * read them.
     */
    public String studentSubjectId = "";
    /**
     * newInstance must be given a non-null isNeedPlan, because initView and setData call equals on
     * it.
     */
    public String isNeedPlan = "";
    private NewClassRecordPagerAdapter pageAdapter;

    /**
     * These are the planned and make-up counts fed into the chart. They start at 0, so the chart
     * drawn in initView has both slices at zero until setData runs.
     */
    int jh = 0;
    int bk = 0;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_class_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("上课记录");
        studentSubjectId = getIntent().getStringExtra("studentSubjectId");
        isNeedPlan = getIntent().getStringExtra("isNeedPlan");
        // Draws the chart once with the initial zero counts. setData redraws it when real numbers
        // arrive.
        aaChartView.aa_drawChartWithChartModel(configurePieChart());
        pageAdapter = new NewClassRecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // Keeps up to three pages on each side of the current one alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        // When isNeedPlan is "1", the tabs read planned and make-up courses. Any other value
        // switches them to booking and invitation records.
        if (isNeedPlan.equals("1")) {
            tvJhkc.setText("计划课程");
            tvBkkc.setText("补课课程");
        } else {
            tvJhkc.setText("约课记录");
            tvBkkc.setText("邀课记录");
        }
    }

    @Override
    protected void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indices 0, 1 and 2 map to tvJhkc, tvBkkc and tvYckc. Any other index leaves
                // the highlight unchanged.
                if (i == 0) {
                    initReset();
                    tvJhkc.setBackgroundResource(R.drawable.bg_bai5);
                    tvJhkc.setTextColor(Color.parseColor("#3d7cff"));
                } else if (i == 1) {
                    initReset();
                    tvBkkc.setBackgroundResource(R.drawable.bg_bai5);
                    tvBkkc.setTextColor(Color.parseColor("#3d7cff"));
                } else if (i == 2) {
                    initReset();
                    tvYckc.setBackgroundResource(R.drawable.bg_bai5);
                    tvYckc.setTextColor(Color.parseColor("#3d7cff"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Updates the summary texts, the stored counts and the chart from a NewCoureModel. The label
     * wording follows the same isNeedPlan rule as initView.
     */
    public void setData(NewCoureModel newCoureModel) {
        tvYsks.setText(newCoureModel.getTotalNum());
        if (isNeedPlan.equals("1")) {
            tvJhks.setText("计划课程" + "   " + newCoureModel.getPlanNum() + "课时");
            tvBkks.setText("补课课时" + "   " + newCoureModel.getMakeupNum() + "课时");
        } else {
            tvJhks.setText("约课课程" + "   " + newCoureModel.getPlanNum() + "课时");
            tvBkks.setText("邀课课程" + "   " + newCoureModel.getMakeupNum() + "课时");
        }
        // Integer.parseInt throws NumberFormatException if either count is not an integer string.
        // For example, plan "0" and make-up "0" hide the chart and show ivChart, while plan "3"
        // and make-up "0" redraw it with slices of 3 and 0.
        if (Integer.parseInt(newCoureModel.getPlanNum()) == 0 && Integer.parseInt(newCoureModel.getMakeupNum()) == 0) {
            jh = Integer.parseInt(newCoureModel.getPlanNum());
            bk = Integer.parseInt(newCoureModel.getMakeupNum());
            aaChartView.setVisibility(View.GONE);
            ivChart.setVisibility(View.VISIBLE);
        } else {
            jh = Integer.parseInt(newCoureModel.getPlanNum());
            bk = Integer.parseInt(newCoureModel.getMakeupNum());
            // The chart is redrawn only after jh and bk are assigned, because configurePieChart
            // copies their current values into the series data.
            aaChartView.aa_drawChartWithChartModel(configurePieChart());
            aaChartView.setVisibility(View.VISIBLE);
            ivChart.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new pie model on each call, with one series of two rows taken from jh and bk at
     * that moment. The two theme colours apply to the two rows in order, and data labels, tooltip,
     * legend and touch events are all turned off.
     */
    AAChartModel configurePieChart() {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .title("")
                .dataLabelsEnabled(true)
                .tooltipEnabled(false)
                .legendEnabled(false)
                .colorsTheme(new String[]{
                        "#3978FF",
                        "#65B5FF"})
                .touchEventEnabled(false)
                .series(new AAPie[]{
                        new AAPie()
                                .size(120f)
                                .dataLabels(
                                        new AADataLabels()
                                                .enabled(false)
                                                .useHTML(true)
                                                .distance(5f)
                                )
                                .data(new Object[][]{
                                        {"计划课时", jh},
                                        {"补课课时", bk},
                                }),
                });
        return aaChartModel;
    }

    /**
     * Starts this screen with the two string extras that initView reads. isNeedPlan should be "1"
     * or another non-null value.
     */
    public static void newInstance(Activity activity, String isNeedPlan, String studentSubjectId) {
        Intent intent = new Intent(activity, NewClassRecordActivity.class);
        intent.putExtra("studentSubjectId", studentSubjectId);
        intent.putExtra("isNeedPlan", isNeedPlan);
        activity.startActivity(intent);
    }

    /**
     * A tab tap highlights its label and moves the pager. When the page actually changes,
     * onPageSelected then applies the same highlight again.
     */
    @OnClick({R.id.iv_back, R.id.tv_jhkc, R.id.tv_bkkc, R.id.tv_yckc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jhkc:
                initReset();
                tvJhkc.setBackgroundResource(R.drawable.bg_bai5);
                tvJhkc.setTextColor(Color.parseColor("#3d7cff"));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_bkkc:
                initReset();
                tvBkkc.setBackgroundResource(R.drawable.bg_bai5);
                tvBkkc.setTextColor(Color.parseColor("#3d7cff"));
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_yckc:
                initReset();
                tvYckc.setBackgroundResource(R.drawable.bg_bai5);
                tvYckc.setTextColor(Color.parseColor("#3d7cff"));
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Restores all three tab labels to the dark text colour with no background, so exactly one tab
     * ends up highlighted after the caller styles its own.
     */
    void initReset() {
        tvJhkc.setTextColor(Color.parseColor("#ff22272e"));
        tvBkkc.setTextColor(Color.parseColor("#ff22272e"));
        tvYckc.setTextColor(Color.parseColor("#ff22272e"));
        tvJhkc.setBackground(null);
        tvBkkc.setBackground(null);
        tvYckc.setBackground(null);
    }

}
