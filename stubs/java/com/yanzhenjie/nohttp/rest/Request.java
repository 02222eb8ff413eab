// Stand-in for NoHttp's Request: URL, method, headers and body of one call, turned into an OkHttp request.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final Headers.Builder headers = new Headers.Builder();
    private String jsonBody;
    private final List<String> partNames = new ArrayList<>();
    private final List<Binary> parts = new ArrayList<>();

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /** Turns the response text into the result type. */
    protected abstract T parse(String body) throws Exception;

    public void setDefineRequestBodyForJson(JSONObject jsonObject) {
        jsonBody = jsonObject.toString();
    }

    public void addHeader(String key, String value) {
        headers.add(key, value);
    }

    public void setHeader(String key, String value) {
        headers.set(key, value);
    }

    public void add(String key, File file) {
        partNames.add(key);
        parts.add(new FileBinary(file));
    }

    public void add(String key, List<Binary> binaries) {
        for (Binary binary : binaries) {
            partNames.add(key);
            parts.add(binary);
        }
    }

    /** Throws IllegalArgumentException for a URL OkHttp cannot use. */
    okhttp3.Request build() {
        RequestBody body = null;
        if (!parts.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < parts.size(); i++) {
                Binary binary = parts.get(i);
                multipart.addFormDataPart(partNames.get(i), binary.getFileName(), binary.getRequestBody());
            }
            body = multipart.build();
        } else if (jsonBody != null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        } else if (method != RequestMethod.GET) {
            body = RequestBody.create(null, new byte[0]);
        }
        return new okhttp3.Request.Builder()
                .url(url)
                .headers(headers.build())
                .method(method.name(), method == RequestMethod.GET ? null : body)
                .build();
    }
}
