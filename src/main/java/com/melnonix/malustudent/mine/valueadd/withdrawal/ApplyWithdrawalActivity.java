/*
 * Shows a form where a student enters a reason and submits a quit-school application, along with a
 * notice taken from the school's configuration. initView creates and attaches the presenter before
 * any request is made. It asks for the school configuration only when account info exists with a
 * non-zero school id. Submission can start from the button or from the keyboard's send action, and
 * both build the same request. Results come back through studentApply and schoolConfig, which read
 * the raw response body as JSON. The screen closes on success; otherwise the server's message is
 * toasted.
 */
package com.melnonix.malustudent.mine.valueadd.withdrawal;

import android.os.Bundle;
import android.text.InputType;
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

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.practice.bean.ExperienceBean;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 *      desc   : 申请退学
 */
public class ApplyWithdrawalActivity extends Base2MvpActivity<ApplyWithdrawalPresenter> implements ApplyWithdrawalContract.View {

    /**
     * Assigned by ButterKnife.bind in onCreate through ApplyWithdrawalActivity_ViewBinding, like
     * the other bound fields.
     */
    @BindView(R.id.edit_detailed_description)
    EditText editDetailedDescription;
    @BindView(R.id.btn_submit_application)
    Button btnSubmitApplication;
    /**
     * Made visible and filled only after a successful school configuration response, so it keeps
     * its layout state if that request fails or is skipped.
     */
    @BindView(R.id.text_withdrawal)
    TextView textWithdrawal;

    @Override
    public int getLayoutId() {
        return R.layout.apply_withdrawal_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.apply_withdrawal);
    }

    @Override
    public void setActionBarColor(View toolBar) {
    }

    @Override
    public void setImageBack(ImageView imageView) {
    }

    @Override
    public void setImageForward(ImageView imageView) {
    }

    @Override
    public void initView() {
        // The presenter must be attached before any request, because its callbacks report through
        // the view at once.
        mPresenter = new ApplyWithdrawalPresenter();
        mPresenter.attachView(this);
        //获取学校配置
        if(AccountManager.getAccountInfo() != null && AccountManager.getAccountInfo().getSchoolId() != 0){
            mPresenter.schoolConfig(AccountManager.getAccountInfo().getSchoolId());
        }
        // The send action on single-line text gives the keyboard a send key, which the listener
        // below treats like the submit button.
        editDetailedDescription.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editDetailedDescription.setInputType(InputType.TYPE_CLASS_TEXT);
        editDetailedDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    StudentApplyReq studentApplyReq = new StudentApplyReq();
                    // length() counts characters, so a reason made only of spaces still passes and
                    // is sent.
                    if(editDetailedDescription.length() > 0){
                        studentApplyReq.setReason(editDetailedDescription.getText().toString());
                        studentApplyReq.setType("QUIT_SCHOOL");
                        mPresenter.studentApply(studentApplyReq);
                    }else ToastUtil.show(getString(R.string.not_description));
                }
                // Returning false means the action is not marked as consumed, so the default
                // editor handling still runs.
                return false;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires the submit button to onViewClicked.
        ButterKnife.bind(this); //绑定
    }

    /**
     * Builds the same request as the keyboard path; an empty reason shows a toast and sends
     * nothing.
     */
    @OnClick(R.id.btn_submit_application)
    public void onViewClicked() {
        StudentApplyReq studentApplyReq = new StudentApplyReq();
        if(editDetailedDescription.length() > 0){
            studentApplyReq.setReason(editDetailedDescription.getText().toString());
            studentApplyReq.setType("QUIT_SCHOOL");//申请类型：退学申请
            mPresenter.studentApply(studentApplyReq);
        }else ToastUtil.show(getString(R.string.not_description));
    }

    @Override
    public void studentApply(ResponseBody baseRes) {
        String json = null;
        try {
            // bytes() reads the whole body, which can be read only once, and decodes it with the
            // platform default charset.
            json = new String(baseRes.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("提交失败，请稍后重试");
            return;
        }
        // success and message are read from top-level JSON keys, for example success false with a
        // message string that is then toasted.
        boolean success = JsonUtil.getJsonValuesBoolean(json, "success");
        String message = JsonUtil.getJsonValuesString(json, "message");
        if(success){
            ToastUtil.show("提交成功，请等待驾校同意~");
            finish();
        }else ToastUtil.show(message);
    }

    @Override
    public void schoolConfig(ResponseBody baseRes) {
        String json = null;
        try {
            json = new String(baseRes.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","schoolConfig() -- "+json);
        // The notice is shown only when success is true and data is present.
        ExperienceBean bean = JSONTOBean.getInstance().JSONTOBean(json, ExperienceBean.class);
        if(bean.isSuccess() && bean.getData()!=null){
            textWithdrawal.setVisibility(View.VISIBLE);
            // The empty-string concatenation turns the notice into text, so a null notice becomes
            // the word null inside the format resource.
            textWithdrawal.setText(String.format(getString(R.string.instructions_for_withdrawal),bean.getData().getQuitSchoolNotice()+""));
            Log.i("zxl",baseRes.toString());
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
        // Transport failures are only logged, with no toast, so the user sees just the loading
        // dialog closing.
        Log.e("zxl", e.toString());
    }
}
