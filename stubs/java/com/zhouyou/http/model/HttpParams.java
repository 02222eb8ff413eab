// Stand-in for RxEasyHttp's HttpParams: text parameters and file parameters of a request.
package com.zhouyou.http.model;

import com.zhouyou.http.body.UIProgressResponseCallBack;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, FileWrapper> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file, UIProgressResponseCallBack callBack) {
        // A second file put under the same key replaces the first here, while RxEasyHttp keeps a
        // list of files for each key.
        fileParamsMap.put(key, new FileWrapper(file, callBack));
    }

    public static class FileWrapper {
        public final File file;
        public final UIProgressResponseCallBack callBack;

        FileWrapper(File file, UIProgressResponseCallBack callBack) {
            this.file = file;
            this.callBack = callBack;
        }
    }
}
