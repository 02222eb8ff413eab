/*
 * Base for bottom dialogs with a text field. onCreate sets the subclass's layout, pins the window
 * to the bottom at full width, asks for the keyboard to open and the window to resize, then
 * focuses getEditText(). The dialog registers itself as a layout-change listener on the decor
 * view, so a subclass's onLayoutChange sees the size changes as the keyboard opens or closes.
 */
package com.melnonix.malustudent.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonix.malustudent.R;

/**
 * A bottom dialog with an input field that sits just above the soft keyboard; subclasses give its layout and views.
 */
public abstract class AboveInputMethodDialog extends android.app.Dialog implements View.OnLayoutChangeListener {

    public AboveInputMethodDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because getEditText() must find its view before focus is
        // requested a few lines below.
        setContentView(getContextViewResource());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.getDecorView().addOnLayoutChangeListener(this);
        getEditText().requestFocus();
    }

    public abstract EditText getEditText();

    public abstract TextView getText();

    protected abstract int getContextViewResource();
}
