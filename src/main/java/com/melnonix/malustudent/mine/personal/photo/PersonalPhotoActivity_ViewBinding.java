/*
 * Binds PersonalPhotoActivity's imagePersonalPhoto field to the image_personal_photo view and
 * clears it on unbind, as a ButterKnife Unbinder. With only the activity given, the lookup runs
 * under the window decor view, and a missing or wrongly typed view makes binding throw. Calling
 * unbind a second time throws.
 */
package com.melnonix.malustudent.mine.personal.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class PersonalPhotoActivity_ViewBinding implements Unbinder {
  private PersonalPhotoActivity target;

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target, View source) {
    this.target = target;

    target.imagePersonalPhoto = Utils.findRequiredViewAsType(source, R.id.image_personal_photo, "field 'imagePersonalPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPhotoActivity target = this.target;
    // The first unbind nulls target, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePersonalPhoto = null;
  }
}
