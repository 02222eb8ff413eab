/*
 * Takes a type, an id and a price from its Intent, lets the user choose a pay channel, and on pay
 * asks the server for pay parameters that match the type. pay() picks the server call by type and
 * on success passes the returned string to startPay(), which hands it to the chosen channel and
 * then finishes with result 10. payChannel is the state shared by the channel buttons, the request
 * and startPay. It starts as WX_LITE, so paying without touching a channel uses that one.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.AliPayActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.wxapi.WXEntryActivity;

import org.json.JSONObject;

/**
 * 支付页: type 0 报名费 (id = enrollId), 1 题库VIP, 2 平台订单 (id = orderNo), 3 服务订单 (id = orderId).
 * The pay parameters from the server go to WeChat (mini program) or the Alipay wallet; their
 * return lands in WXEntryActivity / AliPayActivity, so both are told the type and id first.
 */
public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;

    /**
     * Picks both the server call in pay() and the value the return screens are given in startPay.
     */
    private int type;
    private String id;
    /**
     * Sent with the request for types 0, 1 and 3 and checked again in startPay, where any value
     * other than WX_LITE takes the ALIPAY branch.
     */
    private String payChannel = "WX_LITE";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("支付");
        // A missing type reads as 0, the enrollment fee.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        // The price string is only displayed after a ¥ sign; pay() never sends it.
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    void pay() {
        // The overlay is hidden in both callbacks, so a failed request just leaves this page open
        // for another try.
        showBlackLoading();
        APIManager.APIManagerInterface.common_object<String> back = new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                startPay(data);
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        };
        switch (type) {
            case 0:
                APIManager.getInstance().payEnroll(this, id, payChannel, back);
                break;
            case 1:
                APIManager.getInstance().payVip(this, payChannel, back);
                break;
            case 2:
                APIManager.getInstance().payOrder(this, "", id, back);
                break;
            case 3:
                APIManager.getInstance().payServiceOrder(this, payChannel, id, back);
                break;
        }
    }

    /**
     * Hands the pay parameters to the chosen wallet, then closes with result 10 so the order
     * screens that started this one close too.
     */
    void startPay(String data) {
        if (payChannel.equals("WX_LITE")) {
            // These fields are static, so they hold only the latest payment; a second payment
            // started before the first returns would replace them.
            WXEntryActivity.paidType = type;
            WXEntryActivity.orderId = id;
            PayUtil.getInstance().startWechatPay(this, data);
        } else {
            AliPayActivity.paidType = type;
            AliPayActivity.merOrderId = id;
            try {
                // For this channel the server string is treated as a URI and opened with
                // ACTION_VIEW; if no installed app can handle it, ActivityNotFoundException is
                // thrown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
            } catch (ActivityNotFoundException e) {
                ToastUtil.ToastInfo(this, "请先安装支付宝");
                // Returning here skips setResult and finish, so the page stays open and the user
                // can switch to the other channel.
                return;
            }
        }
        setResult(10);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.ll_wechat, R.id.ll_alipay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wechat:
                // Only payChannel affects the payment; the two icons just show which channel is
                // chosen.
                payChannel = "WX_LITE";
                ivWechat.setImageResource(R.drawable.selected);
                ivAlipay.setImageResource(R.drawable.unselected);
                break;
            case R.id.ll_alipay:
                payChannel = "ALIPAY";
                ivWechat.setImageResource(R.drawable.unselected);
                ivAlipay.setImageResource(R.drawable.selected);
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    /**
     * Started for result 10, which the order screens pass back up their chain.
     */
    public static void newInstance(Activity activity, int type, String id, String price) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        activity.startActivityForResult(intent, 10);
    }
}
