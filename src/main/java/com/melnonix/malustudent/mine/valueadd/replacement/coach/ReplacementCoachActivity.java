/*
 * Screen where a student asks to change coach. The student picks subject two or three, picks a
 * coach on a screen started for a result, ticks preset reasons and types a description, and the
 * request then goes to the presenter. The reason rows come from a dictionary query started in
 * initView. Server replies arrive through the studentApply and queryDictCode callbacks. coachId
 * and subject stay 0 until chosen. Changing the subject clears the chosen coach, so a coach picked
 * for the other subject cannot be submitted.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.mine.adapter.ReplacementCoachAdapter;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.mine.request.StudentApplyReq;
import com.melnonix.malustudent.mine.valueadd.replacement.Model;
import com.melnonix.malustudent.mine.valueadd.selectcoach.SelectCoachActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ReplacementCoachActivity extends Base2MvpActivity<ReplacementCoachPresenter> implements ReplacementCoachContract.View {

    @BindView(R.id.edit_detailed_description)
    EditText editDetailedDescription;
    @BindView(R.id.btn_submit_application)
    Button btnSubmitApplication;
    @BindView(R.id.rel_replacement_coach)
    RelativeLayout relReplacementCoach;
    @BindView(R.id.text_coach_name)
    TextView textCoachName;
    @BindView(R.id.choose_coach_tv)
    TextView chooseCoachTv;
    @BindView(R.id.text_subject)
    TextView textSubject;
    @BindView(R.id.rel_select_subject)
    RelativeLayout relSelectSubject;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * 0 means no coach is chosen yet. It is set only from the coach picker's result and is reset
     * to 0 when the subject changes.
     */
    private int coachId = 0;
    private String coachName;
    /**
     * 0 until a subject is picked, then 2 or 3 for the two entries of the subject picker.
     */
    private int subject = 0;
    ReplacementCoachAdapter adapter;

    /**
     * Reason rows shown by the adapter. queryDictCode refills this same list object in place, so
     * the adapter sees the new rows.
     */
    List<Model> list = new ArrayList<>();

    @Override
    public void setImageBack(ImageView imageView) {
    }

    @Override
    public String getTitles() {
        return getString(R.string.replacement_coach);
    }

    @Override
    public void setImageForward(ImageView imageView) {
    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void initView() {
        // The presenter is created and attached before the dictionary query, so it has this view
        // to deliver the reply to.
        mPresenter = new ReplacementCoachPresenter();
        mPresenter.attachView(this);
        mPresenter.queryDictCode("APPLY_REASON");

        // The keyboard's send action is a second way to submit. It sends only the typed
        // description, without the ticked reasons.
        editDetailedDescription.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editDetailedDescription.setInputType(InputType.TYPE_CLASS_TEXT);
        editDetailedDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for every action, including after a submit, leaves the event
                // unconsumed so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //获取EditText的文本
                    StringBuilder builder = new StringBuilder();
                    builder.append(editDetailedDescription.getText().toString());
                    Log.i("zxl", " --- " + builder.toString());
                    // Empty text stops here with a prompt, before the coach is checked.
                    if (builder.length() <= 0) {
                        ToastUtil.show(getString(R.string.not_description));
                        return false;
                    }
                    // A nonzero coachId implies subject is 2 or 3. The coach picker only opens
                    // after a subject is chosen, and any later subject change resets coachId.
                    if (coachId != 0) {
                        StudentApplyReq studentApplyReq = new StudentApplyReq();
                        studentApplyReq.setCoachId(coachId);
                        studentApplyReq.setSubject(subject);
                        studentApplyReq.setReason(builder.toString());
                        studentApplyReq.setType("CHANGE_COACH"); //更换教练
                        mPresenter.studentApply(studentApplyReq);
                    } else {
                        ToastUtil.show(getString(R.string.not_selected_coach));
                    }
                }
                return false;
            }
        });

        // The adapter is built over the shared list, so later refills only need
        // notifyDataSetChanged.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReplacementCoachAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);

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
    public void onError(Throwable throwable) {
        Log.e("zxl", throwable.toString());
    }

    /**
     * Reads the raw reply body once as text and looks up its success flag and message. On success
     * the screen closes; otherwise the server's message is shown and the screen stays open.
     */
    @Override
    public void studentApply(ResponseBody s) {
        String msg = null;
        try {
            msg = new String(s.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read shows a retry prompt and keeps the screen open, so the student can
            // submit again.
            ToastUtil.show("提交失败，请重试");
            return;
        }
        Log.i("zxl", "studentApply() -- " + msg);
        boolean success = JsonUtil.getJsonValuesBoolean(msg, "success");
        String msgson = JsonUtil.getJsonValuesString(msg, "message");
        if (success) {
            ToastUtil.show("提交成功，请等待教练同意");
            finish();
            return;
        } else {
            ToastUtil.show(msgson);
            return;
        }
    }

    /**
     * Turns the dictionary reply into reason rows, with each entry's value becoming one unticked
     * row.
     */
    @Override
    public void queryDictCode(ResponseBody s) {
        String msg = null;
        try {
            msg = new String(s.bytes());
        } catch (IOException e) {
            // If reading fails, msg stays null and is still handed to the parser below as it is.
            e.printStackTrace();
        }
        Log.i("zxl", "queryDictCode() -- " + msg);
        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(msg, DictCodeBean.class);
        // A failed reply or missing data returns early and leaves the current rows untouched.
        if (bean.isSuccess()) {
            if (bean.getData() == null) {
                return;
            }
            // Clearing first means a repeated query replaces the rows instead of appending
            // duplicates.
            list.clear();
            for (int i = 0; i < bean.getData().getData().size(); i++) {
                Model rb = new Model();
                rb.setText(bean.getData().getData().get(i).getValue());
                rb.setSelected(false);
                list.add(rb);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the content view must be set before
        // this line.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.replacement_coach_layout;
    }

    @OnClick({R.id.rel_replacement_coach, R.id.btn_submit_application, R.id.rel_select_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_replacement_coach: //更换教练
                // The coach picker is sent the current subject, so a subject must be chosen first.
                if (subject == 0) {
                    ToastUtil.show("你还没选择科目，请选择");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("school_id", AccountManager.getAccountInfo().getSchoolId());
                bundle.putInt("subject", subject);
                bundle.putInt("replacement", 1);
                // Request code 100 is matched in onActivityResult together with result code 1001.
                IntentUtil.get().goActivityResult(this, SelectCoachActivity.class, 100, bundle);
                break;
            case R.id.rel_select_subject: //选择科目
                // The option list is final so the listener below can read the label for the chosen
                // position.
                final List<String> options1Items = new ArrayList<>();
                options1Items.add("科目二");
                options1Items.add("科目三");
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        textSubject.setText(options1Items.get(options1).toString());
                        int previousSubject = subject;
                        // Picker positions map to subjects: position 0 gives subject 2, and any
                        // other position gives subject 3.
                        if (options1 == 0) {
                            subject = 2;
                        } else {
                            subject = 3;
                        }
                        // Example: a coach was picked for subject 2, then subject 3 is picked.
                        // previousSubject is 2 and differs from 3, so coachId goes back to 0 and
                        // the shown name is cleared, forcing a new coach choice. Picking the same
                        // subject again keeps the coach.
                        if (subject != previousSubject) {
                            coachId = 0;
                            coachName = null;
                            chooseCoachTv.setText("");
                        }
                    }
                }).build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.btn_submit_application: //提交申请
                //获取EditText的文本
                StringBuilder builder = new StringBuilder();
                // Ticked reasons come first, each followed by a comma, then the typed description.
                // For example, ticked A and B with text C gives "A,B,C", and ticked A with no text
                // gives "A,".
                for (Model mode : list) {
                    if (mode.isSelected()) {
                        builder.append(mode.getText() + ",");
                    }
                }
                builder.append(editDetailedDescription.getText().toString());
                Log.i("zxl", " --- " + builder.toString());
                // The reason is empty only when nothing is ticked and nothing is typed, so either
                // one alone is enough to pass.
                if (builder.length() <= 0) {
                    ToastUtil.show(getString(R.string.not_description));
                    return;
                }

                if (subject == 0) {
                    ToastUtil.show("你还没选择科目，请选择");
                    return;
                }
                if (coachId != 0) { // 0表示尚未选择教练
                    StudentApplyReq studentApplyReq = new StudentApplyReq();
                    studentApplyReq.setCoachId(coachId);
                    studentApplyReq.setSubject(subject);
                    studentApplyReq.setReason(builder.toString());
                    studentApplyReq.setType("CHANGE_COACH"); //更换教练
                    mPresenter.studentApply(studentApplyReq);
                } else {
                    ToastUtil.show(getString(R.string.not_selected_coach));
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1001 from request 100 is used. Backing out of the picker returns a
        // different code, so the previous coach stays in place.
        if (requestCode == 100 && resultCode == 1001) { //得到新Activity 关闭后返回的数据
            coachName = data.getStringExtra("coach_name");
            // A missing coach_id extra falls back to 0, which both send paths treat as no coach
            // chosen.
            coachId = data.getIntExtra("coach_id", 0);
            chooseCoachTv.setText(coachName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
