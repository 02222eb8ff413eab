/*
 * Screen where a student asks to change the quasi-driving licence type. On setup it attaches a
 * presenter, asks it for the school's configuration when a school id is known, and shows the
 * current type. The new type is picked from a resource list into textModel; the send key on the
 * description field and the submit button both build the same StudentApplyReq and pass it to the
 * presenter. Responses come back through the View callbacks, which parse the raw JSON and either
 * show the school's notice or, after a successful application, close the screen.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.license;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.ReplacementLicenseBean;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.practice.bean.ExperienceBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

public class ReplacementLicenseActivity extends Base2MvpActivity<ReplacementLicensePresenter> implements ReplacementLicenseContract.View {
    @BindView(R.id.text_change_to)
    TextView textChangeTo;
    @BindView(R.id.edit_detailed_description)
    EditText editDetailedDescription;
    @BindView(R.id.btn_submit_application)
    Button btnSubmitApplication;
    @BindView(R.id.text_model)
    TextView textModel;
    @BindView(R.id.text_car_mpdel)
    TextView textCarMpdel;
    @BindView(R.id.text_instructions)
    TextView textInstructions;

    @Override
    public String getTitles() {
        return getString(R.string.drivers_license_type_replacement);
    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public void setActionBarColor(View mActionBar) {

    }


    @Override
    public void initView() {
        mPresenter = new ReplacementLicensePresenter();
        mPresenter.attachView(this);
        // A school id of 0 is taken as no school, so the configuration request and its notice are
        // skipped.
        if (AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getSchoolId() != 0) {
            mPresenter.schoolConfig(AccountManager.getAccountInfo().getSchoolId());
        }
        // Without enrolment info the current type falls back to C1; concatenating with an empty
        // string turns the returned value into text.
        if (AccountManager.getEnrollInfo() != null) {
            textCarMpdel.setText("" + AccountManager.getEnrollInfo().getIncreasesDrivingType());
        } else {
            textCarMpdel.setText("C1");
        }
        // Single-line text input with a send action lets the keyboard's send key submit the form
        // the same way the button does.
        editDetailedDescription.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editDetailedDescription.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        editDetailedDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    StudentApplyReq req = new StudentApplyReq();
                    // A description is required, and the request goes out only when the chosen
                    // type differs from the current one; for example, current C1 and chosen C1
                    // shows please_select_again and sends nothing.
                    if (editDetailedDescription.length() > 0) {
                        req.setReason(editDetailedDescription.getText().toString());
                        if (textCarMpdel.getText().toString().equals(textModel.getText().toString())) {
                            ToastUtil.show(getString(R.string.please_select_again));
                            return false;
                        }
                        req.setQuasiDrivingType(textModel.getText().toString());
                        req.setType("CHANGE_QUASI_DRIVING_TYPE");
                        mPresenter.studentApply(req);
                    } else {
                        ToastUtil.show(getString(R.string.not_description));
                    }
                }
                return false;
            }
        });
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
    public void onError(Throwable t) {
        Log.e("zxl", t.toString());
    }

    @Override
    public void studentApply(ResponseBody body) {
        // The body can be read only once, so it is turned into a string here with the platform
        // default charset and parsed from that string.
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "studentApply() -- " + json);
        ReplacementLicenseBean bean = JSONTOBean.getInstance().JSONTOBean(json, ReplacementLicenseBean.class);
        // A reply that is not successful or has no data shows the server's message and keeps the
        // screen open; otherwise the new type is shown and the activity finishes.
        if (!bean.isSuccess() || bean.getData() == null) {
            ToastUtil.show(bean.getMessage());
            return;
        }
        textCarMpdel.setText(bean.getData().getQuasiDrivingType());
        ReplacementLicenseActivity.this.finish();
    }

    @Override
    public void schoolConfig(ResponseBody body) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "schoolConfig() -- " + json);
        ExperienceBean bean = JSONTOBean.getInstance().JSONTOBean(json, ExperienceBean.class);
        // Without usable configuration the method returns without touching textInstructions or
        // notifying the user.
        if (!bean.isSuccess() || bean.getData() == null) {
            return;
        }
        textInstructions.setVisibility(View.VISIBLE);
        // The school's licence-change notice is inserted into the instructions_for_application
        // format string.
        textInstructions.setText(String.format(getString(R.string.instructions_for_application), "" + bean.getData().getLicenseChangeServiceNotice()));
        Log.i("zxl", body.toString());

    }

    /**
     * Holds the choices last loaded for the picker, so the selection listener can map the chosen
     * index back to its text.
     */
    List<String> options = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the submit button and textModel;
        // before this they are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_submit_application, R.id.text_model})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same checks and request as the send-key handler in initView.
            case R.id.btn_submit_application:
                StudentApplyReq req = new StudentApplyReq();
                if (editDetailedDescription.length() > 0) {
                    req.setReason(editDetailedDescription.getText().toString());
                    if (textCarMpdel.getText().toString().equals(textModel.getText().toString())) {
                        ToastUtil.show(getString(R.string.please_select_again));
                        return;
                    }
                    req.setQuasiDrivingType(textModel.getText().toString());
                    req.setType("CHANGE_QUASI_DRIVING_TYPE");
                    mPresenter.studentApply(req);
                } else {
                    ToastUtil.show(getString(R.string.not_description));
                }

                break;
            case R.id.text_model:
                // Reloaded on each tap; the picker is given one list, so only options1 indexes
                // into it.
                options = Arrays.asList(getContext().getResources().getStringArray(R.array.other_driver_license));
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        Log.i("zxl", "onOptionsSelect -- "+options.get(options1));
                        textModel.setText(options.get(options1));

                    }
                })
                        .setCyclic(true, true, true)
                        .build();
                pvOptions.setPicker(options);
                pvOptions.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.replacement_license_layout;
    }

}
