/*
 * Connects OpenVipActivity's annotated fields to views in its layout and routes clicks on tv_open
 * and iv_back to onViewClicked, then undoes all of it in unbind. Each required lookup fails if the
 * id is absent, so binding must happen after the layout is set.
 */
package com.melnonix.malustudent.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.MyScrollview;
import com.melnonix.malustudent.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * Kept so unbind can detach the listener set on tv_open; view2131296696 does the same for
   * iv_back.
   */
  private View view2131297903;

  private View view2131296696;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found.
   */
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view2131297903 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks arriving in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.tvOpen = null;
    target.tvTips = null;
    target.view = null;
    target.scrollView = null;
    target.ivBack = null;
    target.rlTitle = null;

    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
