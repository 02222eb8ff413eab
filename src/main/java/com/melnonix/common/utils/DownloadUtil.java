/*
 * Downloads a URL into a file with one shared OkHttp client, running the request and the disk
 * writes on OkHttp's background thread. Every listener callback, for progress, success and
 * failure, is posted through a Handler bound to the main looper, so the listener can touch views
 * directly. An HTTP error status, a directory that cannot be created or any I/O error during the
 * copy ends in onDownloadFailed. Success is reported only after the output stream has been closed.
 */
package com.melnonix.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp），进度和结果在主线程回调
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Main-thread handler used for every callback post, so listeners run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存的目录，不存在时创建
     * @param fileName 保存的文件名
     */
    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including when the HTTP error
                // is thrown.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException so it shares the failure path in
                        // the catch below.
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(saveDir);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + saveDir);
                    }
                    final File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; in that case no
                    // progress is posted, only the final success.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Progress is the integer percentage of bytes written so far, e.g.
                                // 4 MB of 10 MB gives 40. sum * 100 is computed in long, so it
                                // does not overflow before the division. One post is made per
                                // chunk read, so the same value may arrive several times.
                                final int progress = (int) (sum * 100 / total);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                    // Posted after the inner try has closed both streams, so the file is fully
                    // written when onDownloadSuccess receives it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    failed(listener, e);
                }
            }
        });
    }

    /**
     * Used by both the network-failure callback and the IOException path, so every failure reaches
     * the listener on the main thread.
     */
    private void failed(final OnDownloadListener listener, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度（百分比）
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
