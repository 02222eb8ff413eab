/*
 * Shows the user's referral-fee detail list. onCreate binds the views, and initActionbar replaces
 * the bar with a custom title layout and a back button. initView attaches a new presenter and
 * requests the details using two timestamps built by getDate. The presenter returns the raw body
 * to queryReferrerFeeDetail, which parses it into PromotionDetailsBean. It then either fills the
 * list with a divider and an adapter, or shows the no-result text.
 */
package com.melnonix.malustudent.mine.mypromotion.details;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyPromotionDetailsAdapter;
import com.melnonix.malustudent.mine.bean.PromotionDetailsBean;
import com.melnonix.malustudent.signup.request.ReferrerFeeReq;
import com.melnonix.malustudent.view.RecycleViewDivider;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.ResponseBody;

/**
 * 我的推广-明细页面
 */
public class PromotionDetailsActivity extends Base2MvpActivity<PromotionDetailsPresenter>
        implements PromotionDetailsContract.View {


    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.text_no_result)
    TextView textNoResult;

    private TextView mTitle;
    private ImageView mImageBack;
    private TextView mTextSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public String getTitles() {
        return getString(R.string.promotion_details);
    }

    @Override
    public void initActionbar() {
        // Inflated without a parent, so the layout params below decide its size: it fills the
        // whole action bar, centred.
        View actionbar_layout = getLayoutInflater().inflate(R.layout.title_layout2, null);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        // Only the custom view is displayed; the default title and the up arrow are switched off
        // as well.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(actionbar_layout, lp);

        actionBar.setDisplayShowCustomEnabled(true);//设置生效
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        mTitle = (TextView) actionbar_layout.findViewById(R.id.text_info);
        mImageBack = (ImageView) actionbar_layout.findViewById(R.id.image_return);
        mTextSetting = (TextView) actionbar_layout.findViewById(R.id.text_setting);
        mTitle.setText(getTitles());
        // The right-hand text is given a label but then hidden, and its click handler is empty, so
        // only the title and back image are usable; back simply finishes the activity.
        mTextSetting.setText(getString(R.string.promotion_details));
        mTextSetting.setVisibility(View.GONE);
        mTextSetting.setBackgroundColor(getColor(R.color.transparent));
        mImageBack.setOnClickListener(v -> finish());
        mTextSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mypromotion_details_layout;
    }

    @Override
    public void initView() {
        mPresenter = new PromotionDetailsPresenter();
        mPresenter.attachView(this);
        Log.i("zxl","getDate -- " + getDate(0) + " -- " + getDate(-30));
        //查询推荐费明细
        ReferrerFeeReq feeReq = new ReferrerFeeReq();
        // The request object is a fresh ReferrerFeeReq with nothing set here. startTime receives
        // the current time and endTime the time 30 days earlier, in that argument order.
        mPresenter.queryReferrerFeeDetail(getDate(0),feeReq,getDate(-30));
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

    @Override
    public void queryReferrerFeeDetail(ResponseBody body) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryReferrerFeeDetail() -- " + json);
        PromotionDetailsBean bean = JSONTOBean.getInstance().JSONTOBean(json,PromotionDetailsBean.class);
        // The list appears only when the call succeeded and data has a non-null, non-empty records
        // list; anything else shows the no-result text instead.
        if (bean.isSuccess() && bean.getData() != null &&
                bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0){
            recyclerSort.setVisibility(View.VISIBLE);
            textNoResult.setVisibility(View.GONE);
            recyclerSort.setLayoutManager(new LinearLayoutManager(getContext()));
            int space = 1;
            // A divider decoration is added on each call; its colour is bg_color_efefef, and space
            // (1) and 30 are passed through to RecycleViewDivider as given.
            recyclerSort.addItemDecoration(new RecycleViewDivider(getContext(),
                    LinearLayoutManager.HORIZONTAL, space,getResources().getColor(R.color.bg_color_efefef,null),30));
            MyPromotionDetailsAdapter adapter = new MyPromotionDetailsAdapter(getContext(),bean.getData().getRecords());
            recyclerSort.setAdapter(adapter);
        }else {
            recyclerSort.setVisibility(View.GONE);
            textNoResult.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns the current date-time moved by num whole days and formatted as yyyy-MM-dd HH:mm:ss;
     * 0 gives now, and negative values go back in time.
     */
    public static String getDate(int num) {
        String date;

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // 取当前日期。
        java.util.Date nowDate = new java.util.Date();
        // 融入日历
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // 按天数偏移日期,正数往后推,负数往前移动
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + num);
        // 偏移后的日期
        java.util.Date backDate = null;
        try {
            // Formatting and parsing back drops the milliseconds, since the pattern stops at
            // seconds; formatting it again below yields the same string.
            backDate = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        date = sdf.format(backDate);
        return date;

    }

    /**
     * Empty hooks: this screen builds its own bar in initActionbar instead.
     */
    @Override
    public void setActionBarColor(View toolbar) {
    }

    @Override
    public void setImageBack(ImageView image_return) {
    }

    @Override
    public void setImageForward(ImageView image_return) {
    }
}
