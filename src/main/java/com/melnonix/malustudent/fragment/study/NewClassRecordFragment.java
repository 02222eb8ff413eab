/*
 * Shows one tab of lesson records in a pull-to-refresh list. The tab index from the arguments
 * becomes a status, and that status goes both to the adapter and to the course query. Each
 * successful reply replaces the rows, refreshes the adapter and is handed to the hosting activity,
 * while a failure only stops the spinner. Tapping an item opens a dialog with that course's
 * comment.
 */
package com.melnonix.malustudent.fragment.study;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.NewClassRecordActivity;
import com.melnonix.malustudent.adapter.NewClassRecordAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.NewCoureModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上课记录的一页：tab 0 计划（约课）课程、1 补课（邀课）课程、2 异常课程，即 status 1/2/3 的已培训课程。
 * Must be hosted by NewClassRecordActivity, which gets the counts for its chart.
 */
public class NewClassRecordFragment extends BaseLazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * NewClassRecordFragment_ViewBinding fills these fields and its unbind sets them back to null,
     * so callbacks that run later must check refreshLayout for null.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is 1 to 3 for tabs 0 to 2, and it is sent as text, so tab 2 gives 2 + 1 = 3 and the
     * request value "3".
     */
    private int status;
    /**
     * These rows back both the list and the comment dialog, and each successful query clears and
     * refills them.
     */
    private List<NewCoureModel.TrainCoursesBean> mList = new ArrayList<>();
    private NewClassRecordAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_new_class_record;
    }

    @Override
    protected void initView() {
        // getArguments() is null unless a bundle was set, as newInstance does, and a bundle
        // without "tab" reads as 0, giving status 1.
        status = getArguments().getInt("tab") + 1;
        mAdapter = new NewClassRecordAdapter(getContext(), mList, R.layout.item_new_class_record, status);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        // tv_se is shown only for a lesson with the coach's comment: show it.
        mAdapter.setBindOnClickInterface(new NewClassRecordAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int viewId, int pos) {
                // The position is looked up in mList at click time, so the dialog shows the
                // comment of the row as last loaded.
                new AlertDialog.Builder(getContext()).setTitle("教练评价").setMessage(mList.get(pos).getComment()).setPositiveButton("确定", null).show();
            }
        });
        // Only pull-to-refresh is enabled, and each query replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        // The first load happens here, without waiting for a pull.
        queryNewStudentCourse();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryNewStudentCourse();
            }
        });
    }

    void queryNewStudentCourse() {
        // studentSubjectId is read from the host, so a host of any other type fails here with
        // ClassCastException.
        APIManager.getInstance().queryNewStudentCourse(getContext(), "true", status + "", ((NewClassRecordActivity) getActivity()).studentSubjectId, new APIManager.APIManagerInterface.common_object<NewCoureModel>() {
            @Override
            public void Success(Context context, NewCoureModel newCoureModel) {
                // Clearing before adding makes a refresh replace the rows instead of appending
                // duplicates.
                mList.clear();
                mList.addAll(newCoureModel.getTrainCourses());
                mAdapter.notifyDataSetChanged();
                // The reply can arrive after the fragment is detached, when getActivity() returns
                // null.
                if (getActivity() != null) {
                    ((NewClassRecordActivity) getActivity()).setData(newCoureModel);
                }
                // unbind nulls refreshLayout once the view is gone, hence the check.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure, the rows loaded earlier stay on screen.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * The tab is stored in the arguments bundle that initView reads, and Android keeps those
     * arguments when it recreates the fragment.
     */
    public static NewClassRecordFragment newInstance(int tab) {
        NewClassRecordFragment fragment = new NewClassRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }
}
