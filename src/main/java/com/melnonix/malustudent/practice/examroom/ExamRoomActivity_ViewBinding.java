/*
 * Connects ExamRoomActivity's annotated fields to views in its layout and wires its three click
 * targets. The two-argument constructor looks up each view by id, fails if a required view is
 * missing or of the wrong type, and writes it into the activity's package-visible field. The
 * one-argument form searches the activity window's decor view. unbind later clears those fields
 * and listeners.
 */
package com.melnonix.malustudent.practice.examroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class ExamRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so that a second unbind is detected.
   */
  private ExamRoomActivity target;

  /**
   * The three click targets are kept so unbind can remove their listeners.
   */
  private View boundLookExamroom;

  private View boundAppointment;

  private View boundExperience;

  public ExamRoomActivity_ViewBinding(ExamRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomActivity_ViewBinding(final ExamRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from source, so a
    // layout missing any of these views fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.text_look_examroom, "field 'textLookExamroom' and method 'onViewClicked'");
    target.textLookExamroom = Utils.castView(view, R.id.text_look_examroom, "field 'textLookExamroom'", TextView.class);
    boundLookExamroom = view;
    // DebouncingOnClickListener forwards to onViewClicked while dropping clicks that arrive too
    // soon after another; all three targets share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_appointment, "field 'textAppointment' and method 'onViewClicked'");
    target.textAppointment = Utils.castView(view, R.id.text_appointment, "field 'textAppointment'", TextView.class);
    boundAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_examinee_experience, "field 'textExamineeExperience' and method 'onViewClicked'");
    target.textExamineeExperience = Utils.castView(view, R.id.text_examinee_experience, "field 'textExamineeExperience'", TextView.class);
    boundExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views only need a field, so each is found and cast in one step with no
    // listener.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.recyclerLookExamRoom = Utils.findRequiredViewAsType(source, R.id.recycler_look_exam_room, "field 'recyclerLookExamRoom'", RecyclerView.class);
    target.imagePathDown = Utils.findRequiredViewAsType(source, R.id.image_path_down, "field 'imagePathDown'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", XEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", ImageView.class);
    target.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
  }

  /**
   * Clears every bound field and detaches the three click listeners so the views no longer call
   * into the activity; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ExamRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLookExamroom = null;
    target.textAppointment = null;
    target.textExamineeExperience = null;
    target.textTitle = null;
    target.recyclerLookExamRoom = null;
    target.imagePathDown = null;
    target.searchEdit = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.nomessage = null;
    target.textNo = null;

    boundLookExamroom.setOnClickListener(null);
    boundLookExamroom = null;
    boundAppointment.setOnClickListener(null);
    boundAppointment = null;
    boundExperience.setOnClickListener(null);
    boundExperience = null;
  }
}
