/*
 * Shows a paged, sortable list of road-practice records and opens a detail screen for a tapped
 * record. initView attaches the presenter, requests page 1 with sort type 1, and wires the sort
 * radio group, the item clicks and the refresh/load-more layout, each of which issues the same
 * query with the stored coordinates and "SYNTHESIZE". Replies arrive in queryRoadPracticeList or
 * onError. These use current and isLoading to decide whether to replace or append records in
 * roadBeans, which the adapter renders.
 */
package com.melnonix.malustudent.practice.road.comprehensive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.adapter.RoadPracticeAdapter;
import com.melnonix.malustudent.practice.bean.RoadBean;
import com.melnonix.malustudent.practice.road.details.RoadPracticeDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ComprehensiveActivity extends Base2MvpActivity<ComprehensivePresenter> implements ComprehensiveContract.View {

    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_distance)
    RadioButton radioDistance;
    @BindView(R.id.radio_popularity)
    RadioButton radioPopularity;
    @BindView(R.id.radio_price)
    RadioButton radioPrice;
    @BindView(R.id.radio_preferred)
    RadioButton radioPreferred;
    @BindView(R.id.radiogroup_sequence)
    RadioGroup radiogroupSequence;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;

    RoadPracticeAdapter adapter;
    ArrayList<RoadBean> roadBeanList = new ArrayList<>();
    /**
     * The adapter is given this same list object, so it is only changed in place (clear/addAll)
     * and then followed by notifyDataSetChanged.
     */
    List<RoadBean.DataBean.RecordsBean> roadBeans = new ArrayList<>();

    //页数
    private int current = 1;
    //排序类型1——推荐排序，2——距离排序，3——热度排序，4——价格排序
    private int orderType = 1;

    /**
     * True while a load-more request is pending, so its response is appended instead of replacing
     * the list. Any reply that reaches the view clears it.
     */
    private boolean isLoading = false;
    @Override
    public String getTitles() {
        return getString(R.string.integrated_road);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort_list;
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public void initView() {
        // The presenter must be attached before the first query, because the presenter calls
        // mView.showLoading as soon as a query starts.
        mPresenter = new ComprehensivePresenter();
        mPresenter.attachView(this);
        // Both coordinates are read as decimal strings under these keys, 0 when not stored. They are
        // read once, so every later request from this screen uses the same location.
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        // Pages are 1-based with 10 records each; this first load uses the initial orderType of 1.
        mPresenter.queryRoadPracticeList(1, 10, orderType,latitude,longitude,"SYNTHESIZE");
        // The hidden option has no case in the switch below.
        radioPreferred.setVisibility(View.GONE);
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any sort change restarts at page 1 and clears isLoading, so its reply replaces the list.
                current = 1;
                isLoading = false;
                // current and isLoading are reset before this switch, so an id with no case, such
                // as the hidden option, sends no request but still rewinds paging to page 1.
                switch (checkedId){
                    case R.id.radio_recommend:
                        //推荐排序
                        orderType = 1;
                        mPresenter.queryRoadPracticeList(1, 10, orderType,latitude,longitude,"SYNTHESIZE");

                        break;
                    case R.id.radio_distance:
                        //距离排序
                        orderType = 2;
                        mPresenter.queryRoadPracticeList(1, 10, orderType,latitude,longitude,"SYNTHESIZE");

                        break;
                    case R.id.radio_popularity:
                        //热度排序
                        orderType = 3;
                        mPresenter.queryRoadPracticeList(1, 10, orderType,latitude,longitude,"SYNTHESIZE");

                        break;
                    case R.id.radio_price:
                        //价格排序
                        orderType = 4;
                        mPresenter.queryRoadPracticeList(1, 10, orderType,latitude,longitude,"SYNTHESIZE");

                        break;
                    default:
                        break;
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerSort.setLayoutManager(manager);
        // The adapter gets roadBeans by reference, so item positions index straight into
        // roadBeans.
        adapter = new RoadPracticeAdapter(this, roadBeans);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positions) {
                Log.i("ComprehensiveActivity", "onItemClick -- " + positions);
                RoadBean.DataBean.RecordsBean recordsBean = roadBeans.get(positions);
                Bundle bundle = new Bundle();
                // The record is passed as a Parcelable under "road_practice".
                bundle.putParcelable("road_practice",recordsBean);
                IntentUtil.get().goActivity(ComprehensiveActivity.this, RoadPracticeDetailsActivity.class,bundle);

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out; both failure paths step it
                // back so the page is not skipped.
                current++;
                isLoading = true;
                //加载更多
                mPresenter.queryRoadPracticeList(current, 10, orderType,latitude,longitude,"SYNTHESIZE");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads page 1 and clears isLoading, so the reply replaces the whole
                // list.
                current = 1;
                isLoading = false;
                mPresenter.queryRoadPracticeList(current, 10, orderType,latitude,longitude,"SYNTHESIZE");

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void queryRoadPracticeList(ResponseBody responseBody) {
        // Both indicators are stopped first so that neither keeps spinning, whatever the reply
        // holds.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String json = null;
        try {
            // The body is read to the end and decoded with the platform default charset. If
            // reading fails, json stays null.
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("ComprehensiveActivity", "queryRoadPracticeList() -- " + json);
        RoadBean roadBean = JSONTOBean.getInstance().JSONTOBean(json, RoadBean.class);
        if (roadBean.isSuccess() && roadBean.getData() != null){
            // Only a pending load-more appends. Every other reply replaces the list.
            if (isLoading){
                isLoading = false;
                roadBeans.addAll(roadBean.getData().getRecords());
                // An empty page ends paging, for example when page 3 returns 0 records. The layout
                // then stops offering load-more until it is reset.
                if (roadBean.getData().getRecords().size()==0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else {
                roadBeans.clear();
                roadBeans.addAll(roadBean.getData().getRecords());
            }

            // The empty-state image and text are swapped in for the list when no records remain
            // after the merge.
            if (roadBeans.size() == 0){
                nomessage.setVisibility(View.VISIBLE);
                textNo.setVisibility(View.VISIBLE);
                recyclerSort.setVisibility(View.GONE);
            }else {
                nomessage.setVisibility(View.GONE);
                textNo.setVisibility(View.GONE);
                recyclerSort.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }else {
            // A rejected load-more rewinds the page. For example, current goes from 2 to 3 on
            // load-more, fails, and returns to 2, so the next load-more asks for page 3 again.
            if (isLoading){
                isLoading = false;
                current--;
            }
            ToastUtil.show(roadBean.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable throwable) {
        // Called by the presenter when the request itself fails, not when the server rejects it.
        Log.e("ComprehensiveActivity",throwable.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Same page rollback as a rejected reply, so a failed load-more can be retried for the
        // same page.
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }


}
