/*
 * Connects SubjectThreeActivity's view fields to the views in its layout and sends clicks on
 * eleven of them to target.onViewClicked. The constructor looks up each id under the given root
 * view. Clickable views are also stored in viewSource through viewSource10 so that unbind can
 * remove their listeners; all other views are only assigned to the target's fields. unbind sets
 * every target field to null, removes each stored listener and drops the stored views. It can run
 * once; a second call throws.
 */
package com.melnonix.malustudent.subject.three;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubjectThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the check that stops a second unbind.
   */
  private SubjectThreeActivity target;

  /**
   * Holds the image_message view so its listener can be removed on unbind.
   */
  private View viewSource;

  /**
   * Holds image_phone for listener removal.
   */
  private View viewSource1;

  /**
   * Holds text_appointment for listener removal.
   */
  private View viewSource2;

  /**
   * Holds text_invite_confirm for listener removal.
   */
  private View viewSource3;

  /**
   * Holds text_goto_signup for listener removal.
   */
  private View viewSource4;

  /**
   * Holds text_to_assign for listener removal.
   */
  private View viewSource5;

  /**
   * Holds text_simulation_more for listener removal.
   */
  private View viewSource6;

  /**
   * Holds text_video_more for listener removal.
   */
  private View viewSource7;

  /**
   * Holds text_basic_more for listener removal.
   */
  private View viewSource8;

  /**
   * Holds float_button_top for listener removal.
   */
  private View viewSource9;

  /**
   * Holds float_button_write for listener removal.
   */
  private View viewSource10;

  public SubjectThreeActivity_ViewBinding(SubjectThreeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so every id must be
    // inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectThreeActivity_ViewBinding(final SubjectThreeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the field, stored, and given a
    // listener.
    View view;
    // Throws if the id is not in the layout. The description string names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.image_message, "field 'imageMessage' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.imageMessage = Utils.castView(view, R.id.image_message, "field 'imageMessage'", ImageView.class);
    viewSource = view;
    // A debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with itself as the argument, so onViewClicked
        // must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_phone, "field 'imagePhone' and method 'onViewClicked'");
    target.imagePhone = Utils.castView(view, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that bind without a method are only assigned and get no listener and no viewSource
    // slot.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    // Must be a CircleImageView in the layout, or the lookup throws.
    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'imagePicture'", CircleImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_appointment, "field 'textAppointment' and method 'onViewClicked'");
    // The clickable text views here must be RoundTextView instances.
    target.textAppointment = Utils.castView(view, R.id.text_appointment, "field 'textAppointment'", RoundTextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_confirm, "field 'textInviteConfirm' and method 'onViewClicked'");
    target.textInviteConfirm = Utils.castView(view, R.id.text_invite_confirm, "field 'textInviteConfirm'", RoundTextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textNumberPlate = Utils.findRequiredViewAsType(source, R.id.text_number_plate, "field 'textNumberPlate'", TextView.class);
    // Bound as a plain ImageView with no click handling.
    target.imagePaobu = Utils.findRequiredViewAsType(source, R.id.image_paobu, "field 'imagePaobu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_goto_signup, "field 'textGotoSignup' and method 'onViewClicked'");
    target.textGotoSignup = Utils.castView(view, R.id.text_goto_signup, "field 'textGotoSignup'", RoundTextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageBiaoq = Utils.findRequiredViewAsType(source, R.id.image_biaoq, "field 'imageBiaoq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_to_assign, "field 'textToAssign' and method 'onViewClicked'");
    target.textToAssign = Utils.castView(view, R.id.text_to_assign, "field 'textToAssign'", RoundTextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_simulation_more, "field 'textSimulationMore' and method 'onViewClicked'");
    // Declared as a plain TextView, unlike the RoundTextView buttons above.
    target.textSimulationMore = Utils.castView(view, R.id.text_simulation_more, "field 'textSimulationMore'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relMock = Utils.findRequiredViewAsType(source, R.id.rel_mock, "field 'relMock'", RelativeLayout.class);
    // RecyclerView fields are only bound here; adapters and layout managers are set elsewhere.
    target.recyclerMockExam = Utils.findRequiredViewAsType(source, R.id.recycler_mock_exam, "field 'recyclerMockExam'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_video_more, "field 'textVideoMore' and method 'onViewClicked'");
    target.textVideoMore = Utils.castView(view, R.id.text_video_more, "field 'textVideoMore'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relVideo = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    target.recyclerSiteVideo = Utils.findRequiredViewAsType(source, R.id.recycler_site_video, "field 'recyclerSiteVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_basic_more, "field 'textBasicMore' and method 'onViewClicked'");
    target.textBasicMore = Utils.castView(view, R.id.text_basic_more, "field 'textBasicMore'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relBasic = Utils.findRequiredViewAsType(source, R.id.rel_basic, "field 'relBasic'", RelativeLayout.class);
    target.recyclerBasicOperation = Utils.findRequiredViewAsType(source, R.id.recycler_basic_operation, "field 'recyclerBasicOperation'", RecyclerView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.relDetails = Utils.findRequiredViewAsType(source, R.id.rel_details, "field 'relDetails'", RelativeLayout.class);
    target.relGotoSignup = Utils.findRequiredViewAsType(source, R.id.rel_goto_signup, "field 'relGotoSignup'", RelativeLayout.class);
    target.relToAssign = Utils.findRequiredViewAsType(source, R.id.rel_to_assign, "field 'relToAssign'", RelativeLayout.class);
    // Must be an androidx NestedScrollView.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    // The two floating buttons are ImageViews and route to the same onViewClicked as the text
    // buttons.
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.relMockExam = Utils.findRequiredViewAsType(source, R.id.rel_mock_exam, "field 'relMockExam'", RelativeLayout.class);
    target.relSiteVideo = Utils.findRequiredViewAsType(source, R.id.rel_site_video, "field 'relSiteVideo'", RelativeLayout.class);
    target.relBasicOperation = Utils.findRequiredViewAsType(source, R.id.rel_basic_operation, "field 'relBasicOperation'", RelativeLayout.class);
    // Must be a SmartRefreshLayout from the scwang library.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The last required view; a missing id anywhere above stops binding at that point with an
    // exception.
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectThreeActivity target = this.target;
    // Reading target into a local first lets this.target be cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the activity drop its references to the views after
    // unbinding.
    target.imageMessage = null;
    target.imagePhone = null;
    target.relTitle = null;
    target.imagePicture = null;
    target.ratingbar = null;
    target.textScore = null;
    target.textAppointment = null;
    target.textInviteConfirm = null;
    target.textCoachName = null;
    target.textNumberPlate = null;
    target.imagePaobu = null;
    target.textGotoSignup = null;
    target.imageBiaoq = null;
    target.textToAssign = null;
    target.textSimulationMore = null;
    target.relMock = null;
    target.recyclerMockExam = null;
    target.textVideoMore = null;
    target.relVideo = null;
    target.recyclerSiteVideo = null;
    target.textBasicMore = null;
    target.relBasic = null;
    target.recyclerBasicOperation = null;
    target.recyclerComment = null;
    target.relDetails = null;
    target.relGotoSignup = null;
    target.relToAssign = null;
    target.nestedScrollView = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.relMockExam = null;
    target.relSiteVideo = null;
    target.relBasicOperation = null;
    target.refreshLayout = null;
    target.linearCommentArea = null;

    // Every viewSource slot is non-null here, because the constructor assigns all eleven before
    // unbind can run.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
  }
}
