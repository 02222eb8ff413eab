/*
 * Connects BindBankCardActivity's five view fields and its click handler to the layout. The
 * constructor finds each view by id into the activity's fields. It also attaches a debouncing
 * click listener that forwards to onViewClicked to the bank field, the bind button and the back
 * icon, and keeps each of those three views in its own field. unbind clears the fields and
 * detaches the listeners; calling it a second time throws IllegalStateException.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  private View view7f09059f;

  private View view7f0905a5;

  private View view7f0901b8;

  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The bank field is both a field and a click target, so it is found once, cast to TextView for
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view7f09059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    // Same single lookup for the bind button, which needs both its field and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBank = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvBind = null;

    // Detaching the listeners drops their hold on the activity before the view fields are cleared.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
