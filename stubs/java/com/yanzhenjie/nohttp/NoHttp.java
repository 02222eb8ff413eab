// Stand-in for NoHttp's entry point: builds requests and a queue that sends them on OkHttp.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NoHttp {

    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * This stub creates its OkHttp client on first use and needs no prior setup, unlike NoHttp,
     * which throws here if NoHttp.initialize has not been called.
     */
    public static RequestQueue newRequestQueue() {
        return new RequestQueue(client(), 3);
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        };
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<String>(url, method) {
            @Override
            protected String parse(String body) {
                return body;
            }
        };
    }
}
