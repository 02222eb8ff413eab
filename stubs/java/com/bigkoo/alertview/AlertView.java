// Stand-in for Android-AlertView (not served): an alert or action sheet built on android.app.AlertDialog.
// Buttons are numbered from 0 in the order given (destructive first); the cancel button reports -1.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        List<String> buttons = new ArrayList<>();
        if (destructive != null) {
            buttons.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            buttons.addAll(Arrays.asList(others));
        }
        final DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                int position = which == DialogInterface.BUTTON_NEGATIVE ? -1
                        : which == DialogInterface.BUTTON_POSITIVE ? 0
                        : which == DialogInterface.BUTTON_NEUTRAL ? 1 : which;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        // In the list form the message is dropped, because a platform AlertDialog shows a message
        // in place of its items; Android-AlertView shows the message above its buttons in both
        // styles.
        if (style == Style.ActionSheet || buttons.size() > 2) {
            builder.setItems(buttons.toArray(new String[0]), click);
        } else {
            builder.setMessage(msg);
            if (buttons.size() > 0) {
                builder.setPositiveButton(buttons.get(0), click);
            }
            if (buttons.size() > 1) {
                builder.setNeutralButton(buttons.get(1), click);
            }
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, click);
        }
        dialog = builder.create();
    }

    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
