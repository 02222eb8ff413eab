/*
 * Shows the user's total referral fee in yuan and links to a details screen and a withdrawal
 * screen. initView creates a PromotionFeePresenter, attaches this activity as its view and asks
 * for the fee total. The presenter later calls queryReferrerFeeTotal with the raw response body,
 * which is read as a string, parsed into ReferrerFeeTotalBean and formatted into btnMycouponYuan.
 * initActionbar replaces the action bar with a custom title layout whose right-hand text opens the
 * details screen, while the bound withdraw button opens the withdrawal screen.
 */
package com.melnonix.malustudent.mine.mypromotion.fee;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.ReferrerFeeTotalBean;
import com.melnonix.malustudent.mine.mypromotion.details.PromotionDetailsActivity;
import com.melnonix.malustudent.mine.withdrawal.WithdrawalActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 推荐费
 */

public class PromotionFeeActivity extends Base2MvpActivity<PromotionFeePresenter> implements PromotionFeeContract.View {
    /**
     * Set by PromotionFeeActivity_ViewBinding; it receives the formatted total once the response
     * arrives.
     */
    @BindView(R.id.btn_mycoupon_yuan)
    TextView btnMycouponYuan;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;

    /**
     * These three views come from the custom title layout and are set only in initActionbar.
     */
    private ImageView mImageBack;
    private TextView mTitle;
    private TextView mTextSetting;

    @Override
    public String getTitles() {
        return getString(R.string.my_promotion_fee);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mypromotion_fee_layout;
    }

    @Override
    public void initView() {
        // Attach must come before the query, because the presenter calls showLoading on this view
        // as soon as the request starts.
        mPresenter = new PromotionFeePresenter();
        mPresenter.attachView(this);
        mPresenter.queryReferrerFeeTotal();
    }

    @Override
    public void setActionBarColor(View view) {

    }

    /**
     * Left empty; back navigation uses the image_return view that initActionbar wires up.
     */
    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
    }

    @Override
    public void initActionbar() {
        // The parent is null because setCustomView below adds the view to the action bar with its
        // own params.
        View view = getLayoutInflater().inflate(R.layout.title_layout2, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        ActionBar actionBar = getSupportActionBar();
        // 去掉导航栏底部的阴影
        actionBar.setElevation(0);
        // Only the custom view is shown, with the system title off, so text_info is the only
        // title.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(view, params);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // 不显示系统的返回键
        actionBar.setDisplayHomeAsUpEnabled(false);

        mTitle = (TextView) view.findViewById(R.id.text_info);
        mImageBack = (ImageView) view.findViewById(R.id.image_return);
        mTextSetting = (TextView) view.findViewById(R.id.text_setting);

        mTitle.setText(getTitles());
        mTextSetting.setText(getString(R.string.promotion_details));
        // text_setting is reused as a plain-text link to the promotion details screen.
        mTextSetting.setBackgroundColor(getColor(R.color.transparent));
        // 返回键实现功能
        mImageBack.setOnClickListener(v -> finish());
        mTextSetting.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                IntentUtil.get().goActivity(PromotionFeeActivity.this, PromotionDetailsActivity.class);
            }
        });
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
        // Failures are only logged, and the fee text keeps whatever the layout showed.
        Log.e("zxl", e.toString());
    }

    @OnClick(R.id.btn_withdraw)
    public void onViewClicked() {
        // 申请提现
        IntentUtil.get().goActivity(this, WithdrawalActivity.class);
    }

    @Override
    public void queryReferrerFeeTotal(ResponseBody body) {
        // json stays null if reading the body throws.
        String json = null;
        try {
            // bytes() reads the whole body and closes it, so the body can be read only once; new
            // String uses the platform default charset.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryReferrerFeeTotal() -- " + json);
        ReferrerFeeTotalBean bean = JSONTOBean.getInstance().JSONTOBean(json, ReferrerFeeTotalBean.class);
        // A missing bean or missing data leaves the fee text unchanged.
        if (bean == null || bean.getData() == null) {
            return;
        }
        // Double.valueOf turns the data into a Double for the chinese_yuan pattern, so a value of
        // 12.5 fills that pattern's placeholder.
        btnMycouponYuan.setText(String.format(getString(R.string.chinese_yuan), Double.valueOf(bean.getData())));
    }
}
