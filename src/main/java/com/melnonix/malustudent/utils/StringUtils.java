/*
 * Static helpers that turn null strings and numbers into empty or zero values, and read trimmed
 * text from an EditText.
 */
package com.melnonix.malustudent.utils;

import android.widget.EditText;

/**
 * 空值处理和类型转换
 */
public class StringUtils {

    /** null转为"" */
    public static String avoidNull(String str) {
        return str == null ? "" : str;
    }

    public static boolean isEmpty(String str) {
        // Whitespace counts as content here: " " is not empty.
        return str == null || str.length() == 0;
    }

    /** null转为0 */
    public static int IntegerConversionInt(Integer value) {
        return value == null ? 0 : value;
    }

    /** null转为0 */
    public static int NumberConversionInt(Number value) {
        return value == null ? 0 : value.intValue();
    }

    /** null转为0 */
    public static double NumberConversionNumber(Number value) {
        // null gives 0.0; other values widen to double, so an Integer 5 becomes 5.0.
        return value == null ? 0 : value.doubleValue();
    }

    /** 输入框去掉首尾空格后的内容 */
    public static String getEditString(EditText editText) {
        return editText.getText().toString().trim();
    }
}
