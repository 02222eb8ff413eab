/*
 * Entry screen for choosing between two order kinds. It loads two prices from system config and
 * forwards the chosen price, with the coach id, to the first step of that flow. newInstance checks
 * the stored user id and opens the login screen instead when the id is empty. The two getSysConfig
 * calls run independently, and each fills its label only on success. The click handler reads
 * whatever text the label holds at that moment, so a failed or unfinished load passes on the
 * layout's default text.
 */
package com.melnonix.malustudent.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.api.APIManager;

import org.json.JSONObject;

/**
 * 发布订单
 */
public class SendOrderActivity extends BaseNotTileActivity {
    @BindView(R.id.tv_qh_price)
    TextView tvQhPrice;
    @BindView(R.id.tv_pl_price)
    TextView tvPlPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    private String coachId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_send_order;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, false);
        // The spacer view is sized to the status bar height. The cast requires its parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        hideState(true);
        tvTitle.setVisibility(View.GONE);
        coachId = getIntent().getStringExtra("coachId");
        // Both price requests start here without waiting for each other.
        getQhConfig();
        getPlConfig();
    }

    /**
     * 考前强化
     */
    void getQhConfig() {
        // Failure is ignored, which leaves the label's current text in place.
        APIManager.getInstance().getSysConfig(this, "INTENSIVE_CLASS_PRICE", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                tvQhPrice.setText(s);
            }

            @Override
            public void Failure(Context context, JSONObject error) {
            }
        });
    }

    /**
     * 陪练
     */
    void getPlConfig() {
        APIManager.getInstance().getSysConfig(this, "ROAD_PRACTICE_PRICE", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                tvPlPrice.setText(s);
            }

            @Override
            public void Failure(Context context, JSONObject error) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_kqqh, R.id.tv_plqh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_kqqh:
                // The price comes from the label's text, not from a stored value.
                SendBeforeExamOneActivity.newInstance(this, tvQhPrice.getText().toString(), coachId);
                break;
            case R.id.tv_plqh:
                SendLadderPlayerOneActivity.newInstance(this, tvPlPrice.getText().toString(), coachId);
                break;
        }
    }

    public static void newInstance(Activity activity, String coachId) {

        // Without a stored user id, the login screen opens and this screen is not started.
        if (PrefsUtil.getUserId(activity).equals("")) {
            IntentUtil.get().goActivity(activity, LoginActivity.class);
        } else {
            Intent intent = new Intent(activity, SendOrderActivity.class);
            intent.putExtra("coachId", coachId);
            activity.startActivity(intent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same 10/10 rule as the order summary screen: the result code is passed up and this
        // screen closes.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10);
            finish();
        }
    }
}
