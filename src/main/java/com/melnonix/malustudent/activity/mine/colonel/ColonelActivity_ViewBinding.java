/*
 * Connects ColonelActivity's annotated fields and click handler to views: the constructor looks up
 * each required view under a root, stores it in the activity's fields, and gives each clickable
 * one a listener that forwards to onViewClicked. The clickable views are also kept here so unbind
 * can detach their listeners and clear the activity's references. unbind may run once; a second
 * call throws.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class ColonelActivity_ViewBinding implements Unbinder {
  private ColonelActivity target;

  private View llZsjfClickView;

  private View ivBackClickView;

  private View tvRightClickView;

  private View llBalanceClickView;

  private View llCardClickView;

  private View llZsmxClickView;

  @UiThread
  public ColonelActivity_ViewBinding(ColonelActivity target) {
    // Binding from an activity uses its window's decor view as the root, so every id is searched
    // in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColonelActivity_ViewBinding(final ColonelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // that drops a bound id fails at bind time rather than later.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCardBind = Utils.findRequiredViewAsType(source, R.id.tv_card_bind, "field 'tvCardBind'", TextView.class);
    target.viewZsjf = Utils.findRequiredView(source, R.id.view_zsjf, "field 'viewZsjf'");
    // ll_zsjf is both a field and a click target, so one lookup serves both: it is cast to
    // LinearLayout for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_zsjf, "field 'llZsjf' and method 'onViewClicked'");
    target.llZsjf = Utils.castView(view, R.id.ll_zsjf, "field 'llZsjf'", LinearLayout.class);
    llZsjfClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap is less likely to
    // open a screen or poster dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining ids bind only the method, so each is looked up, kept for unbinding and given
    // the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    llBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    llCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zsmx, "method 'onViewClicked'");
    llZsmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColonelActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvBalance = null;
    target.tvCardBind = null;
    target.viewZsjf = null;
    target.llZsjf = null;

    // Listeners are removed because each one holds the activity through target.
    llZsjfClickView.setOnClickListener(null);
    llZsjfClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    llBalanceClickView.setOnClickListener(null);
    llBalanceClickView = null;
    llCardClickView.setOnClickListener(null);
    llCardClickView = null;
    llZsmxClickView.setOnClickListener(null);
    llZsmxClickView = null;
  }
}
