/*
 * Lists the student's coach invitations and sends an accept or decline for each one. initView
 * creates and attaches the presenter, wires the adapter to the shared list and calls query. query
 * asks the presenter for invitations only when the user is logged in and has enrolment info. The
 * presenter passes the raw body back to queryAppointByCoach, which parses it and refills the list
 * in place. An answer goes through queryTraineesCoachingAppoint, and on success it calls query
 * again, so the list is reloaded from the server.
 */
package com.melnonix.malustudent.subject.invitation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.adapter.InvitationAdapter;
import com.melnonix.malustudent.subject.bean.InvitationBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 教练邀请确认：列出教练发来的约课邀请（extra "subject" 为科目，没有时列出全部），可同意或拒绝
 */
public class InvitationConfirmActivity extends Base2MvpActivity<InvitationConfirmPresenter> implements InvitationConfirmContract.View {

    @BindView(R.id.recycler_invitation)
    RecyclerView recyclerInvitation;
    @BindView(R.id.text_no)
    TextView textNo;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<InvitationBean.DataBean> list = new ArrayList<>();
    InvitationAdapter adapter;
    /**
     * Subject passed with the invitation query; it is null when the extra was not supplied.
     */
    Integer subject;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // containsKey is checked first because getInt returns 0 for a missing key, and null keeps
        // a missing extra apart from a real 0.
        subject = extras.containsKey("subject") ? extras.getInt("subject") : null;
    }

    @Override
    public String getTitles() {
        return "教练邀请";
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageForward(ImageView view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.invitation_confirm_layout;
    }

    @Override
    public void initView() {
        // The presenter must be attached before query runs, because its methods call back into
        // this view.
        mPresenter = new InvitationConfirmPresenter();
        mPresenter.attachView(this);

        adapter = new InvitationAdapter(getContext(), list);
        // 同意、拒绝按钮都报 PRACTISE，按 view id 区分
        adapter.setOnItemClickListener(new InvitationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, InvitationAdapter.ViewName viewName, int position) {
                if (viewName == InvitationAdapter.ViewName.PRACTISE) {
                    // The second argument is true only when the tapped view is the agree button,
                    // so any other view id is sent as a decline.
                    mPresenter.queryTraineesCoachingAppoint(list.get(position).getId(), view.getId() == R.id.text_agree);
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
        recyclerInvitation.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerInvitation.setAdapter(adapter);

        query();
    }

    private void query() {
        // When the user is not logged in or the enrolment info is missing, no request is made, and
        // the list and empty hint stay as they were.
        if (AccountManager.login(getContext()) && AccountManager.getEnrollInfo() != null) {
            mPresenter.queryAppointByCoach(AccountManager.getEnrollInfo().getId(),
                    AccountManager.getAccountInfo().getStudent().getId(), subject);
        }
    }

    @Override
    public void queryAppointByCoach(ResponseBody body) {
        String json = null;
        try {
            // Reading the body consumes it. On IOException the method returns and the screen is
            // left unchanged.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryAppointByCoach() -- " + json);
        InvitationBean bean = JSONTOBean.getInstance().JSONTOBean(json, InvitationBean.class);
        // On success the list is emptied before the new data is added, so entries are not
        // duplicated. The empty text shows only when nothing came back, including when data is
        // null.
        if (bean.isSuccess()) {
            list.clear();
            if (bean.getData() != null) {
                list.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
            textNo.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void queryTraineesCoachingAppoint(ResponseBody body) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryTraineesCoachingAppoint() -- " + json);
        BaseNetModel bean = JSONTOBean.getInstance().JSONTOBean(json, BaseNetModel.class);
        if (bean.isSuccess()) {
            // Reloads the invitations after an accept or decline, so the list shows the server's
            // state for the handled entry.
            query();
        } else {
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
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged here; the presenter has already hidden the loading dialog
        // before calling this.
        Log.e("zxl", e.toString());
    }
}
