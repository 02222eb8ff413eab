/*
 * Shows the details of one class combo, fetched by its id, and lets the user enroll in it or open
 * its schedule page. initView reads the combo id and school details from the launching intent,
 * builds the label and image lists with initAdapter, then calls getComboDetail. That method's
 * success callback fills the views and both adapter-backed lists from the returned model and
 * stores it in detailsModel. The apply button reads that stored model together with the intent
 * values to open enrollment, so it does nothing until a detail request has succeeded, and it sends
 * the user to login while the stored user id is empty.
 */
package com.melnonix.malustudent.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.VideoActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.home.enroll.EnrollActivity;
import com.melnonix.malustudent.activity.web.BannerWebViewActivity;
import com.melnonix.malustudent.adapter.ImageAdapter;
import com.melnonix.malustudent.adapter.NoColorLabelAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.ClassTypeDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassTypeDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.tv_px_duration)
    TextView tvPxDuration;
    @BindView(R.id.tv_ks_duration)
    TextView tvKsDuration;
    @BindView(R.id.tv_px_frame)
    TextView tvPxFrame;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_day_limit)
    TextView tvDayLimit;
    @BindView(R.id.tv_ks_limit)
    TextView tvKsLimit;
    @BindView(R.id.tv_yk_time)
    TextView tvYkTime;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_other_services)
    TextView tvOtherServices;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.ll_tuwen)
    LinearLayout llTuwen;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;

    /**
     * Backing lists handed to the adapters in initAdapter; getComboDetail clears and refills them
     * in place rather than reassigning them, then calls notifyDataSetChanged on the matching
     * adapter.
     */
    List<String> labelList = new ArrayList<>();
    List<ClassTypeDetailsModel.ImageVideoDTOBean> images = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private NoColorLabelAdapter labelAdapter;
    /**
     * Read once from the intent in initView; id selects the combo to load, and all seven are
     * passed on to EnrollActivity when the user applies.
     */
    private String id, referrerId, campusId, schoolName, schoolAddress, schoolImg, schoolId;
    /**
     * Stays null until getComboDetail succeeds; the tv_apply branch checks it before enrolling.
     */
    private ClassTypeDetailsModel detailsModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_class_type_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("班型详情");
        // Keys must match those written by newInstance; an extra that was never put yields null.
        id = getIntent().getStringExtra("id");
        campusId = getIntent().getStringExtra("campusId");
        schoolName = getIntent().getStringExtra("schoolName");
        schoolAddress = getIntent().getStringExtra("schoolAddress");
        schoolImg = getIntent().getStringExtra("schoolImg");
        referrerId = getIntent().getStringExtra("referrerId");
        schoolId = getIntent().getStringExtra("schoolId");

        // initAdapter has to run first because the success callback calls notifyDataSetChanged on
        // both adapters it creates.
        initAdapter();
        getComboDetail();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shows a loading overlay and requests the combo by id; Failure only hides the overlay, so the
     * views keep their layout defaults and detailsModel stays as it was.
     */
    void getComboDetail() {
        showBlackLoading();
        APIManager.getInstance().getComboDetail(this, id, new APIManager.APIManagerInterface.common_object<ClassTypeDetailsModel>() {
            @Override
            public void Success(Context context, ClassTypeDetailsModel data) {
                hideProgressDialog();
                detailsModel = data;
                // Replaces the labels with the first four services; the other-services row below
                // takes the rest of the same list.
                labelList.clear();
                // Math.min keeps subList in range: with 2 services it takes indices 0 to 1, with 7
                // services it takes 0 to 3.
                labelList.addAll(data.getService().subList(0, Math.min(4, data.getService().size())));
                labelAdapter.notifyDataSetChanged();
                tvTypeName.setText(data.getComboName());
                tvPrice.setText(data.getTotalFee());
                // For durations 16 and 20 this yields "科目二（16分钟）  科目三（20分钟）"; the two limit lines
                // below follow the same pattern with days and lessons.
                tvKsDuration.setText("科目二（" + data.getSubjectTwoDuration() + "分钟）  科目三（" + data.getSubjectThreeDuration() + "分钟）");
                tvPxFrame.setText(data.getStringTrainTimeSection());
                tvDayLimit.setText("科目二（" + data.getSubjectTwoAppointmentDay() + "天）  科目三（" + data.getSubjectThreeAppointmentDay() + "天）");
                tvKsLimit.setText("科目二（" + data.getSubjectTwoAppointmentCount() + "课时）  科目三（" + data.getSubjectThreeAppointmentCount() + "课时）");
                tvYkTime.setText("前" + data.getAdvanceAppointmentDay() + "天" + data.getOpenAppointTime());
                tvCondition.setText(data.getRegistrationConditions());
                tvIntroduction.setText(data.getIntroduction());
                images.clear();
                images.addAll(data.getImageVideoDTO());
                imageAdapter.notifyDataSetChanged();
                // The whole image and video section is hidden when the combo has no media.
                if (images.size() == 0) {
                    llTuwen.setVisibility(View.GONE);
                } else {
                    llTuwen.setVisibility(View.VISIBLE);
                }
                // Compared as a string: only "1" gets the activity badge and shows ivHuodong, and
                // any other value gets the plain badge.
                if (data.getIsPlatformActivity().equals("1")) {
                    tvType.setBackgroundResource(R.mipmap.type_details_icon);
                    ivHuodong.setVisibility(View.VISIBLE);
                } else {
                    tvType.setBackgroundResource(R.mipmap.details_c1_icon);
                    ivHuodong.setVisibility(View.GONE);
                }
                tvType.setText(data.getQuasiDrivingType());
                // The first four services are shown as labels; the rest go into the "other services" line
                if (data.getService().size() <= 4) {
                    llOther.setVisibility(View.GONE);
                } else {
                    // With services A, B, C, D, E, F the counter skips positions 0 to 3, which are
                    // already labels, and builds " E F", with a leading space because every entry
                    // is prefixed with one.
                    String otherServices = "";
                    int i = 0;
                    for (String s : data.getService()) {
                        if (i > 3) {
                            otherServices = otherServices + " " + s;
                        }
                        i++;
                    }
                    tvOtherServices.setText(otherServices);
                }

                // The schedule link is shown only when the scheduling type is "1"; its click is
                // handled in onViewClicked.
                tvSee.setVisibility(data.getCourseSchedulingType().equals("1") ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Labels scroll horizontally and the media items stack vertically.
     */
    void initAdapter() {
        labelAdapter = new NoColorLabelAdapter(this, labelList, R.layout.item_nocolor_label);
        rvLabel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvLabel.setAdapter(labelAdapter);

        imageAdapter = new ImageAdapter(this, images, R.layout.item_full_screen_image);
        rvImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvImg.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Type 2 items are videos
                if (images.get(position).getType() == 2) {
                    // Other item types ignore taps; this passes the item's URL and an empty first
                    // argument.
                    VideoActivity.newInstance(ClassTypeDetailsActivity.this, "", images.get(position).getImageVideoUrl());

                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    /**
     * Stores comboId under the key "id", which initView reads back; the other extras keep their
     * parameter names as keys.
     */
    public static void newInstance(Activity activity, String comboId, String referrerId, String campusId,
                                   String schoolName, String schoolAddress, String schoolImg, String schoolId) {
        Intent intent = new Intent(activity, ClassTypeDetailsActivity.class);
        intent.putExtra("id", comboId);
        intent.putExtra("referrerId", referrerId);
        intent.putExtra("campusId", campusId);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("schoolAddress", schoolAddress);
        intent.putExtra("schoolImg", schoolImg);
        intent.putExtra("schoolId", schoolId);
        activity.startActivity(intent);
    }

    /**
     * Receives the clicks of all three views through the listeners attached in the view binding.
     */
    @OnClick({R.id.iv_back, R.id.tv_apply, R.id.tv_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply:
                // Checked before detailsModel, so a user who is not logged in goes to login even
                // if the details have loaded; the return skips enrollment.
                if (PrefsUtil.getUserId(this).equals("")) {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                    return;
                }
                // If the detail request has not succeeded yet, the tap does nothing.
                if (detailsModel != null)
                    EnrollActivity.newInstance(this, detailsModel.getMaxAge(), detailsModel.getMinAge(), referrerId, campusId, id, schoolName,
                        detailsModel.getQuasiDrivingType(), schoolAddress, schoolImg, detailsModel.getTotalFee(), schoolId, detailsModel.getComboName());
                break;
            case R.id.tv_see:
                // The page URL is the stored HTML base URL with "/schedule" appended.
                BannerWebViewActivity.newInstance(this, "套餐计划表", PrefsUtil.getHtmlUrl(this) + "/schedule");
                break;
        }
    }
}
