/*
 * Shows the records from the praise query in a two-column grid and opens VideoActivity at the
 * tapped record. initView attaches the presenter, sends a newly built MyPraiseReq, and builds the
 * adapter on shortList. queryMyPraise parses each reply as a ShortVideoBean page and appends its
 * records to shortList. A tap hands VideoActivity the tapped position together with that same
 * list, so each grid index matches an index in the list passed on.
 */
package com.melnonix.malustudent.mine.mylike;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyLikeAdapter;
import com.melnonix.malustudent.mine.bean.MyPraiseBean;
import com.melnonix.malustudent.mine.request.MyPraiseReq;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.video.VideoActivity;
import com.melnonix.malustudent.view.SpacesItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class MyLikeActivity extends Base2MvpActivity<MyLikePresenter> implements MyLikeContract.View  {
    @BindView(R.id.recycler_my_like)
    RecyclerView recyclerMyLike;
    @BindView(R.id.text_temporarily_no_more)
    TextView textTemporarilyNoMore;
    List<MyPraiseBean.DataBean.RecordsBean> arrayList=new ArrayList<>();
    @BindView(R.id.text_no_data)TextView textNoData;
    /**
     * Backs both the grid adapter and the list sent to VideoActivity; records are only ever
     * appended to it, never removed.
     */
    List<ShortVideoBean.DataBean.RecordsBean> shortList=new ArrayList<>();
    ShortVideoBean.DataBean recordsBean=new ShortVideoBean.DataBean();
    MyLikeAdapter adapter;
    @Override
    public void setImageBack(ImageView iv) {

    }

    @Override
    public void setActionBarColor(View toolBar) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.like_my_point);
    }

    @Override
    public void setImageForward(ImageView iv) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_like;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mPresenter = new MyLikePresenter();
        mPresenter.attachView(this);
        MyPraiseReq myPraiseReq=new MyPraiseReq();
        // The request object is sent as newly constructed, with none of its fields set here.
        mPresenter.queryMyPraise(myPraiseReq);
        // Two columns per row.
        recyclerMyLike.setLayoutManager(new GridLayoutManager(MyLikeActivity.this, 2));
        recyclerMyLike.addItemDecoration(new SpacesItemDecoration(30));
        adapter = new MyLikeAdapter(MyLikeActivity.this, shortList);
        recyclerMyLike.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyLikeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("video_position", position);
                // The cast succeeds at run time because shortList is created as an ArrayList; the
                // start index goes under video_position in the same bundle.
                bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) shortList);
                IntentUtil.get().goActivity(getContext(), VideoActivity.class, bundle);
            }
        });
    }

    @Override
    public void queryMyPraise(ResponseBody response) {
        String json = null;
        try {
            json = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryMyPraise() -- " + json);
        // The reply is parsed as a ShortVideoBean, not a MyPraiseBean, so its records have the
        // same type as shortList.
        ShortVideoBean shortVideoBean = JSONTOBean.getInstance().JSONTOBean(json, ShortVideoBean.class);
        // All three checks must pass for the grid to show. Short-circuiting keeps getRecords()
        // from being called when getData() is null. A failed, empty or data-less reply takes the
        // else branch.
        if (shortVideoBean.isSuccess()&&shortVideoBean.getData()!=null&&shortVideoBean.getData().getRecords().size()>0){
            recyclerMyLike.setVisibility(View.VISIBLE);
            textTemporarilyNoMore.setVisibility(View.VISIBLE);
            textNoData.setVisibility(View.GONE);
            // Appends without clearing, so the grid holds every record received since the activity
            // started.
            shortList.addAll(shortVideoBean.getData().getRecords());
            adapter.notifyDataSetChanged();
        }else {
            // Only visibility changes here; any records already in shortList stay in it.
            recyclerMyLike.setVisibility(View.GONE);
            textTemporarilyNoMore.setVisibility(View.GONE);
            textNoData.setVisibility(View.VISIBLE);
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
    }
}
