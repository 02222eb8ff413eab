/*
 * Shows one training order fetched by the id passed in the "id" extra, and lets the student pay,
 * check in, call the coach or open an order menu. initView calls getOrderDetail, whose success
 * callback stores the result in detailModel and fills the coach block, one of two detail blocks
 * chosen by order type, and the status header and action button chosen by status code 1 to 8. The
 * click handlers read detailModel's status to pick an action, and the check-in and cancel calls
 * fetch the order again on success so the screen redraws. The phone field is set from the fetched
 * coach and is shared by the call dialog and the permission callback.
 */
package com.melnonix.malustudent.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.Global;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.OrderDetailModel;
import com.melnonix.malustudent.pop.OrderPop;

import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.ll_kq)
    LinearLayout llKq;
    @BindView(R.id.tv_kq_pxkm)
    TextView tvKqPxkm;
    @BindView(R.id.tv_kq_pxsj)
    TextView tvKqPxsj;
    @BindView(R.id.tv_kq_pxjl)
    TextView tvKqPxjl;
    @BindView(R.id.tv_kq_pxdd)
    TextView tvKqPxdd;
    @BindView(R.id.tv_kq_pxje)
    TextView tvKqPxje;
    @BindView(R.id.ll_pl)
    LinearLayout llPl;
    @BindView(R.id.tv_pl_plcx)
    TextView tvPlPlcx;
    @BindView(R.id.tv_pl_pllx)
    TextView tvPlPllx;
    @BindView(R.id.tv_pl_pldd)
    TextView tvPlPldd;
    @BindView(R.id.tv_pl_plsj)
    TextView tvPlPlsj;
    @BindView(R.id.tv_pl_plje)
    TextView tvPlPlje;
    @BindView(R.id.tv_pl_cltg)
    TextView tvPlCltg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bottom_hint)
    TextView tvBottomHint;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Order id from the launching intent; each detail, cancel and check-in request is keyed by it,
     * and it is null if the extra was not supplied.
     */
    private String id;
    /**
     * Latest successful fetch result, replaced on every reload; null until the first fetch
     * succeeds, and read by the click handlers, showPop, cancelOrder and startOrderAppointment.
     */
    private OrderDetailModel detailModel;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id=getIntent().getStringExtra("id");
        // The menu icon stays hidden until details arrive, because its click handler reads
        // detailModel.
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.more);
        tvTitle.setText("订单详情");
        // The fetch runs here rather than in initData, which is empty.
        getOrderDetail();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shows a loading overlay that either callback hides, then redraws the whole page from the
     * returned model; it is also the refresh step after cancel or check-in succeeds.
     */
    void getOrderDetail(){
        showBlackLoading();
        APIManager.getInstance().getOrderDetail(this, id, new APIManager.APIManagerInterface.common_object<OrderDetailModel>() {
            @Override
            public void Success(Context context, OrderDetailModel data) {
                hideProgressDialog();
                detailModel=data;
                ivRight.setVisibility(View.VISIBLE);
                // The content block is only made visible on success, so a failed first load leaves
                // just the title bar.
                llContent.setVisibility(View.VISIBLE);
                // With no coach id the coach row is hidden and phone keeps its previous value,
                // which is "" on the first load.
                if (data.getCoachId()==null){
                    llCoach.setVisibility(View.GONE);
                }else{
                    llCoach.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrlDefaultPlaceholder(context,civHeader,data.getCoachAvatar());
                    tvCoachName.setText(data.getCoachName());

                    phone=data.getCoachPhone();
                }

                // Type "1" fills the first block; any other type value fills the second block
                // instead.
                if (data.getType().equals("1")){
                    llKq.setVisibility(View.VISIBLE);
                    llPl.setVisibility(View.GONE);
                    // Subject "2" is labelled 科目二 and every other value 科目三, for example license
                    // "C1" with subject "3" shows "C1 科目三".
                    tvKqPxkm.setText(data.getDrivingLicenseType()+" "+(data.getSubject().equals("2")?"科目二":"科目三"));
                    // End time is the start stamp plus duration hours times 3,600,000; for
                    // example, duration "2" adds 7,200,000 to the start, so a 09:00 start shows as
                    // ending at 11:00. The sum is turned back into a string for stampToTime.
                    tvKqPxsj.setText(Global.removeTime(data.getStartTime(),"MM月dd日  EEEE  HH:mm")+"-"+Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(data.getStartTime()))+Integer.parseInt(data.getDuration())*60*60*1000+"","HH:mm"));
                    tvKqPxjl.setText(data.getCoachName());
                    tvKqPxje.setText(data.getTotalAmount()+"元");
                }else{
                    llKq.setVisibility(View.GONE);
                    llPl.setVisibility(View.VISIBLE);
                    tvPlPlcx.setText(data.getDrivingLicenseType());
                    // Practice type "1" maps to the peak-hour route label; any other value maps to
                    // the practice route label.
                    tvPlPllx.setText(data.getPracticeType().equals("1")?"高峰路段":"练习路段");
                    // A null address is shown as "教练安排" instead of the word null.
                    tvPlPldd.setText(data.getPracticeAddress()==null?"教练安排":data.getPracticeAddress());
                    tvPlPlsj.setText(Global.removeTime(data.getStartTime(),"MM月dd日  EEEE  HH:mm")+"-"+Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(data.getStartTime()))+Integer.parseInt(data.getDuration())*60*60*1000+"","HH:mm"));
                    tvPlPlje.setText(data.getTotalAmount()+"元");
                }

                // The same views are reused across reloads, so each case sets the button's
                // visibility itself; a status outside 1 to 8 leaves the header as it was before
                // this fetch.
                switch (data.getStatus()){
                    // Awaiting payment: the button reads 立即支付, and onClick opens PayActivity for
                    // status 1.
                    case 1:
                        tvStatus.setText("订单待支付!");
                        tvHint.setText("完成支付后将为您匹配教练");
                        ivStatus.setImageResource(R.mipmap.pic_wallet02);
                        tvQueding.setText("立即支付");
                        tvQueding.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.GONE);
                        tvQueding.setBackgroundResource(R.drawable.bg_main5);
                        break;
                    // While matching or awaiting the coach's confirmation, the action button is
                    // hidden because onClick has no action for statuses 2 and 3.
                    case 2:
                        tvStatus.setText("正在匹配教练......");
                        tvHint.setText("寻找合适教练通常需要15分钟，请稍等");
                        ivStatus.setImageResource(R.mipmap.pic_cg01);
                        tvQueding.setVisibility(View.GONE);
                        tvBottomHint.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvStatus.setText("正在等待教练确认");
                        tvHint.setText("请耐心等待，教练正在确认中...");
                        ivStatus.setImageResource(R.mipmap.pic_cg03);
                        tvQueding.setVisibility(View.GONE);
                        tvBottomHint.setVisibility(View.GONE);
                        break;
                    // Coach found: the button becomes the check-in action that onClick maps to
                    // startOrderAppointment, and the bottom hint is shown only in this state.
                    case 4:
                        tvStatus.setText("已寻找到教练......");
                        tvHint.setText("届时请准时到达培训地点");
                        ivStatus.setImageResource(R.mipmap.pic_cg02);
                        tvQueding.setBackgroundResource(R.drawable.bg_main5);
                        tvQueding.setText("上车签到");
                        tvQueding.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.VISIBLE);
                        break;
                    // From here on the button uses the grey background and only labels the state;
                    // onClick ignores statuses 5 to 8.
                    case 5:
                        tvStatus.setText("学员培训中......");
                        tvHint.setText("教练认真陪练中...");
                        ivStatus.setImageResource(R.mipmap.pic_car01);
                        tvQueding.setText("已签到");
                        tvQueding.setBackgroundResource(R.drawable.bg_f2f2f2);
                        tvQueding.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.GONE);
                        break;
                    case 6:
                        tvStatus.setText("学员培训已完成！");
                        tvHint.setText("望您成功考取驾证！");
                        ivStatus.setImageResource(R.mipmap.pic_car02);
                        tvQueding.setText("已完成");
                        tvQueding.setBackgroundResource(R.drawable.bg_f2f2f2);
                        tvQueding.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.GONE);
                        break;
                    // Cancelled: the hint text depends on who cancelled it, where cancelBy "1"
                    // means the user and any other value means the coach.
                    case 7:
                        tvQueding.setText("已取消");
                        tvQueding.setBackgroundResource(R.drawable.bg_f2f2f2);
                        tvQueding.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.mipmap.pic_wallet01);
                        if (data.getCancelBy().equals("1")){//用户取消
                            // A positive platform amount means a penalty was kept. The hint turns
                            // red and its text is filled in later by getConfig, so until that
                            // reply arrives the hint shows whatever text it had before. No other
                            // case sets the colour again.
                            if (data.getPlatformAmount()>0){//需扣除违约金
                                tvStatus.setText("订单已取消！");
                                tvHint.setTextColor(Color.parseColor("#F5655C"));
                                getConfig();
                            }else{
                                tvStatus.setText("订单已取消！");
                                tvHint.setText("您已取消订单，培训金额将在3个工作日内原路退回您的账户");
                            }
                        }else{//教练取消
                            tvStatus.setText("订单已取消！");
                            tvHint.setText("教练已取消订单，培训金额将在3个工作日内原路退回您的账户");
                        }
                        break;
                    case 8:
                        tvStatus.setText("订单已关闭！");
                        tvHint.setText("未寻找到教练");
                        ivStatus.setImageResource(R.mipmap.pic_wallet04);
                        tvQueding.setText("已关闭");
                        tvQueding.setBackgroundResource(R.drawable.bg_f2f2f2);
                        tvQueding.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void Failure(Context context, JSONObject errorObj) {
                // A failed load only removes the overlay, so the previous screen state, or the
                // hidden content on the first load, stays as it was.
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the cancel-charge ratio and inserts the returned string unchanged into the penalty
     * hint. If the request fails, the penalty hint is shown without the ratio.
     */
    void getConfig(){
        APIManager.getInstance().getSysConfig(this, "SERVICE_ORDER_CANCEL_CHARGE_RATIO", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                tvHint.setText("您已超出免责时间(接单时间2小时候)取消订单，培训金额将在扣除"+s+"违约金于3个工作日内原路退回您的账户");
            }

            @Override
            public void Failure(Context context, JSONObject errorObj) {
                tvHint.setText("您已超出免责时间(接单时间2小时候)取消订单，培训金额将在扣除违约金于3个工作日内原路退回您的账户");
            }
        });
    }

    /**
     * Cancels the order held in detailModel with no loading overlay. Success reloads the details
     * so the page shows status 7, and failure changes nothing.
     */
    public void cancelOrder(){
        APIManager.getInstance().cancelOrder(this, detailModel.getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                getOrderDetail();
            }

            @Override
            public void Failure(Context context, JSONObject errorObj) {

            }
        });
    }


    /**
     * Check-in for a status 4 order. Success goes straight into getOrderDetail, which shows its
     * own overlay and hides it in its callback, and failure only removes the overlay.
     */
    public void startOrderAppointment(){
        showBlackLoading();
        APIManager.getInstance().startOrderAppointment(this, detailModel.getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                getOrderDetail();
            }

            @Override
            public void Failure(Context context, JSONObject errorObj) {
                hideProgressDialog();
            }
        });
    }


    /**
     * The most recent popup, replaced with a new instance on every showPop call.
     */
    OrderPop orderPop;
    /**
     * Dims the activity to half alpha and shows an OrderPop under the menu icon, built with the
     * flag and the current model. The background drawable and outside-touchable settings let a tap
     * outside close it, and the dismiss listener restores full alpha.
     */
    public void showPop(int flag){
        backgroundAlpha(0.5f);
        View view= View.inflate(this,R.layout.pop_order1,null);
        orderPop=new OrderPop(view,this,flag,detailModel);
        orderPop.setBackgroundDrawable(new BitmapDrawable());
        orderPop.setFocusable(true);
        orderPop.setOutsideTouchable(true);
        orderPop.update();
        orderPop.showAsDropDown(ivRight,0,0, 0);
        orderPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }
    /**
     * Status-based branches here read detailModel, which a successful fetch sets. The menu icon
     * only becomes visible after that fetch.
     */
    @OnClick({R.id.iv_back, R.id.iv_right,R.id.iv_phone, R.id.tv_queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_phone:
                setDialog();
                break;
            case R.id.tv_queding:
                // Status 1 opens payment with mode 3, the order id and the amount as a string, for
                // example 200 becomes "200". Status 4 starts check-in, and any other status does
                // nothing.
                if (detailModel.getStatus()==1){//支付
                    PayActivity.newInstance(this,3,detailModel.getId(),detailModel.getTotalAmount()+"");
                }else if (detailModel.getStatus()==4){
                    startOrderAppointment();
                }
                break;
            case R.id.iv_right:
                // Open orders (statuses 1 to 4) get menu flag 1, and completed, cancelled or
                // closed orders get flag 2.
                if (detailModel.getStatus()==1||detailModel.getStatus()==2||detailModel.getStatus()==3||detailModel.getStatus()==4){
                    showPop(1);
                }else{
                    showPop(2);
                }
                break;
        }
    }

    /**
     * 启动当前Activity
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 10 and result code 10 is handled. It passes 10 back to
        // this screen's caller and closes the details screen.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    /**
     * Request code for the call permission, checked again in doNext to match the answer to this
     * request.
     */
    private static final int CALL_CODE = 159;
    /**
     * Coach phone shown in the call dialog and dialled, set by getOrderDetail and "" until a coach
     * is loaded.
     */
    String phone="";
    /**
     * Builds a confirm dialog with the coach phone. The window's content view is set after show(),
     * which replaces the layout AlertDialog installs when it is shown.
     */
    void setDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tv_title = window.findViewById(R.id.tv_title);
        Button btn_cancels = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView tv_phpne = window.findViewById(R.id.textView55);
        tv_title.setText("拨打电话");
        tv_title.setVisibility(View.VISIBLE);
        tv_phpne.setText(phone);
        btn_cancels.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // From Android 6.0 the call permission is granted at runtime. If it is missing,
                // the request is made here and the call is placed later by doNext; if it is held,
                // the call is placed at once.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(OrderDetailsActivity.this,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(phone);
                    }
                } else {
                    // Below Android 6.0 the permission is granted at install time, so the call
                    // proceeds directly.
                    callPhone(phone);
                }
            }
        });
        btn_cancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded, and doNext filters by request code.
        doNext(requestCode, grantResults);
    }


    /**
     * For the call request only, a grant dials the current phone value. A denial or an empty
     * result array, as when the request is interrupted, shows a toast asking for the permission.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }
}
