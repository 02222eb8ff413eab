/*
 * Complaint form: the user writes a description and chooses school (type 1) or coach (type 2). For
 * a coach complaint, they pick one from a list, then submit a ComplainReq through
 * ComplaintPresenter. initView attaches the presenter and, for a logged-in user with enrollment
 * info, requests the coach list. queryCoachDetail then fills coachList and the parallel name list
 * mList that the picker shows. The fields type and coachId hold the form state between clicks and
 * the picker callback, and the submit callback closes the screen.
 */
package com.melnonix.malustudent.mine.customer.complaint;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.MyCoachBean;
import com.melnonix.malustudent.mine.request.ComplainReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ComplaintActivity extends Base2MvpActivity<ComplaintPresenter> implements ComplaintContract.View {

    @BindView(R.id.edit_detailed_description)
    EditText  editDetailedDescription;
    @BindView(R.id.btn_submit_application)
    Button  btnSubmitApplication;
    @BindView(R.id.text_complaints_instructions)
    TextView  textComplaintsInstructions;
    @BindView(R.id.radio_school)
    RadioButton  radioSchool;
    @BindView(R.id.radio_coach)
    RadioButton  radioCoach;
    @BindView(R.id.radioGroup)
    RadioGroup  radioGroup;
    @BindView(R.id.rl_coach)
    RelativeLayout  rlCoach;
    @BindView(R.id.tv_coach)
    TextView  tvCoach;
    /**
     * 0 means no target chosen yet; the radio listener sets 1 for school and 2 for coach, and
     * submission is refused while it is 0.
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.complaint_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.complaints);
    }

    @Override
    public void initView() {
        mPresenter = new ComplaintPresenter();
        mPresenter.attachView(this);
        // The coach list is requested only for a logged-in user with enrollment info; otherwise
        // coachList stays empty and the coach row reports no coaches.
        if (AccountManager.login(getContext())&&AccountManager.getEnrollInfo() != null){
            mPresenter.queryCoachDetail(AccountManager.getEnrollInfo().getId());
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // School hides the coach row and coach shows it. A picked coachId survives a
                // switch back to school but is added to the request only for type 2.
                switch (checkedId){
                    case R.id.radio_school:
                        type=1;
                        rlCoach.setVisibility(View.GONE);
                        break;
                    case R.id.radio_coach:
                        rlCoach.setVisibility(View.VISIBLE);
                        type = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @OnClick({R.id.btn_submit_application, R.id.rl_coach, R.id.text_complaints_instructions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_application:
                ComplainReq req = new ComplainReq();
                // Checks run in order: non-empty description, a chosen type, then a picked coach
                // for type 2. The first failure toasts and returns without sending. Text of only
                // spaces passes this check.
                if (editDetailedDescription.getText().toString().equals("")) {
                    ToastUtil.show("请输入投诉内容");
                    return;
                }
                if (this.type == 0) {
                    ToastUtil.show(getString(R.string.not_selected_complaint));
                    return;
                }
                if (this.type == 2) {
                    // coachId 0 means no coach was picked in selCoach.
                    if (coachId == 0){
                        ToastUtil.show("请选择投诉教练");
                        return;
                    }else {
                        req.setCoachId(coachId);
                    }
                }
                // User id, school id and student name come from the stored account info, not from
                // the form.
                req.setUserId(AccountManager.getAccountInfo().getId());
                req.setContent(editDetailedDescription.getText().toString());
                req.setSchoolId(AccountManager.getAccountInfo().getSchoolId());
                req.setType(this.type);
                req.setStudentName(AccountManager.getAccountInfo().getStudent().getName());
                mPresenter.trainComplain(req);
                break;
            case R.id.rl_coach://选择教练
                // The picker opens only after queryCoachDetail has added at least one coach.
                if(coachList.size()!=0){
                    selCoach();
                }else {
                    ToastUtil.show("暂无教练");
                }
                break;
            case R.id.text_complaints_instructions:
                IntentUtil.get().goActivity(this,ComplaintInstructionsActivity.class);
                break;
        }
    }

    @Override
    public void trainComplain(BaseNetModel netModel) {
        finish();
    }

    /**
     * coachList and mList are filled in step, so name i in the picker belongs to coachList entry
     * i.
     */
    List<MyCoachBean.DataBean> coachList = new ArrayList<>();
    List<String> mList = new ArrayList<>();
    /**
     * Stays 0 until a coach is picked in selCoach.
     */
    int coachId = 0;
    @Override
    public void queryCoachDetail(ResponseBody responseBody) {
        String jsonMessage = null;
        try {
            jsonMessage = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryCoachDetail() -- " + jsonMessage);
        MyCoachBean bean = JSONTOBean.getInstance().JSONTOBean(jsonMessage, MyCoachBean.class);
        if (bean.isSuccess()){
            coachList.addAll(bean.getData());
            for (MyCoachBean.DataBean bean1:bean.getData()) {
                mList.add(bean1.getName());
            }
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    //选择教练
    void selCoach() {
        // A new single-column picker is built from mList each time the coach row is tapped.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes mList, and since both lists grow together the same index gives
                // the coach id; picking the second name, for example, sets coachId from
                // coachList.get(1).
                tvCoach.setText(mList.get(options1));
                coachId = coachList.get(options1).getCoachId();
            }
        }).build();
        pvOptions.setPicker(mList);
        pvOptions.show();
    }
}
