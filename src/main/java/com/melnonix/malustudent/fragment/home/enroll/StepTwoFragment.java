/*
 * Second step of an enrollment flow: it shows the car type, the stored mobile number, a campus, an
 * occupation and an other-licence choice, and collects a name, an ID number and a phone number.
 * Values pass both ways through the hosting EnrollActivity's public fields and through PrefsUtil.
 * The activity gets campusId, name, idCard and djPhone straight from those fields, and the getters
 * return the rest. initView works out the referrer id, fills the form from preferences and starts
 * the campus and school-config requests, whose callbacks fill the lists the pickers show. Focus
 * listeners set each field's border and trailing icon by whether its text passes validation.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.MatchUtil;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.EnrollActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.NameIdModel;
import com.melnonix.malustudent.model.SchoolConfigModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class StepTwoFragment extends BaseLazyFragment {

    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Trailing icons set on the name, ID and phone fields when they lose focus: errorDrawable when
     * validation fails, rightDrawable when it passes.
     */
    private Drawable rightDrawable, errorDrawable;

    /**
     * Campus names for the picker, kept index-aligned with campusList so a picked position maps to
     * an id; getCampusList rebuilds both together.
     */
    List<String> campusName = new ArrayList<>();
    List<NameIdModel> campusList = new ArrayList<NameIdModel>();
    /**
     * Loaded from the prefs keys idcard_name and idcard_num, the same keys the text watchers write
     * to, so reloading restores what was typed.
     */
    private String idcard_name, idcard_num;

    /**
     * The getActivity casts throughout assume the host is EnrollActivity.
     */
    @Override
    protected void initView() {
        errorDrawable = getResources().getDrawable(R.mipmap.error_icon);
        rightDrawable = getResources().getDrawable(R.mipmap.right_icon);
        tvType.setText(((EnrollActivity) getActivity()).carType);
        tvPhone.setText(PrefsUtil.getString(getActivity(), "mobile"));
        // Referrer id order: the activity's own referrerId, then the stored coach referrer only if
        // its saved date equals today's yyyy-MM-dd string, then PrefsUtil.getReferrerId.
        if (((EnrollActivity) getActivity()).referrerId == null) {
            // An empty stored coach referrer id skips the date check and goes straight to the
            // fallback.
            if (!PrefsUtil.getString(getContext(), "coachReferrerId").equals("")) {
                //判断是否为同一天。
                if (PrefsUtil.getString(getContext(), "coachReferrerTime").equals(Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"))) {
                    // Example: a coach id saved with today's date is used; from the next day on,
                    // the fallback id is used instead.
                    this.referrerId = PrefsUtil.getString(getContext(), "coachReferrerId");
                } else {
                    this.referrerId = PrefsUtil.getReferrerId(getContext());
                }
            } else {
                this.referrerId = PrefsUtil.getReferrerId(getContext());
            }

        } else {
            this.referrerId = ((EnrollActivity) getActivity()).referrerId;
        }
        // The name is fetched only when one of the sources produced an id.
        if (this.referrerId != null) {
            getReferrerName();
        }
        Log.e("TAG", "referrerId : " + this.referrerId);
        idcard_name = PrefsUtil.getString(getActivity(), "idcard_name");
        idcard_num = PrefsUtil.getString(getActivity(), "idcard_num");
        etName.setText(idcard_name);
        etCode.setText(idcard_num);
        // Both requests are asynchronous; the pickers show whatever their callbacks have stored by
        // the time they open.
        getCampusList();
        getJobList();
    }

    /**
     * Attaches b as the new fragment's arguments.
     */
    public static StepTwoFragment newInstance(Bundle b) {
        StepTwoFragment fragment = new StepTwoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    /**
     * Validation runs only when a field loses focus: a focused field gets the highlight border,
     * and an unfocused one gets an error or success border plus icon.
     */
    @Override
    protected void initEvent() {
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etName.setBackgroundResource(R.drawable.bg_border_3d7cff);
                } else {
                    if (etName != null) {
                        // A name passes when its length is 2 to 32 characters inclusive; e.g. 1
                        // character gets the error border, 2 characters the success border.
                        if (etName.getText().length() > 32 || etName.getText().length() < 2) {
                            etName.setBackgroundResource(R.drawable.bg_border_f5655c);
                            etName.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null);
                        } else {
                            etName.setBackgroundResource(R.drawable.bg_border_c8);
                            etName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                        }
                        etName.setCompoundDrawablePadding(0);
                    }
                }
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etCode.setBackgroundResource(R.drawable.bg_border_3d7cff);
                } else {
                    if (etCode != null) {
                        // Whether the ID number is valid is decided entirely by
                        // MatchUtil.IDCardValidate on the untrimmed text.
                        if (!MatchUtil.IDCardValidate(etCode.getText().toString())) {
                            etCode.setBackgroundResource(R.drawable.bg_border_f5655c);
                            etCode.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null);
                        } else {
                            etCode.setBackgroundResource(R.drawable.bg_border_c8);
                            etCode.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                        }
                        etCode.setCompoundDrawablePadding(0);
                    }
                }
            }
        });
        // Every edit copies the whole name into EnrollActivity.name and saves it under
        // idcard_name, so it survives leaving and returning to this step.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((EnrollActivity) getActivity()).name = etName.getText().toString();
                PrefsUtil.setString(getContext(), "idcard_name", etName.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same sync for the ID number: EnrollActivity.idCard plus the idcard_num pref.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((EnrollActivity) getActivity()).idCard = etCode.getText().toString();
                PrefsUtil.setString(getContext(), "idcard_num", etCode.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etPhone.setBackgroundResource(R.drawable.bg_border_3d7cff);
                } else {
                    if (etPhone != null) {
                        if (!MatchUtil.isPhone(etPhone.getText().toString())) {
                            etPhone.setBackgroundResource(R.drawable.bg_border_f5655c);
                            etPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null);
                        } else {
                            etPhone.setBackgroundResource(R.drawable.bg_border_c8);
                            etPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                        }
                        etPhone.setCompoundDrawablePadding(0);
                    }
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // djPhone holds only text that passes MatchUtil.isPhone; empty or invalid text
                // resets it to null, so a non-null djPhone was valid at the last edit.
                if (!etPhone.getText().toString().equals("")) {
                    if (MatchUtil.isPhone(etPhone.getText().toString())) {
                        ((EnrollActivity) getActivity()).djPhone = etPhone.getText().toString();
                    } else {
                        ((EnrollActivity) getActivity()).djPhone = null;
                    }
                } else {
                    ((EnrollActivity) getActivity()).djPhone = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Puts the name the API returns for referrerId into the recommend label; on failure the label
     * is left unchanged.
     */
    void getReferrerName() {
        APIManager.getInstance().getReferrerName(getContext(), referrerId, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String referrerName) {
                tvRecommend.setText(referrerName);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * Loads campuses for the activity's comboId and rebuilds campusName and campusList together,
     * clearing first so repeat calls don't duplicate entries.
     */
    void getCampusList() {
        showBlackLoading();
        APIManager.getInstance().getCampusList(getContext(), ((EnrollActivity) getActivity()).comboId, new APIManager.APIManagerInterface.common_list<NameIdModel>() {
            @Override
            public void Success(Context context, List<NameIdModel> list) {
                hideProgressDialog();
                campusName.clear();
                campusList.clear();
                campusList.addAll(list);
                for (NameIdModel model : list) {
                    campusName.add(model.getName());
                }
                // The lists are refreshed before this check, so they stay filled even if the view
                // or activity is gone when the response arrives.
                if (getActivity() == null || tvSchool == null) {
                    return;
                }
                // With no campus chosen yet, the first one becomes the default; with one already
                // chosen, the label shows the name whose id matches, and stays unchanged if none
                // matches.
                if (((EnrollActivity) getActivity()).campusId == null) {
                    if (campusList.size() != 0) {
                        tvSchool.setText(campusName.get(0));
                        ((EnrollActivity) getActivity()).campusId = campusList.get(0).getId();
                    }
                } else {
                    for (NameIdModel model : list) {
                        if (model.getId().equals(((EnrollActivity) getActivity()).campusId)) {
                            tvSchool.setText(model.getName());
                        }
                    }
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Single-column picker over campusName; the selected index options1 is used on both lists,
     * which relies on their index alignment.
     */
    private void selectCampus() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Covers the picker opening before the campus list has loaded, when there is
                // nothing to index.
                if (campusList.isEmpty() || campusName.isEmpty()) {
                    return;
                }
                tvSchool.setText(campusName.get(options1));
                ((EnrollActivity) getActivity()).campusId = campusList.get(options1).getId();
            }
        }).setTitleText("选择校区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(campusName);
        pvOptions.show();
    }


    /**
     * Fetches the school config for schoolId and keeps its student profession types as the
     * occupation options; on failure the previous list stays.
     */
    void getJobList() {
        showBlackLoading();
        APIManager.getInstance().getSchoolConfig(getContext(), ((EnrollActivity) getActivity()).schoolId, new APIManager.APIManagerInterface.common_object<SchoolConfigModel>() {
            @Override
            public void Success(Context context, SchoolConfigModel schoolConfigModel) {
                options1Items.clear();
                options1Items.addAll(schoolConfigModel.getStudentProfessionType());
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
            }
        });
    }

    /**
     * The chosen occupation goes only into tvJob, where getProfession reads it back.
     */
    private void selectOccupation() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String occupationValue = "";
                // An empty list yields an empty string instead of indexing into it.
                if (options1Items.size() > 0)
                    occupationValue = options1Items.get(options1);
                Log.i("zxl", "selectOccupation --- " + occupationValue);
                tvJob.setText(occupationValue);
            }
        }).setTitleText("职业")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCyclic(true, true, true)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Occupation names from the school config; onViewClicked opens the occupation picker only when
     * this list is non-empty.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<String> optionsDrivers = new ArrayList<>();

    private void selectDriverLicense() {
        // Reloaded from the string-array resource each time the picker opens; Arrays.asList gives
        // a fixed-size list backed by that array.
        optionsDrivers = Arrays.asList(getActivity().getResources().getStringArray(R.array.other_driver_license));
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String occupationValue = "";
                if (optionsDrivers.size() > 0)
                    occupationValue = optionsDrivers.get(options1);
                tvOther.setText(occupationValue);
            }
        }).setTitleText("其他驾照")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCyclic(true, true, true)
                .build();
        pvOptions.setPicker(optionsDrivers);
        pvOptions.show();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_enroll_two;
    }

    /**
     * Each time the step becomes visible, name and ID are reloaded from prefs; setText also fires
     * the text watchers, which write the same values back to the activity and prefs.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();

        idcard_name = PrefsUtil.getString(getActivity(), "idcard_name");
        idcard_num = PrefsUtil.getString(getActivity(), "idcard_num");
        etName.setText(idcard_name);
        etCode.setText(idcard_num);
    }

    /**
     * Routes clicks on the three picker labels; for occupation it shows a toast instead of an
     * empty picker while options1Items is empty.
     */
    @OnClick({R.id.tv_school, R.id.tv_job, R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                selectCampus();
                break;
            case R.id.tv_job:
                if (options1Items.size() != 0) {
                    selectOccupation();
                } else {
                    ToastUtil.ToastInfo(getContext(), "当前无可选职业");
                }
                break;
            case R.id.tv_other:
                selectDriverLicense();
                break;
        }
    }

    /**
     * The getters read the current widget text, trimmed, rather than the stored fields, so they
     * reflect the latest input.
     */
    public String getIdcard_name() {
        String name = etName.getText().toString().trim();
        return name;
    }

    private String idcard_address;

    public String getIdcard_num() {
        String num = etCode.getText().toString().trim();
        return num;
    }


    public String getProfession() {
        String job = tvJob.getText().toString().trim();
        return job;
    }

    private String originalDrivingType;

    /**
     * Returns the text the other-licence picker last put in tvOther.
     */
    public String getOriginalDrivingType() {
        String type = tvOther.getText().toString().trim();
        return type;
    }

    /**
     * Set in initView by the order described there; getReferrerName sends it as is.
     */
    private String referrerId;
}
