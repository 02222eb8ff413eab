/*
 * Collects the choices for a pre-exam intensive training order: licence type, subject, date, time,
 * duration and coach. Each is picked through a wheel picker or a system date or time dialog that
 * writes its result into a TextView, and some also into a field. Choosing a coach needs licence
 * type and subject first, and queries the coach list by those values and the device location,
 * which a one-shot AMap fix fills after location permission is granted. Confirming validates the
 * form in order and opens the second step with all values plus the price from the launching
 * intent. A result code 10 from that step closes this screen with the same code.
 */
package com.melnonix.malustudent.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CoachDetailModel;
import com.melnonix.malustudent.model.NameIdModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class SendBeforeExamOneActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_quexiao)
    TextView tvQuexiao;
    @BindView(R.id.tv_queren)
    TextView tvQueren;
    /**
     * Training subject as sent to the server. 0 means none is chosen yet; otherwise it is 2 or 3,
     * as mapped in selectSubjectType.
     */
    int subject = 0;
    /**
     * Captured once when the screen is created, so the date and time dialogs open preset to that
     * moment.
     */
    final Calendar calendar = Calendar.getInstance();
    List<String> licenseTypes = new ArrayList<>();
    List<String> subjects = new ArrayList<>();
    List<String> durations = new ArrayList<>();
    /**
     * Hour count without the unit: "2" is stored here while tvDuration shows "2小时", and this bare
     * value is what gets passed on.
     */
    String duration = "";
    /**
     * Starts as the launcher's coachId extra and is replaced by a picker choice. The
     * system-recommended entry sets it to null.
     */
    String coachId = "";
    /**
     * coachList and coachNameList are rebuilt together in the same order, so a picker index into
     * the names selects the matching model.
     */
    List<NameIdModel> coachList = new ArrayList<>();
    List<String> coachNameList = new ArrayList<>();
    /**
     * Both stay null until a location fix with error code 0 arrives, and they are passed to the
     * coach query as they are.
     */
    private String latitude;
    private String longitude;
    private static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * Both permissions are checked together. If either one is missing, a request is made for the
     * set.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发布考前强化订单");
        coachId = getIntent().getStringExtra("coachId");

        // Starts location at once if the permissions are already held; otherwise it asks and waits
        // for the callbacks below.
        requireSomePermission();

        // Only fills the coach label from the server. coachId is already set from the extra, so
        // the form can be confirmed without using the coach picker.
        if (coachId != null) {
            getCoachInfo();
        }
    }

    void getCoachInfo() {
        APIManager.getInstance().getCoachInfo(this, coachId, new APIManager.APIManagerInterface.common_object<CoachDetailModel>() {
            @Override
            public void Success(Context context, CoachDetailModel data) {
                tvCoach.setText(data.getName());
            }

            // Failure leaves the coach label empty, and confirming then asks the user to pick a
            // coach.
            @Override
            public void Failure(Context context, JSONObject err) {
            }
        });
    }

    private void selectLicenseType() {
        // The list is rebuilt each time the picker opens, so repeated opens do not duplicate
        // entries.
        licenseTypes.clear();
        licenseTypes.add("C1");
        licenseTypes.add("C2");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvType.setText(licenseTypes.get(options1));
            }
        })
                .setTitleText("选择驾照类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvNoLinkOptions.setPicker(licenseTypes);
        pvNoLinkOptions.show();
    }

    private void selectSubjectType() {
        subjects.clear();
        subjects.add("科目二");
        subjects.add("科目三");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSubject.setText(subjects.get(options1));
                // Maps the picker index to the subject number: index 0 (科目二) gives 2 and index 1
                // (科目三) gives 3, so subject is never 0 after a pick.
                subject = options1 == 0 ? 2 : 3;
            }
        })
                .setTitleText("选择培训科目")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvNoLinkOptions.setPicker(subjects);
        pvNoLinkOptions.show();
    }

    private void selectDuration() {
        durations.clear();
        durations.add("1");
        durations.add("2");
        durations.add("3");
        durations.add("4");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvDuration.setText(durations.get(options1) + "小时");
                // Picking index 1, for example, stores "2" here while the label reads "2小时".
                duration = durations.get(options1);
            }
        })
                .setTitleText("选择驾照类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setLabels("小时", "", "")
                .build();
        pvNoLinkOptions.setPicker(durations);
        pvNoLinkOptions.show();
    }

    void getCoachList() {
        // The loading overlay is hidden in both the success and the failure callback.
        showBlackLoading();

        // Sends the licence label text, the subject number as text, then longitude before
        // latitude.
        APIManager.getInstance().trainCoachList(this, tvType.getText().toString(), subject + "", longitude, latitude, new APIManager.APIManagerInterface.common_list<NameIdModel>() {
            @Override
            public void Success(Context context, List<NameIdModel> list) {
                hideProgressDialog();

                // A synthetic first entry with a null id stands for letting the system choose;
                // picking it leaves coachId null.
                NameIdModel nameIdModel = new NameIdModel();
                nameIdModel.setId(null);
                nameIdModel.setName("系统推荐");
                coachList.clear();
                coachList.add(nameIdModel);
                coachList.addAll(list);
                coachNameList.clear();
                for (NameIdModel m : coachList) {
                    coachNameList.add(m.getName());
                }
                // The picker opens only after a successful fetch. On failure nothing is shown.
                selectCoach();
            }

            @Override
            public void Failure(Context context, JSONObject err) {
                hideProgressDialog();
            }
        });
    }

    private void selectCoach() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvCoach.setText(coachNameList.get(options1));
                // The index lines up with coachNameList because both lists were rebuilt from the
                // same sequence.
                coachId = coachList.get(options1).getId();
            }
        })
                .setTitleText("选择教练")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvNoLinkOptions.setPicker(coachNameList);
        pvNoLinkOptions.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_coach, R.id.tv_date, R.id.tv_duration, R.id.tv_queren, R.id.tv_quexiao, R.id.tv_subject, R.id.tv_time, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_coach:
                // The coach query depends on licence type and subject, so both are checked before
                // any network call.
                if (tvType.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择驾照类型");
                    return;
                }
                if (subject == 0) {
                    MyToast.showToast(this, "请选择培训科目");
                    return;
                }

                getCoachList();
                break;
            case R.id.tv_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The dialog's month is zero-based, hence the +1. Single digits get a
                        // leading zero: month index 2 and day 5 give "-03-05".
                        tvDate.setText(year + "-" + (month + 1 > 9 ? month + 1 : "0" + (month + 1)) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.tv_duration:
                selectDuration();
                break;
            case R.id.tv_queren:
                // Checks run in form order and stop at the first empty label, so one message shows
                // at a time. Only the labels are checked, not the duration or coachId fields.
                if (tvType.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择驾照类型");
                    return;
                }
                if (subject == 0) {
                    MyToast.showToast(this, "请选择培训科目");
                    return;
                }
                if (tvDate.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训日期");
                    return;
                }
                if (tvTime.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训时间");
                    return;
                }
                if (tvDuration.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训时长");
                    return;
                }
                if (tvCoach.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训教练");
                    return;
                }
                // The price is passed on unchanged from this screen's own launch intent.
                SendBeforeExamTwoActivity.newInstance(this, coachId, tvCoach.getText().toString(), tvType.getText().toString(), duration, tvTime.getText().toString(), tvDate.getText().toString(), subject + "", getIntent().getStringExtra("price"));
                break;
            case R.id.tv_quexiao:
                finish();
                break;
            case R.id.tv_subject:
                selectSubjectType();
                break;
            case R.id.tv_time:
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Zero-pads to HH:mm, so hour 9 and minute 5 give "09:05". The last
                        // argument selects the 24-hour dialog.
                        tvTime.setText((hourOfDay > 9 ? hourOfDay : "0" + hourOfDay) + ":" + (minute > 9 ? minute : "0" + minute));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
                break;
            case R.id.tv_type:
                selectLicenseType();
                break;
        }
    }

    /**
     * Launches with request code 10, which onActivityResult below matches.
     */
    public static void newInstance(Activity activity, String price, String coachId) {
        Intent intent = new Intent(activity, SendBeforeExamOneActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("coachId", coachId);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 under request code 10 closes this screen, passing the same code back
        // to its own launcher. Other results leave the form open for editing.
        if (requestCode == 10) {
            if (resultCode == 10) {
                setResult(10);
                finish();
            }
        }
    }

    void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // A single fix is requested, and the listener below keeps only successful results.
        mLocationOption.setOnceLocation(true);
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 marks a successful fix. With any other code the earlier
                // coordinates, possibly null, are kept.
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = "" + aMapLocation.getLatitude();
                    longitude = "" + aMapLocation.getLongitude();
                }
            }
        });
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    private void requireSomePermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this, "申请权限", PERMISSION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The results are handed to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts location once a grant is reported for the request.
        initLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial only logs, so location never starts and the coordinates stay null.
        Log.e("TAG", "拒绝授权: ");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_before_exam;
    }

    @Override
    protected void onDestroy() {
        // The client exists only if location was started. Releasing it here stops location when
        // the screen closes.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
