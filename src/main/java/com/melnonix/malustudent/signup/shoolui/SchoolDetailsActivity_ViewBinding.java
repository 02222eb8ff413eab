/*
 * Connects SchoolDetailsActivity to its layout. The constructor looks up each view by id under a
 * source view and stores it in the activity's matching field. Each clickable view also gets a
 * debounced listener that forwards the click to the activity's single onViewClicked(View) method.
 * The clickable views are kept in fields here so that unbind can later detach their listeners.
 * Binding must run after the activity's content is in place, since every lookup is required and
 * fails on a missing id. Unbind reverses all of this once, after which the activity's view fields
 * are null.
 */
package com.melnonix.malustudent.signup.shoolui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value means the bindings
     * were already released, which is how a second unbind call is detected.
     */
    private SchoolDetailsActivity target;

    /**
     * Each of these thirteen fields keeps a view that received a click listener in the
     * constructor, so that unbind can set that listener back to null. Two of these views are bound
     * only for clicks and have no activity field, so these fields are the only references to them.
     */
    private View view7f0901b8;
    private View view7f0901c1;
    private View view7f0905a9;
    private View view7f0905a2;
    private View view7f0901a4;
    private View view7f0901d5;
    private View view7f0905ae;
    private View view7f0904fa;
    private View view7f090168;
    private View view7f090169;
    private View view7f09008a;
    private View view7f09067b;
    private View view7f09069a;

    /**
     * Uses the window's decor view as the root to search, so every id is looked up across the
     * whole activity window. The window must already have its content set, or the required lookups
     * throw.
     */
    public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source parameter is the root that is searched by id; target is final so that the
     * anonymous listeners below can capture it.
     */
    public SchoolDetailsActivity_ViewBinding(final SchoolDetailsActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is first fetched as a plain View, then cast
        // into the activity's field, saved for unbind and given its listener.
        View view;
        // findRequiredViewAsType throws, naming the field, when the id is absent under source or
        // the view is not of the given class. A layout change that drops or retypes any of these
        // views therefore breaks binding at once instead of leaving a null field.
        target.rollpagerSchool = Utils.findRequiredViewAsType(source, R.id.rollpager_school, "field 'rollpagerSchool'", RollPagerView.class);
        // The description names both the field and the method, so that a failure message points at
        // both uses of this view.
        view = Utils.findRequiredView(source, R.id.image_message, "field 'imageMessage' and method 'onViewClicked'");
        target.imageMessage = Utils.castView(view, R.id.image_message, "field 'imageMessage'", ImageView.class);
        view7f0901b8 = view;
        // DebouncingOnClickListener suppresses a click that arrives right after another, which
        // keeps a fast double tap from starting the same action twice. Every listener here calls
        // the same onViewClicked, so the activity must tell views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_phone, "field 'imagePhone' and method 'onViewClicked'");
        target.imagePhone = Utils.castView(view, R.id.image_phone, "field 'imagePhone'", ImageView.class);
        view7f0901c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that have no click handler are only found, cast and stored, and unbind only has to
        // null their activity fields.
        target.textSchoolName = Utils.findRequiredViewAsType(source, R.id.text_school_name, "field 'textSchoolName'", TextView.class);
        target.imageSchoolDiamond = Utils.findRequiredViewAsType(source, R.id.image_school_diamond, "field 'imageSchoolDiamond'", ImageView.class);
        target.relSchoolName = Utils.findRequiredViewAsType(source, R.id.rel_school_name, "field 'relSchoolName'", RelativeLayout.class);
        target.textSchoolIdentity = Utils.findRequiredViewAsType(source, R.id.text_school_identity, "field 'textSchoolIdentity'", TextView.class);
        target.textSchoolAuthorized = Utils.findRequiredViewAsType(source, R.id.text_school_authorized, "field 'textSchoolAuthorized'", TextView.class);
        target.textBusinessLicense = Utils.findRequiredViewAsType(source, R.id.text_business_license, "field 'textBusinessLicense'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_get_coupons, "field 'textGetCoupons' and method 'onViewClicked'");
        target.textGetCoupons = Utils.castView(view, R.id.text_get_coupons, "field 'textGetCoupons'", TextView.class);
        view7f0905a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textShuttleBus = Utils.findRequiredViewAsType(source, R.id.text_shuttle_bus, "field 'textShuttleBus'", TextView.class);
        target.textOwnExamRoom = Utils.findRequiredViewAsType(source, R.id.text_own_exam_room, "field 'textOwnExamRoom'", TextView.class);
        target.textAddressLocation = Utils.findRequiredViewAsType(source, R.id.text_address_location, "field 'textAddressLocation'", TextView.class);
        target.textAddressDistance = Utils.findRequiredViewAsType(source, R.id.text_address_distance, "field 'textAddressDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_filter, "field 'textFilter' and method 'onViewClicked'");
        target.textFilter = Utils.castView(view, R.id.text_filter, "field 'textFilter'", TextView.class);
        view7f0905a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerClassModel = Utils.findRequiredViewAsType(source, R.id.recycler_class_model, "field 'recyclerClassModel'", RecyclerView.class);
        target.textHomeVideo = Utils.findRequiredViewAsType(source, R.id.text_home_video, "field 'textHomeVideo'", TextView.class);
        target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
        target.recyclerSiteDetails = Utils.findRequiredViewAsType(source, R.id.recycler_site_details, "field 'recyclerSiteDetails'", RecyclerView.class);
        target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_class_path_down, "field 'imageClassPathDown' and method 'onViewClicked'");
        target.imageClassPathDown = Utils.castView(view, R.id.image_class_path_down, "field 'imageClassPathDown'", ImageView.class);
        view7f0901a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_site_path_down, "field 'imageSitePathDown' and method 'onViewClicked'");
        target.imageSitePathDown = Utils.castView(view, R.id.image_site_path_down, "field 'imageSitePathDown'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textAllReviews = Utils.findRequiredViewAsType(source, R.id.text_all_reviews, "field 'textAllReviews'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
        target.textEvaluationScore = Utils.findRequiredViewAsType(source, R.id.text_evaluation_score, "field 'textEvaluationScore'", TextView.class);
        target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.text_home_video_more, "field 'textHomeVideoMore' and method 'onViewClicked'");
        target.textHomeVideoMore = Utils.castView(view, R.id.text_home_video_more, "field 'textHomeVideoMore'", TextView.class);
        view7f0905ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_map_layout, "field 'showMapLayout' and method 'onViewClicked'");
        target.showMapLayout = Utils.castView(view, R.id.show_map_layout, "field 'showMapLayout'", RelativeLayout.class);
        view7f0904fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.classTypeLayout = Utils.findRequiredViewAsType(source, R.id.class_type_layout, "field 'classTypeLayout'", LinearLayout.class);
        target.homeVideoLayout = Utils.findRequiredViewAsType(source, R.id.home_video_layout, "field 'homeVideoLayout'", LinearLayout.class);
        target.studentEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.student_evaluation_layout, "field 'studentEvaluationLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
        target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
        view7f090168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
        target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
        // The field named view is bound without a cast, so it stays a plain View of any type.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);

        target.rvXiaoqu = Utils.findRequiredViewAsType(source, R.id.rv_xiaoqu, "field 'rvXiaoqu'", RecyclerView.class);
        target.rvJzlx = Utils.findRequiredViewAsType(source, R.id.rv_jzlx, "field 'rvJzlx'", RecyclerView.class);
        target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);

        // bottom_view is stored without a cast, as a plain View, yet it still gets a click
        // listener like the typed views above.
        view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView' and method 'onViewClicked'");
        target.bottomView = view;
        view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // tv_cz and tv_qd are looked up only to attach listeners; the activity gets no field for
        // either of them.
        view7f09067b = Utils.findRequiredView(source, R.id.tv_cz, "method 'onViewClicked'");
        view7f09067b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view7f09069a = Utils.findRequiredView(source, R.id.tv_qd, "method 'onViewClicked'");
        view7f09069a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local so that this.target can be cleared before the activity's
        // fields are. Throws if the binding was already released, so unbind may succeed at most
        // once per binding.
        SchoolDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call hits the check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Any activity
        // code that reads these fields after unbind gets null.
        target.rollpagerSchool = null;
        target.imageMessage = null;
        target.imagePhone = null;
        target.textSchoolName = null;
        target.imageSchoolDiamond = null;
        target.relSchoolName = null;
        target.textSchoolIdentity = null;
        target.textSchoolAuthorized = null;
        target.textBusinessLicense = null;
        target.textGetCoupons = null;
        target.textShuttleBus = null;
        target.textOwnExamRoom = null;
        target.textAddressLocation = null;
        target.textAddressDistance = null;
        target.textFilter = null;
        target.recyclerClassModel = null;
        target.textHomeVideo = null;
        target.recylerVideo = null;
        target.recyclerSiteDetails = null;
        target.textIntroduction = null;
        target.imageClassPathDown = null;
        target.imageSitePathDown = null;
        target.textAllReviews = null;
        target.ratingbar = null;
        target.textScore = null;
        target.textEvaluationScore = null;
        target.recyclerComment = null;
        target.textHomeVideoMore = null;
        target.showMapLayout = null;
        target.classTypeLayout = null;
        target.homeVideoLayout = null;
        target.studentEvaluationLayout = null;
        target.floatButtonTop = null;
        target.floatButtonWrite = null;
        target.linearTop = null;
        target.view = null;
        target.nestedScrollView = null;
        target.refreshLayout = null;
        target.ivBanner = null;
        target.rvXiaoqu = null;
        target.rvJzlx = null;
        target.llSx = null;
        target.bottomView = null;
        // Removing each listener drops the view's reference to the anonymous listener, and with it
        // the listener's captured activity; the field is then cleared. These calls assume the
        // constructor completed, since a field left null would throw here.
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f0901c1.setOnClickListener(null);
        view7f0901c1 = null;
        view7f0905a9.setOnClickListener(null);
        view7f0905a9 = null;
        view7f0905a2.setOnClickListener(null);
        view7f0905a2 = null;
        view7f0901a4.setOnClickListener(null);
        view7f0901a4 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
        view7f0904fa.setOnClickListener(null);
        view7f0904fa = null;
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        view7f09067b.setOnClickListener(null);
        view7f09067b = null;
        view7f09069a.setOnClickListener(null);
        view7f09069a = null;
    }
}
