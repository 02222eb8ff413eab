/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks each id up under the given root, casts where needed, and routes clicks on the
 * back, cancel and confirm views to target.onClick, whose switch on the view id picks the action.
 */
package com.melnonix.malustudent.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SendLadderPlayerTwoActivity_ViewBinding implements Unbinder {
  private SendLadderPlayerTwoActivity target;

  /**
   * These click views are kept so unbind can detach their listeners.
   */
  private View ivBackView;
  private View tvQuexiaoView;
  private View tvQuerenView;

  public SendLadderPlayerTwoActivity_ViewBinding(SendLadderPlayerTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendLadderPlayerTwoActivity_ViewBinding(final SendLadderPlayerTwoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given field description if the id is missing or the
    // view is not a TextView, so a layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPlayType = Utils.findRequiredViewAsType(source, R.id.tv_play_type, "field 'tvPlayType'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.tvSelCoach = Utils.findRequiredViewAsType(source, R.id.tv_sel_coach, "field 'tvSelCoach'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a posted reset,
    // so rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quexiao, "method 'onClick'");
    tvQuexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "method 'onClick'");
    tvQuerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendLadderPlayerTwoActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity.
    target.tvTitle = null;
    target.tvType = null;
    target.tvPlayType = null;
    target.etAddress = null;
    target.tvSelCoach = null;
    target.tvDuration = null;
    target.tvCoach = null;
    target.tvPrice = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQuexiaoView.setOnClickListener(null);
    tvQuexiaoView = null;
    tvQuerenView.setOnClickListener(null);
    tvQuerenView = null;
  }
}
