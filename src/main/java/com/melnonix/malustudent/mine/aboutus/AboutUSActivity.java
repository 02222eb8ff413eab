/*
 * Shows the About Us screen. On start it creates an AboutUSPresenter, attaches itself to it and
 * asks for the dictionary entry with code "ABOUT_US". The presenter then calls back into
 * showLoading, hideLoading, queryDictCode or onError, so those methods are this screen's half of
 * the exchange. The first returned value goes into the company-profile text, and the view fields
 * are filled by ButterKnife in onCreate.
 */
package com.melnonix.malustudent.mine.aboutus;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.DictCodeBean;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AboutUSActivity extends Base2MvpActivity<AboutUSPresenter> implements AboutUSContract.View {
    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_company_profile)
    TextView textCompanyProfile;
    @Override
    public String getTitles() {
        return getString(R.string.about_us);
    }

    @Override
    public void initView() {
        // attachView must come before queryDictCode, because the presenter reports loading state
        // and results through the attached view.
        mPresenter = new AboutUSPresenter();
        mPresenter.attachView(this);
        mPresenter.queryDictCode("ABOUT_US");
    }

    @Override
    public void queryDictCode(ResponseBody result) {
        // new String uses the platform default charset, and bytes() reads the whole body, so the
        // body can be consumed only once; if reading fails, data stays null and only the stack
        // trace is printed.
        String data = null;
        try {
            data = new String(result.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl","queryDictCode() -- " + data);
        DictCodeBean dictCodeBean= JSONTOBean.getInstance().JSONTOBean(data, DictCodeBean.class);
        // Only entry 0 of the list is shown: a success response with two entries puts the first
        // one's value in the profile text, and an empty list leaves the text unchanged. A false
        // success flag or null data shows the server message as a toast.
        if (dictCodeBean.isSuccess() && dictCodeBean.getData() != null){
            if (dictCodeBean.getData().getData().size() > 0){
                textCompanyProfile.setText(dictCodeBean.getData().getData().get(0).getValue());
            }
        }else {
            ToastUtil.show(dictCodeBean.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AboutUSActivity_ViewBinding, which looks each id up
        // in the window's decor view.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.about_us_activity;
    }

    /**
     * These three hooks make no change to the action bar colour or to the back and forward images.
     */
    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageBck) {

    }

    @Override
    public void setImageForward(ImageView forward) {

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
        // Failures are only logged; no message reaches the user.
        Log.e("zxl",e.toString());
    }
}
