/*
 * Shows a coach's courses over a date range in a seven-column grid. The query values coachId,
 * startDate, endDate and subject are all read from the hosting AppointmentCourseActivity, so the
 * fragment only works inside that activity. The list loads once when the view is set up and again
 * on each pull-to-refresh. Load-more is turned off, and each response replaces the whole list.
 */
package com.melnonix.malustudent.fragment.study;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.adapter.AppointmentCourseAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.AppointmentCourseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppointmentCourseOneFragment extends BaseLazyFragment {
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AppointmentCourseAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    List<AppointmentCourseBean> courseBeans = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_appointment_course_one;
    }

    @Override
    protected void initView() {
        initAdapter();
        courseOverview();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                courseOverview();
            }
        });
    }

    @Override
    protected void initData() {

    }
    public void courseOverview() {
        showBlackLoading();
        // subject is turned into a string by concatenation, and each argument casts getActivity()
        // afresh.
        APIManager.getInstance().courseOverviewWeek(getContext(), ((AppointmentCourseActivity) getActivity()).coachId, ((AppointmentCourseActivity) getActivity()).startDate, ((AppointmentCourseActivity) getActivity()).endDate,  ((AppointmentCourseActivity) getActivity()).subject+"",new APIManager.APIManagerInterface.common_list<AppointmentCourseBean>() {
            @Override
            public void Success(Context context, List<AppointmentCourseBean> appointmentCourseBeanList) {
                hideProgressDialog();
                courseBeans.clear();
                courseBeans.addAll(appointmentCourseBeanList);
                mAdapter.notifyDataSetChanged();
                // refreshLayout may already be null if the view was unbound before the response
                // arrived.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    void initAdapter() {
        mAdapter = new AppointmentCourseAdapter(getContext(), courseBeans, R.layout.item_appointment_course_one_day);
        // Seven columns, so each grid row holds seven consecutive items of courseBeans.
        rvCourse.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rvCourse.setAdapter(mAdapter);
    }
}
