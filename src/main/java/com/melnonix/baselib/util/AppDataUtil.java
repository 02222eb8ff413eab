/*
 * Formats numbers to two decimals.
 */
package com.melnonix.baselib.util;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class AppDataUtil {

    /** 保留两位小数，如 92.5 → 92.50 */
    public static String getFormatNum2(double number) {
        // The leading 0 keeps one integer digit, so 0.5 gives 0.50.
        return new DecimalFormat("0.00").format(number);
    }
}
