/*
 * Binds AboutClassStatisticsActivity's linear container by its id and clears the reference on
 * unbind; a second unbind throws.
 */
package com.melnonix.malustudent.mine.aboutclass;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class AboutClassStatisticsActivity_ViewBinding implements Unbinder {
  private AboutClassStatisticsActivity target;

  public AboutClassStatisticsActivity_ViewBinding(AboutClassStatisticsActivity target) {
    // This constructor searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutClassStatisticsActivity_ViewBinding(AboutClassStatisticsActivity target,
      View source) {
    this.target = target;

    // If the layout lacks R.id.linear or it is not a LinearLayout, this throws, and the error
    // names field 'linear'.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutClassStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
  }
}
