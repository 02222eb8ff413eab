/*
 * Shows the member screen for subject 1 or subject 4. Counts of tips, papers and key points come
 * from DBHelper, and the title bar fades in as the page scrolls. Tapping a subject tab changes the
 * shared subject field, recolors the tabs and recounts through changeSubject. Each other tap opens
 * an exam, practice, collection or error screen with the current subject.
 */
package com.melnonix.malustudent.activity.study.exam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.custom.ResizableImageView;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.ExamActivity;
import com.melnonix.malustudent.activity.study.MyCollectActivity;
import com.melnonix.malustudent.activity.study.MyErrorActivity;
import com.melnonix.malustudent.activity.study.OrderPracticeActivity;
import com.melnonix.malustudent.activity.study.PracticeActivity;
import com.melnonix.malustudent.activity.web.BannerWebViewActivity;

public class NewVipActivity extends BaseNotTileActivity {


    @BindView(R.id.tv_is_vip)
    TextView tvIsVip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_subject1)
    TextView tvSubject1;
    @BindView(R.id.tv_subject4)
    TextView tvSubject4;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_jxkt)
    TextView tvJxktNum;
    @BindView(R.id.tv_zhkd_num)
    TextView tvZhkdNum;
    @BindView(R.id.tv_kdls_num)
    TextView tvKdlsNum;
    @BindView(R.id.iv_1)
    ResizableImageView iv1;
    @BindView(R.id.iv2)
    ResizableImageView iv2;
    @BindView(R.id.iv_kcms)
    ResizableImageView ivKcms;
    @BindView(R.id.iv_znmk)
    ResizableImageView ivZnmk;
    @BindView(R.id.tv_sct)
    TextView tvSct;
    @BindView(R.id.tv_ect)
    TextView tvEct;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_sclx)
    ImageView ivSclx;
    @BindView(R.id.iv_yclx)
    ImageView ivYclx;
    @BindView(R.id.iv_top_back)
    ResizableImageView ivTopBack;
    @BindView(R.id.ll_kqmk)
    LinearLayout llKqmk;
    @BindView(R.id.ll_zhkd)
    LinearLayout llZhkd;
    @BindView(R.id.ll_echj)
    LinearLayout llEchj;
    /**
     * Only the subject tabs change this after start-up, always to 1 or 4; the intent may supply
     * any value, and every value other than 1 takes the subject-4 branches.
     */
    int subject = 1;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sizes view's height to the status bar height so the title bar below it starts beneath
        // the status bar.
        hideState(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        // A null expiry time shows the permanent-member text; otherwise the date is shown with the
        // remaining days from PrefsUtil.
        if (PrefsUtil.getVipExpireTime(this) != null) {
            tvTime.setText(PrefsUtil.getVipExpireTime(this) + "到期 有效期" + PrefsUtil.getVipBeingExpireDays(this) + "天");
        } else {
            tvTime.setText("永久会员");
        }
        // The highlight color goes to the tab matching the subject, and white goes to the other
        // one.
        subject = getIntent().getIntExtra("subject", 1);
        if (subject == 1) {
            tvSubject1.setTextColor(Color.parseColor("#d0a97e"));
            tvSubject4.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvSubject4.setTextColor(Color.parseColor("#d0a97e"));
            tvSubject1.setTextColor(Color.parseColor("#ffffff"));
        }
        // Runs after subject is set so the counts and image match the highlighted tab.
        changeSubject();
    }

    /**
     * Recomputes the three counters from fresh DBHelper queries on each call. The paper-type codes
     * passed to queryPapers depend only on whether subject is 1, and match the codes the iv2 and
     * ll_zhkd clicks use, so the shown counts match the lists those screens receive.
     */
    void changeSubject() {
        tvQuestionNum.setText(DBHelper.getInstance(this).query(this, subject).size() + "题答题技巧");
        tvJxktNum.setText(DBHelper.getInstance(this).queryPapers(this, subject == 1 ? 2 : 4).size() + "题精简考题");
        tvZhkdNum.setText("综合考点" + DBHelper.getInstance(this).queryPapers(this, subject == 1 ? 5 : 6).size() + "道");
        if (subject == 1) {
            ivZnmk.setImageResource(R.mipmap.vip_shuti_backs1);
        } else {
            ivZnmk.setImageResource(R.mipmap.vip_shuti_backs4);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_vip;
    }

    @Override
    protected void initEvent() {

        // The title bar and view start fully transparent and only gain opacity from the scroll
        // callback.
        view.setBackgroundColor(Color.argb(0, 63, 68, 72));
        rlTitle.setBackgroundColor(Color.argb(0, 63, 68, 72));
        scrollView.setOnScrollChangedCallback((x, y) -> {
            // The alpha grows linearly with scroll offset y over the distance of 167dp minus the
            // status bar height. For example, at density 3 with a 75px status bar, the range is
            // 501 - 75 = 426px, and y = 213 gives 213 * 255 / 426 = 127 after integer division.
            int colors = (y * 255) / (DeviceUtil.dip2px(this, 167) - PrefsUtil.getStatusBarHeight(this));
            // A negative result, from a negative y, is held at fully transparent.
            if (colors < 0) {
                rlTitle.setBackgroundColor(Color.argb(0, 63, 68, 72));
                view.setBackgroundColor(Color.argb(0, 63, 68, 72));
            } else if (colors >= 0 && colors < 255) {
                view.setBackgroundColor(Color.argb(colors, 63, 68, 72));
                rlTitle.setBackgroundColor(Color.argb(colors, 63, 68, 72));
            } else {
                rlTitle.setBackgroundColor(Color.argb(255, 63, 68, 72));
                view.setBackgroundColor(Color.argb(255, 63, 68, 72));
            }
        });


    }

    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, NewVipActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    /**
     * Every id listed here routes to the switch below, so a new clickable view needs both an id
     * here and a case there.
     */
    @OnClick({R.id.iv2, R.id.iv_1, R.id.iv_back, R.id.iv_kcms, R.id.iv_znmk, R.id.ll_echj, R.id.ll_kqmk, R.id.ll_zhkd, R.id.tv_ect, R.id.tv_sct, R.id.tv_subject1, R.id.tv_subject4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kcms:
                ExamMainActivity.newInstance(this, subject);
                break;
            case R.id.iv_znmk:
                ExamActivity.newInstance(this, subject);
                break;
            case R.id.tv_sct:
                MyCollectActivity.newInstance(this, subject);
                break;
            case R.id.tv_ect:
                MyErrorActivity.newInstance(this, subject);
                break;
            case R.id.tv_subject1:
                // Changing subject here also changes what every later tap on this screen passes
                // on, since all launches read the field.
                subject = 1;
                tvSubject1.setTextColor(Color.parseColor("#d0a97e"));
                tvSubject4.setTextColor(Color.parseColor("#ffffff"));
                changeSubject();
                break;
            case R.id.tv_subject4:
                subject = 4;
                tvSubject4.setTextColor(Color.parseColor("#d0a97e"));
                tvSubject1.setTextColor(Color.parseColor("#ffffff"));
                changeSubject();
                break;
            case R.id.iv_1:
                // The first tap, while isClicked holds an empty string, stores "1" and opens the
                // tips web page. Every later tap goes straight to OrderPracticeActivity.
                if (PrefsUtil.getString(this, "isClicked").equals("")) {
                    PrefsUtil.setString(this, "isClicked", "1");
                    BannerWebViewActivity.newInstance(this, "答题技巧", PrefsUtil.getHtmlUrl(this) + "/answeringSkills.html");
                } else {
                    OrderPracticeActivity.newInstance(this, subject, 1);
                }
                break;
            case R.id.iv2:
                // PracticeActivity receives both the paper list and the same code used to query
                // it, so the two must be chosen with the same subject test.
                PracticeActivity.newInstance(this, subject, 5, DBHelper.getInstance(this).queryPapers(this, subject == 1 ? 2 : 4), subject == 1 ? 2 : 4);
                break;
            case R.id.ll_kqmk:
                PracticeActivity.newInstance(this, subject, 8, DBHelper.getInstance(this).queryPapers(this, subject == 1 ? 1 : 3), subject == 1 ? 1 : 3);
                break;
            case R.id.ll_zhkd:
                PracticeActivity.newInstance(this, subject, 6, DBHelper.getInstance(this).queryPapers(this, subject == 1 ? 5 : 6), subject == 1 ? 5 : 6);
                break;
            case R.id.ll_echj:
                // This launch passes a list from queryDifficulty and no paper-type code, unlike
                // the three cases above.
                PracticeActivity.newInstance(this, subject, 7, DBHelper.getInstance(this).queryDifficulty(this, subject));
                break;
        }
    }

}
