// Stand-in for XEditText (not served): an EditText with the two text getters this app calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class XEditText extends EditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextTrimmed() {
        return getTextEx().trim();
    }

    /** The text as typed; no separator pattern is set, so there is nothing to strip. */
    public String getTextEx() {
        return getText().toString();
    }
}
