/*
 * Looks up the views of a NewVipActivity layout by resource id, stores them in the activity's
 * fields and sends clicks on twelve of them to the activity's single onViewClicked(View) handler.
 * The constructor does every lookup in one pass and keeps each clickable view in a private field,
 * so unbind() can later detach its listener. Binding must run after the activity's content view
 * exists. unbind() may run only once: it nulls the activity's view fields, then clears and forgets
 * each stored listener, and a second call throws IllegalStateException.
 */
package com.melnonix.malustudent.activity.study.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.custom.ResizableImageView;
import com.melnonix.malustudent.R;

public class NewVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private NewVipActivity target;

  /**
   * Each ...ClickedView field holds a view whose listener this binding installed, because unbind()
   * must still reach those views after it has nulled the activity's own fields.
   */
  private View iv1ClickedView;

  private View iv2ClickedView;

  private View tvEctClickedView;

  private View tvSctClickedView;

  private View ivZnmkClickedView;

  private View ivKcmsClickedView;

  private View llZhkdClickedView;

  private View llEchjClickedView;

  private View llKqmkClickedView;

  private View tvSubject1ClickedView;

  private View tvSubject4ClickedView;

  /**
   * The back button is kept only here, because it is wired for clicks but never assigned to a
   * field on the activity.
   */
  private View ivBackClickedView;

  /**
   * Looks views up under the window's decor view, so it must run after setContentView; otherwise
   * the required lookups below do not find their ids and throw.
   */
  public NewVipActivity_ViewBinding(NewVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException when its id is missing from source or the view
   * has the wrong type, and the quoted string names the field or method in the message. A layout
   * edit that drops or retypes one of these ids therefore fails here at bind time, not later
   * through a null field.
   */
  public NewVipActivity_ViewBinding(final NewVipActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ResizableImageView.class);
    target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'tvIsVip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Clickable views take two steps: find the plain View once, then cast it for the field. The
    // same object is both stored on the activity and remembered for unbind().
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ResizableImageView.class);
    iv1ClickedView = view;
    // Every listener in this constructor calls the same target.onViewClicked and passes the
    // clicked view, so the activity must tell the twelve views apart by id. After an accepted
    // click, DebouncingOnClickListener ignores further clicks until the re-enable it posts has
    // run, and that gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ResizableImageView.class);
    iv2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups that only fill a field, such as ivYclx, get no listener and so need no tracking
    // field here.
    target.ivYclx = Utils.findRequiredViewAsType(source, R.id.iv_yclx, "field 'ivYclx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ect, "field 'tvEct' and method 'onViewClicked'");
    target.tvEct = Utils.castView(view, R.id.tv_ect, "field 'tvEct'", TextView.class);
    tvEctClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSclx = Utils.findRequiredViewAsType(source, R.id.iv_sclx, "field 'ivSclx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sct, "field 'tvSct' and method 'onViewClicked'");
    target.tvSct = Utils.castView(view, R.id.tv_sct, "field 'tvSct'", TextView.class);
    tvSctClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_znmk, "field 'ivZnmk' and method 'onViewClicked'");
    target.ivZnmk = Utils.castView(view, R.id.iv_znmk, "field 'ivZnmk'", ResizableImageView.class);
    ivZnmkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kcms, "field 'ivKcms' and method 'onViewClicked'");
    target.ivKcms = Utils.castView(view, R.id.iv_kcms, "field 'ivKcms'", ResizableImageView.class);
    ivKcmsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhkd, "field 'llZhkd' and method 'onViewClicked'");
    target.llZhkd = Utils.castView(view, R.id.ll_zhkd, "field 'llZhkd'", LinearLayout.class);
    llZhkdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_echj, "field 'llEchj' and method 'onViewClicked'");
    target.llEchj = Utils.castView(view, R.id.ll_echj, "field 'llEchj'", LinearLayout.class);
    llEchjClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kqmk, "field 'llKqmk' and method 'onViewClicked'");
    target.llKqmk = Utils.castView(view, R.id.ll_kqmk, "field 'llKqmk'", LinearLayout.class);
    llKqmkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    // target.view is bound as a bare View with no cast, so a view of any type with this id passes.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_subject1, "field 'tvSubject1' and method 'onViewClicked'");
    target.tvSubject1 = Utils.castView(view, R.id.tv_subject1, "field 'tvSubject1'", TextView.class);
    tvSubject1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject4, "field 'tvSubject4' and method 'onViewClicked'");
    target.tvSubject4 = Utils.castView(view, R.id.tv_subject4, "field 'tvSubject4'", TextView.class);
    tvSubject4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    // The field tvJxktNum reads id tv_jxkt, not a ..._num id like its neighbours, so when editing
    // the layout, match the id and not the field name.
    target.tvJxktNum = Utils.findRequiredViewAsType(source, R.id.tv_jxkt, "field 'tvJxktNum'", TextView.class);
    target.tvZhkdNum = Utils.findRequiredViewAsType(source, R.id.tv_zhkd_num, "field 'tvZhkdNum'", TextView.class);
    target.tvKdlsNum = Utils.findRequiredViewAsType(source, R.id.tv_kdls_num, "field 'tvKdlsNum'", TextView.class);
    // The message names only the method because no activity field receives the back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewVipActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first is harmless, because the listeners below are reached
    // through this binding's own fields and not through the activity's.
    target.ivTopBack = null;
    target.tvIsVip = null;
    target.tvTime = null;
    target.iv1 = null;
    target.iv2 = null;
    target.ivYclx = null;
    target.tvEct = null;
    target.ivSclx = null;
    target.tvSct = null;
    target.ivZnmk = null;
    target.ivKcms = null;
    target.llZhkd = null;
    target.llEchj = null;
    target.llKqmk = null;
    target.scrollView = null;
    target.view = null;
    target.tvSubject1 = null;
    target.tvSubject4 = null;
    target.rlTitle = null;
    target.tvQuestionNum = null;
    target.tvJxktNum = null;
    target.tvZhkdNum = null;
    target.tvKdlsNum = null;

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // refers to the activity. The ClickedView field is then nulled as well.
    iv1ClickedView.setOnClickListener(null);
    iv1ClickedView = null;
    iv2ClickedView.setOnClickListener(null);
    iv2ClickedView = null;
    tvEctClickedView.setOnClickListener(null);
    tvEctClickedView = null;
    tvSctClickedView.setOnClickListener(null);
    tvSctClickedView = null;
    ivZnmkClickedView.setOnClickListener(null);
    ivZnmkClickedView = null;
    ivKcmsClickedView.setOnClickListener(null);
    ivKcmsClickedView = null;
    llZhkdClickedView.setOnClickListener(null);
    llZhkdClickedView = null;
    llEchjClickedView.setOnClickListener(null);
    llEchjClickedView = null;
    llKqmkClickedView.setOnClickListener(null);
    llKqmkClickedView = null;
    tvSubject1ClickedView.setOnClickListener(null);
    tvSubject1ClickedView = null;
    tvSubject4ClickedView.setOnClickListener(null);
    tvSubject4ClickedView = null;
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
  }
}
