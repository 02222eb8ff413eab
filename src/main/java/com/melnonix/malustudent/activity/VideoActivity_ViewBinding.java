/*
 * Connects a VideoActivity to its layout. The constructor looks up required views and assigns them
 * to the activity's fields, and unbind reverses that. The single-argument form searches the
 * window's decor view, so it needs the content view to be set already.
 */
package com.melnonix.malustudent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.melnonix.malustudent.R;

/**
 * Binds the title and player; the back text calls onViewClicked.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View tvBackView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws; the nulled target marks the binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.videoView = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
