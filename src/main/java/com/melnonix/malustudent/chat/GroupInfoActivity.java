/*
 * Shows a chat group's name and members and lets the user rename the group or leave it. initView
 * reads the group id from the Intent, sets up a four-column grid and requests the group info,
 * whose name fills the title and whose members fill the adapter. A rename opens
 * EditGroupNameActivity with request code 102; when it returns RESULT_OK, the new name updates the
 * text, RongIM's group cache and an EventBus event. Leaving calls the quit endpoint, posts a
 * conversation-removed event and returns RESULT_OK. Every request uses the id read in initView.
 */
package com.melnonix.malustudent.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.adapter.GroupInfoAdapter;
import com.melnonix.malustudent.chat.entity.UpdateGroupNameEvent;
import com.melnonix.malustudent.chat.utils.CustomCallBack;
import com.melnonix.malustudent.chat.utils.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GroupInfoActivity extends Base2MvpActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.ll_del_exit)
    TextView llDelExit;
    private GroupInfoAdapter groupInfoAdapter;
    /**
     * Taken from the launching Intent in initView; used by the info and quit requests, the rename
     * screen and the cache refresh.
     */
    private String id;

    @OnClick({R.id.image_return, R.id.tv_look_all, R.id.ll_group_name, R.id.ll_del_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            // Sends the name shown on screen, so the editor opens with whatever the info request
            // or the last rename set.
            case R.id.ll_group_name:
                Intent intent = new Intent(this, EditGroupNameActivity.class);
                intent.putExtra("groupName", tvGroupName.getText().toString());
                intent.putExtra("id", id);
                // 102 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 102);
                break;
            case R.id.ll_del_exit://删除并退出
                quitSelfGroupApi();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A rename that ends without setResult comes back as RESULT_CANCELED, usually without
        // data, so data is read only after both checks pass.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            String groupName = data.getStringExtra("groupName");
            tvGroupName.setText(groupName);
            // Refreshes RongIM's cached Group so other screens can show the new name; the portrait
            // is a constant image address, not taken from the group info.
            Group group=new Group(id,groupName, Uri.parse("https://storage.example/2020/09/26/2adf5ccb7cfa4b5aaaf75020c4ecdfb9.jpg"));
            RongIM.getInstance().refreshGroupInfoCache(group);
            // Posted on the greenrobot bus, so only subscribers registered there see the new name.
            EventBus.getDefault().post(new UpdateGroupNameEvent(groupName));
        }
    }

    /**
     * Sends the group id as a query parameter in a GET to the quit endpoint; nothing local changes
     * until it succeeds.
     */
    private void quitSelfGroupApi() {
        HttpParams params = new HttpParams();
        params.put("groupId", id);
        GetRequest get = EasyHttp.get("app/v1/im/group/quit/self");
        get.params(params).execute(new CustomCallBack<String>(this) {
            @Override
            public void onPostSuccess(String s) {//退出并删除
                // Posted on RongIM's own bus, which is separate from the greenrobot bus above,
                // with conversation type GROUP and this group's id.
                io.rong.eventbus.EventBus.getDefault().post(new Event.ConversationRemoveEvent(Conversation.ConversationType.GROUP, id));
                // Tells the caller the user left the group; no extras are attached.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setImageBack(ImageView back) {

    }

    @Override
    public String getTitles() {
        return "";
    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();
        id = getIntent().getStringExtra("id");
        // Starts empty and gets its data in groupInfoApi's success callback.
        groupInfoAdapter = new GroupInfoAdapter(new ArrayList<>());
        // Four member cells per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(groupInfoAdapter);
        groupInfoApi();
    }

    private void groupInfoApi() {
        HttpParams params = new HttpParams();
        params.put("groupId", id);
        PostRequest post = EasyHttp.post("app/v1/im/group/info");
        post.params(params).execute(new CustomCallBack<String>(this) {
            @Override
            public void onPostSuccess(String s) {
                // Parses the response into a GroupBean; its name replaces the title text and its
                // member list replaces the adapter's data.
                GroupBean groupBean = GsonUtils.getBean(s, GroupBean.class);
                tvGroupName.setText(groupBean.getName());
                groupInfoAdapter.setNewData(groupBean.getMembers());
            }
        });

    }
}
