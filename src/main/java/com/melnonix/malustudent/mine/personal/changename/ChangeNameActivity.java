/*
 * Lets the user edit their nickname. The screen has a custom action bar, and the bar's right-hand
 * text button submits the change. initView fills the bound edit field from the stored account
 * info. initActionbar wires the back icon to close the screen and the submit button to send a
 * profile-update request that carries only the trimmed nickname. A successful response sets
 * RESULT_OK and finishes; a failure only shows the server message and leaves the screen open.
 */
package com.melnonix.malustudent.mine.personal.changename;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.bean.BaseResponse2;
import com.melnonix.malustudent.bean.req.ModifyUserProfileReq;
import com.melnonix.malustudent.http.ApiService;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener;
import com.xw.repo.XEditText;

public class ChangeNameActivity extends Base2Activity {

    /**
     * Filled in by ChangeNameActivity_ViewBinding from the edit_changename view; it is null before
     * binding and after unbind.
     */
    @BindView(R.id.edit_changename)
    XEditText editChangename;

    private TextView mTitle;
    private ImageView mImageBack;
    private TextView mTextSetting;

    @Override
    public int getLayoutId() {
        return R.layout.change_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.setting_name);
    }

    @Override
    public void initView() {
        // A null nickname falls back to a fixed default text; an empty string is shown as it is.
        if (AccountManager.getAccountInfo().getNickName() != null) {
            editChangename.setText(AccountManager.getAccountInfo().getNickName());
        } else {
            editChangename.setText("马路学车用户");
        }
    }

    @Override
    public void setImageForward(ImageView view) {
    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void setImageBack(ImageView view) {
    }

    @Override
    public void initActionbar() {
        // Inflated with no parent, so the ActionBar.LayoutParams passed to setCustomView decide
        // its size: it fills the bar and is centered.
        View actionBarLayout = getLayoutInflater().inflate(R.layout.title_layout2, null);
        ActionBar.LayoutParams params =
                new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);

        // setDisplayOptions replaces every display flag with the given ones, so only the custom
        // view is shown and the default title and up arrow are hidden.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(actionBarLayout, params);

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        mTitle = actionBarLayout.findViewById(R.id.text_info);
        mImageBack = actionBarLayout.findViewById(R.id.image_return);
        mTextSetting = actionBarLayout.findViewById(R.id.text_setting);
        // The layout's right-hand text view is reused as the submit button by relabeling it.
        mTextSetting.setText(getString(R.string.complete));

        mTitle.setText(getTitles());

        // Both hooks are empty in this class, so the back icon and bar background keep the
        // layout's defaults.
        setImageBack(mImageBack);
        setActionBarColor(actionBarLayout);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //修改姓名
        mTextSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so leading and trailing spaces are not sent; empty input is still
                // submitted.
                final String change = editChangename.getTextTrimmed();
                ModifyUserProfileReq modifyUserProfileReq = new ModifyUserProfileReq();
                modifyUserProfileReq.setNickName(change);
                // The returned call is kept in the inherited requests collection with any other
                // calls made by this screen.
                requests.add(ApiService.getInstance().getModifyData(ChangeNameActivity.this, modifyUserProfileReq, new OnSuccessAndFaultListener<BaseResponse2>() {
                    @Override
                    public void onSuccess(BaseResponse2 result) {
                        // Set before finish so the screen that started this one receives
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        Log.i("zxl", "change  === " + change);
                        ChangeNameActivity.this.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                    }
                }));
            }
        });

    }


}
