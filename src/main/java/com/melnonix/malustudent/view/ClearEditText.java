/*
 * Only forwards the XML inflation constructor to the common ClearEditText and adds no behaviour,
 * so layouts can name it under this package.
 */
package com.melnonix.malustudent.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带清除按钮的输入框（同common.custom.ClearEditText）
 */
public class ClearEditText extends com.melnonix.common.custom.ClearEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
