/*
 * Lets the user book a course on one day with a coach. courseOverviewDay fetches the day's courses
 * for the coachId, date and subject held by the hosting AppointmentCourseActivity. It stores them
 * in mList as four groups: morning, am, pm and night. An AppointmentCourseEvent arriving over
 * EventBus opens a confirmation dialog for its course. Confirming calls appointmentCourse, which
 * books the course and on success asks the activity to switch to fragment 0 with its current mPos
 * and mDayPos.
 */
package com.melnonix.malustudent.fragment.study;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.adapter.AppointmentCourseTwoAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.AppointmentCourseEvent;
import com.melnonix.malustudent.model.AppointmentCourseTwoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AppointmentCourseTwoFragment extends BaseLazyFragment {
    @BindView(R.id.rv_day)
    RecyclerView rvDay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AppointmentCourseTwoAdapter mAdapter;
    /**
     * After a successful load this holds four inner lists in the order morning, am, pm, night; the
     * adapter receives this same outer list.
     */
    List<List<AppointmentCourseTwoBean.CourseBean>> mList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_appointment_course_two;
    }

    @Override
    protected void initView() {
        // Registers as soon as the view is set up; the visibility hooks below register and
        // unregister it again later.
        EventBusUtil.register(this);
        initAdapter();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The day list is fetched only from this refresh listener; initView and initData
                // start no request.
                courseOverviewDay();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void courseOverviewDay() {
        showBlackLoading();
        APIManager.getInstance().courseOverviewDay(getContext(), ((AppointmentCourseActivity) getActivity()).coachId, ((AppointmentCourseActivity) getActivity()).date, ((AppointmentCourseActivity) getActivity()).subject + "", new APIManager.APIManagerInterface.common_object<AppointmentCourseTwoBean>() {
            @Override
            public void Success(Context context, AppointmentCourseTwoBean appointmentCourseTwoBean) {
                hideProgressDialog();
                mList.clear();
                mList.add(appointmentCourseTwoBean.getMorningCourse());
                mList.add(appointmentCourseTwoBean.getAmCourse());
                mList.add(appointmentCourseTwoBean.getPmCourse());
                mList.add(appointmentCourseTwoBean.getNightCourse());
                // If the fragment has left its activity, the handler stops here. By then mList is
                // filled, but the selection is not set and the refresh indicator is not stopped.
                if (getActivity() == null) {
                    return;
                }
                // mDayPos is read from the activity when the response arrives and handed to the
                // adapter as its selected position.
                mAdapter.setSelPos(((AppointmentCourseActivity) getActivity()).mDayPos);
                Log.e("TAG", "Success: " + ((AppointmentCourseActivity) getActivity()).mDayPos);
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

    void appointmentCourse(AppointmentCourseTwoBean.CourseBean courseBean) {
        showBlackLoading();
        // getContext() is cast to the activity here. The date, the course's formatted start and
        // end times and studentSubjectId are sent along with the fixed value "4".
        APIManager.getInstance().courseAppointment(getContext(), "4", ((AppointmentCourseActivity) getContext()).date, courseBean.getFormatStartTime(),
                courseBean.getFormatEndTime(), ((AppointmentCourseActivity) getContext()).studentSubjectId, new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object o) {
                        hideProgressDialog();
                        ((AppointmentCourseActivity) getContext()).changeFragment(0, ((AppointmentCourseActivity) getContext()).mPos, ((AppointmentCourseActivity) getContext()).mDayPos);
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });
    }

    void setDialog(AppointmentCourseTwoBean.CourseBean courseBean) {
        // show() comes first so the AlertDialog installs its own layout; the window content set
        // afterwards replaces it with R.layout.dialog.
        final AlertDialog dlg = new AlertDialog.Builder(getContext()).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tv_title = window.findViewById(R.id.tv_title);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView tv_time = window.findViewById(R.id.textView55);
        tv_title.setText("请确定您的预约课程时间");
        tv_title.setVisibility(View.VISIBLE);
        // Shows the activity's date, a space, then the start and end times joined by "~".
        tv_time.setText(((AppointmentCourseActivity) getActivity()).date + " " + courseBean.getFormatStartTime() + "~" + courseBean.getFormatEndTime());
        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                // Dismisses the dialog before booking, so it is gone while the request and its
                // loading indicator run.
                appointmentCourse(courseBean);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }


    void initAdapter() {
        mAdapter = new AppointmentCourseTwoAdapter(getContext(), mList, R.layout.item_appointment_course_two);
        rvDay.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDay.setAdapter(mAdapter);

    }

    /**
     * Delivered on the main thread because the handler builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelEvent(AppointmentCourseEvent event) {
        setDialog(event.courseBean);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        EventBusUtil.register(this);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        EventBusUtil.unregister(this);
    }
}
