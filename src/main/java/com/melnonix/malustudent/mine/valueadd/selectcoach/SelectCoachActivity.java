/*
 * Lets a student pick a coach from a list loaded for a school and an optional subject, then either
 * hands the pick back to the calling screen or submits it to the server. initView works out the
 * school and subject from the intent extras and asks the presenter for the list. The presenter
 * answers through getCoachList, which parses the raw body and fills the adapter. Tapping a row
 * records that coach in the fields below, with -1 meaning nothing chosen yet. The confirm button
 * then checks those fields and either returns result code 1001 or calls chooseCoach, whose
 * successful response closes the screen.
 */
package com.melnonix.malustudent.mine.valueadd.selectcoach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.SelectCoachAdapter;
import com.melnonix.malustudent.mine.bean.CoachListBean;
import com.melnonix.malustudent.mine.bean.SelectCoachBean;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SelectCoachActivity extends Base2MvpActivity<SelectCoachPresenter> implements SelectCoachContract.View {
    @BindView(R.id.recycler_coach)
    RecyclerView recyclerCoach;
    @BindView(R.id.text_determine)
    RoundTextView textDetermine;
    int mSchoolId;
    /**
     * Stays -1 until initView runs; a missing "subject" extra makes it 0, which initView treats as
     * "no subject filter".
     */
    int subject = -1;
    int replacement;
    /**
     * Set only by the row click listener in getCoachList; onViewClicked reads -1 as "no coach
     * selected" and refuses to continue.
     */
    int coachId = -1;
    String coachName;
    int coachUserId = -1;
    String coachPhone;
    /**
     * Remains -1 when AccountManager has no enrolment record, and onViewClicked then blocks every
     * action with the not-registered toast.
     */
    int registrationId = -1;

    @Override
    public String getTitles() {
        return getString(R.string.select_coach);
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_coach_layout;
    }

    @Override
    public void initView() {
        // The presenter must be attached before getCoachList is called, because its callbacks
        // report back through the attached view.
        mPresenter = new SelectCoachPresenter(this);
        mPresenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so both an absent and a zero "school_id" fall back
        // to the logged-in account's school.
        if (extras.getInt("school_id") != 0) {
            mSchoolId = extras.getInt("school_id");
            Log.i("zxl", "SelectCoachActivity() --mSchoolId 222222  ==  " + mSchoolId);
        } else {
            mSchoolId = AccountManager.getAccountInfo().getSchoolId();
            Log.i("zxl", "SelectCoachActivity() --mSchoolId 333333  ==  " + mSchoolId);
        }
        subject = extras.getInt("subject");
        // Only the value 1 switches the confirm button into the mode that returns the pick to the
        // caller; an absent extra defaults to 0.
        replacement = extras.getInt("replacement", 0);
        if (AccountManager.getEnrollInfo() != null) {
            registrationId = AccountManager.getEnrollInfo().getId();
        }
        Log.i("zxl", "SelectCoachActivity() --mSchoolId ==  " + mSchoolId + " --subject ==  " + subject);
        // A subject of 0 is sent as null rather than 0, so the request carries no subject value.
        if (subject != 0) {
            mPresenter.getCoachList(mSchoolId, subject);
        } else {
            mPresenter.getCoachList(mSchoolId, null);
        }
    }

    @OnClick(R.id.text_determine)
    public void onViewClicked() {
        // The registration check comes first, so an unregistered student gets that message even
        // when no coach is selected.
        if (registrationId != -1) {
            if (replacement == 1) {//是否是改报教练
                if (coachId != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("coach_name", coachName);
                    intent.putExtra("coach_id", coachId);
                    intent.putExtra("coach_phone", coachPhone);
                    intent.putExtra("coachuser_id", coachUserId);
                    // Result code 1001 carries the name, id, phone and user id of the selected
                    // coach for the calling screen to read.
                    setResult(1001, intent);
                    Log.i("zxl", "SelectCoachActivity() --coachName ==  " + coachName + " --coachId ==  " + coachId);
                    finish();
                } else {
                    ToastUtil.show(getString(R.string.not_selected_coach));
                }
            } else {
                Log.i("zxl", "SelectCoachActivity() 2222 n--coachId ==  " + coachId);
                if (coachId == -1) {
                    ToastUtil.show(getString(R.string.not_selected_coach));
                    return;
                }
                // Nothing else happens here; the server's answer arrives later in chooseCoach,
                // which closes the screen on success.
                mPresenter.chooseCoach(coachId, registrationId, subject);
            }
        } else {
            ToastUtil.show(getString(R.string.not_yet_registered));
        }

    }

    @Override
    public void setActionBarColor(View headView) {

    }

    @Override
    public void setImageBack(ImageView normaTitleleft) {

    }

    @Override
    public void setImageForward(ImageView normalTitleRight) {

    }

    @Override
    public void getCoachList(ResponseBody responseBody) {
        String result = null;
        try {
            // If reading the body throws IOException, result stays null and that null is still
            // handed to the JSON parser below.
            byte[] b = responseBody.bytes();
            result = new String(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getCoachList() -- " + result);
        CoachListBean res = JSONTOBean.getInstance().JSONTOBean(result, CoachListBean.class);
        // An unsuccessful result or a missing data list shows the server's message and leaves the
        // list without an adapter.
        if (!res.isSuccess() || res.getData() == null) {
            ToastUtil.show(res.getMessage());
            return;
        }
        // A new layout manager and adapter are installed each time a list response arrives,
        // replacing any earlier ones.
        recyclerCoach.setLayoutManager(new LinearLayoutManager(this));
        SelectCoachAdapter selectCoachAdapter = new SelectCoachAdapter(this, res.getData());
        recyclerCoach.setAdapter(selectCoachAdapter);
        // A tap highlights the row and copies the four coach fields from the same list element; it
        // also writes coach_id to shared preferences at once, before anything is confirmed, and
        // each later tap overwrites it.
        selectCoachAdapter.setOnItemClickListener(position -> {
            selectCoachAdapter.setDefSelect(position);
            coachId = res.getData().get(position).getId();
            coachUserId = res.getData().get(position).getUserId();
            coachName = res.getData().get(position).getName();
            coachPhone = res.getData().get(position).getPhone();
            SharedPreferencesUtils.saveInt(getContext(), "coach_id", coachId);
        });
    }

    @Override
    public void chooseCoach(ResponseBody responseBody) {
        String result = null;
        try {
            byte[] b = responseBody.bytes();
            result = new String(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "chooseCoach() -- " + result);
        // The body is parsed, and only a successful result shows this toast and closes the screen.
        SelectCoachBean res = JSONTOBean.getInstance().JSONTOBean(result, SelectCoachBean.class);
        if (!res.isSuccess()) {
            ToastUtil.show(res.getMessage());
            return;
        }
        ToastUtil.show("选择教练成功,请等待教练同意");
        finish();
    }

    @Override
    public void studentApply(ResponseBody responseBody) {
        String result = null;
        try {
            byte[] b = responseBody.bytes();
            result = new String(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "chooseCoach() -- " + result);
        SelectCoachBean res = JSONTOBean.getInstance().JSONTOBean(result, SelectCoachBean.class);
        // Only success closes the screen; a failed result is neither shown nor reported.
        if (res.isSuccess()) {
            finish();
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

    /**
     * Errors passed here are only logged; nothing is shown to the user.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }
}
