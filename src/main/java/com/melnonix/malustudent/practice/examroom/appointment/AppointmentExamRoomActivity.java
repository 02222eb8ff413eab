/*
 * Shows the student's exam-room appointments as a paged list with pull-to-refresh and load-more,
 * and lets each row be confirmed or rejected. A refresh or load-more sets the page number and
 * mode, then asks the presenter for ten records. The presenter calls back into
 * queryAppointmentList, which either appends the records or replaces the list, depending on
 * isLoading. On failure, a pending load-more is undone by stepping current back one page. The
 * confirm and reject buttons send a request and update the row in the adapter without waiting for
 * the reply.
 */
package com.melnonix.malustudent.practice.examroom.appointment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.adapter.AppointmentExamRoomAdapter;
import com.melnonix.malustudent.practice.bean.AppointmentExamRoomBean;
import com.melnonix.malustudent.practice.request.AppointmentListReq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class AppointmentExamRoomActivity extends Base2MvpActivity<AppointmentExamRoomPresenter> implements AppointmentExamRoomContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AppointmentExamRoomAdapter adapter;
    List<AppointmentExamRoomBean.DataBean.RecordsBean> list=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.exam_practice_appointment_layout;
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
    public void onError(Throwable t) {
        Log.e("zxl",t.toString());
        // Undoes the page step from onLoadMore so the next load-more asks for the same page again:
        // from page 2, a load-more moves to 3, a failure goes back to 2, and the retry requests 3
        // again.
        if (isLoading) {
            isLoading = false;
            current -= 1;
        }
    }

    @Override
    public void setImageBack(ImageView leftBack) {

    }

    @Override
    public void setImageForward(ImageView rightInto) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.appointment_examination_room);
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void initView() {
        mPresenter=new AppointmentExamRoomPresenter();
        mPresenter.attachView(this);
        // Loads page 1 at once. It uses the presenter that was just attached, so it must run after
        // attachView.
        initExamPlace();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares this list instance, so the later in-place addAll and clear calls
        // followed by notifyDataSetChanged are what the list shows.
        adapter=new AppointmentExamRoomAdapter(this,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AppointmentExamRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, AppointmentExamRoomAdapter.ViewName viewName, int position) {
                switch (v.getId()){
                    case R.id.text_determine://实操确定考试
                        // Sends true for confirm. The row is then marked with state 2 at once,
                        // before any reply arrives.
                        mPresenter.queryTrainConfirmAppointment(list.get(position).getId(),true);
                        adapter.setDefSelect(position,2);
                        break;
                    case R.id.text_reject:
                        // Sends false for reject and marks the row with state 3, again without
                        // waiting for the reply.
                        mPresenter.queryTrainConfirmAppointment(list.get(position).getId(),false);
                        adapter.setDefSelect(position,3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isLoading makes the reply get appended rather than replace the list.
                isLoading = true;
                current += 1;
                initExamPlace();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoading = false;
                // A refresh always restarts from page 1 and clears isLoading, so the reply
                // replaces the whole list.
                current = 1;
                initExamPlace();
            }
        });
    }

    private void initExamPlace() {
        // A stored coordinate must be numeric text; a coordinate not stored yet is sent as null.
        String latitude = SharedPreferencesUtils.getString(getContext(), "latitude", null);
        String longitude = SharedPreferencesUtils.getString(getContext(), "longitude", null);
        Double distance_state_latitude = latitude == null ? null : Double.parseDouble(latitude);
        Double distance_state_longitude = longitude == null ? null : Double.parseDouble(longitude);
        AppointmentListReq examineReq = new AppointmentListReq();
        examineReq.setCurrent(current);
        // Pages are fixed at ten records; current picks which one.
        examineReq.setSize(10);
        mPresenter.queryAppointmentList(distance_state_latitude, distance_state_longitude,
                examineReq, AccountManager.getAccountInfo().getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields. The generated binding looks them up in the window's decor
        // view.
        ButterKnife.bind(this);
    }
    /**
     * current is the 1-based page sent with each request. isLoading is true only between a
     * load-more and its handled reply.
     */
    private int current = 1;
    private boolean isLoading = false;

    @Override
    public void queryAppointmentList(ResponseBody bean) {
        // Both spinners are stopped, because either a refresh or a load-more may have started this
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        String text = null;
        try {
            // The body is read once into a string with the platform default charset. If reading
            // fails, text stays null.
            text = new String(bean.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","queryAppointmentList -- "+text);
        AppointmentExamRoomBean appointmentExamRoomBean = JSONTOBean.getInstance().JSONTOBean(text, AppointmentExamRoomBean.class);
        if (appointmentExamRoomBean.isSuccess()) {
            if (appointmentExamRoomBean.getData() != null&& appointmentExamRoomBean.getData().getRecords() != null) {
                // A load-more reply is appended and clears the flag, while any other reply
                // replaces the rows. For example, a 10-row page 1 followed by a 4-row page 2 gives
                // 14 rows.
                if (isLoading){
                    isLoading = false;
                    list.addAll(appointmentExamRoomBean.getData().getRecords());
                }else{
                    list.clear();
                    list.addAll(appointmentExamRoomBean.getData().getRecords());
                }


                // Only a completely empty page stops further load-more. A short page such as the 4
                // rows above still allows one more request, which then returns 0 rows.
                if (appointmentExamRoomBean.getData().getRecords().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                Log.i("zxl","queryAppointmentList -- "+list.size());
                // Toggles between the list and the empty-state image and text.
                if (list.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    textNo.setVisibility(View.GONE);
                    nomessage.setVisibility(View.GONE);
                }
                else{
                    recyclerView.setVisibility(View.GONE);
                    textNo.setVisibility(View.VISIBLE);
                    nomessage.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

        } else if (isLoading) {
            // An unsuccessful reply to a load-more rolls the page back, as onError does.
            isLoading = false;
            current -= 1;
        }
    }

    @Override
    public void queryTrainConfirmAppointment(ResponseBody bean) {
        String text = null;
        try {
            text = new String(bean.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The confirm or reject reply is only logged. The list is not reloaded, so the row keeps
        // the state set when it was tapped.
        Log.i("zxl","queryTrainConfirmAppointment -- "+text);
    }
}
