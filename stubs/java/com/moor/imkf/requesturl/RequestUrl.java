// Stand-in for 7moor's RequestUrl: which customer-service server to use (kept, never contacted).
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int ALIYUN_REQUEST = 1;
    private static int requestBasic;

    public static void setRequestBasic(int requestBasic) {
        RequestUrl.requestBasic = requestBasic;
    }
}
