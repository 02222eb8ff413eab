/*
 * Shows a seven-day strip starting today and a three-column grid of a coach's scheduled courses
 * for subject 2 on the chosen day. initView reads the coach id from the arguments, loads today's
 * courses through the presenter, labels the day buttons, and wires day changes and course taps.
 * Parsed results refill courseList, the list the adapter shares. A tapped selectable course is
 * saved in SharedPreferences as course_id, and an EventBus event of type 12 reloads the current
 * day.
 */
package com.melnonix.malustudent.mine.aboutclass.about;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.mine.adapter.ScheduledCourseAdapter;
import com.melnonix.malustudent.mine.bean.ScheduledCourseBean;
import com.melnonix.malustudent.subject.invitation.InvitationConfirmActivity;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectTwoFragment  extends BaseMvpFragment<SubjectPresenter> implements SubjectContract.View {


    @BindView(R.id.radio_day1)
    RadioButton radioDay1;
    @BindView(R.id.radio_day2)
    RadioButton radioDay2;
    @BindView(R.id.radio_day3)
    RadioButton radioDay3;
    @BindView(R.id.radio_day4)
    RadioButton radioDay4;
    @BindView(R.id.radio_day5)
    RadioButton radioDay5;
    @BindView(R.id.radio_day6)
    RadioButton radioDay6;
    @BindView(R.id.radio_day7)
    RadioButton radioDay7;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Passed to the adapter by reference, so it is refilled in place and never reassigned.
     */
    List<ScheduledCourseBean.DataBean> courseList=new ArrayList<>();
    ScheduledCourseAdapter adapter;
    /**
     * Stays 0 when there are no arguments or no coach_id key.
     */
    int coachId;
    /**
     * Holds the selected day as yyyy-MM-dd; the event-driven refresh reuses it.
     */
    String date;
    int subject=2;
    @Override
    protected void initView(View view) {
        // Must be balanced by the unregister in onDestroyView, because EventBus rejects a second
        // register of the same subscriber.
        EventBus.getDefault().register(this);
        mPresenter = new SubjectPresenter(getActivity());
        // Attaching comes before the first query because the presenter's callbacks go through the
        // attached view.
        mPresenter.attachView(this);
        Bundle bundle=getArguments();
        if(bundle!=null){
            coachId=bundle.getInt("coach_id",0);
        }
        date = getDate(0);
        // Retrofit posts the response to the main thread later, after initView has created the
        // adapter below.
        mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
        // Each label shows month.day over the weekday name, for offsets 0 to 6 from today.
        radioDay1.setText(getOldDate(0));
        radioDay2.setText(getOldDate(1));
        radioDay3.setText(getOldDate(2));
        radioDay4.setText(getOldDate(3));
        radioDay5.setText(getOldDate(4));
        radioDay6.setText(getOldDate(5));
        radioDay7.setText(getOldDate(6));
        rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            // radio_day1 through radio_day7 map to offsets 0 through 6. Each case resets the
            // adapter's static selection before querying the new date, but a day change leaves the
            // stored course_id untouched.
            switch (checkedId) {
                case R.id.radio_day1:
                    date = getDate(0);
                    ScheduledCourseAdapter.mSelectedIndex=-1;
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;
                case R.id.radio_day2:
                    date = getDate(1);
                    ScheduledCourseAdapter.mSelectedIndex=-1;
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;
                case R.id.radio_day3:
                    date = getDate(2);
                    ScheduledCourseAdapter.mSelectedIndex=-1;
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;
                case R.id.radio_day4:
                    date = getDate(3);
                    ScheduledCourseAdapter.mSelectedIndex=-1;
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;
                case R.id.radio_day5:
                    date = getDate(4);
                    ScheduledCourseAdapter.mSelectedIndex=-1;
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;
                case R.id.radio_day6:
                    date = getDate(5);
                    ScheduledCourseAdapter.mSelectedIndex=-1;
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;
                case R.id.radio_day7:
                    date = getDate(6);
                    ScheduledCourseAdapter.mSelectedIndex=-1;

                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                    break;

            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter  =new ScheduledCourseAdapter(getActivity(),courseList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ScheduledCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ScheduledCourseAdapter.ViewName viewName, int position) {
                // A tap on round_text_view opens the invitation confirmation screen with no
                // extras. Any other tap selects the course only when getStudentShowStatus() is 1.
                if(view.getId()==R.id.round_text_view){
                    Log.i("zxl","round_text_view -- "+courseList.get(position).getStatus());
                    IntentUtil.get().goActivity(getActivity(), InvitationConfirmActivity.class);

                }else {
                    if(courseList.get(position).getStudentShowStatus()==1){
                        // The adapter tracks the selection through setDefSelect2; the beans' own
                        // state flags are not changed here.
                        adapter.setDefSelect2(position);
                        Log.i("zxl","item -- "+courseList.get(position).getId());
                        // The latest selectable tap overwrites course_id in SharedPreferences.
                        SharedPreferencesUtils.saveInt(getActivity(), "course_id",courseList.get(position).getId());

                    }

                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });




    }



    @Override
    public void queryCoachScheduledCourseList(ResponseBody bean) {
        String content = null;
        try {
            // Reads the whole body with the default charset. If reading fails, content stays null
            // and still goes to the parser.
            content = new String(bean.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","queryCoachScheduledCourseList() -- "+content);
        ScheduledCourseBean scheduledCourseBean = JSONTOBean.getInstance().JSONTOBean(content, ScheduledCourseBean.class);
        // Only a successful response with data replaces the list. On failure the toast shows the
        // server message, and the earlier list stays on screen.
        if(scheduledCourseBean.isSuccess()&&scheduledCourseBean.getData()!=null){
            courseList.clear();
            courseList.addAll(scheduledCourseBean.getData());
            adapter.notifyDataSetChanged();
        }else {
            ToastUtil.show(scheduledCourseBean.getMessage());
        }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.about_fragment_layout;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
        super.showDialog();
    }

    @Override
    public void hideLoading() {
        super.closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        Log.i("zxl",e.toString());
    }

    /**
     * 获取相对今天偏移若干天的日期
     * @param offDate 与今天相差的天数
     */
    public static String getOldDate(int offDate) {
        // The pattern gives a two-digit month, a dot, a two-digit day, a line break and then the
        // full weekday name in the default locale.
        SimpleDateFormat sdf=new SimpleDateFormat("MM.dd\nEEEE");
        Date d =new Date();
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(d);
        // The lenient Calendar rolls overflow into the next month: day 30 of a 30-day month plus 2
        // becomes day 32, which is read as the 2nd of the next month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + offDate);
        Date date = null;
        try {
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取相对今天偏移若干天的日期
     * @param offDate 与今天相差的天数
     */
    public static String getDate(int offDate) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date d =new Date();
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(d);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + offDate);
        Date date = null;
        try {
            // Formatting and then parsing strips the time of day, so formatting the parsed date
            // gives the same year-month-day string.
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        // Type 12 refetches courses for the coach, date and subject now held.
        if (event.getType() == 12) {
            // This already runs on the main thread, so runOnUiThread runs the reload immediately.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.queryCoachScheduledCourseList(coachId,date,subject);
                }
            });



        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView so that the next view creation can register again.
        EventBus.getDefault().unregister(this);
    }
}
