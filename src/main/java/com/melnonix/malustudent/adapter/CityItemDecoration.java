/*
 * Draws group headers for a list of cities. Each item that starts a new indexTag group gets a band
 * above it, and a pinned band at the top shows the tag of the first visible item. getItemOffsets
 * reserves the space, onDraw paints headers into that space beneath the items, and onDrawOver
 * paints the pinned band over everything. All three read the list given to setDatas, which must
 * match the adapter's order; with no data nothing is offset or drawn.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CityModel;

import java.util.List;

public class CityItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private Context mContext;
    private List<? extends CityModel> mBeans;
    /**
     * Band height in raw pixels, not dp; the circle and text are placed at fixed offsets from the
     * band's bottom edge.
     */
    private static final int dividerHeight = 80;

    public CityItemDecoration(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置数据
     * @param beans
     */
    public void setDatas(List<? extends CityModel> beans) {
        // The list is kept by reference, so later changes to it show up on the next layout or
        // draw.
        mBeans = beans;
    }


    /**
     * 为每个分组的第一个条目绘制标题栏
     *
     * @param c      Canvas
     * @param parent RecyclerView
     * @param state  State
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) return;
        c.save();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            if (mBeans == null || mBeans.size() == 0) continue;
            if (mBeans.size() <= position || position < 0) continue;
            if (position == 0) {
                //绘制该分组的第一个条目
                drawTitleBar(c, parent, view, mBeans.get(position));
            } else if (position > 0) {
                // An item with an empty tag never starts a group. Otherwise a header is drawn only
                // when the tag differs from the previous item's, e.g. tags A, A, B get headers
                // above positions 0 and 2.
                if (!TextUtils.isEmpty(mBeans.get(position).getIndexTag())) {
                    if (!mBeans.get(position).getIndexTag().equals(mBeans.get(position - 1).getIndexTag())) {
                        //绘制该分组的第一个条目
                        drawTitleBar(c, parent, view, mBeans.get(position));
                    }
                }
            }
        }
        c.restore();

    }

    private final Rect mBounds = new Rect();

    /**
     * 绘制分组的标题栏
     *
     * @param canvas Canvas
     * @param parent RecyclerView
     * @param view   itemView
     * @param bean   bean
     */
    private void drawTitleBar(Canvas canvas, RecyclerView parent, View view, CityModel bean) {
        int width = parent.getWidth();
        // The decorated bounds include the offset reserved in getItemOffsets, so mBounds.top is
        // the top of the band. Adding translationY makes the band follow the view during item
        // animations.
        parent.getDecoratedBoundsWithMargins(view, mBounds);
        int top = mBounds.top;
        int bottom = mBounds.top + Math.round(ViewCompat.getTranslationY(view)) + dividerHeight;
        mPaint.setColor(mContext.getResources().getColor(R.color.colorContentBg));
        canvas.drawRect(0, top, width, bottom, mPaint);
        mPaint.setTextSize(40);
        // With a band from 0 to 80, the circle centre is at y 40 with radius 35 and the text
        // baseline is at 54. The text is centred on its own x because the paint aligns text to the
        // centre.
        canvas.drawCircle(DeviceUtil.dip2px(mContext,42.5f),bottom - 40,35,mPaint);
        mPaint.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        canvas.drawText(bean.getIndexTag(), DeviceUtil.dip2px(mContext,22.5f), bottom - 40+14, mPaint);
    }


    /**
     * 这里来绘制直接覆盖在视图上面的内容
     *
     * @param c      Canvas
     * @param parent RecyclerView
     * @param state  State
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Requires a LinearLayoutManager, since the cast fails otherwise.
        final LinearLayoutManager mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int position = mLayoutManager.findFirstVisibleItemPosition();
        if (mBeans == null || mBeans.size() == 0) return;
        if (mBeans.size() <= position || position < 0) return;
        int textLineHeight = dividerHeight;
        int newBottom = parent.getPaddingTop() + textLineHeight;
        mPaint.setColor(mContext.getResources().getColor(R.color.colorContentBg));
        // The pinned band is always drawn at the top padding edge, so the current group's tag
        // stays fixed while items scroll beneath it.
        c.drawRect(parent.getLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + dividerHeight, mPaint);
        mPaint.setTextSize(40);
        c.drawCircle(DeviceUtil.dip2px(mContext,42.5f),newBottom-40,35,mPaint);
        mPaint.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        c.drawText(mBeans.get(position).getIndexTag(), DeviceUtil.dip2px(mContext,22.5f), newBottom - 40 +14, mPaint);
    }


    /**
     * 添加ItemView偏移量，给头部留出空间
     *
     * @param outRect outRect
     * @param view    View
     * @param parent  RecyclerView
     * @param state   State
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (mBeans == null || mBeans.size() == 0) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        } else if (mBeans.size() <= position || position < 0) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        // Offsets follow the same grouping rule as onDraw, so space is reserved exactly where
        // headers are painted; position 0 always starts a group.
        if (position == 0) {
            outRect.set(0, dividerHeight, 0, 0);
        } else if (position > 0) {
            if (TextUtils.isEmpty(mBeans.get(position).getIndexTag())) return;
            if (!mBeans.get(position).getIndexTag().equals(mBeans.get(position - 1).getIndexTag())) {
                outRect.set(0, dividerHeight, 0, 0);
            }
        }
    }

}
