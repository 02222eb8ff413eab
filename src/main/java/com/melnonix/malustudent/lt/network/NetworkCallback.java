package com.melnonix.malustudent.lt.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementers may throw JSONException from parseJson instead of catching it while reading fields.
 */
public interface NetworkCallback {
    /**
     * @param jsonObject 接口回调返回数据
     * @param msg        接口 返回的错误信息
     */
    void parseJson(int what, JSONObject jsonObject, String msg,int code,Object object) throws JSONException;

    /**
     * @param url    接口名称：
     * @param string 接口回调对应的方法名
     */
    void getNetwork(String url, String string);
}
