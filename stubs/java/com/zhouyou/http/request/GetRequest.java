// Stand-in for RxEasyHttp's GetRequest: the text parameters go into the query string.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    okhttp3.Request.Builder build(HttpUrl url) {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(urlBuilder.build()).get();
    }
}
