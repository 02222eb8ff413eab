/*
 * Runs a four-page enrollment wizard under a step indicator: identity photos, then name and ID
 * number, then a coupon, then a contract preview. The launching intent supplies school and package
 * data and an age range. Each tap on next validates the current page's fragment, copies its values
 * into this activity's fields and moves one page on. From the last page a signature screen opens;
 * the returned file is uploaded, and its URL joins the collected fields in one enrollment request
 * whose result opens payment. Once the permissions are held, a location fix fills latitude and
 * longitude for that request.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MatchUtil;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.fragment.home.enroll.StepFourFragment;
import com.melnonix.malustudent.fragment.home.enroll.StepOneFragment;
import com.melnonix.malustudent.fragment.home.enroll.StepThreeFragment;
import com.melnonix.malustudent.fragment.home.enroll.StepTwoFragment;
import com.melnonix.malustudent.model.EnrollBean;
import com.melnonix.malustudent.model.UploadModel;
import com.melnonix.malustudent.pager.EnrollPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions can report the outcome of the perms
 * request back to this activity.
 */
public class EnrollActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code handed to EasyPermissions; the grant and deny callbacks below do not compare
     * it.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_enroll_process1)
    TextView tvEnrollProcess1;
    @BindView(R.id.view_process1)
    View viewProcess1;
    @BindView(R.id.tv_enroll_process2)
    TextView tvEnrollProcess2;
    @BindView(R.id.view_process2)
    View viewProcess2;
    @BindView(R.id.tv_enroll_process3)
    TextView tvEnrollProcess3;
    @BindView(R.id.view_process3)
    View viewProcess3;
    @BindView(R.id.tv_enroll_process4)
    TextView tvEnrollProcess4;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Pixel sizes for 23dp and 29dp, set in initLayoutParams; resetProcess uses each one as both
     * width and height of a step circle, so the circles stay square.
     */
    int smallWidth, bigWidth;
    /**
     * Pages in pager order; indexes 0 to 3 are what onPageSelected, resetProcess and onViewClicked
     * compare against.
     */
    List<Fragment> fragments = new ArrayList<>();

    private StepOneFragment oneFragment;
    private StepTwoFragment twoFragment;
    private StepThreeFragment threeFragment;
    private StepFourFragment fourFragment;
    /**
     * Layout params of the four step circles, read once and then changed in place by resetProcess
     * before being set back on their views.
     */
    private ViewGroup.LayoutParams lp1, lp2, lp3, lp4;

    /**
     * Values gathered for the enrollment request; studentEnroll sends the campus, package, coupon,
     * referrer, ID, photo, location, name, profession, driving type, signature and djPhone fields.
     */
    public String campusId;
    public String comboId;
    private String couponId;
    public String referrerId;
    public String idCard;
    public String idCardAddress;
    private String idCardFront;
    private String idCardReverse;
    private String idPhoto;
    /**
     * Set only from a successful location fix, as decimal text, so both stay null if no fix
     * arrives before submission.
     */
    private String latitude;
    private String longitude;
    public String name;
    private String originalDrivingType;
    private String profession;
    private String signatureUrl;
    public String phone;
    /**
     * Display data passed through from the launching intent; studentEnroll does not send these.
     */
    public String schoolName;
    public String schoolAddress;
    public String schoolImg;
    public String carType;
    public String price;
    public String schoolId ;
    public String comboName ;
    public String djPhone ;
    /**
     * Age bounds from the intent; a value of 0 switches off the matching check in onViewClicked.
     */
    private int maxAge;
    private int minAge;

    /**
     * initLocation runs only when hasPermissions reports every entry here as granted.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};


    @Override
    protected int getContentLayout() {
        return R.layout.activity_enroll;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在线报名");
        // Must run before any page change, since resetProcess writes into lp1 to lp4 and the two
        // sizes this sets.
        initLayoutParams();

        // getIntExtra falls back to 0 when the key is absent, which means no age limit.
        maxAge = getIntent().getIntExtra("maxAge", 0);
        minAge = getIntent().getIntExtra("minAge", 0);
        referrerId = getIntent().getStringExtra("referrerId");

        campusId = getIntent().getStringExtra("campusId");
        comboId = getIntent().getStringExtra("comboId");
        // Replaced by the third page's choice when the user leaves that page.
        couponId = getIntent().getStringExtra("couponId");
        schoolName = getIntent().getStringExtra("schoolName");
        carType = getIntent().getStringExtra("carType");
        price = getIntent().getStringExtra("price");
        schoolAddress = getIntent().getStringExtra("schoolAddress");
        schoolImg = getIntent().getStringExtra("schoolImg");
        schoolId = getIntent().getStringExtra("schoolId");
        comboName = getIntent().getStringExtra("comboName");

        Log.e("TAG", "initView: "+maxAge+"--"+minAge+"--"+referrerId+"--"+campusId+"--"+comboId+"--"+couponId);

        oneFragment = new StepOneFragment();
        twoFragment = new StepTwoFragment();
        threeFragment = new StepThreeFragment();
        fourFragment = new StepFourFragment();

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);
        viewPager.setAdapter(new EnrollPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(0, false);
        // Four is more than the three neighbours any page can have, so all fragments keep their
        // views and input while the user moves between pages, and the getters called on them later
        // still find it.
        viewPager.setOffscreenPageLimit(4);

        // Location starts here only if permissions are already held; otherwise it starts from
        // onPermissionsGranted.
        requireSomePermission();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is redrawn only when a page is selected, so it follows every
                // setCurrentItem call from the buttons.
                resetProcess(position);
                // Index 3 is the last page; its contract preview is rebuilt each time that page is
                // selected.
                if (position == 3) {
                    fourFragment.previewContract();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the circles' layout params and converts the two sizes from dp to pixels for this
     * display.
     */
    void initLayoutParams() {
        lp1 = tvEnrollProcess1.getLayoutParams();
        lp2 = tvEnrollProcess2.getLayoutParams();
        lp3 = tvEnrollProcess3.getLayoutParams();
        lp4 = tvEnrollProcess4.getLayoutParams();

        smallWidth = DeviceUtil.dip2px(this, 23);
        bigWidth = DeviceUtil.dip2px(this, 29);

    }

    /**
     * 重置关卡高宽
     */
    void resetProcess(int position) {
        // Starts from the idle look of steps 2 to 4, grey text on the plain background with light
        // connectors; step 1 is only resized here, never restyled.
        tvEnrollProcess2.setBackgroundResource(R.drawable.bg_enroll_process_nor);
        tvEnrollProcess3.setBackgroundResource(R.drawable.bg_enroll_process_nor);
        tvEnrollProcess4.setBackgroundResource(R.drawable.bg_enroll_process_nor);

        tvEnrollProcess2.setTextColor(Color.parseColor("#A1A1A1"));
        tvEnrollProcess3.setTextColor(Color.parseColor("#A1A1A1"));
        tvEnrollProcess4.setTextColor(Color.parseColor("#A1A1A1"));

        viewProcess1.setBackgroundColor(Color.parseColor("#E1E4E9"));
        viewProcess2.setBackgroundColor(Color.parseColor("#E1E4E9"));
        viewProcess3.setBackgroundColor(Color.parseColor("#E1E4E9"));

        // Every circle is first shrunk, so moving back a page also shrinks the circles past the
        // new position.
        lp1.height = smallWidth;
        lp2.height = smallWidth;
        lp3.height = smallWidth;
        lp4.height = smallWidth;
        lp1.width = smallWidth;
        lp2.width = smallWidth;
        lp3.width = smallWidth;
        lp4.width = smallWidth;
        // Each case enlarges circles 1 to position+1, colours the connectors before the current
        // step and highlights steps 2 to position+1; for example position 2 enlarges circles 1 to
        // 3, colours connectors 1 and 2 and highlights steps 2 and 3. Only position 0 hides the
        // back button.
        switch (position) {
            case 0:
                lp1.height = bigWidth;
                lp1.width = bigWidth;
                tvLast.setVisibility(View.GONE);
                break;
            case 1:
                lp1.height = bigWidth;
                lp1.width = bigWidth;
                lp2.height = bigWidth;
                lp2.width = bigWidth;
                viewProcess1.setBackgroundColor(Color.parseColor("#3D7CFF"));
                tvLast.setVisibility(View.VISIBLE);

                tvEnrollProcess2.setBackgroundResource(R.mipmap.ellipse01);
                tvEnrollProcess2.setTextColor(getResources().getColor(R.color.white));

                break;
            case 2:
                lp1.height = bigWidth;
                lp1.width = bigWidth;
                lp2.height = bigWidth;
                lp2.width = bigWidth;
                lp3.height = bigWidth;
                lp3.width = bigWidth;
                viewProcess1.setBackgroundColor(Color.parseColor("#3D7CFF"));
                viewProcess2.setBackgroundColor(Color.parseColor("#3D7CFF"));
                tvLast.setVisibility(View.VISIBLE);

                tvEnrollProcess3.setBackgroundResource(R.mipmap.ellipse01);
                tvEnrollProcess2.setBackgroundResource(R.mipmap.ellipse01);
                tvEnrollProcess2.setTextColor(getResources().getColor(R.color.white));
                tvEnrollProcess3.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                lp1.height = bigWidth;
                lp1.width = bigWidth;
                lp2.height = bigWidth;
                lp2.width = bigWidth;
                lp3.height = bigWidth;
                lp3.width = bigWidth;
                lp4.height = bigWidth;
                lp4.width = bigWidth;
                viewProcess1.setBackgroundColor(Color.parseColor("#3D7CFF"));
                viewProcess2.setBackgroundColor(Color.parseColor("#3D7CFF"));
                viewProcess3.setBackgroundColor(Color.parseColor("#3D7CFF"));
                tvLast.setVisibility(View.VISIBLE);


                tvEnrollProcess3.setBackgroundResource(R.mipmap.ellipse01);
                tvEnrollProcess2.setBackgroundResource(R.mipmap.ellipse01);
                tvEnrollProcess4.setBackgroundResource(R.mipmap.ellipse01);
                tvEnrollProcess2.setTextColor(getResources().getColor(R.color.white));
                tvEnrollProcess3.setTextColor(getResources().getColor(R.color.white));
                tvEnrollProcess4.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // Setting the changed params back makes each view lay itself out again at its new size.
        tvEnrollProcess1.setLayoutParams(lp1);
        tvEnrollProcess2.setLayoutParams(lp2);
        tvEnrollProcess3.setLayoutParams(lp3);
        tvEnrollProcess4.setLayoutParams(lp4);

    }

    @OnClick({R.id.iv_back, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_last:
                // Goes back without revalidating; values already copied from later pages stay in
                // the fields.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.tv_next:
                // Each page must pass its checks before the pager advances by one; a failed check
                // shows a toast and leaves the page unchanged.
                if (viewPager.getCurrentItem() == 0) {
                    // Checks run in order front, back, personal photo, so only the first missing
                    // image is reported, and the three values are copied only when all are
                    // present.
                    if (oneFragment.getFrontIDcard().equals("")) {
                        ToastUtil.ToastInfo(this, "请上传身份证正面照");
                    } else if (oneFragment.getBackIDcard().equals("")) {
                        ToastUtil.ToastInfo(this, "请上传身份证反面照");
                    } else if (oneFragment.getPersonalPhotos().equals("")) {
                        ToastUtil.ToastInfo(this, "请上传本人照片");
                    } else {
                        idCardFront = oneFragment.getFrontIDcard();
                        idCardReverse = oneFragment.getBackIDcard();
                        idPhoto = oneFragment.getPersonalPhotos();

                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                } else if (viewPager.getCurrentItem() == 1) {
                    // These values are copied before validation, so even a rejected entry replaces
                    // the previous ones.
                    idCard = twoFragment.getIdcard_num();
                    name = twoFragment.getIdcard_name();
                    profession = twoFragment.getProfession();
                    originalDrivingType = twoFragment.getOriginalDrivingType();

                    if(name.equals("")){
                        ToastUtil.ToastInfo(this, "姓名不能为空");
                        return;
                    }
                    if (idCard.equals("")) {
                        ToastUtil.ToastInfo(this, "身份证号码不能为空");
                        return;
                    }
                    // getAge below slices the number by position, so it is called only after this
                    // format check passed.
                    if (!MatchUtil.IDCardValidate(idCard)){
                        ToastUtil.ToastInfo(this, "请输入正确的身份证号码");
                        return;
                    }
                    // Examples: with minAge 18 an age of 17 is rejected; with maxAge 60 an age of
                    // exactly 60 is also rejected, since the test is >=.
                    if(minAge!=0&&getAge()<minAge){
                        ToastUtil.ToastInfo(this, "您的年龄不到"+minAge+"岁，无法报名此班型");
                        return;
                    }
                    if(maxAge!=0&&getAge()>=maxAge){
                        ToastUtil.ToastInfo(this, "您的年龄超过"+maxAge+"岁，无法报名此班型");
                        return;
                    }
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else if (viewPager.getCurrentItem() == 2) {
                    // This page has no checks; its coupon id replaces the one read from the
                    // intent.
                    couponId = threeFragment.getCouponId();

                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else if (viewPager.getCurrentItem() == 3) {
                    // Request code 10 is matched in onActivityResult; submission goes on only from
                    // there.
                    IntentUtil.get().goActivityResult(this, EnrollSignatureActivity.class, 10);
                }
                break;
        }

    }

    /**
     * Starts the wizard with the school, package and age-limit extras that initView reads back
     * under the same keys.
     */
    public static void newInstance(Activity context, Integer maxAge,Integer minAge,String referrerId,String campusId, String comboId,String schoolName,String carType,String schoolAddress,String schoolImg,String price,String schoolId,String comboName) {
        Intent intent = new Intent(context, EnrollActivity.class);
        intent.putExtra("maxAge", maxAge);
        intent.putExtra("minAge", minAge);
        intent.putExtra("referrerId", referrerId);
        intent.putExtra("campusId", campusId);
        intent.putExtra("comboId", comboId);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("carType", carType);
        intent.putExtra("schoolAddress",schoolAddress);
        intent.putExtra("schoolImg",schoolImg);
        intent.putExtra("price",price);
        intent.putExtra("schoolId",schoolId);
        intent.putExtra("comboName",comboName);
        context.startActivity(intent);
    }

    /**
     * Completed years since the birth date taken from characters 6-9 (year), 10-11 (month) and
     * 12-13 (day) of the second page's ID number, compared with today. Example: birth month 06 day
     * 15; on month 6 day 14 the months match but day2 > day, so the result is year - year2 - 1,
     * and from day 15 on it is year - year2.
     */
    int getAge() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months count from zero, so adding 1 lines them up with the ID's 01 to 12.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        int year2 = Integer.valueOf(twoFragment.getIdcard_num().substring(6, 10));
        int month2 = Integer.valueOf(twoFragment.getIdcard_num().substring(10, 12));
        int day2 = Integer.valueOf(twoFragment.getIdcard_num().substring(12, 14));
        int result = 0;
        if (month2 < month || month2 == month && day2 <= day) {
            result = year - year2;
        } else {
            result = year - year2 - 1;

        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is both the request code used for the signature page and the result code that page
        // returns with the file; any other result ends here and nothing is sent.
        if (requestCode == 10) {
            // 签名页返回
            if (resultCode == 10) {
                File f = (File) data.getSerializableExtra("file");
                // The signature image is uploaded first because studentEnroll sends its URL; the
                // enrollment request goes out only from this success callback.
                APIManager.getInstance().uploadImage(this, f.getPath(), new APIManager.APIManagerInterface.common_object<UploadModel>() {
                    @Override
                    public void Success(Context context, UploadModel uploadModel) {
                        signatureUrl = uploadModel.getUrl();
                        studentEnroll();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });
            }
        }
    }


    void studentEnroll() {
        // The loading view shown here is hidden again in both callbacks.
        showBlackLoading();
        APIManager.getInstance().studentEnroll(EnrollActivity.this,
                campusId,
                comboId,
                idCard,
                idCardAddress,
                idCardFront,
                idCardReverse,
                idPhoto,
                latitude,
                longitude,
                name,
                originalDrivingType,
                profession,
                referrerId,
                signatureUrl,
                couponId,
                djPhone,
                new APIManager.APIManagerInterface.common_object<EnrollBean>() {
                    @Override
                    public void Success(Context context, EnrollBean o) {
                        hideProgressDialog();
                        // The school id from the response is stored in preferences before the
                        // payment screen opens.
                        PrefsUtil.setSchoolId(context,o.getSchoolId() + "");
                        // Payment receives the new enrollment's id as text and the price read from
                        // the third page.
                        PayActivity.newInstance(EnrollActivity.this, 0, o.getId() + "",threeFragment.getPrice());
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });

    }



    /**
     * Created in initLocation and released in onDestroy; stays null if location never started.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    void initLocation() {
        mlocationClient = new AMapLocationClient(this);

        mLocationOption = new AMapLocationClientOption();

        // A single fix is requested; the listener stores a successful fix as strings, and any
        // later successful callback overwrites them.
        mLocationOption.setOnceLocation(true);

        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Failed fixes are ignored, leaving any earlier coordinates in place.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                // Concatenating with an empty string turns each double into its decimal text.
                latitude = aMapLocation.getLatitude() + "";
                longitude = aMapLocation.getLongitude() + "";
            }
        });
        //设置为低功耗定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    @Override
    protected void onDestroy() {
        // The null check covers the case where location never started, and clearing the field
        // makes a second call do nothing.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    private void requireSomePermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            initLocation();
        } else {
            // Results only reach the callbacks below because
            // onRequestPermissionsResult forwards them to EasyPermissions.
            EasyPermissions.requestPermissions(this, "申请权限", PERMISSION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first so the base activity still receives the result before EasyPermissions
        // handles it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts location once the grant arrives, the deferred path from requireSomePermission.
        initLocation();
    }

    /**
     * A denial only leaves latitude and longitude unset; the wizard still lets the user submit.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Reads the coupon price straight from the third page's fragment, so it follows the current
     * selection there rather than a copied field.
     */
    public String getCouponPrice() {
        return threeFragment.getCouponPrice();
    }
}
