/*
 * Lists the coaches the server returns for a subject, filtered by the text in the search box, and
 * sends a bind request for the coach the user picks. initView loads the list straight away, and
 * the search button reloads it with the current text. chooseCoach shows a toast and closes the
 * screen when the request succeeds. A loading overlay covers each request until a callback hides
 * it.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.MyToast;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.SelectCoachAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CoachListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择教练：列出本驾校该科目的教练（可按姓名搜索），申请绑定
 */
public class SelectCoachActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Defaults to 2 when the intent carries no "subject" extra; it is sent with both the list and
     * the bind request.
     */
    private int subject;
    /**
     * Shared with the adapter, so results are copied into it instead of replacing the reference.
     */
    private List<CoachListModel> mList = new ArrayList<>();
    private SelectCoachAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_coach;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择教练");
        subject = getIntent().getIntExtra("subject", 2);
        mAdapter = new SelectCoachAdapter(this, mList, R.layout.item_select_coach);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The first load uses whatever the search box holds when the screen opens, normally an
        // empty string.
        getSchoolCoachList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    void getSchoolCoachList() {
        showBlackLoading();
        // The search text and the subject are both sent as strings.
        APIManager.getInstance().getSchoolCoachList(this, etSearch.getText().toString(), subject + "", new APIManager.APIManagerInterface.common_list<CoachListModel>() {
            @Override
            public void Success(Context context, List<CoachListModel> list) {
                hideProgressDialog();
                // Each response replaces the previous rows, so a search shows only its own
                // results.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the list keeps whatever it showed before the request.
                hideProgressDialog();
            }
        });
    }

    /**
     * Called by SelectCoachAdapter's bind button. On success the study tab reloads the coach when
     * it is shown again.
     */
    public void chooseCoach(String coachId) {
        showBlackLoading();
        // The coach id and the subject are sent as strings, together with an empty string
        // argument.
        APIManager.getInstance().chooseCoach(this, coachId, subject + "", "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                MyToast.showToast(SelectCoachActivity.this, "申请成功，请等待教练确认");
                // The screen closes only after a successful request; on failure the user stays
                // here and can pick again.
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Passes the subject that both the list request and the bind request will use.
     */
    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, SelectCoachActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                getSchoolCoachList();
                break;
        }
    }
}
