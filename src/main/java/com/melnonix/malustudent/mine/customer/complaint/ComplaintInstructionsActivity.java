/*
 * Static screen showing the complaint instructions layout under the complaints title. It has no
 * presenter, and its init and action-bar hooks do nothing, so all content comes from the layout.
 */
package com.melnonix.malustudent.mine.customer.complaint;

import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;

public class ComplaintInstructionsActivity extends Base2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.complaint_instruction_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.complaints);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }
}
