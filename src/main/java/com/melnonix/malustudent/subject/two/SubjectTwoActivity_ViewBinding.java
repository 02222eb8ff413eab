/*
 * Connects a SubjectTwoActivity to the views in its layout: the constructor looks up each view by
 * resource id, casts it and stores it in a field of the activity, and for eleven of them also
 * installs a click listener. Every clickable view forwards to the activity's single onViewClicked
 * method. This object keeps its own reference to each clickable view so that the listener can be
 * removed later. unbind undoes all of this: it clears every field it set on the activity and every
 * listener, and it may be called only once.
 */
package com.melnonix.malustudent.subject.two;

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

public class SubjectTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private SubjectTwoActivity target;

  /**
   * Held only so unbind can remove the listener on this view. unbind nulls the activity's fields
   * before it removes listeners, so it needs a reference of its own; the other ClickView fields
   * below serve the same purpose for their views.
   */
  private View imageMessageClickView;

  private View imagePhoneClickView;

  private View textAppointmentClickView;

  private View textInviteConfirmClickView;

  private View textGotoSignupClickView;

  private View textToAssignClickView;

  private View textSimulationMoreClickView;

  private View textVideoMoreClickView;

  private View textBasicMoreClickView;

  private View floatButtonTopClickView;

  private View floatButtonWriteClickView;

  /**
   * Uses the window's decor view as the root for every lookup. The activity's content view must
   * therefore already be set, or the first required lookup throws.
   */
  public SubjectTwoActivity_ViewBinding(SubjectTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Every lookup is required: a
   * missing id makes Utils throw an exception that names the field from the description string. A
   * view of the wrong class fails in the cast. A layout change that drops or retypes one of these
   * views therefore fails here, at bind time, rather than later.
   */
  public SubjectTwoActivity_ViewBinding(final SubjectTwoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are bound in two steps, findRequiredView and then castView. The untyped view
    // is needed for the listener and for the stored reference, while the typed view goes into the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.image_message, "field 'imageMessage' and method 'onViewClicked'");
    target.imageMessage = Utils.castView(view, R.id.image_message, "field 'imageMessage'", ImageView.class);
    imageMessageClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // settled, so a fast double tap reaches onViewClicked once. The clicked view is passed through
    // unchanged, and inside onViewClicked it is the only thing that tells the eleven sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_phone, "field 'imagePhone' and method 'onViewClicked'");
    target.imagePhone = Utils.castView(view, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    imagePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'imagePicture'", CircleImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_appointment, "field 'textAppointment' and method 'onViewClicked'");
    target.textAppointment = Utils.castView(view, R.id.text_appointment, "field 'textAppointment'", RoundTextView.class);
    textAppointmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_confirm, "field 'textInviteConfirm' and method 'onViewClicked'");
    target.textInviteConfirm = Utils.castView(view, R.id.text_invite_confirm, "field 'textInviteConfirm'", RoundTextView.class);
    textInviteConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textCoachName = Utils.findRequiredViewAsType(source, R.id.text_coach_name, "field 'textCoachName'", TextView.class);
    target.textNumberPlate = Utils.findRequiredViewAsType(source, R.id.text_number_plate, "field 'textNumberPlate'", TextView.class);
    target.imagePaobu = Utils.findRequiredViewAsType(source, R.id.image_paobu, "field 'imagePaobu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_goto_signup, "field 'textGotoSignup' and method 'onViewClicked'");
    target.textGotoSignup = Utils.castView(view, R.id.text_goto_signup, "field 'textGotoSignup'", RoundTextView.class);
    textGotoSignupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageBiaoq = Utils.findRequiredViewAsType(source, R.id.image_biaoq, "field 'imageBiaoq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_to_assign, "field 'textToAssign' and method 'onViewClicked'");
    target.textToAssign = Utils.castView(view, R.id.text_to_assign, "field 'textToAssign'", RoundTextView.class);
    textToAssignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_simulation_more, "field 'textSimulationMore' and method 'onViewClicked'");
    target.textSimulationMore = Utils.castView(view, R.id.text_simulation_more, "field 'textSimulationMore'", TextView.class);
    textSimulationMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relMock = Utils.findRequiredViewAsType(source, R.id.rel_mock, "field 'relMock'", RelativeLayout.class);
    // The RecyclerViews are only found and stored here. No adapter or layout manager is attached
    // in this class.
    target.recyclerMockExam = Utils.findRequiredViewAsType(source, R.id.recycler_mock_exam, "field 'recyclerMockExam'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_video_more, "field 'textVideoMore' and method 'onViewClicked'");
    target.textVideoMore = Utils.castView(view, R.id.text_video_more, "field 'textVideoMore'", TextView.class);
    textVideoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relVideo = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    target.recyclerSiteVideo = Utils.findRequiredViewAsType(source, R.id.recycler_site_video, "field 'recyclerSiteVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_basic_more, "field 'textBasicMore' and method 'onViewClicked'");
    target.textBasicMore = Utils.castView(view, R.id.text_basic_more, "field 'textBasicMore'", TextView.class);
    textBasicMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relBasic = Utils.findRequiredViewAsType(source, R.id.rel_basic, "field 'relBasic'", RelativeLayout.class);
    target.recyclerBasicOperation = Utils.findRequiredViewAsType(source, R.id.recycler_basic_operation, "field 'recyclerBasicOperation'", RecyclerView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.relDetails = Utils.findRequiredViewAsType(source, R.id.rel_details, "field 'relDetails'", RelativeLayout.class);
    target.relGotoSignup = Utils.findRequiredViewAsType(source, R.id.rel_goto_signup, "field 'relGotoSignup'", RelativeLayout.class);
    target.relToAssign = Utils.findRequiredViewAsType(source, R.id.rel_to_assign, "field 'relToAssign'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The two floating image buttons follow the same pattern as the text buttons above and share
    // the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    floatButtonTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    floatButtonWriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.relMockExam = Utils.findRequiredViewAsType(source, R.id.rel_mock_exam, "field 'relMockExam'", RelativeLayout.class);
    target.relSiteVideo = Utils.findRequiredViewAsType(source, R.id.rel_site_video, "field 'relSiteVideo'", RelativeLayout.class);
    target.relBasicOperation = Utils.findRequiredViewAsType(source, R.id.rel_basic_operation, "field 'relBasicOperation'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectTwoActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail at once with
    // IllegalStateException. Without this check, the second call would run on ClickView fields
    // that are already null, and the setOnClickListener calls below would throw
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views. From this point, any read of these
    // fields in the activity gives null.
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

    // Removing each listener breaks the chain from view to listener to the captured activity, and
    // the ClickView reference is then dropped as well. This list must stay in step with the eleven
    // listeners set in the constructor, or a listener is left attached after unbind.
    imageMessageClickView.setOnClickListener(null);
    imageMessageClickView = null;
    imagePhoneClickView.setOnClickListener(null);
    imagePhoneClickView = null;
    textAppointmentClickView.setOnClickListener(null);
    textAppointmentClickView = null;
    textInviteConfirmClickView.setOnClickListener(null);
    textInviteConfirmClickView = null;
    textGotoSignupClickView.setOnClickListener(null);
    textGotoSignupClickView = null;
    textToAssignClickView.setOnClickListener(null);
    textToAssignClickView = null;
    textSimulationMoreClickView.setOnClickListener(null);
    textSimulationMoreClickView = null;
    textVideoMoreClickView.setOnClickListener(null);
    textVideoMoreClickView = null;
    textBasicMoreClickView.setOnClickListener(null);
    textBasicMoreClickView = null;
    floatButtonTopClickView.setOnClickListener(null);
    floatButtonTopClickView = null;
    floatButtonWriteClickView.setOnClickListener(null);
    floatButtonWriteClickView = null;
  }
}
