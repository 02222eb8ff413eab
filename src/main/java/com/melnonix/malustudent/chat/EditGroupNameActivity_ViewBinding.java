/*
 * Connects EditGroupNameActivity's annotated fields to views found under a root view, and sends
 * clicks on the return image and the save text to onViewClicked, which chooses by view id. The
 * one-argument constructor uses the activity window's decor view as that root. unbind undoes all
 * of this and may run only once.
 */
package com.melnonix.malustudent.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class EditGroupNameActivity_ViewBinding implements Unbinder {
  private EditGroupNameActivity target;

  /**
   * Kept, like textRight2View, only so that unbind can detach this view's click listener.
   */
  private View imageReturnView;

  private View textRight2View;

  public EditGroupNameActivity_ViewBinding(EditGroupNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditGroupNameActivity_ViewBinding(final EditGroupNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap on save sends
    // one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'textRight2' and method 'onViewClicked'");
    target.textRight2 = Utils.castView(view, R.id.text_right2, "field 'textRight2'", TextView.class);
    textRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditGroupNameActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not kept after unbinding.
    target.imageReturn = null;
    target.textInfo = null;
    target.textRight2 = null;
    target.etName = null;

    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    textRight2View.setOnClickListener(null);
    textRight2View = null;
  }
}
