/*
 * Lets the user rename a chat group. initView reads the current name and the group id from the
 * launching Intent and pre-fills the edit field. The save button posts the new name with that id
 * as JSON to the group update endpoint. On success the activity returns RESULT_OK with the new
 * name in the "groupName" extra. The id is read only in initView and sent with each update, so
 * initView must run before a save click can work.
 */
package com.melnonix.malustudent.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.entity.UpdateGroupJson;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.CustomCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

public class EditGroupNameActivity extends Base2MvpActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_right2)
    TextView textRight2;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Both fields are filled from the launching Intent in initView; id names the group in the
     * update request.
     */
    private String groupName;
    private String id;

    @OnClick({R.id.image_return, R.id.text_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            // Save: when the check rejects the text, a toast prompts for a name, the field takes
            // focus again and no request is sent; otherwise the text goes out unchanged.
            case R.id.text_right2:
                String newName = etName.getText().toString();
                if (!CheckIsNotUtils.checkIsNotNull(newName)) {
                    ToastUtil.show("请输入群名称");
                    etName.requestFocus();
                    return;
                }
                updateGroupNameApi(newName);
                break;
        }
    }

    /**
     * Builds an UpdateGroupJson from the stored id and the new name, serialises it with Gson and
     * posts it as the JSON request body.
     */
    private void updateGroupNameApi(String newName) {
        UpdateGroupJson json = new UpdateGroupJson();
        json.setId(id);
        json.setName(newName);

        String jsonString = new Gson().toJson(json);
        PostRequest post = EasyHttp.post("app/v1/im/group/update");
        post.upJson(jsonString).execute(new CustomCallBack<String>(this) {
            @Override
            public void onPostSuccess(String s) {
                ToastUtil.show("修改成功");
                Intent intent = new Intent();
                // The caller reads this key in its onActivityResult, so the two keys must stay the
                // same.
                intent.putExtra("groupName",newName);
                setResult(Activity.RESULT_OK, intent);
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
        return R.layout.activity_edit_group_name;
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();
        groupName = getIntent().getStringExtra("groupName");
        id = getIntent().getStringExtra("id");
        textRight2.setText("保存");
        textRight2.setVisibility(View.VISIBLE);
        textInfo.setText("修改群昵称");
        etName.setText(groupName);
        // Puts the cursor after the last character of the pre-filled name.
        etName.setSelection(groupName.length());
    }
}
