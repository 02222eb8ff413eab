/*
 * Finds VersionUpdateActivity's logo and version views under a root view, assigns them to its
 * fields, and clears them again in unbind. No listeners are attached here. Lookups are required,
 * so a missing id fails during binding.
 */
package com.melnonix.malustudent.mine.version;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target, View source) {
    this.target = target;

    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.textVersion = null;
  }
}
