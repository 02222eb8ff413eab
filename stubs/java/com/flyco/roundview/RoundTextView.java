// Stand-in for FlycoRoundView's RoundTextView (not served): the app only uses it as a TextView, so it
// keeps whatever background its layout gives it.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
