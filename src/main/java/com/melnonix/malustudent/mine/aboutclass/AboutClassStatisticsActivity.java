/*
 * Shows booking statistics, with a two-button title in the action bar that switches between
 * subject-two and subject-three fragments. Unlike AboutClassActivity, it has no presenter. It
 * passes no arguments to the fragments and creates a new fragment on every switch, so a tab's
 * state is not kept when the user leaves it.
 */
package com.melnonix.malustudent.mine.aboutclass;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBar.LayoutParams;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.aboutclass.statistics.SubjectThreeFragment;
import com.melnonix.malustudent.mine.aboutclass.statistics.SubjectTwoFragment;

public class AboutClassStatisticsActivity extends Base2Activity {

    private ImageView imageReturn;
    private TextView textSetting;
    /**
     * These reuse the answer-mode and recite-mode buttons of the shared title layout;
     * initActionbar relabels them with subject names.
     */
    private RadioButton radioAnswerMode, radioReciteMode;
    private View mActionBarView;
    /**
     * Package access is needed because AboutClassStatisticsActivity_ViewBinding assigns this field
     * directly.
     */
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    public String getTitles() {
        return getString(R.string.about_class_statistics);
    }

    @Override
    public void initView() {
        // Subject two is the first tab shown.
        changeFragment(new SubjectTwoFragment());
    }

    /**
     * replace swaps out whatever occupies R.id.linear. Nothing is added to the back stack, so Back
     * closes the screen.
     */
    private void changeFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear, fragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain R.id.linear, which both changeFragment and the view binding
        // depend on.
        return R.layout.fragment_layout;
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView mImageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void initActionbar() {

        // The question title layout is inflated with no parent, so the explicit LayoutParams below
        // set how it fills the bar.
        mActionBarView = getLayoutInflater().inflate(R.layout.question_title_layout, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setElevation(0);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(mActionBarView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);

        textSetting = (TextView) mActionBarView.findViewById(R.id.text_setting);
        imageReturn = (ImageView) mActionBarView.findViewById(R.id.image_return);
        RadioGroup radioGroupTitle = mActionBarView.findViewById(R.id.radiogroup_title);
        radioAnswerMode = mActionBarView.findViewById(R.id.radio_answer_mode);
        radioReciteMode = mActionBarView.findViewById(R.id.radio_recite_mode);

        radioAnswerMode.setText(getString(R.string.subjects_two));
        radioReciteMode.setText(getString(R.string.subjects_three));

        // The settings text is hidden because this screen has no confirm action.
        textSetting.setVisibility(View.GONE);
        imageReturn.setOnClickListener(v -> finish());
        // Each check builds a fresh fragment; ids that match neither case, such as -1 when the
        // group is cleared, change nothing.
        radioGroupTitle.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_answer_mode:
                    changeFragment(new SubjectTwoFragment());
                    Log.i("zxl", "radioGroupTitle --" + radioAnswerMode.getText().toString());
                    break;
                case R.id.radio_recite_mode:
                    changeFragment(new SubjectThreeFragment());
                    Log.i("zxl", "radioGroupTitle --" + radioReciteMode.getText().toString());
                    break;
            }
        });

    }

}
