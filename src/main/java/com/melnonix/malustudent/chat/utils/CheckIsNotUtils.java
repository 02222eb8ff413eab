/*
 * Treats a string as present only if it is non-null, not blank, and not the literal placeholder
 * "null", "(null)" or "<null>".
 */
package com.melnonix.malustudent.chat.utils;

/**
 * 非空判断
 */
public class CheckIsNotUtils {
    public static boolean checkIsNotNull(String string){
        // The placeholder checks are not trimmed, so "   " gives false while " null " gives true.
        if(string==null||string.isEmpty()||string.trim().length()==0||string.equals("null")||string.equals("(null)")||string.equals("<null>")){
            return false;
        }else {
            return true;
        }
    }
}
