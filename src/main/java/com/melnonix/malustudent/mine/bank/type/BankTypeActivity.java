/*
 * Lets the user choose between a savings card and a credit card. Butter Knife binds the two rows
 * and their check images. onViewClicked shows the check on the tapped row and hides the other one.
 * The custom white title bar carries a back image, which closes the screen, and a complete button,
 * which opens AddBankCardActivity.
 */
package com.melnonix.malustudent.mine.bank.type;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bank.AddBankCardActivity;

public class BankTypeActivity extends Base2Activity {
    /**
     * Package-private rather than private because BankTypeActivity_ViewBinding assigns these
     * fields directly. They are null before binding and again after unbind.
     */
    @BindView(R.id.image_savings_card)
    ImageView imageSavingsCard;
    @BindView(R.id.rel_savings_card)
    RelativeLayout relSavingsCard;
    @BindView(R.id.image_credit_card)
    ImageView imageCreditCard;
    @BindView(R.id.rel_credit_card)
    RelativeLayout relCreditCard;

    private ImageView mImageBack;
    private TextView mTitle;
    private TextView mTextSetting;

    @Override
    public String getTitles() {
        return getString(R.string.select_the_card_type);
    }

    @Override
    public void setActionBarColor(View rlTittle) {
        rlTittle.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initActionbar() {
        //自定义标题栏样式
        LayoutInflater inflater = getLayoutInflater();
        // Same custom title layout as the add-card screen. Because the parent is null, the
        // MATCH_PARENT params below decide its size.
        View actionbarLayout = inflater.inflate(R.layout.title_white_layout, null);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);//取消阴影
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(actionbarLayout, lp);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        mTitle = (TextView) actionbarLayout.findViewById(R.id.text_info);
        mImageBack = (ImageView) actionbarLayout.findViewById(R.id.image_return);
        mTextSetting = (TextView) actionbarLayout.findViewById(R.id.text_setting);

        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getTitles());
        mTextSetting.setText(getString(R.string.complete));
        // Unlike AddBankCardActivity, this screen leaves the setting text visible and gives it the
        // bg_selector_blue_radius background, so it serves as the confirm action.
        mTextSetting.setBackgroundResource(R.drawable.bg_selector_blue_radius);

        mImageBack.setOnClickListener(view -> finish());

        mTextSetting.setOnClickListener(view -> IntentUtil.get().goActivity(this, AddBankCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.bank_type_layout;
    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }

    @Override
    public void setImageForward(ImageView mImageHint) {

    }


    /**
     * Both rows route here, and each case makes exactly one check image visible, so after any tap
     * only the tapped row is marked. Clicks from any other id match no case and have no effect.
     */
    @OnClick({R.id.rel_savings_card, R.id.rel_credit_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_savings_card:
                imageSavingsCard.setVisibility(View.VISIBLE);
                imageCreditCard.setVisibility(View.GONE);
                break;
            case R.id.rel_credit_card:
                imageSavingsCard.setVisibility(View.GONE);
                imageCreditCard.setVisibility(View.VISIBLE);
                break;
        }
    }
}
