/*
 * Lists the user's referrals page by page, with a referral count and money total above the list
 * and two date pickers that bound the query. pageIndex drives paging: pull-to-refresh and each
 * date pick reset it to 1, load-more raises it, and the success handler clears the shared list
 * only for page 1 before appending the records and notifying the adapter. The chosen dates are
 * kept as yyyy-MM-dd strings and sent with every request.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.RecruitDetailsAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.RecruitDetailsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RecruitDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zs_num)
    TextView tvZsNum;
    @BindView(R.id.tv_sy_num)
    TextView tvSyNum;
    @BindView(R.id.tv_sta_time)
    TextView tvStaTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Owned here and given to the adapter; it is only cleared and appended to, never replaced, so
     * notifyDataSetChanged sees the new rows.
     */
    List<RecruitDetailsModel.PlatformReferralsBean.RecordsBean> mList = new ArrayList<>();
    private RecruitDetailsAdapter mAdapter;
    /**
     * Both bounds start empty and are sent as is until a date is picked; picking one keeps the
     * other.
     */
    private String endTime = "";
    private String staTime = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_recruit_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("招生明细");
        initAdapter();
        // The first page is requested after initAdapter because the success handler notifies
        // mAdapter.
        getRecruitDetails();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising the page before the call makes the response append; the failure handler
                // steps it back.
                pageIndex++;
                getRecruitDetails();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success handler clear the list, so a refresh replaces rows
                // rather than appending.
                pageIndex = 1;
                getRecruitDetails();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_end_time, R.id.tv_sta_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_end_time:
                TimePickerBuilder pvTime = new TimePickerBuilder(RecruitDetailsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked day is kept in two forms: the label format for display, the
                        // dash format for the request.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        endTime = format2.format(date);
                        tvEndTime.setText(format.format(date));
                        // A new date range starts over from page 1, dropping rows fetched under
                        // the old range.
                        pageIndex = 1;
                        getRecruitDetails();
                    }
                });
                pvTime.build().show();
                break;
            case R.id.tv_sta_time:
                TimePickerBuilder pvStaTime = new TimePickerBuilder(RecruitDetailsActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        staTime = format2.format(date);
                        tvStaTime.setText(format.format(date));
                        pageIndex = 1;
                        getRecruitDetails();
                    }
                });
                pvStaTime.build().show();
                break;
        }
    }

    void getRecruitDetails() {
        // Every request, including load-more, shows the loader; both callbacks hide it.
        showBlackLoading();
        APIManager.getInstance().getRecruitDetails(this, pageIndex, pageSize, staTime, endTime, new APIManager.APIManagerInterface.common_object<RecruitDetailsModel>() {
            @Override
            public void Success(Context mContext, RecruitDetailsModel data) {
                // Summary figures are overwritten on each page, so they show the latest response.
                tvZsNum.setText(data.getReferralsNum());
                tvSyNum.setText(data.getMoney());
                if (pageIndex == 1) mList.clear();
                mList.addAll(data.getPlatformReferrals().getRecords());
                mAdapter.notifyDataSetChanged();
                // Both finish calls run because either a refresh or a load-more may have started
                // this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                hideProgressDialog();
            }

            @Override
            public void Failure(Context mContext, JSONObject jsonObject) {
                // A failed later page is requested again by the next load-more.
                if (pageIndex > 1) pageIndex--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                hideProgressDialog();
            }
        });
    }

    void initAdapter() {
        mAdapter = new RecruitDetailsAdapter(this, mList, R.layout.item_recruit_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }
}
