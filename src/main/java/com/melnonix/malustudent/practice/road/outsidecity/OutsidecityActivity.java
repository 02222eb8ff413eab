/*
 * Shows a paged list of "OUT_CITY" road-practice records in a sort order picked with radio
 * buttons, and opens a details screen when a row is tapped. initView attaches the presenter, reads
 * the stored coordinates and asks for page one. Sort changes, pull-to-refresh and load-more all
 * send the same request, using the shared current page and orderType. The presenter hands the
 * response body back to queryRoadPracticeList, which replaces or appends to roadBeans depending on
 * isLoading, then switches between the list and the empty-state views. If a load-more request
 * fails, onError steps the page back.
 */
package com.melnonix.malustudent.practice.road.outsidecity;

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

public class OutsidecityActivity extends Base2MvpActivity<OutsidecityPresenter> implements OutsidecityContract.View{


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

    RoadPracticeAdapter adapter;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;

    ArrayList<RoadBean> roadBeanList = new ArrayList<>();
    /**
     * This same list object is given to the adapter, and it is cleared and refilled in place
     * rather than reassigned, so row positions in the adapter index into it directly.
     */
    List<RoadBean.DataBean.RecordsBean> roadBeans = new ArrayList<>();

    @Override
    public String getTitles() {
        return getString(R.string.road_outside_city);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through OutsidecityActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Page number sent with each request, starting at 1; load-more raises it before asking, and
     * onError lowers it again if that request fails.
     */
    private int current = 1;

    /**
     * Sort code 1 to 4 for recommend, distance, popularity and price; refresh and load-more reuse
     * it so later pages keep the same order.
     */
    private int orderType = 1;

    /**
     * Only load-more sets this, so the response handler appends instead of replacing. It is
     * cleared when a successful response arrives and on every sort change and refresh.
     */
    private boolean isLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort_list;
    }

    @Override
    public void setImageBack(ImageView ic_title_back) {

    }

    @Override
    public void setImageForward(ImageView imgaeview) {

    }

    @Override
    public void setActionBarColor(View bar) {

    }

    @Override
    public void initView() {
        mPresenter = new OutsidecityPresenter();
        mPresenter.attachView(this);
        // A missing preference falls back to "0", so without a stored location the request sends
        // 0.0. Both values are final and captured by the listeners below, so they are read once
        // per initView and refresh does not pick up later changes.
        final Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        final Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(),"longitude","0"));
        // First load: page 1, 10 rows, sort 1, which matches the recommend button.
        mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");

        // The preferred option is hidden, and the switch below has no case for it.
        radioPreferred.setVisibility(View.GONE);

        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A new sort starts over at page one. isLoading is cleared, so the response replaces
            // the list.
            current = 1;
            isLoading = false;

                // An id without a case sends no request, but current and isLoading have already
                // been reset.
                switch (checkedId) {
                    case R.id.radio_recommend:
                        orderType = 1;
                        mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");
                        break;
                    case R.id.radio_distance:
                        orderType = 2;
                        mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");
                        break;
                    case R.id.radio_popularity:
                        orderType = 3;
                        mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");
                        break;
                    case R.id.radio_price:
                        orderType = 4;
                      mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");
                        break;
                }
            }
        });
        LinearLayoutManager manager =new LinearLayoutManager(this);
        recyclerSort.setLayoutManager(manager);
        adapter = new RoadPracticeAdapter(this, roadBeans);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i("zxl","onItemClick -- "+position);
                // The position indexes roadBeans, which is the adapter's data. The record is
                // passed as a Parcelable under "road_practice".
                RoadBean.DataBean.RecordsBean bean = roadBeans.get(position);
                Bundle bundle=new Bundle();
                bundle.putParcelable("road_practice", bean);
                IntentUtil.get().goActivity(OutsidecityActivity.this, RoadPracticeDetailsActivity.class,bundle);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request; for example, from page 2 load-more asks for
                // page 3, and a failure brings it back to 2 in onError.
                current++;
                isLoading = true;
                mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with the current orderType, and its response
                // replaces the list.
                current = 1;
                isLoading = false;
                mPresenter.queryRoadPracticeList(current,10,orderType,latitude,longitude,"OUT_CITY");
            }
        });
    }

    @Override
    public void queryRoadPracticeList(ResponseBody bodys){
        // Both indicators are stopped on every response, because the handler does not track which
        // gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String string = null;
        try {
            // If reading the body throws, the trace is printed and string stays null.
            string = new String(bodys.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","queryRoadPracticeList() -- "+string);
        RoadBean bean = JSONTOBean.getInstance().JSONTOBean(string, RoadBean.class);
        // The list changes only when the result reports success and carries data; otherwise the
        // server message is toasted and the rows are kept.
        if(bean.isSuccess() && bean.getData() != null){
            if(isLoading){
                isLoading = false;
                roadBeans.addAll(bean.getData().getRecords());
                // An empty extra page marks the end. For example, with 25 records, pages 1 to 3
                // return 10, 10 and 5, and page 4 returns 0 and stops load-more.
                if( bean.getData().getRecords().size() == 0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else{
                // Page one or a new sort replaces all earlier rows.
                roadBeans.clear();
                roadBeans.addAll(bean.getData().getRecords());
            }
            // The empty-state check uses the whole list, so an empty first page shows the
            // placeholder, while an empty extra page leaves the rows already shown.
            if(roadBeans.size() == 0){
                nomessage.setVisibility(View.VISIBLE);
                textNo.setVisibility(View.VISIBLE);
                recyclerSort.setVisibility(View.GONE);
            }else{
                nomessage.setVisibility(View.GONE);
                textNo.setVisibility(View.GONE);
                recyclerSort.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }else{
            ToastUtil.show(bean.getMessage());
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
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed load-more rolls the page back; a failed refresh or sort request leaves
        // current at 1.
        if (isLoading) {
            isLoading = false;
            current--;
        }
    }
}
