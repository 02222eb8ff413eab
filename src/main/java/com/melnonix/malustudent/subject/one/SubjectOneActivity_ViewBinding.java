/*
 * Finds the subject-one activity's views by id under a root view, writes them into the activity's
 * fields, and sends clicks on nine of them to the activity's single onViewClicked method. The
 * untyped clickable views are also kept in this object's fields, so unbind can remove their
 * listeners after it has cleared the activity's fields. All binding happens in the constructor.
 * unbind may run once per instance, and a second call throws.
 */
package com.melnonix.malustudent.subject.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private SubjectOneActivity target;

  /**
   * This field and the eight View fields below hold the same objects the activity receives, but
   * untyped. They exist so unbind can remove the click listeners even after the activity's fields
   * are nulled.
   */
  private View linearVipBankView;

  private View linearSpecialExercisesView;

  private View linearSequentialPracticeView;

  private View linearChapterView;

  private View relMockExamView;

  private View linearCollectionView;

  private View linearWrongQuestionsView;

  private View floatButtonTopView;

  private View floatButtonWriteView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * content view must already be set, or the required lookups below throw.
   */
  public SubjectOneActivity_ViewBinding(SubjectOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is missing under source, and the typed variants also
   * throw on a class mismatch. A layout that drops or retypes any of these ids therefore fails
   * here rather than later with a null field.
   */
  public SubjectOneActivity_ViewBinding(final SubjectOneActivity target, View source) {
    this.target = target;

    View view;
    target.imageVipBank = Utils.findRequiredViewAsType(source, R.id.image_vip_bank, "field 'imageVipBank'", ImageView.class);
    // Clickable views are fetched untyped first and then cast, because the untyped view is needed
    // both for the listener and for the field kept for unbind. The quoted strings only feed the
    // error message.
    view = Utils.findRequiredView(source, R.id.linear_vip_bank, "field 'linearVipBank' and method 'onViewClicked'");
    target.linearVipBank = Utils.castView(view, R.id.linear_vip_bank, "field 'linearVipBank'", LinearLayout.class);
    linearVipBankView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks. Because it captures the final
    // target parameter, the view keeps a reference to the activity until unbind removes the
    // listener. All nine listeners call the same onViewClicked, which must tell the views apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_special_exercises, "field 'linearSpecialExercises' and method 'onViewClicked'");
    target.linearSpecialExercises = Utils.castView(view, R.id.linear_special_exercises, "field 'linearSpecialExercises'", LinearLayout.class);
    linearSpecialExercisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sequential_practice, "field 'linearSequentialPractice' and method 'onViewClicked'");
    target.linearSequentialPractice = Utils.castView(view, R.id.linear_sequential_practice, "field 'linearSequentialPractice'", LinearLayout.class);
    linearSequentialPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_chapter, "field 'linearChapter' and method 'onViewClicked'");
    target.linearChapter = Utils.castView(view, R.id.linear_chapter, "field 'linearChapter'", LinearLayout.class);
    linearChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_mock_exam, "field 'relMockExam' and method 'onViewClicked'");
    target.relMockExam = Utils.castView(view, R.id.rel_mock_exam, "field 'relMockExam'", RelativeLayout.class);
    relMockExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_collection, "field 'linearCollection' and method 'onViewClicked'");
    target.linearCollection = Utils.castView(view, R.id.linear_collection, "field 'linearCollection'", LinearLayout.class);
    linearCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wrong_questions, "field 'linearWrongQuestions' and method 'onViewClicked'");
    target.linearWrongQuestions = Utils.castView(view, R.id.linear_wrong_questions, "field 'linearWrongQuestions'", LinearLayout.class);
    linearWrongQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are bound by type with no listener, so no untyped copy is kept, and unbind
    // only nulls the activity fields.
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearCommentArea = Utils.findRequiredViewAsType(source, R.id.linear_comment_area, "field 'linearCommentArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    floatButtonTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    floatButtonWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    // Bound as a plain View, so no cast is done and any view class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SubjectOneActivity target = this.target;
    // Throwing here stops a second unbind from failing later with a NullPointerException on the
    // already cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views of the layout.
    target.imageVipBank = null;
    target.linearVipBank = null;
    target.linearSpecialExercises = null;
    target.linearSequentialPractice = null;
    target.linearChapter = null;
    target.relMockExam = null;
    target.linearCollection = null;
    target.linearWrongQuestions = null;
    target.recyclerComment = null;
    target.refreshLayout = null;
    target.linearCommentArea = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.view = null;
    target.nestedScrollView = null;

    // Each listener references the activity, so it is detached before the field is dropped.
    // Without this, the view would keep the activity reachable.
    linearVipBankView.setOnClickListener(null);
    linearVipBankView = null;
    linearSpecialExercisesView.setOnClickListener(null);
    linearSpecialExercisesView = null;
    linearSequentialPracticeView.setOnClickListener(null);
    linearSequentialPracticeView = null;
    linearChapterView.setOnClickListener(null);
    linearChapterView = null;
    relMockExamView.setOnClickListener(null);
    relMockExamView = null;
    linearCollectionView.setOnClickListener(null);
    linearCollectionView = null;
    linearWrongQuestionsView.setOnClickListener(null);
    linearWrongQuestionsView = null;
    floatButtonTopView.setOnClickListener(null);
    floatButtonTopView = null;
    floatButtonWriteView.setOnClickListener(null);
    floatButtonWriteView = null;
  }
}
