/*
 * Shows the confirming step of the pre-exam order. initView reads the values newInstance put in
 * the intent, shows subject, coach, total price and the start–end span, and keeps the raw strings
 * in fields. A tap on confirm sends them through sendServiceOrder, whose success opens PayActivity
 * for the returned order id; back or cancel leaves without sending. onActivityResult hands a
 * matching result on to the screen that started this one.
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
 * 发布考前强化订单: confirms the choices of SendBeforeExamOneActivity and the total, sends the
 * order (type "1") and goes on to pay it.
 */
public class SendBeforeExamTwoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Raw extras kept as strings; price must parse as a float and duration as an int, since both
     * the total and the end time parse them.
     */
    private String coachId;
    private String drivingLicenseType;
    private String duration;
    private String startTime;
    private String date;
    private String subject;
    private String price;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_send_before_exam_two;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发布考前强化订单");
        coachId = getIntent().getStringExtra("coachId");
        drivingLicenseType = getIntent().getStringExtra("drivingLicenseType");
        duration = getIntent().getStringExtra("duration");
        startTime = getIntent().getStringExtra("startTime");
        date = getIntent().getStringExtra("date");
        subject = getIntent().getStringExtra("subject");
        price = getIntent().getStringExtra("price");

        tvType.setText(drivingLicenseType);
        // Only "2" shows as 科目二; any other subject value shows 科目三.
        tvSubject.setText(subject.equals("2") ? "科目二" : "科目三");
        tvCoach.setText(getIntent().getStringExtra("coachName"));
        // Total = price × duration; e.g. price "150" and duration "2" give mul(150.0, 2), i.e.
        // 300, shown with 元 appended.
        tvPrice.setText(CalculateUtils.mul(Float.parseFloat(price), Integer.parseInt(duration)) + "元");
        // Start as "MM月dd日 EEEE HH:mm", end as HH:mm after duration hours, as in the road-practice order.
        String smf = Global.removeTime(date + " " + startTime + ":00", "MM月dd日 " + " EEEE " + " HH:mm");
        // The end is the start's timestamp plus duration hours in milliseconds; e.g. startTime
        // "14:00" and duration "2" add 7,200,000 ms and show 16:00.
        tvDuration.setText(smf + "-" + Global.stampToTime("" + (Long.parseLong(Global.Date2TimeStamp(date + " " + startTime + ":00")) + Integer.parseInt(duration) * 60 * 60 * 1000), "HH:mm"));
    }

    /**
     * The start is sent as "date startTime:00", the same string the span in initView is built
     * from; the amount given to PayActivity is recomputed the same way as tvPrice.
     */
    void sendServiceOrder() {
        showBlackLoading();
        APIManager.getInstance().sendServiceOrder(this, coachId, drivingLicenseType, duration, null, null, date + " " + startTime + ":00", subject, "1", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String orderId) {
                hideProgressDialog();
                PayActivity.newInstance(SendBeforeExamTwoActivity.this, 3, orderId, "" + CalculateUtils.mul(Float.parseFloat(price), Integer.parseInt(duration)));
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                // On failure only the loading is hidden; the screen stays, so confirm can be
                // tapped again.
                hideProgressDialog();
            }
        });
    }

    /**
     * Started for result 10, like the road-practice order.
     */
    public static void newInstance(Activity activity, String coachId, String coachName, String drivingLicenseType,
                                   String duration, String startTime, String date, String subject, String price) {
        // Keys must match those read in initView; coachName is only displayed and is not kept in a
        // field.
        Intent intent = new Intent(activity, SendBeforeExamTwoActivity.class);
        intent.putExtra("coachId", coachId);
        intent.putExtra("coachName", coachName);
        intent.putExtra("drivingLicenseType", drivingLicenseType);
        intent.putExtra("duration", duration);
        intent.putExtra("startTime", startTime);
        intent.putExtra("date", date);
        intent.putExtra("subject", subject);
        intent.putExtra("price", price);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pay's result 10 is passed on so the whole order flow closes.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_quexiao, R.id.tv_queren})
    public void onClick(View view) {
        // Back and cancel both leave without sending anything.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_quexiao:
                finish();
                break;
            case R.id.tv_queren:
                sendServiceOrder();
                break;
        }
    }
}
