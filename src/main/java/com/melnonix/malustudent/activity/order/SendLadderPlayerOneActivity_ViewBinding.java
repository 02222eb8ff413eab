/*
 * Connects SendLadderPlayerOneActivity to its layout: it looks up each view by id, assigns it to
 * the activity's matching field, and gives the clickable ones a debounced listener that calls the
 * activity's onClick. It keeps its own references to those clickable views so that unbind can
 * detach the listeners later. unbind nulls the activity fields, removes every listener, and may
 * run only once.
 */
package com.melnonix.malustudent.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;

public class SendLadderPlayerOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is how a second unbind is detected.
   */
  private SendLadderPlayerOneActivity target;

  /**
   * Kept apart from the activity's fields so the listener can still be removed after those fields
   * are nulled.
   */
  private View tvTypeView;
  private View tvPlayTypeView;
  private View tvSelCoachView;
  private View tvDateView;
  private View tvTimeView;
  private View tvDurationView;
  private View tvCoachView;
  private View tvQuexiaoView;
  private View tvQuerenView;
  private View ivBackView;

  public SendLadderPlayerOneActivity_ViewBinding(SendLadderPlayerOneActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendLadderPlayerOneActivity_ViewBinding(final SendLadderPlayerOneActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error that ButterKnife's required lookup throws when
    // the id is missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once as a plain View so it can both be cast into the field and be given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Debouncing drops repeated taps that arrive in quick succession before passing the click on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_type, "field 'tvPlayType' and method 'onClick'");
    target.tvPlayType = Utils.castView(view, R.id.tv_play_type, "field 'tvPlayType'", TextView.class);
    tvPlayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_coach, "field 'tvSelCoach' and method 'onClick'");
    target.tvSelCoach = Utils.castView(view, R.id.tv_sel_coach, "field 'tvSelCoach'", TextView.class);
    tvSelCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duration, "field 'tvDuration' and method 'onClick'");
    target.tvDuration = Utils.castView(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    tvDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coach, "field 'tvCoach' and method 'onClick'");
    target.tvCoach = Utils.castView(view, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    tvCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quexiao, "field 'tvQuexiao' and method 'onClick'");
    target.tvQuexiao = Utils.castView(view, R.id.tv_quexiao, "field 'tvQuexiao'", TextView.class);
    tvQuexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'onClick'");
    target.tvQueren = Utils.castView(view, R.id.tv_queren, "field 'tvQueren'", TextView.class);
    tvQuerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back arrow has a click handler but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SendLadderPlayerOneActivity target = this.target;
    // A second call finds target already null and throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even a partly finished unbind counts as done.
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvPlayType = null;
    target.etAddress = null;
    target.tvSelCoach = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvCoach = null;
    target.tvQuexiao = null;
    target.tvQueren = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // activity through the handler.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvPlayTypeView.setOnClickListener(null);
    tvPlayTypeView = null;
    tvSelCoachView.setOnClickListener(null);
    tvSelCoachView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvDurationView.setOnClickListener(null);
    tvDurationView = null;
    tvCoachView.setOnClickListener(null);
    tvCoachView = null;
    tvQuexiaoView.setOnClickListener(null);
    tvQuexiaoView = null;
    tvQuerenView.setOnClickListener(null);
    tvQuerenView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
