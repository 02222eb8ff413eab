/*
 * Shows the message center screen: it gives the base activity its layout and title, and once the
 * system message row is bound, a tap on that row opens the system message list.
 */
package com.melnonix.malustudent.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.main.message.system.SystemMessageActivity;

/**
 * 消息中心：消息分类，点击进入该类消息列表
 */
public class MessageCenterActivity extends Base2Activity {

    @BindView(R.id.ll_system_message)
    LinearLayout llSystemMessage;

    @Override
    public String getTitles() {
        return "消息中心";
    }

    @Override
    public void setImageBack(ImageView mImage) {

    }

    @Override
    public void setImageForward(ImageView mForword) {

    }

    @Override
    public void setActionBarColor(View actionBarView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.message_center_layout;
    }

    @Override
    public void initView() {
        // Inside the lambda, this is the activity itself and serves as the context for the launch;
        // llSystemMessage must already be bound here, or this line throws NullPointerException.
        llSystemMessage.setOnClickListener(v -> IntentUtil.get().goActivity(this, SystemMessageActivity.class));
    }
}
