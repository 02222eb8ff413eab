/*
 * Sends JSON-bodied POST and PUT requests, and query-string GET and PUT requests, through one
 * shared NoHttp queue. Each request carries the same four headers: a stored token, platform,
 * application and app version. The short overloads only pick a random what id and forward to the
 * overloads that take an explicit id, which build, log and enqueue the request. Results arrive
 * asynchronously at the given XBJsonResponse, which gets the id back as what.
 */
package com.melnonix.common.network;

import android.content.Context;
import android.util.Log;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.utils.LogJsonUtil;
import com.melnonix.common.utils.StringUtils;
import com.melnonix.common.utils.VersionUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyAsyncHttpClient {

    /**
     * A single queue, created at class initialization, is shared by every request sent from this
     * class, and NoHttp runs these requests asynchronously.
     */
    static RequestQueue queue = NoHttp.newRequestQueue();
    private static final String TAG = MyAsyncHttpClient.class.getSimpleName();

    public static void post(Context context, String url, JSONObject jsonObject, XBJsonResponse XBJsonResponse) {
        // The random what lies in 1000 to 1999: Math.random() of 0.4567 gives 456 + 1000 = 1456.
        // Ids are not checked for uniqueness, so two pending requests can share one.
        post((int) (Math.random() * 1000) + 1000, context, url, jsonObject, XBJsonResponse);
    }

    public static void post(Context context, String url, JSONObject jsonObject, Map params, XBJsonResponse XBJsonResponse) {
        post((int) (Math.random() * 1000) + 1000, context, url, jsonObject, params, XBJsonResponse);
    }
    public static void put(Context context, String url, JSONObject jsonObject, XBJsonResponse XBJsonResponse) {
        put((int) (Math.random() * 1000) + 1000, context, url, jsonObject, XBJsonResponse);
    }
    public static void put(Context context, String url,  Map params, XBJsonResponse XBJsonResponse) {
        put((int) (Math.random() * 1000) + 1000, context, url,  params, XBJsonResponse);
    }
    public static void get(Context context, String url, Map params, final XBJsonResponse XBJsonResponse) {
        get((int) (Math.random() * 1000) + 1000, context, url, params, XBJsonResponse);
    }


    /**
     * Precondition: jsonObject must be non-null, because its toString is called for logging before
     * the request is built. The object becomes the request body, and url is used as given, with no
     * query string.
     */
    public static void post(int  what, Context context, String url, JSONObject jsonObject, XBJsonResponse XBJsonResponse) {
        Request<JSONObject> httpRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // 记录log日志
        LogJsonUtil.printJson("TAG", jsonObject.toString(), "请求：" + url + jsonObject);
        httpRequest.setDefineRequestBodyForJson(jsonObject);
        // The token is read from PrefsUtil each time a request is built, so a later login or
        // logout does not change requests already queued.
        httpRequest.addHeader("token", PrefsUtil.getToken(context));
        httpRequest.addHeader("platform", "android");
        httpRequest.addHeader("application", "STUDENT");
        // A failure to read the version name is only printed, and the request still goes out
        // without a version header.
        try {
            httpRequest.addHeader("version", VersionUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // what is handed back to the listener's callbacks, so one XBJsonResponse can tell its
        // requests apart.
        queue.add(what, httpRequest, XBJsonResponse);
    }
    public static void put( int tag, Context context, String url,JSONObject jsonObject, XBJsonResponse XBJsonResponse) {

        Request<JSONObject> httpRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.PUT);
        // 记录log日志
        LogJsonUtil.printJson("TAG", jsonObject.toString(), "请求：" + url  + jsonObject);
        httpRequest.setDefineRequestBodyForJson(jsonObject);
        httpRequest.addHeader("token", PrefsUtil.getToken(context));
        httpRequest.addHeader("platform", "android");
        httpRequest.addHeader("application", "STUDENT");
        try {
            httpRequest.addHeader("version", VersionUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queue.add(tag, httpRequest, XBJsonResponse);
    }
    public static void put(int tag, Context context, String url, Map params, XBJsonResponse XBJsonResponse) {
        // No body is set here. The params go into the URL that StringUtils.getUrlPath builds from
        // url with '?' appended, and the full URL is logged at error level.
        String url1 = StringUtils.getUrlPath(url + "?", params);
        Log.e("TAG", "put: " + url1);
        Request<JSONObject> httpRequest = NoHttp.createJsonObjectRequest(url1, RequestMethod.PUT);
        httpRequest.addHeader("token", PrefsUtil.getToken(context));
        httpRequest.addHeader("platform", "android");
        httpRequest.addHeader("application", "STUDENT");
        try {
            httpRequest.addHeader("version", VersionUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queue.add(tag, httpRequest, XBJsonResponse);
    }



    public static void post(int what, Context context, String url, JSONObject jsonObject, Map params, XBJsonResponse XBJsonResponse) {
        // A null params map is replaced by an empty one, so the URL builder always receives a map.
        if (params == null) params = new HashMap();
        String url1 = StringUtils.getUrlPath(url + "?", params);
        Request<JSONObject> httpRequest = NoHttp.createJsonObjectRequest(url1, RequestMethod.POST);
        // 记录log日志
        LogJsonUtil.printJson("TAG", jsonObject.toString(), "请求：" + url1 + jsonObject);
        httpRequest.setDefineRequestBodyForJson(jsonObject);
        httpRequest.addHeader("token", PrefsUtil.getToken(context));
        httpRequest.addHeader("platform", "android");
        httpRequest.addHeader("application", "STUDENT");
        try {
            httpRequest.addHeader("version", VersionUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queue.add(what, httpRequest, XBJsonResponse);
    }




    public static void get(int what, Context context, String url, Map params, XBJsonResponse XBJsonResponse) {
        // Null params become an empty map. A GET carries its data only in the URL, so no body is
        // set.
        if (params == null) params = new HashMap();
        String url1 = StringUtils.getUrlPath(url + "?", params);
        Log.e("TAG", "get: " + url1);
        Request<JSONObject> httpRequest = NoHttp.createJsonObjectRequest(url1, RequestMethod.GET);
        httpRequest.addHeader("token",PrefsUtil.getToken(context));
        httpRequest.addHeader("platform", "android");
        httpRequest.addHeader("application", "STUDENT");
        try {
            httpRequest.addHeader("version", VersionUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queue.add(what, httpRequest, XBJsonResponse);
    }
    /**
     * 请求枚举类型
     */
    public enum TokenType {
        // 随机
        TokenTypeRandom(0),
        // 公共
        TokenTypePublic(1),
        // 私有
        TokenTypePrivate(2);
        // 定义私有变量
        private int val;

        public int getVal() {
            return val;
        }

        /**
         * val lives on the enum constant itself, so setVal changes it for every user of that
         * constant in the process.
         */
        public void setVal(int val) {
            this.val = val;
        }

        TokenType(int val) {
            this.val = val;
        }
    }
    /**
     * 发送post表单请求
     *
     * @param context
     * @param request
     * @param XBJsonResponse
     */
    public static void postFormData(final Context context, Request<String> request, XBJsonResponse XBJsonResponse) {
        // Adds the same four headers to a request the caller built. Its result type is String, so
        // XBJsonResponse.onSucceed falls back to parsing that string as JSON.
        request.addHeader("token", PrefsUtil.getToken(context));
        request.addHeader("platform", "android");
        request.addHeader("application", "STUDENT");
        try {
            request.addHeader("version", VersionUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id comes from the same 1000 to 1999 range as the short overloads.
        queue.add((int) (Math.random() * 1000) + 1000, request, XBJsonResponse);
    }
}
