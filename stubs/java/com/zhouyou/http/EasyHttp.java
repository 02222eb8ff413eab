// Stand-in for RxEasyHttp's EasyHttp: shared settings (base URL, common headers, timeouts, logging)
// and the GET/POST request builders, sent on OkHttp.
package com.zhouyou.http;

import android.util.Log;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EasyHttp {

    private static EasyHttp instance;

    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private HttpLoggingInterceptor logging;
    private String baseUrl;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    private EasyHttp() {
    }

    /**
     * This stub needs no setup and never throws here, unlike RxEasyHttp, whose getInstance throws
     * until EasyHttp.init has been called with the application.
     */
    public static synchronized EasyHttp getInstance() {
        if (instance == null) {
            instance = new EasyHttp();
        }
        return instance;
    }

    /** Logs each request and response line with its headers under the given tag. */
    public EasyHttp debug(final String tag, boolean isDebug) {
        if (isDebug && logging == null) {
            logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d(tag, message);
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            okHttpClient = okHttpClient.newBuilder().addInterceptor(logging).build();
        }
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp setConnectTimeout(long millis) {
        okHttpClient = okHttpClient.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
