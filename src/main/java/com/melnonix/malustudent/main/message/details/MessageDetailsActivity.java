/*
 * Shows one headline article as a title, an optional image and an HTML body in a WebView. initView
 * reads the launch extras and then calls request, which picks one of two paths. Content passed in
 * the extras is shown directly; otherwise the article is fetched by id and the response fills the
 * same views.
 */
package com.melnonix.malustudent.main.message.details;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.bean.resp.ConsultationDetailsResp;
import com.melnonix.malustudent.http.ApiService;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener;
import com.melnonix.malustudent.utils.StringUtils;

/**
 * 头条咨询详情
 */
public class MessageDetailsActivity extends Base2Activity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.webView)
    WebView webView;

    private int id;
    private String title;
    private String content;

    @Override
    public String getTitles() {
        return "头条咨询";
    }

    @Override
    public void setImageBack(ImageView mImage) {

    }

    @Override
    public void setImageForward(ImageView mForword) {

    }

    @Override
    public void setActionBarColor(View actionBarView) {

    }

    @Override
    public void initView() {
        // The launching intent must carry extras, because a missing bundle makes getInt throw.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("open_activity");
        title = bundle.getString("title");
        content = bundle.getString("content");
        request();
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_layout;
    }

    private void request() {
        // SystemMessageActivity passes the content together with id -1, so this branch shows it
        // without a network call and hides the image view.
        if (!StringUtils.isEmpty(content)) {
            tv_title.setText(StringUtils.avoidNull(title));
            // With a null base URL, relative links and resources in the HTML have no base to
            // resolve against.
            webView.loadDataWithBaseURL(null, content , "text/html", "utf-8", null);
            iv_img.setVisibility(View.GONE);
            return ;
        }
        requests.add(ApiService.getInstance().getConsultationDetails(this, id, new OnSuccessAndFaultListener<ConsultationDetailsResp>() {
            @Override
            public void onSuccess(ConsultationDetailsResp resp) {
                tv_title.setText(StringUtils.avoidNull(resp.getTitle()));
                // The image is shown only when the response carries a non-empty image string;
                // Glide, tied to this activity, loads it.
                if (StringUtils.isEmpty(StringUtils.avoidNull(resp.getImage()))) {
                    iv_img.setVisibility(View.GONE);
                } else {
                    iv_img.setVisibility(View.VISIBLE);
                    Glide.with(MessageDetailsActivity.this).load(StringUtils.avoidNull(resp.getImage())).into(iv_img);
                }
                webView.loadDataWithBaseURL(null, resp.getContent() , "text/html", "utf-8", null);
            }

            @Override
            public void onError(String error) {
                // On failure only a toast appears, and the title and body stay empty.
                ToastUtil.show(error);
            }
        }));
    }


}
