/*
 * Fills and clears the three view fields of MyCoachAdapter.ViewHolder: the constructor finds each
 * id in the row's item view and casts it to the field's type, and unbind nulls them again.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCoachAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCoachAdapter.ViewHolder target;

  @UiThread
  public MyCoachAdapter$ViewHolder_ViewBinding(MyCoachAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the coach image must be
    // a CircleImageView.
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.circleImageCoach = Utils.findRequiredViewAsType(source, R.id.circleImageCoach, "field 'circleImageCoach'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoachAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCoachName = null;
    target.textSubject = null;
    target.circleImageCoach = null;
  }
}
