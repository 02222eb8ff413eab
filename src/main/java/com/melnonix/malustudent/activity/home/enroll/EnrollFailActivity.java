/*
 * Shows a payment-result page that reuses the enrollment success layout with its own title. All
 * three buttons, back, cancel and enroll, only close the page, so the user returns to the screen
 * that opened it.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;

/**
 * 报名失败页面
 */
public class EnrollFailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentLayout() {
        // This layout must hold tv_title, iv_back, tv_cancel and tv_enroll, since the bindings
        // below require every one of them.
        return R.layout.activity_enroll_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("支付结果");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_enroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_enroll:
                finish();
                break;
        }
    }
}
