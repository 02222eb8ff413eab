/*
 * Shows the coupon list returned by the service in a vertical RecyclerView, with a pull-to-refresh
 * layout that sends the same request again. initView creates and attaches the presenter, starts
 * the first request, and then sets up the list and adapter. Each reply comes back through
 * myCoupon, which rewrites the contents of the one arrayList that the adapter was built on. It
 * then shows or hides the empty-state views. Failures from the presenter reach onError, which only
 * logs them.
 */
package com.melnonix.malustudent.mine.mycoupon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyCouponAdapter;
import com.melnonix.malustudent.mine.bean.MyCouponBean;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class MyCouponActivity extends Base2MvpActivity<MyCouponPresenter> implements MyCouponContract.View {

    @BindView(R.id.recycler_mycoupon)
    RecyclerView recyclerMycoupon;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyCouponAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so myCoupon refills it in place and then
     * notifies the adapter instead of creating a new list.
     */
    List<MyCouponBean.DataBean> arrayList=new ArrayList<>();
    @Override
    public void setImageBack(ImageView iv) {

    }

    @Override
    public void setActionBarColor(View toolBar) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.my_coupon);
    }

    @Override
    public void setImageForward(ImageView iv) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The presenter is attached before myCoupon is called because it reports back through
        // mView. Retrofit delivers the callback on the main thread, so the reply cannot arrive
        // before the rest of initView has set up the adapter.
        mPresenter = new MyCouponPresenter();
        mPresenter.attachView(this);
        mPresenter.myCoupon();
        recyclerMycoupon.setLayoutManager(new LinearLayoutManager(MyCouponActivity.this));
        recyclerMycoupon.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new MyCouponAdapter(MyCouponActivity.this, arrayList);
        recyclerMycoupon.setAdapter(adapter);
        // Only pull-down refresh is used: the request takes no page parameters, so each reply
        // carries the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-runs the full request; the refresh indicator is stopped in myCoupon once a
                // body arrives.
                mPresenter.myCoupon();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mycoupon_layout;
    }

    @Override
    public void myCoupon(ResponseBody response) {
        // Stops the refresh indicator before parsing, so it ends whichever branch follows.
        refreshLayout.finishRefresh();
        String json = null;
        try {
            // Reads the whole body in one go and decodes it with the platform default charset; if
            // reading throws, json stays null.
            json = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "myCoupon() -- " + json);
        MyCouponBean myCouponBean = JSONTOBean.getInstance().JSONTOBean(json, MyCouponBean.class);
        // The empty-state views are hidden only when at least one coupon arrives; a null or empty
        // list clears the shown coupons and shows the empty-state views.
        if (myCouponBean.getData() != null && myCouponBean.getData().size() > 0) {
            nomessage.setVisibility(View.GONE);
            textNo.setVisibility(View.GONE);
            // Clearing before addAll replaces the old coupons, so a refresh does not append a
            // second copy of them.
            arrayList.clear();
            arrayList.addAll(myCouponBean.getData());
            adapter.notifyDataSetChanged();
        } else {
            nomessage.setVisibility(View.VISIBLE);
            textNo.setVisibility(View.VISIBLE);
            arrayList.clear();
            adapter.notifyDataSetChanged();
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
        // Errors are only logged; the list and the empty-state views keep whatever they showed
        // before.
        Log.e("zxl", e.toString());
    }
}
