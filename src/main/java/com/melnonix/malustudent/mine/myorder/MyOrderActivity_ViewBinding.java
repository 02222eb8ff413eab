/*
 * Fills the activity's view fields by id and clears them again on unbind. The one-argument
 * constructor looks the views up in the activity window's decor view. Each lookup fails with an
 * exception naming the field if the id is missing or the view has another type.
 */
package com.melnonix.malustudent.mine.myorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioUnpaid = Utils.findRequiredViewAsType(source, R.id.radio_unpaid, "field 'radioUnpaid'", RadioButton.class);
    target.radioPaid = Utils.findRequiredViewAsType(source, R.id.radio_paid, "field 'radioPaid'", RadioButton.class);
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released once the screen is gone.
    target.linear = null;
    target.radioUnpaid = null;
    target.radioPaid = null;
    target.radioAll = null;
    target.rgContainer = null;
  }
}
