/*
 * Shows the driving-learning progress screen. On start it attaches a new presenter and, if the
 * account has enrollment info, requests that enrollment's training progress. The presenter hands
 * the raw response body back to queryTrainProcess, which parses it into a LearnBean. A non-empty
 * data list fills the RecyclerView; otherwise a "not started" text takes its place. The list
 * adapter reports subject statuses through a listener, and each status lights one marker, plus its
 * connector, in the fixed four-step bar.
 */
package com.melnonix.malustudent.mine.myprogress;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyProgressAdapter;
import com.melnonix.malustudent.mine.bean.LearnBean;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 学习进度界面
 */
public class MyProgressLearningActivity extends Base2MvpActivity<MyProgressLearningPresenter>
        implements MyProgressLearningContract.View {

    @BindView(R.id.recycler_progress_learning)
    RecyclerView recyclerProgressLearning;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.text_not_start_learning)
    TextView textNotStartLearning;



    /**
     * Id of the current enrollment, set only when AccountManager has enroll info; otherwise it
     * stays 0 and is never sent.
     */
    private int enrollId;

    @Override
    public String getTitles() {
        return getString(R.string.my_progress_learning_drive);
    }

    @Override
    public void initView() {
        mPresenter = new MyProgressLearningPresenter();
        mPresenter.attachView(this);
        // Without enroll info no request is made, so neither result branch below ever runs.
        if (AccountManager.getEnrollInfo() != null) {
            enrollId = AccountManager.getEnrollInfo().getId();
            mPresenter.queryTrainProcess(enrollId);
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

    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    @Override
    public void queryTrainProcess(ResponseBody body) {
        // The body is read once into a string; if reading fails the stack trace is printed and
        // json stays null when it is parsed.
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryTrainProcess() -- " + json);
        LearnBean bean = JSONTOBean.getInstance().JSONTOBean(json, LearnBean.class);
        // The list is shown only when the call succeeded and data holds at least one item; a
        // failed result, null data or an empty list all fall to the placeholder branch.
        if (bean.isSuccess() && bean.getData() != null && bean.getData().size() > 0) {
            recyclerProgressLearning.setVisibility(View.VISIBLE);
            textNotStartLearning.setVisibility(View.GONE);
            recyclerProgressLearning.setLayoutManager(new LinearLayoutManager(this));
            MyProgressAdapter adapter = new MyProgressAdapter(this, bean.getData());
            recyclerProgressLearning.setAdapter(adapter);
            // The adapter may report several statuses, and each call only adds a mark, never
            // resets one, so marks accumulate. Status 0 marks image4 alone; 1, 2 and 3 mark
            // image3, image2 and image1 and colour view3, view2 and view1; any other value is
            // ignored.
            adapter.setOnSubjectStatusListener(new MyProgressAdapter.OnSubjectStatusListener() {
                @Override
                public void OnSubjectStatus(int subjectStatus) {
                    Log.i("zxl","OnSubjectStatus -- " + subjectStatus);
                    switch (subjectStatus) {
                        case 0:
                            image4.setBackgroundResource(R.drawable.jindu_dui);
                            break;
                        case 1:
                            image3.setBackgroundResource(R.drawable.jindu_dui);
                            view3.setBackgroundColor(getColor(R.color.text_color_1154D2));
                            break;
                        case 2:
                            image2.setBackgroundResource(R.drawable.jindu_dui);
                            view2.setBackgroundColor(getColor(R.color.text_color_1154D2));
                            break;
                        case 3:
                            image1.setBackgroundResource(R.drawable.jindu_dui);
                            view1.setBackgroundColor(getColor(R.color.text_color_1154D2));
                            break;
                    }
                }
            });
        }else {
            recyclerProgressLearning.setVisibility(View.GONE);
            textNotStartLearning.setVisibility(View.VISIBLE);
            textNotStartLearning.setText(getString(R.string.not_start_learning));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.myprogress_learning_layout;
    }

    /**
     * These three base-class hooks are left empty, so toolbar colour, back and forward images are
     * untouched on this screen.
     */
    @Override
    public void setActionBarColor(View toolbar) {
    }

    @Override
    public void setImageBack(ImageView image_return) {
    }

    @Override
    public void setImageForward(ImageView image_return) {
    }
}
