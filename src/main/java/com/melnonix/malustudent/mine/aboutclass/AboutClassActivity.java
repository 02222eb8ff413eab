/*
 * Runs the course-booking screen: two radio tabs swap a subject-two fragment and a subject-three
 * fragment, and both receive the extras of the launching Intent. The confirm text in the custom
 * action bar starts a booking request. onClick reads the stored course id and coordinates and
 * hands them to AboutClassPresenter, which is created and attached in initView. The presenter
 * later calls back queryStudentBookCourse(ResponseBody), which parses the reply into BaseNetModel,
 * shows a toast and, on success, posts an EventBus event.
 */
package com.melnonix.malustudent.mine.aboutclass;

import android.os.Bundle;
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

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.city.event.onEvent;
import com.melnonix.malustudent.mine.aboutclass.about.SubjectThreeFragment;
import com.melnonix.malustudent.mine.aboutclass.about.SubjectTwoFragment;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约课程
 */
public class AboutClassActivity extends Base2MvpActivity<AboutClassPresenter> implements AboutClassContract.View {


    /**
     * AboutClassActivity_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.radio_subject_two)
    RadioButton radioSubjectTwo;
    @BindView(R.id.radio_subject_three)
    RadioButton radioSubjectThree;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.linear)
    LinearLayout linear;

    private ImageView mImageBack;
    private TextView mTitle, textSetting;
    int mCoachId;

    @Override
    public String getTitles() {
        return getString(R.string.about_class);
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
    public void initView() {
        // attachView gives the presenter this activity, which it calls for showLoading,
        // hideLoading and the booking result.
        mPresenter = new AboutClassPresenter(getContext());
        mPresenter.attachView(this);
        // Both fragments share this one Bundle; it is null when the Intent carries no extras.
        Bundle bundle = getIntent().getExtras();
        SubjectTwoFragment subjectTwoFragment = new SubjectTwoFragment();
        subjectTwoFragment.setArguments(bundle);
        SubjectThreeFragment subjectThreeFragment = new SubjectThreeFragment();
        subjectThreeFragment.setArguments(bundle);
        // Subject two is shown first. The two instances are kept, so switching back re-adds the
        // same fragment object instead of a new one.
        changeFragment(subjectTwoFragment);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other id, including -1 when the group is cleared, leaves the current
                // fragment in place.
                switch (i) {
                    case R.id.radio_subject_two:
                        changeFragment(subjectTwoFragment);
                        break;
                    case R.id.radio_subject_three:
                        changeFragment(subjectThreeFragment);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * replace removes any fragment already in R.id.linear. commit runs asynchronously, and nothing
     * is added to the back stack, so Back closes the activity rather than returning to the
     * previous tab.
     */
    private void changeFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear, fragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_class_layout;
    }

    @Override
    public void initActionbar() {
        // The view is inflated with no parent, so its root layout params are dropped; the explicit
        // LayoutParams below fill the bar instead.
        View mActionBarView = getLayoutInflater().inflate(R.layout.title_layout2, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setElevation(0);
        // Passing only DISPLAY_SHOW_CUSTOM clears every other display option, including the
        // default title and home button.
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(mActionBarView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);

        mTitle = (TextView) mActionBarView.findViewById(R.id.text_info);
        mImageBack = (ImageView) mActionBarView.findViewById(R.id.image_return);
        textSetting = mActionBarView.findViewById(R.id.text_setting);
        mTitle.setText(getTitles());
        // setImageBack and setActionBarColor are empty here, so the back icon and bar keep their
        // look from the layout.
        setImageBack(mImageBack);
        setActionBarColor(mActionBarView);

        textSetting.setText(getString(R.string.determine));
        textSetting.setBackgroundColor(getColor(R.color.transparent));
        mImageBack.setOnClickListener(view -> finish());

        // Tapping the confirm text sends the booking request through onClick.
        textSetting.setOnClickListener(this::onClick);

    }

    /**
     * Latitude and longitude are stored as strings and parsed here; they and course_id fall back
     * to 0 when absent. The result arrives in queryStudentBookCourse(ResponseBody).
     */
    private void onClick(View view) {
        Log.i("zxl", " --- " + getString(R.string.determine));
        // A stored "31.5" parses to 31.5, and a missing key yields "0", which gives 0.0.
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));
        int courseId = SharedPreferencesUtils.getInt(getContext(), "course_id", 0);
        // The request is queued asynchronously, so the log line that follows runs before any reply
        // arrives.
        mPresenter.queryStudentBookCourse(courseId, latitude, longitude);
        Log.i("zxl", "updateCourse() -- " + courseId);
    }

    @Override
    public void queryStudentBookCourse(ResponseBody responseBody) {
        String response = null;
        try {
            // bytes() reads the whole body into memory and decodes it with the platform default
            // charset. If reading fails, the stack trace is printed and response stays null.
            response = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryStudentBookCourse() -- " + response);
        BaseNetModel infoModel = JSONTOBean.getInstance().JSONTOBean(response, BaseNetModel.class);
        // On success, a confirmation toast appears and onEvent with code 12 is posted to the
        // default EventBus for its subscribers. Otherwise the server's message is shown.
        if (infoModel.isSuccess()) {
            ToastUtil.show("预约成功");
            EventBus.getDefault().post(new onEvent(12, "成功"));
        } else {
            ToastUtil.show(infoModel.getMessage());
        }
    }

    @Override
    public void showLoading() {
        // The presenter shows this dialog before each request and closes it in both of its
        // callbacks.
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();

    }

    @Override
    public void onError(Throwable e) {
        // Errors here are only logged, and nothing is shown to the user.
        Log.e("zxl", e.toString());
    }

}
