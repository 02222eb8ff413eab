/*
 * Builds the loading dialog's view entirely in code: a vertical, centred layout with a rounded
 * translucent dark background, a spinner, and a text line whose content setMessage replaces.
 */
package com.melnonix.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：黑色圆角底，转圈和一行文字
 */
public class MyProgressDialog extends Dialog {
    private TextView tvMessage;

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
        // Dimensions are in dp multiplied by density; for example, at density 3 the 20dp padding
        // becomes 60 px and the 8dp corner becomes 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        // The single-argument setTextSize takes sp units.
        tvMessage.setTextSize(14);
        // The 10dp top padding separates the text from the spinner above it.
        tvMessage.setPadding(0, (int) (10 * density), 0, 0);
        layout.addView(tvMessage);
        setContentView(layout);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
