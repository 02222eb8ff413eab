/*
 * Insurance screen that shows only its layout under a fixed title. Every base-class hook is left
 * empty, and onCreate adds nothing beyond the superclass call.
 */
package com.melnonix.malustudent.mine.valueadd.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;

public class InsuranceActivity extends Base2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setImageBack(ImageView imageView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    public void initView() {
    }

    @Override
    public String getTitles() {
        // The title is a literal string here, while the other screens shown read theirs from
        // resources.
        return "保险";
    }

    @Override
    public void setImageForward(ImageView imageView) {
    }

    @Override
    public void setActionBarColor(View view) {
    }
}
