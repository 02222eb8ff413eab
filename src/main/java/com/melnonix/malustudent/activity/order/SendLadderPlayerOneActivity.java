/*
 * Collects the fields of a practice-driving order (licence type, practice type, address, date,
 * time, duration and coach) and hands them to SendLadderPlayerTwoActivity.newInstance once every
 * required one is filled. initView reads the optional coachId extra, asks for storage and
 * fine-location permission, and on grant starts a location fix whose coordinates are later sent
 * with the coach list request. Each tappable view goes through onClick, which opens a picker or
 * dialog that writes its choice straight into a TextView. Validation reads those TextViews back,
 * so their text is the form's state. A result of 10 from a child started with request code 10 is
 * passed up to this screen's caller, and this screen then closes.
 */
package com.melnonix.malustudent.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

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

//发布陪练
public class SendLadderPlayerOneActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_play_type)
    TextView tvPlayType;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_sel_coach)
    TextView tvSelCoach;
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
     * Read once when the activity is built, so the date and time dialogs open at the moment the
     * screen was created, not at the moment of the tap.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * Cleared and refilled each time the duration picker opens, so the index the picker returns
     * always matches this list.
     */
    List<String> durations = new ArrayList<>();
    /**
     * Holds only the bare hour count such as "3", while tvDuration shows it with the hour suffix.
     * The confirm step forwards this value, not the label.
     */
    String duration = "";
    List<String> licenseTypes = new ArrayList<>();
    List<String> practiceTypes = new ArrayList<>();
    /**
     * Starts as the intent extra and is replaced by the coach picker. It becomes null when the
     * recommended-coach entry is chosen.
     */
    String coachId = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_send_ladder_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发布陪练订单");
        coachId = getIntent().getStringExtra("coachId");
        // Location starts only after both permissions are granted, so the coordinates stay null
        // until then.
        requireSomePermission();
        // Without a coachId extra, tvCoach stays empty until the user picks a coach, and confirm
        // refuses to proceed without one.
        if (coachId != null) {
            getCoachInfo();
        }
    }

    void getCoachInfo() {
        APIManager.getInstance().getCoachInfo(this, coachId, new APIManager.APIManagerInterface.common_object<CoachDetailModel>() {
            @Override
            public void Success(Context context, CoachDetailModel model) {
                tvCoach.setText(model.getName());
            }

            // A failed lookup leaves tvCoach as it was, so the user must pick a coach by hand.
            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * Every listed id is wired to this single handler by the generated binding. The view id picks
     * the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_sel_coach, R.id.tv_date, R.id.tv_time, R.id.tv_duration, R.id.tv_type, R.id.tv_play_type, R.id.tv_coach, R.id.tv_quexiao, R.id.tv_queren})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type:
                selectLicenseType();
                break;
            case R.id.tv_play_type:
                selectPracticeType();
                break;
            case R.id.tv_date:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is shifted by one and padded to two
                        // digits. Month index 0 and day 7 become "-01-07" after the year.
                        tvDate.setText(year + "-" + ((monthOfYear + 1) > 9 ? (monthOfYear + 1) : ("0" + (monthOfYear + 1))) + "-" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)));
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_time:
                new TimePickerDialog(SendLadderPlayerOneActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Pads hour and minute to two digits, so hour 9 and minute 5 give "09:05".
                        tvTime.setText((hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)) + ":" + (minute > 9 ? minute : ("0" + minute)));
                    }

                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                break;
            case R.id.tv_duration:
                selectDuration();
                break;
            case R.id.tv_coach:
                // The coach list is filtered by licence type, so a type must be chosen before it
                // can be fetched.
                if (tvType.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择驾照类型");
                } else {
                    getCoachList();
                }
                break;
            case R.id.tv_quexiao:
                finish();
                break;
            case R.id.tv_queren:
                // Checks the fields in form order and stops at the first empty one, so only one
                // toast shows per tap. The address is not required.
                if (tvType.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择驾照类型");
                } else if (tvPlayType.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择陪练类型");
                } else if (tvDate.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训日期");
                } else if (tvTime.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训时间");
                } else if (tvDuration.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训时长");
                } else if (tvCoach.getText().toString().equals("")) {
                    MyToast.showToast(this, "请选择培训教练");
                } else {
                    // The coach flag is read from the toggle's selected state, and price is passed
                    // through from this activity's own intent.
                    SendLadderPlayerTwoActivity.newInstance(SendLadderPlayerOneActivity.this, coachId, tvCoach.getText().toString(), tvType.getText().toString(), duration, tvTime.getText().toString(), tvDate.getText().toString(), tvPlayType.getText().toString(), etAddress.getText().toString(), tvSelCoach.isSelected(), getIntent().getStringExtra("price"));
                }
                break;
            case R.id.tv_sel_coach:
                // Acts as a checkbox: each tap flips the selected state that confirm later reads.
                if (tvSelCoach.isSelected()) {
                    tvSelCoach.setSelected(false);
                } else {
                    tvSelCoach.setSelected(true);
                }
                break;

        }
    }

    private void selectDuration() {
        durations.clear();
        durations.add("1");
        durations.add("2");
        durations.add("3");
        durations.add("4");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SendLadderPlayerOneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1 indexes durations, so picking the third row shows "3小时" and stores "3".
                tvDuration.setText(durations.get(options1) + "小时");
                duration = durations.get(options1);
            }
        })
                .setTitleText("选择驾照类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setLabels("小时", "", "")
                .build();
        pvOptions.setPicker(durations);//一级选择器
        pvOptions.show();
    }

    private void selectLicenseType() {
        // Clearing before adding keeps the list at exactly two entries however often the picker
        // opens.
        licenseTypes.clear();
        licenseTypes.add("C1");
        licenseTypes.add("C2");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SendLadderPlayerOneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                tvType.setText(licenseTypes.get(options1));
            }
        })
                .setTitleText("选择驾照类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(licenseTypes);//一级选择器
        pvOptions.show();
    }

    private void selectPracticeType() {
        practiceTypes.clear();
        practiceTypes.add("高峰路段");
        practiceTypes.add("练习路段");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SendLadderPlayerOneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                tvPlayType.setText(practiceTypes.get(options1));
            }
        })
                .setTitleText("选择陪练类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(practiceTypes);//一级选择器
        pvOptions.show();
    }

    /**
     * The two lists are filled together in the same order, so one picker index points to the same
     * coach in both.
     */
    List<NameIdModel> coachList = new ArrayList<>();
    List<String> coachNameList = new ArrayList<>();

    void getCoachList() {
        showBlackLoading();
        // Sends the chosen licence type and the last known coordinates. Both stay null if no fix
        // has arrived yet.
        APIManager.getInstance().trainCoachList(this, tvType.getText().toString(), "", longitude, latitude, new APIManager.APIManagerInterface.common_list<NameIdModel>() {
            @Override
            public void Success(Context context, List<NameIdModel> list) {
                hideProgressDialog();
                NameIdModel model = new NameIdModel();
                // A synthetic first entry with a null id. Choosing it clears coachId.
                model.setId(null);
                model.setName("系统推荐");
                coachList.clear();
                coachList.add(model);
                coachList.addAll(list);
                coachNameList.clear();
                // Names are copied after the synthetic entry is in place, so index 0 of both lists
                // is the recommendation.
                for (NameIdModel item : coachList) {
                    coachNameList.add(item.getName());
                }
                selectCoach();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                // On failure only the loading indicator is dismissed, and no picker opens.
                hideProgressDialog();
            }
        });
    }

    private void selectCoach() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SendLadderPlayerOneActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                tvCoach.setText(coachNameList.get(options1));
                // Uses the same index as the name, which the parallel lists keep valid.
                coachId = coachList.get(options1).getId();
            }
        })
                .setTitleText("选择教练")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(coachNameList);//一级选择器
        pvOptions.show();
    }


    /**
     * Starts this screen for a result with request code 10, which is the code onActivityResult
     * watches for.
     */
    public static void newInstance(Activity context, String price, String coachId) {
        Intent intent = new Intent(context, SendLadderPlayerOneActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("coachId", coachId);
        context.startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10. Any other pair leaves this screen
        // open.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    /*****************************************获取经纬度*****************************************************/
    private String latitude;
    /**
     * Stored as decimal strings built by concatenation and written only from the location
     * callback.
     */
    private String longitude;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // Asks the client for a single fix rather than continuous updates.
        mLocationOption.setOnceLocation(true);
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Overwrites both coordinates on every callback, so the last fix received wins.
                latitude = amapLocation.getLatitude() + "";
                longitude = amapLocation.getLongitude() + "";
            }
        });
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔，单位毫秒
        mLocationOption.setInterval(2 * 1000);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * hasPermissions is true only when both entries are granted.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    private void requireSomePermission() {
        // If permission is already held, location starts at once. Otherwise it starts only through
        // onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 两种权限都有
            initLocation();
        } else {
            EasyPermissions.requestPermissions(this, "申请权限", PERMISSION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // This is the second path into initLocation, reached after the user answers the permission
        // request.
        initLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // On denial only a log line is written, so the coordinates stay null.
        Log.e("TAG", "拒绝授权: ");
    }
}
