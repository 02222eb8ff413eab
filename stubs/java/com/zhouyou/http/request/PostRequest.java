// Stand-in for RxEasyHttp's PostRequest: a JSON body (upJson), a multipart body when files are
// given (with upload progress), else a form body of the text parameters.
package com.zhouyou.http.request;

import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class PostRequest extends BaseRequest<PostRequest> {

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    okhttp3.Request.Builder build(HttpUrl url) {
        RequestBody body;
        if (json != null) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            url = urlBuilder.build();
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } else if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, HttpParams.FileWrapper> e : params.fileParamsMap.entrySet()) {
                File file = e.getValue().file;
                multipart.addFormDataPart(e.getKey(), file.getName(), new FileBody(file, e.getValue().callBack));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }

    /** A file part that reports the bytes written so far to its callback on the main thread. */
    private static class FileBody extends RequestBody {
        private final File file;
        private final UIProgressResponseCallBack callBack;

        FileBody(File file, UIProgressResponseCallBack callBack) {
            this.file = file;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return MediaType.parse(type == null ? "application/octet-stream" : type);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            long written = 0;
            try (Source source = Okio.source(file)) {
                long read;
                while ((read = source.read(sink.buffer(), 8192)) != -1) {
                    sink.flush();
                    written += read;
                    if (callBack != null) {
                        final long done = written;
                        HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onUIResponseProgress(done, total, done == total);
                            }
                        });
                    }
                }
            }
        }
    }
}
