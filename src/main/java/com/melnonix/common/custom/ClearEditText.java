/*
 * Shows a clear icon as the right compound drawable while the field is focused and non-empty, and
 * empties the text when a tap ends over that icon. Visibility is recomputed on each focus change
 * and on each text change while focused. afterTextChanged then notifies the optional listener, so
 * clearing by tap fires it too.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有焦点且有内容时右边显示清除图标，点它清空内容
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private Drawable mClearDrawable;
    private OnTextChangedListener mListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system clear icon is sized to a square of the text size, because
        // setCompoundDrawables needs bounds; for example, 32 px text gives a 32x32 px icon.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden; only focus together with content shows it.
        setClearIconVisible(false);
        addTextChangedListener(this);
    }

    public void setTextChangedListener(OnTextChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the strip between the inner right padding and the start of the drawable
        // zone, because getTotalPaddingRight includes the icon. The event still goes to super, so
        // normal cursor handling continues.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mListener != null) {
            mListener.onChanged();
        }
    }

    public interface OnTextChangedListener {
        void onChanged();
    }
}
