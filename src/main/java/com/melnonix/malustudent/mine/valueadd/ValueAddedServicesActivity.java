/*
 * Menu screen for value-added services whose only job is routing taps. The layout supplies four
 * rows, and the generated binding wires each row to onViewClicked, where a switch opens the
 * matching screen. The base activity's action-bar hooks are left empty, so only the title and
 * layout are customised.
 */
package com.melnonix.malustudent.mine.valueadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.valueadd.insurance.InsuranceActivity;
import com.melnonix.malustudent.mine.valueadd.replacement.coach.ReplacementCoachActivity;
import com.melnonix.malustudent.mine.valueadd.replacement.license.ReplacementLicenseActivity;
import com.melnonix.malustudent.mine.valueadd.withdrawal.ApplyWithdrawalActivity;

/**
 * 增值服务
 */
public class ValueAddedServicesActivity extends Base2Activity {
    @BindView(R.id.rel_insurance)
    RelativeLayout relInsurance;
    @BindView(R.id.rel_replacement_coach)
    RelativeLayout relReplacementCoach;
    @BindView(R.id.rel_apply_withdrawal)
    RelativeLayout relApplyWithdrawal;
    @BindView(R.id.rel_license_replacement)
    RelativeLayout relLicenseReplacement;

    @Override
    public void setImageBack(ImageView actionBarRight) {
    }

    @Override
    public String getTitles() {
        return getString(R.string.value_added_services);
    }

    @Override
    public void setImageForward(ImageView actionBarRight) {
    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.value_added_services_layout;
    }

    /**
     * One handler serves all four rows, and the view id decides which screen starts. An id outside
     * the four falls through to default and does nothing.
     */
    @OnClick({R.id.rel_apply_withdrawal, R.id.rel_insurance, R.id.rel_license_replacement, R.id.rel_replacement_coach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case starts its screen through IntentUtil, with this activity as the starting
            // context and no extras, so the target screens get no data from here.
            case R.id.rel_insurance:
                IntentUtil.get().goActivity(this, InsuranceActivity.class);
                break;
            case R.id.rel_replacement_coach: //更换教练
                IntentUtil.get().goActivity(this, ReplacementCoachActivity.class);
                break;
            case R.id.rel_apply_withdrawal:
                IntentUtil.get().goActivity(this, ApplyWithdrawalActivity.class);
                break;
            case R.id.rel_license_replacement:
                IntentUtil.get().goActivity(this, ReplacementLicenseActivity.class);
                break;
            default:
                break;
        }
    }

}
