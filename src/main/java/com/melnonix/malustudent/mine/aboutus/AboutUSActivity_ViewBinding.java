/*
 * Fills and clears the three view fields of AboutUSActivity. The constructor finds each id in a
 * root view and casts it to the field's type, and unbind sets the fields back to null. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.melnonix.malustudent.mine.aboutus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class AboutUSActivity_ViewBinding implements Unbinder {
  private AboutUSActivity target;

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the quoted field in the message.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textCompanyProfile = Utils.findRequiredViewAsType(source, R.id.text_company_profile, "field 'textCompanyProfile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUSActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.textCompanyName = null;
    target.textCompanyProfile = null;
  }
}
