/*
 * Sends JSON-returning HTTP requests through one shared NoHttp request queue and hands each
 * response to an XBJsonResponse. POST requests carry a JSON body and a msg header, while GET
 * requests append the parameter map to the URL and add token, platform, application and version
 * headers. The overloads without a what value pick one at random.
 */
package com.melnonix.malustudent.lt.network;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.common.utils.LogJsonUtil;
import com.melnonix.common.utils.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyAsyncHttpClient {
    private static final String TAG = MyAsyncHttpClient.class.getSimpleName();
    static RequestQueue queue = NoHttp.newRequestQueue();

    public static void post(Context context, String url, JSONObject jsonObject, XBJsonResponse responseHandler) {
        // Random request id from 1000 to 1999; two requests can draw the same id.
        post((int) (Math.random() * 1000) + 1000, context, url, jsonObject, responseHandler);

    }

    public static void get(Context context, String url, Map map, XBJsonResponse responseHandler) {
        get((int) (Math.random() * 1000) + 1000, context, url, map, responseHandler);

    }

    public static void post(final int what, Context context, String url, JSONObject jsonObject, XBJsonResponse responseHandler) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // jsonObject must be non-null, since toString is called on it before the request is sent.
        LogJsonUtil.printJson("TAG", jsonObject.toString(), "请求：" + url + jsonObject);
        request.setDefineRequestBodyForJson(jsonObject);
        request.setHeader("msg", "android");
        queue.add(what, request, responseHandler);
    }


    public static void get(final int what, Context context, String url, Map map, XBJsonResponse responseHandler) {
        // A null map becomes empty, so the URL builder always receives a map.
        if (map == null) {
            map = new HashMap();
        }
        String urlPath = StringUtils.getUrlPath(url + "?", map);
        Log.e("TAG", "get: " + urlPath);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(urlPath, RequestMethod.GET);

        // The token is read when the request is built, so each request carries the token current
        // at that moment.
        request.addHeader("token", AccountManager.getToken());
        request.addHeader("platform", "android");
        request.addHeader("application", "STUDENT");
        request.addHeader("version", AppUtils.getAppVersionName());
        queue.add(what, request, responseHandler);
    }

    /**
     * Token categories with fixed codes 0, 1 and 2; setVal changes the code on the shared enum
     * constant for every user of it.
     */
    public enum TokenType {
        /**
         * 无
         */
        TokenTypeRandom(0),
        /**
         * 登录
         */
        TokenTypePublic(1),
        /**
         * 已登录
         */
        TokenTypePrivate(2);

        private int val;

        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }

        TokenType(int i) {
            this.val = i;
        }
    }

}
