/*
 * Sorts characters by UTF-16 code value, which puts digits before uppercase before lowercase; for
 * example, "b1A" gives "1Ab".
 */
package com.melnonix.common.utils;

import java.util.Arrays;

/**
 * 字母处理
 */
public class LetterUtils {

    /**
     * 按ASCII码排序字符串中的字符，如"CA"得到"AC"
     */
    public static String ASCIISort(String str) {
        char[] chars = str.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
