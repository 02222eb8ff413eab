/*
 * Screen that asks the presenter for the dictionary entries under APPOINT_EXAM and shows the first
 * entry's value as HTML in a WebView. initView creates the presenter, attaches this view and
 * starts the query. The reply comes back as a raw body in queryDictCode, which parses it into
 * DictCodeBean. Loading and error callbacks map to the base dialog and to a log line.
 */
package com.melnonix.malustudent.appoint;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.guide.LearnerGuideActivity;
import com.melnonix.malustudent.mine.bean.DictCodeBean;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 预约考试：显示字典 APPOINT_EXAM 的第一项（HTML）
 */
public class AppointExamActivity extends Base2MvpActivity<AppointExamPresenter> implements AppointExamContract.View {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public String getTitles() {
        return "预约考试";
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
        return R.layout.user_activity;
    }

    @Override
    public void initView() {
        // The presenter is attached before the query is started so that its reply can reach
        // queryDictCode.
        mPresenter = new AppointExamPresenter();
        mPresenter.attachView(this);
        mPresenter.queryDictCode("APPOINT_EXAM");
    }

    @Override
    public void queryDictCode(ResponseBody body) {
        String json = null;
        try {
            // bytes() reads the whole body into memory; if it throws an IOException, json stays
            // null.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryDictCode() -- " + json);
        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(json, DictCodeBean.class);
        if (bean.isSuccess() && bean.getData() != null) {
            // An empty entry list leaves the WebView blank and shows no toast.
            if (bean.getData().getData().size() > 0) {
                String content = LearnerGuideActivity.getNewContent(bean.getData().getData().get(0).getValue());
                // With a null base URL and a null history URL, the HTML is shown exactly as
                // getNewContent returned it, decoded as UTF-8.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        } else {
            // Reached when the call failed or when it returned no data.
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
}
