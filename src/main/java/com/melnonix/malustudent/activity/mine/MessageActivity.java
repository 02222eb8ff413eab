package com.melnonix.malustudent.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.fragment.mine.NoticeFragment;
import com.melnonix.malustudent.model.CountNoReadModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息：每个标签页是一类消息（标签位置即消息类型），可全部标为已读
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;

    String[] titles = {"系统消息", "约课消息"};
    private List<NoticeFragment> fragments = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        for (int i = 0; i < titles.length; i++) {
            fragments.add(NoticeFragment.newInstance(i));
        }
        vpMessage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vpMessage.setOffscreenPageLimit(titles.length);
        tabs.setupWithViewPager(vpMessage);
        countNoRead();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * 未读数显示在标题上；NoticeFragment 读了一条消息后也调用这里
     */
    public void countNoRead() {
        APIManager.getInstance().countNoRead(this, new APIManager.APIManagerInterface.common_object<CountNoReadModel>() {
            @Override
            public void Success(Context context, CountNoReadModel model) {
                tvTitle.setText(model.getCountUnread() > 0 ? "消息(" + model.getCountUnread() + ")" : "消息");
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    void readAllMessage() {
        showBlackLoading();
        APIManager.getInstance().readAllMessage(this, PrefsUtil.getUserId(this), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                hideProgressDialog();
                for (NoticeFragment fragment : fragments) {
                    fragment.allRead();
                }
                countNoRead();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                readAllMessage();
                break;
        }
    }
}
