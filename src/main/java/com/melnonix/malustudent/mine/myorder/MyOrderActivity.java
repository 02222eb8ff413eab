/*
 * Hosts the order screen, where a radio group switches one container between three order-list
 * fragments and the unpaid list is shown first. Each selection builds a fresh fragment and
 * replaces whatever the container held, so a tab's list is reloaded every time it is chosen. The
 * toolbar hooks are left empty and only the title is supplied.
 */
package com.melnonix.malustudent.mine.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.myorder.all.AllFragment;
import com.melnonix.malustudent.mine.myorder.paid.PaidFragment;
import com.melnonix.malustudent.mine.myorder.unpaid.UnpaidFragment;

public class MyOrderActivity extends Base2Activity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_unpaid)
    RadioButton radioUnpaid;
    @BindView(R.id.radio_paid)
    RadioButton radioPaid;
    @BindView(R.id.radio_all)
    RadioButton radioAll;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;

    @Override
    public int getLayoutId() {
        return R.layout.myorder_activity;
    }

    @Override
    public void initView() {
        // Shows the unpaid list up front, because the listener set below only reacts to later
        // changes of the checked button.
        changeFragment(new UnpaidFragment());
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the three buttons fall through and leave the shown fragment
                // unchanged.
                switch (checkedId) {
                    case R.id.radio_unpaid:
                        changeFragment(new UnpaidFragment());
                        break;
                    case R.id.radio_paid:
                        changeFragment(new PaidFragment());
                        break;
                    case R.id.radio_all:
                        changeFragment(new AllFragment());
                        break;
                }
            }
        });
    }

    /**
     * 替换Fragment
     */
    private void changeFragment(Fragment fragment) {
        // replace removes the fragment currently in R.id.linear and adds this one; commit only
        // schedules the transaction, so the swap happens after this method returns.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from views in this activity's window, so those fields are
        // null until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    public void setImageBack(ImageView mImageBack) {
    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.my_order);
    }

    @Override
    public void setActionBarColor(View mToolBar) {
    }

}
