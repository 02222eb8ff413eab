// Stand-in for RxEasyHttp's UIProgressResponseCallBack: upload progress of one file, on the main thread.
package com.zhouyou.http.body;

public abstract class UIProgressResponseCallBack {

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
