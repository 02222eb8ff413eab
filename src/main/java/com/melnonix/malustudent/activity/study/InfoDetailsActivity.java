/*
 * Shows one article: initView picks the title from the type extra and fetches the article by its
 * id, and the callback fills in name, publish time and HTML body.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.InfoDetailsModel;

import org.json.JSONObject;

/**
 * 资讯详情：type为FIND（发现）、SUBJECT_ONE、SUBJECT_FOUR（科一、科四资讯）
 */
public class InfoDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_info_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only "FIND" gives 资讯详情; every other type, SUBJECT_ONE and SUBJECT_FOUR included, gives
        // 考试资讯. The type extra must be present.
        tvTitle.setText(getIntent().getStringExtra("type").equals("FIND") ? "资讯详情" : "考试资讯");
        getInfoDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Results arrive in the callback; until then the text views keep their layout contents.
     */
    void getInfoDetail(String id) {
        showBlackLoading();
        APIManager.getInstance().getInfoDetail(this, id, new APIManager.APIManagerInterface.common_object<InfoDetailsModel>() {
            @Override
            public void Success(Context context, InfoDetailsModel infoDetailsModel) {
                hideProgressDialog();
                tvName.setText(infoDetailsModel.getTitle());
                tvTime.setText(infoDetailsModel.getPublishTime());
                // The article body is HTML.
                tvContent.setText(Html.fromHtml(infoDetailsModel.getContent()));
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the loading is hidden and the views stay as they were; nothing is
                // retried.
                hideProgressDialog();
            }
        });
    }

    /**
     * id and type are read back in initView under these keys.
     */
    public static void newInstance(Activity activity, String id, String type) {
        Intent intent = new Intent(activity, InfoDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
