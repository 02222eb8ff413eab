/*
 * Shows a summary of a practice service order built from the previous step and, on confirmation,
 * submits it and opens the payment screen with the new order id. newInstance packs the choices
 * into Intent extras. initView unpacks them into fields and fills the labels. sendServiceOrder
 * builds the request from those same fields, so the extras must be present before the view is set
 * up. Request and result code 10 link this screen to its caller: it is opened for result with 10,
 * and when a child returns 10 it reports 10 back and closes.
 */
package com.melnonix.malustudent.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.Global;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.CalculateUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.api.APIManager;

import org.json.JSONObject;

/**
 * 发布陪练订单
 */
public class SendLadderPlayerTwoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_play_type)
    TextView tvPlayType;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_sel_coach)
    TextView tvSelCoach;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private String coachName;
    /**
     * Starts as an empty string, but initView overwrites it with the extra, which is null if the
     * caller did not supply one.
     */
    private String coachId = "";
    private String drivingLicenseType;
    private String duration;
    private String startTime;
    private String date;
    private String practiceType;
    private String practiceAddress;
    /**
     * When true, the order is sent without an address, and the coach-selection label is shown as
     * selected.
     */
    private boolean isSelect;
    private String price;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_send_ladder_two;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发布陪练订单");
        // Every field is read from the extras written by newInstance. price and duration stay
        // strings but must parse as numbers for the label code below, or parsing throws.
        coachId = getIntent().getStringExtra("coachId");
        coachName = getIntent().getStringExtra("coachName");
        drivingLicenseType = getIntent().getStringExtra("drivingLicenseType");
        duration = getIntent().getStringExtra("duration");
        startTime = getIntent().getStringExtra("startTime");
        date = getIntent().getStringExtra("date");
        price = getIntent().getStringExtra("price");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        price = getIntent().getStringExtra("price");
        practiceAddress = getIntent().getStringExtra("practiceAddress");
        practiceType = getIntent().getStringExtra("practiceType");

        tvType.setText(drivingLicenseType);
        tvCoach.setText(coachName);

        // The price is passed as a float and the duration as an int to CalculateUtils.mul, and the
        // currency suffix is appended to the result.
        tvPrice.setText(CalculateUtils.mul(Float.parseFloat(price), Integer.parseInt(duration)) + "元");
        // The date and startTime get ":00" seconds appended, and Global.removeTime reformats them
        // with a month-day, weekday and hour-minute pattern.
        String smf = Global.removeTime(date + " " + startTime + ":00", "MM月dd日 " + " EEEE " + " HH:mm");
        // The end time is the start timestamp plus the duration in milliseconds. For example,
        // startTime "09:00" with duration "2" adds 2*60*60*1000 = 7,200,000 ms and shows 11:00.
        // The multiplication is int arithmetic, so it stays exact only up to 596 hours.
        tvDuration.setText(smf + "-" + Global.stampToTime("" + (Long.parseLong(Global.Date2TimeStamp(date + " " + startTime + ":00")) + Integer.parseInt(duration) * 60 * 60 * 1000), "HH:mm"));

        // The selected state reflects isSelect as passed by the caller.
        tvSelCoach.setSelected(isSelect);

        etAddress.setText(practiceAddress);
        tvPlayType.setText(practiceType);
    }

    /**
     * 发布陪练订单
     */
    void sendServiceOrder() {

        // Both callbacks call hideProgressDialog, so the indicator is cleared whether the request
        // succeeds or fails.
        showBlackLoading();
        // The address is sent as null when isSelect is true. practiceType maps to "1" only for the
        // exact label 高峰路段 and to "2" for any other value. The start is sent as date plus
        // startTime with ":00" seconds. The type comes from tvType's text, which initView set from
        // drivingLicenseType.
        APIManager.getInstance().sendServiceOrder(this, coachId, tvType.getText().toString(), duration, isSelect ? null : practiceAddress, practiceType.equals("高峰路段") ? "1" : "2", date + " " + startTime + ":00", "", "2", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String orderId) {
                // The amount given to PayActivity is computed from price and duration the same way
                // as the price label, so the two agree.
                PayActivity.newInstance(SendLadderPlayerTwoActivity.this, 3, orderId, "" + CalculateUtils.mul(Float.parseFloat(price), Integer.parseInt(duration)));
                hideProgressDialog();
            }

            @Override
            public void Failure(Context context, final JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    /**
     * The extra keys written here must match the ones initView reads. Request code 10 lets the
     * caller's onActivityResult recognise this screen.
     */
    public static void newInstance(Activity activity,
                                   String coachId,
                                   String coachName,
                                   String drivingLicenseType,
                                   String duration,
                                   String startTime,
                                   String date,
                                   String practiceType,
                                   String practiceAddress,
                                   boolean isSelect,
                                   String price
    ) {
        Intent intent = new Intent(activity, SendLadderPlayerTwoActivity.class);
        intent.putExtra("coachId", coachId);
        intent.putExtra("coachName", coachName);
        intent.putExtra("drivingLicenseType", drivingLicenseType);
        intent.putExtra("duration", duration);
        intent.putExtra("startTime", startTime);
        intent.putExtra("date", date);
        intent.putExtra("practiceType", practiceType);
        intent.putExtra("practiceAddress", practiceAddress);
        intent.putExtra("isSelect", isSelect);
        intent.putExtra("price", price);

        activity.startActivityForResult(intent, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 10/10 closes this screen; any other result is left to the base class.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_quexiao, R.id.tv_queren})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and cancel fall through to the same finish.
            case R.id.iv_back:
            case R.id.tv_quexiao://取消
                finish();
                break;
            case R.id.tv_queren://确认
                sendServiceOrder();
                break;
        }
    }
}
