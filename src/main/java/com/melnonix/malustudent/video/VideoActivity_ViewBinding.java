/*
 * Looks up VideoActivity's bound views by id, assigns them to its fields and sends clicks on five
 * of them to onViewClicked through debouncing listeners. The constructor does all the binding, and
 * unbind undoes it: it clears the activity's fields, then detaches and drops the listener views it
 * kept. A second unbind throws, because target is set to null on the first one.
 */
package com.melnonix.malustudent.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malustudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks that the bindings have already been released.
     */
    private VideoActivity target;

    /**
     * These clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View textCommentViewView;

    private View textShareViewView;

    private View textSignupViewView;

    private View textBackViewView;

    private View imageLikeViewView;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // The window's decor view is used as the root, so the ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is the text ButterKnife puts in its error when the view is
        // missing or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.textLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'textLike'", TextView.class);
        // A clickable view is found once and then cast, so the same View both fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onViewClicked'");
        target.textComment = Utils.castView(view, R.id.text_comment, "field 'textComment'", TextView.class);
        textCommentViewView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling the activity's shared
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onViewClicked'");
        target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
        textShareViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_signup, "field 'textSignup' and method 'onViewClicked'");
        target.textSignup = Utils.castView(view, R.id.text_signup, "field 'textSignup'", TextView.class);
        textSignupViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onViewClicked'");
        target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
        textBackViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // relRight is only bound, and no listener is attached to it.
        target.relRight = Utils.findRequiredViewAsType(source, R.id.rel_right, "field 'relRight'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.image_like, "field 'imageLike' and method 'onViewClicked'");
        target.imageLike = Utils.castView(view, R.id.image_like, "field 'imageLike'", ImageView.class);
        imageLikeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // A second call fails fast rather than trying to clear fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so it holds no views after unbinding.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.textLike = null;
        target.textComment = null;
        target.textShare = null;
        target.textSignup = null;
        target.textBack = null;
        target.relRight = null;
        target.imageLike = null;

        // Listeners are detached, because each one holds a reference to the activity through
        // target.
        textCommentViewView.setOnClickListener(null);
        textCommentViewView = null;
        textShareViewView.setOnClickListener(null);
        textShareViewView = null;
        textSignupViewView.setOnClickListener(null);
        textSignupViewView = null;
        textBackViewView.setOnClickListener(null);
        textBackViewView = null;
        imageLikeViewView.setOnClickListener(null);
        imageLikeViewView = null;
    }
}
