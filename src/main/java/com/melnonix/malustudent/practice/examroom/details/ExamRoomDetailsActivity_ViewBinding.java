/*
 * Binds ExamRoomDetailsActivity's nine view fields to views looked up by id, and sends clicks on
 * the path-down image to onViewClicked through a debouncing listener. The one-argument constructor
 * searches the activity's whole window; the two-argument one searches any given root. unbind nulls
 * every field and detaches the listener, and it throws if called a second time.
 */
package com.melnonix.malustudent.practice.examroom.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamRoomDetailsActivity_ViewBinding implements Unbinder {
  private ExamRoomDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View imagePathDownView;

  public ExamRoomDetailsActivity_ViewBinding(ExamRoomDetailsActivity target) {
    // Uses the decor view as the root, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomDetailsActivity_ViewBinding(final ExamRoomDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must contain all nine views.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.recyclerLookExamRoom = Utils.findRequiredViewAsType(source, R.id.recycler_look_exam_room, "field 'recyclerLookExamRoom'", RecyclerView.class);
    // The image is found as a plain View first, so one object both gets the listener and is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.image_path_down, "field 'imagePathDown' and method 'onViewClicked'");
    target.imagePathDown = Utils.castView(view, R.id.image_path_down, "field 'imagePathDown'", ImageView.class);
    imagePathDownView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups are independent of the listener setup, so their order relative to it
    // does not matter.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llExamRoom = Utils.findRequiredViewAsType(source, R.id.ll_exam_room, "field 'llExamRoom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamRoomDetailsActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textInfo = null;
    target.textTitle = null;
    target.recyclerLookExamRoom = null;
    target.imagePathDown = null;
    target.jzVideo = null;
    target.refreshLayout = null;
    target.ivCover = null;
    target.llExamRoom = null;

    // Detaching the listener breaks the listener's captured reference to the activity.
    imagePathDownView.setOnClickListener(null);
    imagePathDownView = null;
  }
}
