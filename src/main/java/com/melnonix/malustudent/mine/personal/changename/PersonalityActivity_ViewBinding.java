/*
 * Connects PersonalityActivity's editChangename field to its XEditText view and releases it again.
 * The view is looked up by the edit_changename id, under the window decor view when only the
 * activity is given. A missing view makes binding throw. unbind nulls both the stored target and
 * the field.
 */
package com.melnonix.malustudent.mine.personal.changename;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.xw.repo.XEditText;

public class PersonalityActivity_ViewBinding implements Unbinder {
  private PersonalityActivity target;

  @UiThread
  public PersonalityActivity_ViewBinding(PersonalityActivity target) {
    // Falls back to the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalityActivity_ViewBinding(PersonalityActivity target, View source) {
    this.target = target;

    target.editChangename = Utils.findRequiredViewAsType(source, R.id.edit_changename, "field 'editChangename'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalityActivity target = this.target;
    // Guards against a double unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editChangename = null;
  }
}
