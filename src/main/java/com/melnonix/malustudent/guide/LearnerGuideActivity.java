/*
 * Shows a two-tab learner guide whose pages are HTML strings fetched from a dictionary lookup and
 * rendered in a WebView. initView builds and attaches the presenter, requests the GRADE_LEARN_CAR
 * code and registers the tab listener. The presenter later calls queryDictCode with the raw body.
 * That callback keeps the first two entry values, widens their images through getNewContent and
 * loads the page for the tab that is checked. Tab changes only reload the stored strings and never
 * fetch again.
 */
package com.melnonix.malustudent.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.DictCodeBean;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LearnerGuideActivity extends Base2MvpActivity<LearnerGuidePresenter> implements LearnerGuideContract.View {

    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_distance)
    RadioButton radioDistance;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * HTML for the first and second tab, taken from entries 0 and 1 of the dictionary data. Each
     * stays null until a response supplies that entry, so picking a tab earlier hands null to the
     * WebView.
     */
    String enrollConditions;
    String learningProcess;

    @Override
    public String getTitles() {
        return getString(R.string.learner_guide);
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
    public void initView() {
        mPresenter = new LearnerGuidePresenter();
        mPresenter.attachView(this);

        mPresenter.queryDictCode("GRADE_LEARN_CAR");


        // Checked ids other than the two tab buttons fall through the switch and leave the page as
        // it is.
        radiogroup.setOnCheckedChangeListener((group, checkId) -> {
            switch (checkId) {
                case R.id.radio_recommend:
                    webView.loadDataWithBaseURL(null, enrollConditions, "text/html", "utf-8", null);
                    break;
                case R.id.radio_distance:
                    webView.loadDataWithBaseURL(null, learningProcess, "text/html", "utf-8", null);
                    break;
            }
        });
    }

    /**
     * Sets every img to width 100% and height auto so pictures fit the WebView width. For example,
     * a body of <img src=a.png> comes back as a full html/head/body document whose img carries
     * both attributes. Any exception returns the input unchanged.
     */
    public static String getNewContent(String htmltext) {
        String newData = null;
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            newData = doc.toString();
        } catch (Exception e) {
            newData = htmltext;
        }
        return newData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.learner_guide_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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

    @Override
    public void queryDictCode(ResponseBody body) {
        String json = null;
        try {
            // The body is read whole and decoded with the platform default charset. On a read
            // failure the method returns and the stored pages keep their old values.
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Log.i("zxl", "queryDictCode() -- " + json);
        DictCodeBean bean = JSONTOBean.getInstance().JSONTOBean(json, DictCodeBean.class);
        if (bean.isSuccess() && bean.getData() != null) {

            // Entries are taken by position, so with a single entry only the first tab gets new
            // content.
            if (bean.getData().getData().size() > 0)
                enrollConditions = bean.getData().getData().get(0).getValue();
            if (bean.getData().getData().size() > 1)
                learningProcess = bean.getData().getData().get(1).getValue();

            enrollConditions = getNewContent(enrollConditions);
            learningProcess = getNewContent(learningProcess);
            // Shows the entry of the checked tab directly; no checked-change event fires at load.
            webView.loadDataWithBaseURL(null, radiogroup.getCheckedRadioButtonId() == R.id.radio_distance
                    ? learningProcess : enrollConditions, "text/html", "utf-8", null);
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }
}
