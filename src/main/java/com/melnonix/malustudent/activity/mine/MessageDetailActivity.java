/*
 * Shows the text of one message, taken from the content extra, under a fixed title, and closes
 * when back is pressed.
 */
package com.melnonix.malustudent.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;

/**
 * 消息详情：NoticeFragment 传来的消息内容
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息详情");
        // A missing content extra gives null, which TextView shows as empty text.
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Bound to the back icon only, and the binding calls it with no view argument.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The notice is already marked read by NoticeFragment, so only its content is needed here.
     */
    public static void newInstance(Activity activity, String id, int type, String content) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        intent.putExtra("content", content);
        // Started as a plain activity, with no result expected back.
        activity.startActivity(intent);
    }
}
