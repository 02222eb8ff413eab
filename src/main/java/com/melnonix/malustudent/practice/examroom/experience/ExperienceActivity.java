/*
 * Shows the exam strategy text for the signed-in account's school. initView creates and attaches
 * an ExperiencePresenter and asks it for the school configuration. The reply comes back through
 * schoolConfig, which reads the raw body, parses it into an ExperienceBean and writes the strategy
 * into textInfo. The loading dialog opens and closes with the presenter's showLoading and
 * hideLoading calls.
 */
package com.melnonix.malustudent.practice.examroom.experience;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.ExperienceBean;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ExperienceActivity extends Base2MvpActivity<ExperiencePresenter> implements ExperienceContract.View {

    @BindView(R.id.text_info)
    TextView textInfo;
    private Integer schoolId;

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable t) {
        // Errors are only logged; the user sees nothing from this method.
        Log.e("zxl", t.toString());
    }


    @Override
    public String getTitles() {
        return getString(R.string.examinee_experience);
    }

    @Override
    public void setActionBarColor(View bar) {

    }

    @Override
    public void setImageBack(ImageView ivBack) {

    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.experience_layout;
    }

    @Override
    public void initView() {

        mPresenter = new ExperiencePresenter(getContext());
        // attachView has to come before schoolConfig, because the presenter calls showLoading on
        // the view as soon as the request starts.
        mPresenter.attachView(this);
        mPresenter.schoolConfig(AccountManager.getAccountInfo().getSchoolId());
    }

    @Override
    public void schoolConfig(ResponseBody body) {
        String st = null;
        try {
            // bytes() reads the whole body. If it throws, st stays null and that null is what the
            // parser receives.
            st = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "schoolConfig() -- " + st);
        ExperienceBean bean = JSONTOBean.getInstance().JSONTOBean(st, ExperienceBean.class);
        // The text changes only when the reply reports success and carries data; otherwise
        // textInfo keeps whatever the layout gave it.
        if (bean.isSuccess() && bean.getData() != null) {
            if (bean.getData().getExamStrategy() != null) {
                textInfo.setText(bean.getData().getExamStrategy()+"");
            } else {
                textInfo.setText("");
            }

            Log.i("zxl", body.toString());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up under the window's decor view, so it has to run once the content
        // view is in place.
        ButterKnife.bind(this);
    }
}
