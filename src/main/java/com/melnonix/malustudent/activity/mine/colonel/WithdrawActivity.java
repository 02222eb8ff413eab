/*
 * Shows the user's balance and a three-page record of money movements, and files a withdrawal
 * request. The balance arrives as a Parcelable extra that newInstance puts under "balanceModel"
 * and initView reads under the same key. Tapping withdraw starts two calls in order. withDrawCheck
 * asks the server and shows the returned text in a dialog, and the dialog's listener calls
 * toWithdraw, which submits the request and closes the screen on success.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.fragment.mine.WithdrawalRecordFragment;
import com.melnonix.malustudent.model.MyBalanceModel;

import org.json.JSONObject;

/**
 * 提现：余额、申请提现，以及收支记录（全部 / 收入 / 支出）
 */
public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_freezing_money)
    TextView tvFreezingMoney;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;
    /**
     * Tab i shows WithdrawalRecordFragment.newInstance(i).
     */
    String[] titles = {"全部", "收入", "支出"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现");
        // This key must match the one in newInstance, or no model is found.
        MyBalanceModel balanceModel = getIntent().getParcelableExtra("balanceModel");
        tvMoney.setText(balanceModel.getMoney());
        // With a frozen amount of 12.5, the line reads 冻结金额：12.5元.
        tvFreezingMoney.setText("冻结金额：" + balanceModel.getFreezingMoney() + "元");
        // A limit of 100 is shown as 满100元可提现.
        tvLimit.setText("满" + balanceModel.getWithdrawLimit() + "元可提现");
        vpRecord.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return WithdrawalRecordFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // The page count follows titles, so a new title adds a page and a new index passed
                // to WithdrawalRecordFragment.newInstance.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager reads these titles to label the tabs, so no labels are set by
                // hand.
                return titles[position];
            }
        });
        // Keeping as many off-screen pages as there are titles means none of the three record
        // pages is destroyed when switching tabs.
        vpRecord.setOffscreenPageLimit(titles.length);
        tabs.setupWithViewPager(vpRecord);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The server checks first and answers with the text to confirm; the withdrawal is applied for
     * only after the user confirms it.
     */
    void withDrawCheck() {
        showBlackLoading();
        APIManager.getInstance().withDrawCheck(this, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                // The text returned by the check becomes the dialog body.
                showDialog("提现", data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        toWithdraw();
                    }
                });
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed check only hides the loading; no dialog appears and nothing is
                // submitted.
                hideProgressDialog();
            }
        });
    }

    void toWithdraw() {
        showBlackLoading();
        APIManager.getInstance().toWithdraw(this, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "提现申请已提交");
                // ColonelActivity reloads the balance when it resumes.
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the screen stays open, and tapping withdraw again repeats the check
                // first.
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdraw:
                withDrawCheck();
                break;
        }
    }

    /**
     * Building the Intent here keeps the extra key next to the code that writes it, matching what
     * initView reads.
     */
    public static void newInstance(Activity activity, MyBalanceModel balanceModel) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        intent.putExtra("balanceModel", balanceModel);
        activity.startActivity(intent);
    }
}
