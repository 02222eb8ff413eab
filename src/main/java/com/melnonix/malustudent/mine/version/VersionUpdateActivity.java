/*
 * Screen that asks for the dictionary entry with code ABOUT_US once its presenter is attached in
 * initView. It logs the returned JSON and parses it into DictCodeBean. The logo and version fields
 * are bound in onCreate. The base activity's dialog is shown while the request runs, and failures
 * are only logged.
 */
package com.melnonix.malustudent.mine.version;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.DictCodeBean;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 *      desc   : 版本更新
 */
public class VersionUpdateActivity extends Base2MvpActivity<VersionUpdatePresenter> implements VersionUpdateContract.View {

    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.text_version)
    TextView textVersion;

    @Override
    public int getLayoutId() {
        return R.layout.version_update_activity;
    }

    @Override
    public String getTitles() {
        return getString(R.string.version_update);
    }

    @Override
    public void setActionBarColor(View toolBar) {
    }

    @Override
    public void setImageBack(ImageView imageView) {
    }

    @Override
    public void setImageForward(ImageView imageView) {
    }

    @Override
    public void initView() {
        mPresenter = new VersionUpdatePresenter();
        mPresenter.attachView(this);
        // Sent as soon as the view is attached; the result arrives later in queryDictCode through
        // the Retrofit callback.
        mPresenter.queryDictCode("ABOUT_US");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定
    }

    @Override
    public void queryDictCode(ResponseBody baseRes) {
        String json = null;
        try {
            // Reads the whole body once as text; if that read throws, json stays null and is still
            // logged and parsed.
            json = new String(baseRes.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","queryDictCode() -- "+json);
        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(json, DictCodeBean.class);
    }

    @Override
    public void showLoading() {
        // showDialog and closeDialog come from the base activity and pair with the presenter's
        // showLoading and hideLoading calls.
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
}
