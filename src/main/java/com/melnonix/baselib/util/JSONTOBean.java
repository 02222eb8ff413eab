/*
 * Parses a JSON string into an instance of the given class with Gson, through one shared instance
 * that getInstance creates on its first call.
 */
package com.melnonix.baselib.util;

import com.google.gson.Gson;

/**
 * 描述:json 转javabean 工具类
 */

public class JSONTOBean {
    private static JSONTOBean Instance;

    /**
     * json转bean
     * @param clazz Json转换的类
     * @return Json转换的类实例
     */
    public <T> T JSONTOBean(String result, Class<T> clazz){
        Gson gson = new Gson();
        return gson.fromJson(result,clazz);
    }
    public static JSONTOBean getInstance() {
        if (Instance == null) {
            Instance = new JSONTOBean();
        }
        return Instance;
    }
}
