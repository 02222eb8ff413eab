/*
 * Fills the seven views of a progress row from the inflated row view: two connector views, an
 * image and four text views. unbind nulls them again. view1 and view2 are looked up as plain View,
 * while the rest are checked against ImageView or TextView. A missing id or a wrong type stops
 * binding with an exception.
 */
package com.melnonix.malustudent.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class MyProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyProgressAdapter.ViewHolder target;

  @UiThread
  public MyProgressAdapter$ViewHolder_ViewBinding(MyProgressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textSubjects = Utils.findRequiredViewAsType(source, R.id.text_subjects, "field 'textSubjects'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProgressAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target and the fields are nulled only
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view2 = null;
    target.image1 = null;
    target.view1 = null;
    target.textSubjects = null;
    target.textDate = null;
    target.textScore = null;
    target.textStatus = null;
  }
}
