/*
 * Connects CommunityActivity's view fields and its click handler to the inflated layout, and
 * undoes that later. The constructor finds each required view by id under the source view and
 * casts it into the matching activity field. It also gives each of the five buttons a debouncing
 * listener that forwards to onViewClicked, and keeps those five views so unbind can detach the
 * listeners. unbind may run once: it clears the target, the activity fields and the listeners, and
 * a second call throws IllegalStateException.
 */
package com.melnonix.malustudent.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.widget.recyclerviewpager.RecyclerViewPager;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  /**
   * The five stored views exist only so unbind can remove their listeners.
   */
  private View likeClickView;
  private View commentClickView;
  private View shareClickView;
  private View signupClickView;
  private View backClickView;

  public CommunityActivity_ViewBinding(CommunityActivity activity) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception thrown when the id is missing or the view
    // has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mRecyclerView'", RecyclerViewPager.class);
    View view;
    // One lookup serves both the textLike field and the click binding, and the other four buttons
    // follow the same pattern.
    view = Utils.findRequiredView(source, R.id.text_like, "field 'textLike' and method 'onViewClicked'");
    target.textLike = Utils.castView(view, R.id.text_like, "field 'textLike'", TextView.class);
    likeClickView = view;
    // The debouncing listener drops a tap that arrives too soon after an earlier one, so a quick
    // double tap on back does not open MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onViewClicked'");
    target.textComment = Utils.castView(view, R.id.text_comment, "field 'textComment'", TextView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onViewClicked'");
    target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_signup, "field 'textSignup' and method 'onViewClicked'");
    target.textSignup = Utils.castView(view, R.id.text_signup, "field 'textSignup'", TextView.class);
    signupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onViewClicked'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityActivity target = this.target;
    // Rejects a second unbind, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any unbind attempt after this one fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.textLike = null;
    target.textComment = null;
    target.textShare = null;
    target.textSignup = null;
    target.textBack = null;

    // Each anonymous listener captures the activity, so removing the listeners lets the activity
    // be collected even if the views outlive it.
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    signupClickView.setOnClickListener(null);
    signupClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
