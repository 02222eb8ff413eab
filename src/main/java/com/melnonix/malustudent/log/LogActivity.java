/*
 * Shows a learner's training log for one of two subjects, and reloads it when the radio choice
 * changes or the user pulls to refresh. initView creates and attaches a LogPresenter, then asks it
 * for the log of the current enrollment. The presenter calls back queryTrainLog with the raw
 * response body, which is parsed into LogBean and copied into arrayList, the same list the adapter
 * holds. The subject field is shared by the first load, the radio listener and the refresh
 * handler, so each request uses the subject picked last.
 */
package com.melnonix.malustudent.log;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.log.adapter.RecycleLogAdapter;
import com.melnonix.malustudent.log.bean.LogBean;
import com.melnonix.malustudent.request.TrainingLogReq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class LogActivity extends Base2MvpActivity<LogPresenter> implements LogContract.View {
    @BindView(R.id.radio_subjects_two)
    RadioButton radioSubjectsTwo;
    @BindView(R.id.radio_subjects_three)
    RadioButton radioSubjectsThree;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.recycler_log)
    RecyclerView recyclerLog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nomessage)
    ImageView nomessage;
    @BindView(R.id.text_no)
    TextView textNo;
    /**
     * Subject sent with each request. It starts at 2 and becomes 3 only when the second radio
     * button is checked.
     */
    private int subject = 2;
    /**
     * A single request object, built in initView and reused for every query.
     */
    private TrainingLogReq req;
    /**
     * Read once in initView from the stored enrollment info, then reused for every request.
     */
    private int enrollId;

    /**
     * Shared by reference with logAdapter, so it must be cleared and refilled in place rather than
     * replaced, or the adapter would keep showing the old rows.
     */
    List<LogBean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    RecycleLogAdapter logAdapter;

    @Override
    public String getTitles() {
        return getString(R.string.learner_log);
    }

    @Override
    public int getLayoutId() {
        return R.layout.log_layout;
    }

    @Override
    public void setActionBarColor(View titleBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageBack) {
        imageBack.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // The view must be attached before queryTrainLog, because the presenter's callbacks call
        // straight back into this activity through it.
        mPresenter = new LogPresenter();
        mPresenter.attachView(this);

        enrollId = AccountManager.getEnrollInfo().getId();
        req = new TrainingLogReq();
        // The first load uses the initial subject, 2, which matches the first radio button.
        mPresenter.queryTrainLog(enrollId,req,subject);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("devlog", "onCheckedChanged: enrollId -----  " + enrollId );
                // Only the two subject ids are handled, so any other checked id sends no request.
                switch (checkedId) {
                    case R.id.radio_subjects_two:
                        subject = 2;
                        mPresenter.queryTrainLog(enrollId,req,subject);
                        break;
                    case R.id.radio_subjects_three:
                        subject = 3;
                        mPresenter.queryTrainLog(enrollId,req,subject);
                        break;
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerLog.setLayoutManager(manager);
        logAdapter = new RecycleLogAdapter(this, arrayList);
        recyclerLog.setAdapter(logAdapter);
        // Only pull-to-refresh is used. With load-more turned off, the onLoadMore handler is left
        // empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the query for whichever subject is selected at that moment.
                mPresenter.queryTrainLog(enrollId,req,subject);
            }
        });
    }

    @Override
    public void queryTrainLog(ResponseBody body) {
        // Both refresh states end first, so the spinner stops even when the reply reports failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        String str = null;
        try {
            // Reads the whole body into a string using the platform default charset.
            str = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("devlog", "queryTrainLog() -- "+str);
        LogBean bean  = JSONTOBean.getInstance().JSONTOBean(str, LogBean.class);
        // Only a success that carries data replaces the list. Otherwise the old rows stay and the
        // server message is shown as a toast.
        if(bean.isSuccess()&& bean.getData()!=null){
            arrayList.clear();
            arrayList.addAll(bean.getData().getRecords());
            logAdapter.notifyDataSetChanged();

            // An empty record list hides the list and shows the empty-state image and text
            // instead.
            if (arrayList.size()>0){
                recyclerLog.setVisibility(View.VISIBLE);
                textNo.setVisibility(View.GONE);
                nomessage.setVisibility(View.GONE);
            }else{
                recyclerLog.setVisibility(View.GONE);
                textNo.setVisibility(View.VISIBLE);
                nomessage.setVisibility(View.VISIBLE);
            }
        }else{
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
        // Also ends the refresh animation, so a failed request started by pull-to-refresh does not
        // leave it spinning.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("devlog", e.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's content view.
        ButterKnife.bind(this);
    }
}
