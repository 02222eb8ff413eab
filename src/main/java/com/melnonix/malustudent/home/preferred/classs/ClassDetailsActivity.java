/*
 * Shows the details of one training package handed over by the list screen and lets the user start
 * enrollment for it. initView reads the parcelable package from the intent into dataBean and fills
 * each bound view from it. The floating button's click handler then copies that package's fields
 * into shared preferences. When the user is not enrolled yet, it opens the signup flow with the
 * package's age limits. dataBean is set once in initView and read later by the click handler.
 */
package com.melnonix.malustudent.home.preferred.classs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.home.bean.PreferredClassTypeBean;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.signup.process.SignupProcessActivity;
import com.melnonix.malustudent.view.DragFloatActionButton;

public class ClassDetailsActivity extends Base2Activity {
    @BindView(R.id.image_poster_details)
    ImageView imagePosterDetails;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_school)
    TextView textSchool;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_introduction_info)
    TextView textIntroductionInfo;
    @BindView(R.id.text_class_hours)
    TextView textClassHours;
    @BindView(R.id.text_age)
    TextView textAge;
    @BindView(R.id.text_training_time)
    TextView textTrainingTime;
    @BindView(R.id.text_driver_license_type)
    TextView textDriverLicenseType;
    @BindView(R.id.text_special_service)
    TextView textSpecialService;
    @BindView(R.id.drag_float)
    DragFloatActionButton dragFloat;
    /**
     * Package being shown; it is null until initView reads it from the intent, and the click
     * handler dereferences it without a check.
     */
    PreferredClassTypeBean.DataBean.CombosBean dataBean;

    @Override
    public void setActionBarColor(View mTopView) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.class_details);
    }

    @Override
    public void setImageBack(ImageView back) {

    }

    @Override
    public void setImageForward(ImageView forwardImg) {

    }

    @Override
    public void initView() {
        // The list screen stores the chosen package under this key as a Parcelable; a missing
        // extra leaves dataBean null and the calls below throw.
        dataBean = getIntent().getParcelableExtra("preferred_class");
        Log.i("zxl", "posterUrl -- " + getIntent().getExtras().getString("preferred_class_posterUrl", ""));
        textName.setText(dataBean.getName());
        textSchool.setText(dataBean.getSchoolName());
        textPrice.setText(String.format(getString(R.string.chinese_yuan), dataBean.getPrice()));
        textIntroductionInfo.setText(String.format(getString(R.string.introduction_info), dataBean.getIntroduction()));
        // Class hours are the sum of the two subject course counts, e.g. 10 and 14 give 24,
        // inserted into the total_course format string.
        int total = dataBean.getSubjectTwoCourseNum() + dataBean.getSubjectThreeCourseNum();
        textClassHours.setText(String.format(getString(R.string.total_course), total));
        // The age range is built by string concatenation, so min 18 and max 60 display as 18-60.
        textAge.setText(dataBean.getMinAge() + "-" + dataBean.getMaxAge());
        textTrainingTime.setText(dataBean.getTrainTimeSection());
        textDriverLicenseType.setText(dataBean.getDrivingLicenseType());
        textSpecialService.setText(dataBean.getService());
        Glide.with(this).load(dataBean.getPosterUrl()).into(imagePosterDetails);
        Log.d("zxl", "dataBean.getIsNeedStudentCard() -- " + dataBean.getIsNeedStudentCard());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns, and the bound fields stay null until
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.class_details_layout;
    }


    @OnClick(R.id.drag_float)
    public void onViewClicked() {
        // Every field of the selected package is written before the enrollment check, so the
        // stored values are overwritten even when the user has already enrolled; the price is
        // stored as a string.
        SharedPreferencesUtils.saveString(this, "school_name", dataBean.getSchoolName());
        SharedPreferencesUtils.saveInt(this, "school_id", dataBean.getSchoolId());
        SharedPreferencesUtils.saveString(this, "school_image", dataBean.getPosterUrl());
        SharedPreferencesUtils.saveString(this, "total_fee", String.valueOf(dataBean.getPrice()));
        SharedPreferencesUtils.saveString(this, "quasi_driving_type", dataBean.getDrivingLicenseType());
        SharedPreferencesUtils.saveInt(this, "class_type_id", dataBean.getClassTypeId());
        SharedPreferencesUtils.saveString(this, "class_type_name", dataBean.getName());
        SharedPreferencesUtils.saveInt(this, "combo_id", dataBean.getId());
        SharedPreferencesUtils.saveInt(this, "is_need_student_card", dataBean.getIsNeedStudentCard());

        // A stored enrollment flag of 0 opens the signup screen with the package's age bounds; any
        // other value only shows a toast saying the user has already signed up.
        if (PrefsUtil.getIsEnroll(this) == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("maxAge", dataBean.getMaxAge());
            bundle.putInt("minAge", dataBean.getMinAge());
            IntentUtil.get().goActivity(this, SignupProcessActivity.class, bundle);
        } else {
            ToastUtil.show("您已报名");
        }
    }
}
