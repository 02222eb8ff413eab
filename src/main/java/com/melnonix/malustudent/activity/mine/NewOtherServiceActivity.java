/*
 * Lets an enrolled student file one of three requests: change licence type (with campus and
 * package), change the coach for subject 2 or 3, or quit the school. On start it loads the current
 * enrolment and the current coaches in parallel. The enrolment result fills the current details
 * and triggers loading of the school's campuses and licence types; the coach result picks a
 * subject and loads that subject's coach list. Pickers write the chosen campus, licence type,
 * package and coach into fields. The submit button checks those fields for the active tab and
 * sends the matching request.
 */
package com.melnonix.malustudent.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CampusListModel;
import com.melnonix.malustudent.model.CoachListModel;
import com.melnonix.malustudent.model.EnrollBean;
import com.melnonix.malustudent.model.NameIdModel;
import com.melnonix.malustudent.model.SchoolDetailClassTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The three request forms share one layout. Tab clicks switch which form is visible and set which
 * request submit will send.
 */
public class NewOtherServiceActivity extends BaseNotTileActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.tv_ghjl)
    TextView tvGhjl;
    @BindView(R.id.tv_ghjz)
    TextView tvGhjz;
    @BindView(R.id.tv_bltx)
    TextView tvBltx;
    @BindView(R.id.ll_jzlx)
    LinearLayout llJzlx;
    @BindView(R.id.ll_ghjl)
    LinearLayout llGhjl;
    @BindView(R.id.ll_bltx)
    LinearLayout llBltx;

    @BindView(R.id.et_license_content)
    EditText etLicenseContent;
    @BindView(R.id.et_teacher_content)
    EditText etTeacherContent;
    @BindView(R.id.et_exit_content)
    EditText etExitContent;

    @BindView(R.id.tv_school_area)
    TextView tvSchoolArea;
    @BindView(R.id.tv_license_type)
    TextView tvLicenseType;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_sel_meal_type)
    TextView tvSelMealType;
    @BindView(R.id.tv_sel_license_type)
    TextView tvSelLicenseType;
    @BindView(R.id.tv_kme)
    TextView tvKme;
    @BindView(R.id.tv_kms)
    TextView tvKms;
    @BindView(R.id.tv_ghjl_hint)
    TextView tvGhjlHint;
    @BindView(R.id.tv_teacher_name_two)
    TextView tvTeacherNameTwo;
    @BindView(R.id.tv_teacher_name_three)
    TextView tvTeacherNameThree;
    @BindView(R.id.tv_sel_teacher)
    TextView tvSelTeacher;


    /**
     * Changed only by the tab clicks and read only on submit. Until another tab is clicked, submit
     * validates and sends the licence-change form.
     */
    int type = 1;   //1.更换驾照类型 2.更换教练 3.申请退学

    /**
     * Coach ids from getCoach for subjects 2 and 3. Each stays empty when the student has no coach
     * for that subject.
     */
    String subjectTwo="";
    String subjectThree="";

    private String coachId="";

    /**
     * Empty until getCoach finds a coach, then "2" or "3". While empty, the coach tab and the
     * coach picker are refused. Its value is sent to getSchoolCoachList and changeCoach.
     */
    private String nowSubject = "";

    /**
     * Null until studentEnroll succeeds. It is passed to getClassType when the package list is
     * requested.
     */
    private String schoolId;//当前报名时所选择驾校
    @BindView(R.id.tv_school)
    TextView tvSchool;

    /**
     * Parallel lists: campusNames.get(i) is the name of campusListModels.get(i). The picker index
     * is used on both.
     */
    private List<CampusListModel> campusListModels = new ArrayList<>();
    private List<String> campusNames = new ArrayList<>();

    //分校
    private String campusId = "";

    private List<String> licenseTypes = new ArrayList<>();
    /**
     * Empty until a licence type is picked, and cleared again whenever the campus changes.
     */
    private String licenseTypeName = "";

    //套餐
    private String sealId = "";
    private List<SchoolDetailClassTypeModel> sealTypes = new ArrayList<>();
    private List<String> sealNames = new ArrayList<>();

    /**
     * Index 0 of coachList is a blank CoachListModel that lines up with the "驾校安排" entry at index
     * 0 of coachNames. Real coaches start at index 1 in both lists.
     */
    private List<CoachListModel> coachList = new ArrayList<>();
    private List<String> coachNames = new ArrayList<>();

    /**
     * Null means no coach has been picked for the current subject. It is reset whenever the
     * subject changes.
     */
    String newCoachId = null;   //点击选择切换的教练ID

    @Override
    protected int getContentLayout() {
        return R.layout.activtiy_new_other_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, false);
        hideState(true);
        // Sizes the spacer view to the status bar height so content starts below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);

        tvRight.setText("提交");
        tvRight.setTextColor(Color.parseColor("#ffffff"));

        // Both requests run at once and their callbacks may arrive in either order. Neither one
        // depends on the other's fields.
        studentEnroll();
        getCoach();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shows the loading dialog and fetches the current enrolment. On success it shows the current
     * licence type, package and campus. It then uses the school id to load the campus list and the
     * licence types that the pickers offer.
     */
    void studentEnroll() {
        showBlackLoading();
        APIManager.getInstance().signUpBean(this, new APIManager.APIManagerInterface.common_object<EnrollBean>() {
            @Override
            public void Success(Context context, EnrollBean model) {
                hideProgressDialog();
                tvLicenseType.setText(model.getIncreasesDrivingType());
                tvClassType.setText(model.getComboName());
                tvSchoolArea.setText(model.getCampusName());
                // The school id is turned into a string by concatenating it with "". The same
                // string form is stored in schoolId below.
                getSchoolAreaList(model.getSchoolId()+"");
                trainDrivingLicenseType(model.getSchoolId()+"");

                // Without this default the campus check on submit would reject a student who keeps
                // their current campus.
                campusId = model.getCampusId()+"";
                tvSchool.setText(model.getCampusName());
                schoolId = model.getSchoolId()+"";
            }

            @Override
            public void Failure(Context context, JSONObject errors) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the student's current coaches; a failure is ignored. Subject 2 takes priority over
     * subject 3. If "2" comes first, the "3" branch finds nowSubject set and only shows the name.
     * If "3" comes first, subject 3 is selected and loaded, and then "2" overrides it and loads
     * again. Either way subject 2 ends selected.
     */
    void getCoach() {

        APIManager.getInstance().coachNames(this, new APIManager.APIManagerInterface.common_list<NameIdModel>() {
            @Override
            public void Success(Context context, List<NameIdModel> models) {
                for (NameIdModel model:models){
                    if(model.getSubject().equals("2")){
                        tvGhjlHint.setVisibility(View.VISIBLE);
                        tvTeacherNameTwo.setVisibility(View.VISIBLE);
                        tvTeacherNameTwo.setText(model.getName());
                        tvKme.setVisibility(View.VISIBLE);
                        subjectTwo = model.getId();
                        tvTeacherNameTwo.setTextColor(Color.parseColor("#3d7cff"));
                        tvTeacherNameTwo.setBackgroundResource(R.drawable.bg_complaints);
                        tvTeacherNameThree.setTextColor(Color.parseColor("#A8ABB0"));
                        tvTeacherNameThree.setBackgroundResource(R.drawable.bg_border_a8abb0);

                        coachId = subjectTwo;
                        nowSubject = "2";
                        getSchoolCoachList();
                    }

                    if(model.getSubject().equals("3")){
                        tvGhjlHint.setVisibility(View.VISIBLE);
                        tvTeacherNameThree.setVisibility(View.VISIBLE);
                        tvTeacherNameThree.setText(model.getName());
                        tvKms.setVisibility(View.VISIBLE);
                        subjectThree = model.getId();

                        // Selects subject 3 only when no subject-2 coach has been seen yet.
                        if(nowSubject.equals("")){
                            tvTeacherNameThree.setTextColor(Color.parseColor("#3d7cff"));
                            tvTeacherNameThree.setBackgroundResource(R.drawable.bg_complaints);
                            tvTeacherNameTwo.setTextColor(Color.parseColor("#A8ABB0"));
                            tvTeacherNameTwo.setBackgroundResource(R.drawable.bg_border_a8abb0);

                            coachId = subjectThree;
                            nowSubject = "3";
                            getSchoolCoachList();
                        }
                    }
                }

            }

            @Override
            public void Failure(Context context, JSONObject errors) {

            }
        });
    }

    //获取校区列表
    void getSchoolAreaList(String schoolId) {
        APIManager.getInstance().getSchoolAreaList(this, schoolId, null, null,
                new APIManager.APIManagerInterface.common_list<CampusListModel>() {
                    @Override
                    public void Success(Context context, List<CampusListModel> models) {
                        campusListModels.clear();
                        campusListModels.addAll(models);
                        campusNames.clear();
                        for (CampusListModel model : models) {
                            campusNames.add(model.getName());
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject errors) {

                    }
                });
    }

    //根据驾校获取驾照类型
    void trainDrivingLicenseType(String schoolId) {
        // Licence types are fetched per school, not per campus, so changing campus does not
        // refetch them.
        APIManager.getInstance().schoolLicenseType(this, schoolId, new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context context, List<String> models) {
                licenseTypes.clear();
                licenseTypes.addAll(models);
            }

            @Override
            public void Failure(Context context, JSONObject errors) {

            }
        });
    }

    /**
     * Runs on every tap of the package field, so the package list always matches the current
     * school, campus and licence type. An empty result shows a toast instead of an empty picker.
     */
    void getClassType(String schoolId, String campusId, String licenseTypeName) {
        APIManager.getInstance().getClassType(this, schoolId, campusId, licenseTypeName,
                new APIManager.APIManagerInterface.common_list<SchoolDetailClassTypeModel>() {

                    @Override
                    public void Success(Context context, List<SchoolDetailClassTypeModel> models) {
                        hideProgressDialog();

                        sealTypes.clear();
                        sealTypes.addAll(models);
                        sealNames.clear();
                        for (SchoolDetailClassTypeModel model : models) {
                            sealNames.add(model.getComboName());
                        }

                        if (sealNames.size() == 0){
                            ToastUtil.ToastInfo(NewOtherServiceActivity.this, "该驾照类型下无套餐");
                        }else {
                            selectSeal();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject errors) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Loads the coaches for nowSubject, passing "" as the first argument. The lists are rebuilt
     * with the "驾校安排" placeholder first, so the picker always has at least one entry even when the
     * server returns none.
     */
    void getSchoolCoachList() {
        showBlackLoading();
        APIManager.getInstance().getSchoolCoachList(this, "", nowSubject,
                new APIManager.APIManagerInterface.common_list<CoachListModel>() {
                    @Override
                    public void Success(Context context, List<CoachListModel> models) {
                        hideProgressDialog();
                        coachList.clear();
                        coachList.add(new CoachListModel());
                        coachList.addAll(models);
                        coachNames.clear();
                        coachNames.add("驾校安排");
                        for (CoachListModel model : models) {
                            coachNames.add(model.getName());
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject errors) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * The picker index options1 reads both the shown name and the id. This depends on coachNames
     * and coachList being the same length and order.
     */
    private void selectCoach() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelTeacher.setText(coachNames.get(options1));
                // Picking index 0 takes the id of the blank placeholder model.
                newCoachId = coachList.get(options1).getId();   //选择切换的教练
            }
        })
                .setTitleText("选择教练")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(coachNames);
        pvOptions.show();
    }

    /**
     * Picking a campus clears the licence type and the package, because the package list is
     * fetched per campus and licence type.
     */
    private void selectCampus() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSchool.setText(campusNames.get(options1));
                campusId = campusListModels.get(options1).getId();
                sealId = "";
                licenseTypeName = "";

                tvSelLicenseType.setText("");
                tvSelMealType.setText("");
            }
        })
                .setTitleText("选择校区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(campusNames);
        pvOptions.show();
    }

    /**
     * A new licence type invalidates the chosen package, so only the package is cleared.
     */
    private void selectLicenseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelLicenseType.setText(licenseTypes.get(options1));
                licenseTypeName = licenseTypes.get(options1);
                sealId = "";

                tvSelMealType.setText("");
            }
        })
                .setTitleText("选择驾照类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(licenseTypes);
        pvOptions.show();
    }

    private void selectSeal() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelMealType.setText(sealNames.get(options1));
                // The combo id is converted to a string, matching the "" checks on submit.
                sealId = sealTypes.get(options1).getComboId() + "";
            }
        })
                .setTitleText("选择套餐类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(sealNames);
        pvOptions.show();
    }

    /**
     * Clears the highlight from all three tabs so that only the tab clicked next shows as
     * selected.
     */
    void initReset(){
        tvGhjz.setTextColor(Color.parseColor("#ff22272e"));
        tvGhjl.setTextColor(Color.parseColor("#ff22272e"));
        tvBltx.setTextColor(Color.parseColor("#ff22272e"));

        tvGhjz.setBackground(null);
        tvGhjl.setBackground(null);
        tvBltx.setBackground(null);
    }

    //修改驾照申请
    void changeDrivingType(){
        showBlackLoading();
        APIManager.getInstance().changeDrivingType(this,campusId,sealId,licenseTypeName,
                etLicenseContent.getText().toString(),new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object model) {
                        ToastUtil.ToastInfo(context,"申请成功，请等待");
                        hideProgressDialog();
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject errors) {
                        hideProgressDialog();
                    }
                });
    }

    //修改教练申请
    void changeCoach(){
        // Sends the picked coach id and the current subject with the reason, and closes the screen
        // on success.
        showBlackLoading();
        APIManager.getInstance().changeCoach(this,newCoachId,nowSubject,
                etTeacherContent.getText().toString(),
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object model) {
                        ToastUtil.ToastInfo(context,"申请成功，请等待");
                        hideProgressDialog();
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject errors) {
                        hideProgressDialog();
                    }
                });
    }

    //申请退校
    void quitSchool(){
        // Only the reason is sent. On success the screen closes.
        showBlackLoading();
        APIManager.getInstance().quitSchool(this,etExitContent.getText().toString(),
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object model) {
                        ToastUtil.ToastInfo(context,"申请成功，请等待");
                        hideProgressDialog();
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject errors) {
                        hideProgressDialog();
                    }
                });
    }

    @OnClick({R.id.tv_right, R.id.iv_back, R.id.tv_ghjz, R.id.tv_ghjl, R.id.tv_bltx, R.id.tv_license_type, R.id.tv_class_type, R.id.tv_school_area,
            R.id.tv_school, R.id.tv_sel_license_type, R.id.tv_sel_meal_type, R.id.tv_teacher_name_two, R.id.tv_teacher_name_three, R.id.tv_sel_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Switching subject discards any coach picked for the other subject. It resets the
            // label to the placeholder name and reloads the coach list for the new subject.
            case R.id.tv_teacher_name_three:
                tvTeacherNameThree.setTextColor(Color.parseColor("#3d7cff"));
                tvTeacherNameThree.setBackgroundResource(R.drawable.bg_complaints);
                tvTeacherNameTwo.setTextColor(Color.parseColor("#A8ABB0"));
                tvTeacherNameTwo.setBackgroundResource(R.drawable.bg_border_a8abb0);

                coachId = subjectThree;
                nowSubject = "3";

                newCoachId = null;
                tvSelTeacher.setText("驾校安排");
                getSchoolCoachList();
                break;
            case R.id.tv_teacher_name_two:
                tvTeacherNameTwo.setTextColor(Color.parseColor("#3d7cff"));
                tvTeacherNameTwo.setBackgroundResource(R.drawable.bg_complaints);
                tvTeacherNameThree.setTextColor(Color.parseColor("#A8ABB0"));
                tvTeacherNameThree.setBackgroundResource(R.drawable.bg_border_a8abb0);

                coachId = subjectTwo;
                nowSubject = "2";

                newCoachId = null;
                tvSelTeacher.setText("驾校安排");
                getSchoolCoachList();
                break;
            case R.id.tv_sel_teacher:
                // Refuses to open the picker before getCoach has selected a subject.
                if(nowSubject.equals("")){
                    ToastUtil.ToastInfo(this, "请选择您想更换的教练");
                    return;
                }
                selectCoach();
                break;
            case R.id.tv_sel_license_type:
                selectLicenseType();
                break;
            case R.id.tv_school:
                selectCampus();
                break;
            // The checks run in order and stop at the first failure with a toast. For example, on
            // tab 1 with a licence type picked but no package, the package toast is shown and
            // nothing is sent.
            case R.id.tv_right:
                if(type == 1){  //驾照类型
                    if(campusId.equals("")){
                        ToastUtil.ToastInfo(this, "请选择您想更换校区");
                        return;
                    }
                    if(licenseTypeName.equals("")){
                        ToastUtil.ToastInfo(this, "请选择驾照类型");
                        return;
                    }
                    if(sealId.equals("")){
                        ToastUtil.ToastInfo(this, "请选择套餐类型");
                        return;
                    }
                    if(etLicenseContent.getText().toString().equals("")){
                        ToastUtil.ToastInfo(this, "请填写更换原因");
                        return;
                    }
                    changeDrivingType();
                }else if(type == 2){    //更换教练
                    if(etTeacherContent.getText().toString().equals("")){
                        ToastUtil.ToastInfo(this, "请填写更换原因");
                        return;
                    }
                    changeCoach();
                }else { //申请退校
                    if(etExitContent.getText().toString().equals("")){
                        ToastUtil.ToastInfo(this, "请填写退学原因");
                        return;
                    }
                    quitSchool();
                }
                break;
            case R.id.tv_sel_meal_type:
                // The package request needs a licence type. campusId already holds the enrolled
                // campus or the one picked.
                if(licenseTypeName.equals("")){
                    ToastUtil.ToastInfo(this, "请选择驾照类型");
                    return;
                }
                getClassType(schoolId, campusId, licenseTypeName);
                break;
            case R.id.tv_ghjz:
                type = 1;
                initReset();
                tvGhjz.setBackgroundResource(R.drawable.bg_bai5);
                tvGhjz.setTextColor(Color.parseColor("#3d7cff"));
                llJzlx.setVisibility(View.VISIBLE);
                llGhjl.setVisibility(View.GONE);
                llBltx.setVisibility(View.GONE);
                break;
            case R.id.tv_ghjl:
                // The coach tab is only opened when getCoach found at least one current coach.
                // Otherwise type stays unchanged.
                if(!nowSubject.equals("")){
                    type = 2;
                    initReset();
                    tvGhjl.setBackgroundResource(R.drawable.bg_bai5);
                    tvGhjl.setTextColor(Color.parseColor("#3d7cff"));
                    llJzlx.setVisibility(View.GONE);
                    llGhjl.setVisibility(View.VISIBLE);
                    llBltx.setVisibility(View.GONE);
                }else {
                    ToastUtil.ToastInfo(this, "您当前还没有教练");
                }
                break;
            case R.id.tv_bltx:
                // The quit form needs no loaded data, so this tab is always available.
                type = 3;
                initReset();
                tvBltx.setBackgroundResource(R.drawable.bg_bai5);
                tvBltx.setTextColor(Color.parseColor("#3d7cff"));
                llJzlx.setVisibility(View.GONE);
                llGhjl.setVisibility(View.GONE);
                llBltx.setVisibility(View.VISIBLE);
                break;
        }
    }
}
