/*
 * Shows a sign-up screen whose container R.id.linear holds either a SchoolFragment or a
 * CoachFragment. initView places a SchoolFragment first. After that, the listener on rgAppointment
 * builds a fresh fragment of the checked kind on each change, gives it the intent's extras and
 * hands it to changeFragment, which swaps it in.
 */
package com.melnonix.malustudent.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.coach.CoachFragment;
import com.melnonix.malustudent.signup.school.SchoolFragment;

public class SignUpActivity extends Base2Activity {

    @BindView(R.id.rg_appointment)
    RadioGroup rgAppointment;

    Fragment fragment = null;

    @Override
    public String getTitles() {
        return getString(R.string.signup);
    }

    @Override
    public void setImageBack(ImageView mIvBack) {

    }

    @Override
    public void setImageForward(ImageView mIvForward) {

    }

    @Override
    public void setActionBarColor(View mViewLine) {

    }

    @Override
    public void initView() {
        fragment = new SchoolFragment();
        // getExtras returns null when the intent carries none, and then no fragment gets
        // arguments; otherwise the same extras object goes to every fragment made here and in the
        // listener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fragment.setArguments(extras);
        }
        changeFragment(fragment);
        // rgAppointment must already be filled (SignUpActivity_ViewBinding sets it) before
        // initView runs, or this call throws a NullPointerException.
        rgAppointment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id matching neither case, such as -1 after the group is cleared, leaves the
                // current fragment showing.
                switch (i) {
                    case R.id.rb_choose_coach:
                        fragment = new CoachFragment();
                        if (extras != null) {
                            fragment.setArguments(extras);
                        }
                        changeFragment(fragment);
                        break;
                    case R.id.rb_choose_driving_school:
                        fragment = new SchoolFragment();
                        if (extras != null) {
                            fragment.setArguments(extras);
                        }
                        changeFragment(fragment);
                        break;

                }
            }
        });

    }

    //    动态加载变更Fragment
    private void changeFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes what the container holds and adds the new fragment; commit only
        // schedules this, so the swap takes effect later on the main thread, not inside this
        // method.
        transaction.replace(R.id.linear, fragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.singup_layout;
    }
}
