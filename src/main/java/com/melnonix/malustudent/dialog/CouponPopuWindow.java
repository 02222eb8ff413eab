/*
 * Shows a coupon picker as a bottom popup three quarters of the screen tall. The constructor
 * inflates coupon_layout, sizes the popup, dims the host activity, and fills a list from the given
 * coupons through CouponAdapter. When the list is empty it shows a no-coupons label instead. Item
 * taps pass from the adapter's listener to this class's OnItemClickListener, and a tap on a row's
 * get-now control also updates the adapter's selection. The complete control reports onBuyNowClick
 * and closes the popup; the close icon only closes it.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.CouponBean;
import com.melnonix.malustudent.signup.coachui.adapter.CouponAdapter;
import com.melnonix.malustudent.view.SpacesItemDecoration;

import java.util.List;

public class CouponPopuWindow extends PopupWindow {

    private View contentView;
    private OnItemClickListener listener;

    /**
     * Unlike the comment popup's adapter, this one is always created, even for an empty list, so
     * it is never null after construction.
     */
    public CouponAdapter adapter;//优惠券

    /**
     * coupons must not be null, because its size is read straight away.
     */
    public CouponPopuWindow(Activity activity, OnItemClickListener listener, List<CouponBean.DataBean> coupons) {
        this.listener = listener;

        LayoutInflater inflater =
                (LayoutInflater) activity
                        .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.coupon_layout, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        Display d = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        // For a 1920-pixel-tall display this gives 1920 * 3 / 4 = 1440 pixels. Multiplying first
        // avoids 3 / 4 collapsing to 0 in integer arithmetic.
        setHeight(size.y * 3 / 4); //设置布局窗口的高度为手机屏幕高度的3/4

        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.bottom_anim);
        setBackgroundAlpha(activity, 0.5f);


        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_coupon);
        NestedScrollView nestedScrollView = contentView.findViewById(R.id.nestedScrollView);
        TextView textNoCouponsNow = contentView.findViewById(R.id.text_no_coupons_now);

        Log.i("zxl", "CouponPopuWindow -- " + coupons.size());
        // Exactly one of the list area and the empty-state label is visible.
        if (coupons.size() > 0) {
            nestedScrollView.setVisibility(View.VISIBLE);
            textNoCouponsNow.setVisibility(View.GONE);
        } else {
            nestedScrollView.setVisibility(View.GONE);
            textNoCouponsNow.setVisibility(View.VISIBLE);
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));

        adapter = new CouponAdapter(activity, coupons);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CouponAdapter.ViewName viewName, int position, boolean isSelected) {

                // Dispatches on the id of the view that was tapped inside the row.
                switch (view.getId()) {
                    case R.id.text_get_now:
                        // The listener is told first, so it sees isSelected as it was before the
                        // tap.
                        if (listener != null) {
                            listener.OnItemClick(view, position, isSelected);
                        }
                        // An already-selected coupon is left as it is. An unselected one has its
                        // position passed to setDefSelect.
                        if (!isSelected) {
                            adapter.setDefSelect(position);
                        }
                        break;

                    // Taps on any other view in the row are only forwarded, with no change to the
                    // adapter.
                    default:
                        if (listener != null) {
                            listener.OnItemClick(view, position, isSelected);
                        }
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });

        contentView.findViewById(R.id.text_complete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBuyNowClick();
            }
            // Closes after notifying, even when no listener is set.
            dismiss();
        });

        // Closing by the icon skips every OnItemClickListener callback. A caller hears about it
        // only through a dismiss listener, if one is set.
        contentView.findViewById(R.id.image_close).setOnClickListener(v -> dismiss());
    }


    /**
     * The change is made to the activity window, not the popup, so closing the popup does not by
     * itself undo it. Passing exactly 1 clears the dim flag.
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);

    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    public interface OnItemClickListener {
        void onBuyNowClick();

        void OnItemClick(View view, int position, boolean isSelected);
    }


}
