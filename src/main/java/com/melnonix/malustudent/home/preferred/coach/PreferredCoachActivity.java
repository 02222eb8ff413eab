/*
 * Shows a paged, pull-to-refresh list of coaches from the server and opens a coach's detail screen
 * when a row is tapped. initView attaches the presenter, reads the stored coordinates, sends the
 * first query, and wires the sort buttons, the list adapter and the refresh listener. Every query
 * goes through the presenter, which answers with queryCoachList or onError. The handlers share
 * orderType, the page counter current, the isLoading flag and arrayList, which the adapter
 * displays. When isLoading is true the response is appended to the list; otherwise it replaces it.
 */
package com.melnonix.malustudent.home.preferred.coach;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.request.CoachReq;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.CoachBean;
import com.melnonix.malustudent.signup.coach.adapter.CoachAdapter;
import com.melnonix.malustudent.signup.coachui.CoachDetailsActivity;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 功能作用：优选教練
 */
public class PreferredCoachActivity extends Base2MvpActivity<PreferredCoachPresenter>implements PreferredCoachContract.View {

    @Override
    public String getTitles() {
        return getString(R.string.preferred_coach);
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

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

    List<CoachBean.DataBean.RecordsBean>arrayList = new ArrayList<>();

    CoachAdapter adapter;
    private  boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through the matching binding class.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_sort_list;
    }

    Double latitude,longitude;

    @Override
    public void initView() {
        // The presenter is created and attached before the first query below, so its callbacks
        // have a view to report to.
        mPresenter = new PreferredCoachPresenter();
        mPresenter.attachView(this);


        // Both coordinates are stored as numeric text; a missing one reads as 0.
        String latitudeText = SharedPreferencesUtils.getString(getContext(), "latitude", "0");
        String longitudeText = SharedPreferencesUtils.getString(getContext(), "longitude", "0");

         // The stored text must parse as a double, or Double.parseDouble throws
         // NumberFormatException.
         latitude = Double.parseDouble(latitudeText);
         longitude = Double.parseDouble(longitudeText);


        CoachReq coachReq = new CoachReq();

        // The first load uses the default orderType 1 and a fresh CoachReq with no page or size
        // set, unlike the requests built by the refresh listener.
        mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);
        // Hiding price and preferred leaves only recommend, distance and popularity selectable.
        radioPreferred.setVisibility(View.GONE);
        radioPrice.setVisibility(View.GONE);

        // 排序
        radiogroupSequence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any sort change restarts paging at page 1, so a later load-more asks for page 2
                // of the new order.
                current = 1;
                switch (checkedId) {
                    case R.id.radio_recommend:
                        //1-推荐 2-距离 3-人气 4-价格
                        orderType = 1;
                        mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);
                        break;
                    case R.id.radio_distance:
                        orderType = 2;
                        mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);
                        break;
                    case R.id.radio_popularity:
                        orderType = 3;
                        mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);
                        break;
                    case R.id.radio_price:
                        orderType = 4;
                        mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);
                        break;
                    // This case sends no query, and its button is hidden above.
                    case R.id.radio_preferred:
                        break;
                }
            }
        });
        recyclerSort.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerSort.addItemDecoration(new RecycleViewDivider(getContext(),LinearLayoutManager.HORIZONTAL,1,getResources().getColor(R.color.bg_color_efefef,null),30));
        Log.i("zxl","reLoad() ##### -- "+arrayList.size());
        // The adapter is given this same list instance, so the clear and addAll calls on arrayList
        // followed by notifyDataSetChanged are what update the rows.
        adapter = new CoachAdapter(getContext(), this.arrayList);
        recyclerSort.setAdapter(adapter);

        adapter.setOnItemClickListener(new CoachAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int postion) {

                Bundle bundle = new Bundle();
                // The position indexes arrayList directly, which matches the adapter's rows
                // because both use the same list. The coach id goes under the key "open_activity"
                // along with the star level.
                bundle.putInt("open_activity",arrayList.get(postion).getId());
                bundle.putInt("starLevel",arrayList.get(postion).getStarLevel());

                Log.i("zxl","initView -- "+postion+" --  "+arrayList.get(postion).getName());
                IntentUtil.get().goActivity(getContext(), CoachDetailsActivity.class,bundle);
            }
        });

        refresh();
    }

    /**
     * One-based page number of the last page requested. Load-more advances it, and onError steps
     * it back.
     */
    private  int current = 1;

    private void refresh() {
        //下拉刷新与加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page number advances before the request is sent. For example, with pages 1
                // and 2 shown, current becomes 3 and page 3 is requested.
                current += 1;
                // Marks the pending response as an append rather than a replacement.
                isLoading = true;

                CoachReq coachReq = new CoachReq();
                coachReq.setCurrent(current);
                // Each page holds 10 records.
                coachReq.setSize(10);
                mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh restarts at page 1 and sets isLoading false, so the response clears the list first.
                current = 1;
                isLoading = false;

                CoachReq coachReq = new CoachReq();
                coachReq.setCurrent(current);
                coachReq.setSize(10);
                mPresenter.queryCoachList(orderType,latitude,longitude,coachReq);

            }
        });
    }

    //1-推荐 2-距离 3-人气 4-价格
    private  int orderType = 1;
    /**
     * Handles a response body from the presenter and updates the list in place according to
     * isLoading.
     */
    @Override
    public void queryCoachList(ResponseBody responseBody) {

        // Both indicators are stopped first, so they end even when the response turns out to be a
        // failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String json = null;
        try {
            // Reads the whole body and decodes it with the platform default charset. If reading
            // throws, json stays null.
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        CoachBean coachBean = JSONTOBean.getInstance().JSONTOBean(json, CoachBean.class);

        // The list changes only when the response reports success and carries non-null data and
        // records. Otherwise the server message is shown as a toast and the list is left as it
        // was.
        if (coachBean.isSuccess()&&coachBean.getData()!=null&&coachBean.getData().getRecords()!=null){

            if (isLoading){
                // The flag is cleared so the next response, from a refresh or sort change,
                // replaces the list unless another load-more sets it again.
                isLoading = false;
                arrayList.addAll(coachBean.getData().getRecords());
            }else{
                arrayList.clear();
                arrayList.addAll(coachBean.getData().getRecords());
            }

            // An empty page stops further load-more. For example, if page 3 returns 0 records, the
            // shown rows stay and the footer reports no more data. An empty first page also sets
            // this state after clearing the list.
            if (coachBean.getData().getRecords().size()==0){
                refreshLayout.finishLoadMoreWithNoMoreData();

            }
            adapter.notifyDataSetChanged();
        }else{
            ToastUtil.show(coachBean.getMessage());
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the presenter for a missing body or a failed call. It ends both indicators and,
     * for a load-more, undoes the page advance.
     */
    @Override
    public void onError(Throwable throwable) {
        Log.e("zxl", throwable.toString());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isLoading) {
            isLoading = false;
            // Rolls the page back so the next load-more asks for the same page again. For example,
            // a failed request for page 3 returns current to 2.
            current--;
        }
    }
}
