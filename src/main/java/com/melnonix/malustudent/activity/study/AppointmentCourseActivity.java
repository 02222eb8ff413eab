/*
 * Runs a two-page appointment screen for one coach. initView builds seven day timestamps from now,
 * shows them in a seven-column week strip, derives the week's date range, then adds both page
 * fragments with the day page hidden. changeFragment switches between the pages; it updates mPos,
 * mDayPos and date before telling the shown fragment to reload, so the fragment reads the new
 * values. Taps on the week strip open the day page, and back from the day page returns to the
 * week.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.WeekAdapter;
import com.melnonix.malustudent.fragment.study.AppointmentCourseOneFragment;
import com.melnonix.malustudent.fragment.study.AppointmentCourseTwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约课程：教练本周（今天起7天）的可约情况；点某天某时段进入当天的课程，预约后回到周视图。
 * The fragments and adapters read the public fields below.
 */
public class AppointmentCourseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    /**
     * Read from the intent in initView; subject defaults to 2 when the extra is absent.
     */
    public String coachId;
    public String coachUserId;
    public int subject;
    public String studentSubjectId;
    /**
     * Week range (yyyy-MM-dd) and the day shown by the day view.
     */
    public String startDate;
    public String endDate;
    public String date;
    /**
     * Day index in the week (0 = today) and time slot of the day (0 morning, 1 am, 2 pm, 3 night).
     */
    public int mPos;
    public int mDayPos;
    /**
     * Seven timestamps in milliseconds, the current moment first; startDate, endDate and date are
     * all formatted from them.
     */
    private List<Long> days = new ArrayList<>();
    private WeekAdapter weekAdapter;
    private AppointmentCourseOneFragment oneFragment;
    private AppointmentCourseTwoFragment twoFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_appointment_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("预约课程");
        coachId = getIntent().getStringExtra("coachId");
        coachUserId = getIntent().getStringExtra("coachUserId");
        subject = getIntent().getIntExtra("subject", 2);
        studentSubjectId = getIntent().getStringExtra("studentSubjectId");
        long now = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            // Adds whole 24-hour steps to the current time, with the L keeping the product long;
            // e.g. i = 6 adds 518,400,000 ms.
            days.add(now + i * 24 * 60 * 60 * 1000L);
        }
        weekAdapter = new WeekAdapter(this, days, R.layout.item_week);
        // Seven columns put the whole week in one row.
        rvWeek.setLayoutManager(new GridLayoutManager(this, 7));
        rvWeek.setAdapter(weekAdapter);
        startDate = weekAdapter.formatDate(days.get(0), "yyyy-MM-dd");
        endDate = weekAdapter.formatDate(days.get(6), "yyyy-MM-dd");
        date = startDate;

        // Both stay added; changeFragment shows one and hides the other.
        if (savedInstanceState != null) {
            // After recreation the fragment manager has restored both fragments by tag; reusing
            // them avoids adding a second pair.
            oneFragment = (AppointmentCourseOneFragment) getSupportFragmentManager().findFragmentByTag("one");
            twoFragment = (AppointmentCourseTwoFragment) getSupportFragmentManager().findFragmentByTag("two");
        }
        // If either is missing, a fresh pair is added with the day page hidden, so the week shows
        // first.
        if (oneFragment == null || twoFragment == null) {
            oneFragment = new AppointmentCourseOneFragment();
            twoFragment = new AppointmentCourseTwoFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, oneFragment, "one")
                    .add(R.id.fl_content, twoFragment, "two")
                    .hide(twoFragment)
                    .commit();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // A tap on a day opens that day at the current time slot.
        weekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                changeFragment(1, position, mDayPos);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * page 0 shows the week (and reloads it), page 1 the day pos of the week opened at time slot
     * period.
     */
    public void changeFragment(int page, int pos, int period) {
        // These fields are set before the reload calls below, since the fragments read them.
        mPos = pos;
        mDayPos = period;
        date = weekAdapter.formatDate(days.get(pos), "yyyy-MM-dd");
        // Any page value other than 0 counts as the day page.
        if (page == 0) {
            weekAdapter.setSelDay("");
            getSupportFragmentManager().beginTransaction().show(oneFragment).hide(twoFragment).commit();
            oneFragment.courseOverview();
        } else {
            // The selected day goes to the adapter as the year with a dash followed by MM/dd, not
            // in the yyyy-MM-dd form used for date.
            weekAdapter.setSelDay(weekAdapter.formatDate(days.get(pos), "yyyy-") + weekAdapter.formatDate(days.get(pos), "MM/dd"));
            getSupportFragmentManager().beginTransaction().show(twoFragment).hide(oneFragment).commit();
            twoFragment.courseOverviewDay();
        }
    }

    /**
     * Started with startActivity, so no result comes back; subject is passed as an int here.
     */
    public static void newInstance(Activity activity, String coachId, String coachUserId, int subject, String studentSubjectId) {
        Intent intent = new Intent(activity, AppointmentCourseActivity.class);
        intent.putExtra("coachId", coachId);
        intent.putExtra("coachUserId", coachUserId);
        intent.putExtra("subject", subject);
        intent.putExtra("studentSubjectId", studentSubjectId);
        activity.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // From the day view, back returns to the week.
        if (twoFragment.isHidden()) {
            finish();
        } else {
            changeFragment(0, mPos, mDayPos);
        }
    }
}
