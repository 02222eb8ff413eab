/*
 * Supplies AboveInputMethodDialog with its layout and its two views: the input field and the send
 * TextView, both looked up by id in dialog_edit on every call. Layout-change callbacks are
 * ignored.
 */
package com.melnonix.malustudent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonix.malustudent.R;

public class EditDialog extends AboveInputMethodDialog {

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public EditText getEditText() {
        return (EditText) findViewById(R.id.edt);
    }

    @Override
    public TextView getText() {
        return (TextView) findViewById(R.id.txt_send);
    }

    @Override
    protected int getContextViewResource() {
        return R.layout.dialog_edit;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }
}
