/*
 * Shows the start screen of an exam for one subject. newInstance puts the subject into the intent,
 * and initView reads it back to pick the title image and to make the window draw full screen. The
 * finish button closes the screen, and the submit button opens NewExamActivity with the same
 * subject.
 */
package com.melnonix.malustudent.activity.study.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.malustudent.R;

public class ExamMainActivity extends BaseNotTileActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    /**
     * Read from the intent in initView and forwarded to NewExamActivity on submit, so it must be
     * set before any click can arrive.
     */
    private int subject;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_exam_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the width of view to the status bar height that PrefsUtil reports, then makes the
        // view visible.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // FLAG_FULLSCREEN hides the status bar. FLAG_LAYOUT_NO_LIMITS then lets the content extend
        // under the system bars.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip the cutout
        // setup and keep only the flags above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置页面全屏显示，包括刘海区域：
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setAttributes(lp);
        }
        // Falls back to 1 when the caller sent no "subject" extra; any value other than 1 shows
        // the subfour title image.
        subject = getIntent().getIntExtra("subject", 1);
        if (subject == 1) {
            ivTitle.setImageResource(R.mipmap.subone_font);

        } else {
            ivTitle.setImageResource(R.mipmap.subfour_font);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Writes the subject under the same "subject" key that initView reads, so the two must stay in
     * step.
     */
    public static void newInstance(Activity activity, int subject) {
        Intent intent = new Intent(activity, ExamMainActivity.class);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_finish, R.id.tv_sunmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_sunmit:
                // Starts the exam on top of this screen without finishing it, so pressing back
                // returns here.
                NewExamActivity.newInstance(this, subject);
                break;
        }
    }
}
