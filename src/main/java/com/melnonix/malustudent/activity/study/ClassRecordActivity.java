/*
 * Lists a student's lessons for one subject page by page. initView sets up the list and asks for
 * page 1, pull-to-refresh resets to page 1, and load-more asks for the next page, all through
 * queryStudentCourse. Its callback replaces the list on page 1, appends on later pages and shows
 * the server's total count. pageIndex is shared by refresh, load-more and cancel, and a failed
 * page rolls it back. Cancelling asks in a dialog first and then reloads from page 1.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.ClassRecordAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.StudentCourseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上课记录（分页）：未开始的课可以取消
 */
public class ClassRecordActivity extends BaseNotTileActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * subject is compared as a string with "2"; studentSubjectId selects whose lessons are paged.
     */
    private String subject;
    private String studentSubjectId;
    /**
     * Holds every loaded page in order; ClassRecordAdapter shows it, and cancelAppointment reads
     * ids from it by position.
     */
    private List<StudentCourseModel.TrainCourseDTOBean.RecordsBean> mList = new ArrayList<>();
    private ClassRecordAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_class_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The spacer takes the status bar's height, so the title bar sits below it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        tvTitle.setText("上课记录");
        subject = getIntent().getStringExtra("subject");
        studentSubjectId = getIntent().getStringExtra("studentSubjectId");
        // Only "2" shows 科目二; any other subject shows 科目三.
        tvSubject.setText(subject.equals("2") ? "科目二" : "科目三");
        mAdapter = new ClassRecordAdapter(this, mList, R.layout.item_class_record);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(mAdapter);
        queryStudentCourse();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageIndex and pageSize are inherited; resetting to 1 makes the success callback
                // clear the list before adding.
                pageIndex = 1;
                queryStudentCourse();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the call, and a failure takes it back.
                pageIndex = pageIndex + 1;
                queryStudentCourse();
            }
        });
    }

    void queryStudentCourse() {
        showBlackLoading();
        APIManager.getInstance().queryStudentCourse(this, studentSubjectId, pageIndex, pageSize, new APIManager.APIManagerInterface.common_object<StudentCourseModel>() {
            @Override
            public void Success(Context context, StudentCourseModel studentCourseModel) {
                hideProgressDialog();
                // Page 1 replaces the list, so a refresh leaves no older rows behind; later pages
                // append.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(studentCourseModel.getTrainCourseDTO().getRecords());
                mAdapter.notifyDataSetChanged();
                // The count is the server's total, not the number of rows loaded so far; e.g. with
                // 12 of 30 loaded it still shows 共30节.
                tvNum.setText("共" + studentCourseModel.getTrainCourseDTO().getTotal() + "节");
                // Both indicators are ended, whichever one started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                // Rolls back a failed load-more so the next one asks for the same page again; e.g.
                // failing on page 3 leaves pageIndex at 2, and the next pull asks for 3. Page 1
                // has nothing to roll back.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Called by ClassRecordAdapter's cancel button; asks first, then cancels and reloads page 1.
     */
    public void cancelAppointment(int position) {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        // show() comes before setContentView on the window, so the custom dialog layout replaces
        // the content the dialog installs when it is shown.
        dlg.show();
        Window window = dlg.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        window.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) window.findViewById(R.id.textView55)).setText("是否取消该预约？");
        Button btnOk = window.findViewById(R.id.btn_ok);
        Button btnCancel = window.findViewById(R.id.btn_cancel);
        btnOk.setText("确定");
        btnCancel.setText("取消");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                showBlackLoading();
                // The lesson id is read from mList when OK is tapped, using the position the
                // adapter passed in.
                APIManager.getInstance().cancelAppointment(ClassRecordActivity.this, mList.get(position).getId(), new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object o) {
                        hideProgressDialog();
                        // Reloading from page 1 rebuilds the whole list from the server after the
                        // cancel and restarts paging.
                        pageIndex = 1;
                        queryStudentCourse();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        // On failure the list is left as it was.
                        hideProgressDialog();
                    }
                });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    /**
     * subject is passed as a string and compared with "2" in initView.
     */
    public static void newInstance(Activity activity, String subject, String studentSubjectId) {
        Intent intent = new Intent(activity, ClassRecordActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("studentSubjectId", studentSubjectId);
        activity.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
