// Stand-in for NoHttp's RequestQueue: runs each request on OkHttp in a background thread and
// reports to its listener on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class RequestQueue {

    private final OkHttpClient client;
    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RequestQueue(OkHttpClient client, int threadPoolSize) {
        this.client = client;
        this.executor = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "NoHttp");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Each request is sent at once and runs to its end: this stub has no cancelAll, cancelBySign
     * or stop, which NoHttp's RequestQueue offers.
     */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                T result = null;
                Exception exception = null;
                try {
                    okhttp3.Response response = client.newCall(request.build()).execute();
                    ResponseBody body = response.body();
                    try {
                        result = request.parse(body == null ? "" : body.string());
                    } finally {
                        response.close();
                    }
                } catch (IllegalArgumentException e) {
                    exception = new URLError(e.getMessage());
                } catch (UnknownHostException e) {
                    exception = new UnKnownHostError(e.getMessage());
                } catch (InterruptedIOException e) {
                    exception = new TimeoutError(e.getMessage());
                } catch (IOException e) {
                    exception = new NetworkError(e.getMessage());
                } catch (Exception e) {
                    exception = e;
                }
                final Response<T> response = new Response<>(result, exception);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
