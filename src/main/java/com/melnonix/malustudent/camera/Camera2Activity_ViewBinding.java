/*
 * Binds three views of Camera2Activity (photo image, texture view, shutter button) from a view
 * tree and routes shutter clicks to onViewClicked. The one-argument constructor searches the
 * window's decor view. Unbind clears the three fields, detaches the click listener and may run
 * only once.
 */
package com.melnonix.malustudent.camera;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.AutoFitTextureView;

public class Camera2Activity_ViewBinding implements Unbinder {
  private Camera2Activity target;

  /**
   * Keeps the shutter view so unbind can detach its listener after the activity's field is
   * cleared.
   */
  private View view7f0901d4;

  public Camera2Activity_ViewBinding(Camera2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Camera2Activity_ViewBinding(final Camera2Activity target, View source) {
    this.target = target;

    View view;
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", ImageView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", AutoFitTextureView.class);
    // Fetched as a plain View first so one reference serves both the typed field and the listener;
    // castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.image_shutter, "field 'imageShutter' and method 'onViewClicked'");
    target.imageShutter = Utils.castView(view, R.id.image_shutter, "field 'imageShutter'", ImageButton.class);
    view7f0901d4 = view;
    // The debouncing listener ignores clicks that arrive before the previous one is settled, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Camera2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
    target.textureView = null;
    target.imageShutter = null;

    // Without this the button's listener would still hold the captured activity.
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
  }
}
