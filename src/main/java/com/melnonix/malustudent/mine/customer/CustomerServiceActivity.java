/*
 * Customer-service screen with three rows: hotline, online consultation and complaints. The
 * hotline and consultation rows ask CustomerServicePresenter for a dictionary code, "CONTACT_WAY"
 * or "SERVER_ID", with a status tag of 1 or 2. The presenter hands the raw response back through
 * queryDictCode, which parses it and uses the tag to either show a dial dialog or open a private
 * chat. The complaints row makes no network call and opens ComplaintActivity only for an account
 * with a nonzero school id. onViewClicked relies on mPresenter having been set in initView.
 */
package com.melnonix.malustudent.mine.customer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.mine.customer.complaint.ComplaintActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CustomerServiceActivity extends Base2MvpActivity<CustomerServicePresenter> implements CustomerServiceContract.View {


    @BindView(R.id.text_hotline)
    TextView  textHotline;
    @BindView(R.id.rel_hotline)
    RelativeLayout  relHotline;
    @BindView(R.id.text_online_consultation)
    TextView  textOnlineConsultation;
    @BindView(R.id.rel_online_consultation)
    RelativeLayout  relOnlineConsultation;
    @BindView(R.id.text_complaints)
    TextView  textComplaints;
    @BindView(R.id.rel_complaints)
    RelativeLayout  relComplaints;

    @Override
    public int getLayoutId() {
        return R.layout.customer_service_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.customer_service);
    }

    @Override
    public void initView() {
        // The presenter is created and attached here; onViewClicked dereferences mPresenter, so
        // clicks depend on this having run first.
        mPresenter = new CustomerServicePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @OnClick({R.id.rel_hotline, R.id.rel_online_consultation, R.id.rel_complaints})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_hotline://客服电话
                // The second argument comes back from the presenter as status, so 1 here selects
                // the phone branch in queryDictCode and 2 below selects the chat branch.
                mPresenter.queryDictCode("CONTACT_WAY",1);
                break;
            case R.id.rel_online_consultation://在线咨询
                 mPresenter.queryDictCode("SERVER_ID",2);
                break;
            case R.id.rel_complaints://投诉
                // A school id of 0 counts as not enrolled: the user gets a toast instead of the
                // complaint screen.
                if(AccountManager.getAccountInfo().getSchoolId()==0){
                    ToastUtil.show("您还未报名哦~");
                }else {
                    IntentUtil.get().goActivity(this, ComplaintActivity.class);
                }
                break;
        }
    }

    @Override
    public void queryDictCode(ResponseBody responseBody, int status) {
        String jsonMessage = null;
        try {
            // Reads the whole body into a string; on an IOException the method returns without a
            // toast or dialog.
            jsonMessage = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryDictCode() -- " + jsonMessage);
        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(jsonMessage, DictCodeBean.class);
        // Goes on only when the request succeeded and the inner data list has at least one entry,
        // and only the first entry's value is used; otherwise the server's message is toasted.
        if (bean.isSuccess() && bean.getData() != null && !bean.getData().getData().isEmpty()) {
            if (status == 1) {
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                }
                showPhone(bean.getData().getData().get(0).getValue());
            } else if (status == 2) {
                String s = bean.getData().getData().get(0).getValue();
                // Opens a private RongIM conversation whose target id is the first entry's value,
                // with a fixed title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, ""+s, "客服");
            }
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
        Log.e("zxl", e.toString());
    }

    private void showPhone(final String phone) {
        // A fresh bottom-style dialog is built on every call, so repeated taps create separate
        // dialogs.
        final Dialog bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView text_number = contentView.findViewById(R.id.text_number);
        RoundTextView text_determine_call = contentView.findViewById(R.id.text_determine_call);
        bottomDialog.show();
        text_number.setText(phone);
        // Confirming dials the number captured from the final parameter, then dismisses the
        // dialog.
        text_determine_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });
    }
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
