// Stand-in for RxEasyHttp's BaseRequest: resolves the URL against the base URL, adds the headers,
// sends the call on OkHttp in the background and reports to the callback on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.HttpUrl;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "EasyHttp");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    final HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
    }

    /** Builds the OkHttp request for the resolved URL; headers are added afterwards. */
    abstract okhttp3.Request.Builder build(HttpUrl url);

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        this.params.fileParamsMap.putAll(params.fileParamsMap);
        return (R) this;
    }

    public <T> void execute(final SimpleCallBack<T> callBack) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = call();
                    HANDLER.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            // The body text is passed through an unchecked cast, so a callback
                            // typed as anything but String fails with a ClassCastException when
                            // the value is used on the main thread; RxEasyHttp instead converts
                            // the response into T.
                            callBack.onSuccess((T) body);
                            callBack.onCompleted();
                        }
                    });
                } catch (Exception e) {
                    final ApiException error = e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e), e);
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(error);
                        }
                    });
                }
            }
        });
    }

    private String call() throws ApiException {
        EasyHttp easyHttp = EasyHttp.getInstance();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null && easyHttp.getBaseUrl() != null) {
            HttpUrl base = HttpUrl.parse(easyHttp.getBaseUrl());
            httpUrl = base == null ? null : base.resolve(url);
        }
        if (httpUrl == null) {
            throw new ApiException("URL有误：" + url, null);
        }
        okhttp3.Request.Builder builder = build(httpUrl);
        for (Map.Entry<String, String> e : easyHttp.getCommonHeaders().headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        try (Response response = easyHttp.getOkHttpClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException("请求失败（HTTP " + response.code() + "）", null);
            }
            return response.body() == null ? "" : response.body().string();
        } catch (UnknownHostException e) {
            throw new ApiException("找不到服务器", e);
        } catch (InterruptedIOException e) {
            throw new ApiException("请求超时,请检查您的网络是否通畅", e);
        } catch (IOException e) {
            throw new ApiException("网络异常,请检查您的网络是否通畅", e);
        }
    }
}
