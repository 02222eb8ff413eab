/*
 * Wires the home fragment's views to its fields and routes taps on sixteen of them to the
 * fragment's click handler. The constructor looks up each id under the given root view. Clickable
 * views are also kept in the view7f fields, so unbind can later detach their listeners. Fifteen
 * listeners call onViewClicked with the tapped view, while text_home_video_more calls the
 * no-argument onViewClicked. unbind nulls every field, then removes each stored listener, and may
 * run only once.
 */
package com.melnonix.malustudent.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterward marks the binding as released.
     */
    private HomeFragment target;

    /**
     * Each of the sixteen view fields below holds one view given a click listener, so unbind can
     * reach it again after the fragment's own fields are nulled.
     */
    private View view7f09018b;

    private View view7f0900db;

    private View view7f090124;

    private View view7f09061a;

    private View view7f09061c;

    private View view7f09061b;

    private View view7f090619;

    private View view7f0905e2;

    private View view7f0905b9;

    private View view7f0905ba;

    private View view7f09059c;

    private View view7f0905fd;

    private View view7f0905f7;

    private View view7f0901c7;

    private View view7f0901c6;

    private View view7f0905ae;

    /**
     * Takes the root view explicitly; every id must exist under it or the lookup throws before the
     * binding is finished.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener, so the message names both and the
        // same view is cast, stored and wired.
        view = Utils.findRequiredView(source, R.id.home_more_image, "field 'homeMoreImage' and method 'onViewClicked'");
        target.homeMoreImage = Utils.castView(view, R.id.home_more_image, "field 'homeMoreImage'", ImageView.class);
        view7f09018b = view;
        // A DebouncingOnClickListener drops a tap that arrives before the main thread runs the
        // re-enable step posted by the earlier tap. That guard is shared across these listeners,
        // so quick taps on two different views yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tapped view is passed along, so one handler can serve the city text and every other
        // clickable view.
        view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onViewClicked'");
        target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Search box and top bar are bound without listeners; a wrong view type here throws just
        // as for the clickable ones.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", XEditText.class);
        target.relHometop = Utils.findRequiredViewAsType(source, R.id.rel_hometop, "field 'relHometop'", RelativeLayout.class);
        // Bound as a plain View, so no cast or type check is applied.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // The floating button is cast to DragFloatActionButton before its listener is attached.
        view = Utils.findRequiredView(source, R.id.drag_float, "field 'dragFloat' and method 'onViewClicked'");
        target.dragFloat = Utils.castView(view, R.id.drag_float, "field 'dragFloat'", DragFloatActionButton.class);
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four subject texts follow, each with its own stored view and listener.
        view = Utils.findRequiredView(source, R.id.text_subject_one, "field 'textSubjectOne' and method 'onViewClicked'");
        target.textSubjectOne = Utils.castView(view, R.id.text_subject_one, "field 'textSubjectOne'", TextView.class);
        view7f09061a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Second subject text, stored and wired exactly like the first.
        view = Utils.findRequiredView(source, R.id.text_subject_two, "field 'textSubjectTwo' and method 'onViewClicked'");
        target.textSubjectTwo = Utils.castView(view, R.id.text_subject_two, "field 'textSubjectTwo'", TextView.class);
        view7f09061c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third subject text uses the id text_subject_three and is wired the same way.
        view = Utils.findRequiredView(source, R.id.text_subject_three, "field 'textSubjectThree' and method 'onViewClicked'");
        target.textSubjectThree = Utils.castView(view, R.id.text_subject_three, "field 'textSubjectThree'", TextView.class);
        view7f09061b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fourth subject text closes the group; all four share the single handler.
        view = Utils.findRequiredView(source, R.id.text_subject_four, "field 'textSubjectFour' and method 'onViewClicked'");
        target.textSubjectFour = Utils.castView(view, R.id.text_subject_four, "field 'textSubjectFour'", TextView.class);
        view7f090619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Popularize text follows the same pattern, with the tap forwarded along with the view.
        view = Utils.findRequiredView(source, R.id.text_popularize, "field 'textPopularize' and method 'onViewClicked'");
        target.textPopularize = Utils.castView(view, R.id.text_popularize, "field 'textPopularize'", TextView.class);
        view7f0905e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Learner guide entry; its tap goes to onViewClicked like the others.
        view = Utils.findRequiredView(source, R.id.text_learner_guide, "field 'textLearnerGuide' and method 'onViewClicked'");
        target.textLearnerGuide = Utils.castView(view, R.id.text_learner_guide, "field 'textLearnerGuide'", TextView.class);
        view7f0905b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Learner log entry, using the same single handler.
        view = Utils.findRequiredView(source, R.id.text_learner_log, "field 'textLearnerLog' and method 'onViewClicked'");
        target.textLearnerLog = Utils.castView(view, R.id.text_learner_log, "field 'textLearnerLog'", TextView.class);
        view7f0905ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Exam practice entry, forwarded with its view.
        view = Utils.findRequiredView(source, R.id.text_exam_practice, "field 'textExamPractice' and method 'onViewClicked'");
        target.textExamPractice = Utils.castView(view, R.id.text_exam_practice, "field 'textExamPractice'", TextView.class);
        view7f09059c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Schedule exam entry, forwarded with its view.
        view = Utils.findRequiredView(source, R.id.text_schedule_exam, "field 'textScheduleExam' and method 'onViewClicked'");
        target.textScheduleExam = Utils.castView(view, R.id.text_schedule_exam, "field 'textScheduleExam'", TextView.class);
        view7f0905fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Road practice entry, the last text wired before the two images.
        view = Utils.findRequiredView(source, R.id.text_road_practice, "field 'textRoadPractice' and method 'onViewClicked'");
        target.textRoadPractice = Utils.castView(view, R.id.text_road_practice, "field 'textRoadPractice'", TextView.class);
        view7f0905f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both preferred images are ImageViews; castView throws if the layout gives another type.
        view = Utils.findRequiredView(source, R.id.image_preferred_coach, "field 'imagePreferredCoach' and method 'onViewClicked'");
        target.imagePreferredCoach = Utils.castView(view, R.id.image_preferred_coach, "field 'imagePreferredCoach'", ImageView.class);
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_preferred_class, "field 'imagePreferredClass' and method 'onViewClicked'");
        target.imagePreferredClass = Utils.castView(view, R.id.image_preferred_class, "field 'imagePreferredClass'", ImageView.class);
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Video title, video list, the five sort radio buttons with their group, sort list, scroll
        // view and refresh layout are bound without listeners.
        target.textHomeVideo = Utils.findRequiredViewAsType(source, R.id.text_home_video, "field 'textHomeVideo'", TextView.class);
        target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
        target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
        target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
        target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
        target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
        target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
        // The group is bound separately from its buttons, and no listener is set on it here.
        target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
        target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // This listener differs: it calls the no-argument onViewClicked, so the tapped view is not
        // passed on.
        view = Utils.findRequiredView(source, R.id.text_home_video_more, "field 'textHomeVideoMore' and method 'onViewClicked'");
        target.textHomeVideoMore = Utils.castView(view, R.id.text_home_video_more, "field 'textHomeVideoMore'", TextView.class);
        view7f0905ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The last two fields, the roll pager and video layout, have no listeners.
        target.rollpager = Utils.findRequiredViewAsType(source, R.id.rollpager, "field 'rollpager'", RollPagerView.class);
        target.homeVideoLayout = Utils.findRequiredViewAsType(source, R.id.home_video_layout, "field 'homeVideoLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local, then clears the field so a repeated unbind hits the check
        // below.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references so the old views are not held after their layout is
        // discarded.
        target.homeMoreImage = null;
        target.cityText = null;
        target.searchEdit = null;
        target.relHometop = null;
        target.view = null;
        target.dragFloat = null;
        target.textSubjectOne = null;
        target.textSubjectTwo = null;
        target.textSubjectThree = null;
        target.textSubjectFour = null;
        target.textPopularize = null;
        target.textLearnerGuide = null;
        target.textLearnerLog = null;
        target.textExamPractice = null;
        target.textScheduleExam = null;
        target.textRoadPractice = null;
        target.imagePreferredCoach = null;
        target.imagePreferredClass = null;
        target.textHomeVideo = null;
        target.recylerVideo = null;
        target.radioRecommend = null;
        target.radioDistance = null;
        target.radioPopularity = null;
        target.radioPrice = null;
        target.radioPreferred = null;
        target.radiogroupSequence = null;
        target.recyclerSort = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.textHomeVideoMore = null;
        target.rollpager = null;
        target.homeVideoLayout = null;

        // Listeners are removed from each stored view before the reference is dropped. All sixteen
        // are non-null here because the constructor either set every one or threw.
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f09061a.setOnClickListener(null);
        view7f09061a = null;
        view7f09061c.setOnClickListener(null);
        view7f09061c = null;
        view7f09061b.setOnClickListener(null);
        view7f09061b = null;
        view7f090619.setOnClickListener(null);
        view7f090619 = null;
        view7f0905e2.setOnClickListener(null);
        view7f0905e2 = null;
        view7f0905b9.setOnClickListener(null);
        view7f0905b9 = null;
        view7f0905ba.setOnClickListener(null);
        view7f0905ba = null;
        view7f09059c.setOnClickListener(null);
        view7f09059c = null;
        view7f0905fd.setOnClickListener(null);
        view7f0905fd = null;
        view7f0905f7.setOnClickListener(null);
        view7f0905f7 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        // Last stored view; after this nothing in the binding refers to the layout.
        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
    }
}
