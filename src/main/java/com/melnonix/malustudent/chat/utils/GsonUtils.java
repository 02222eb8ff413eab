/*
 * Parses JSON into an instance of the given class, using a new Gson for each call.
 */
package com.melnonix.malustudent.chat.utils;

import com.google.gson.Gson;

/**
 * json 转实体
 */
public class GsonUtils {

    public static <T> T getBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
