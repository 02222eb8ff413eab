/*
 * Builds the one Retrofit instance the API interfaces are created from, plus the standard way
 * their calls are run. The OkHttp client sets timeouts and adds an interceptor that stamps every
 * request with the stored token and fixed client headers, then logs full request and response
 * bodies. toSubscribe runs each Observable on the IO scheduler, delivers on the Android main
 * thread, and resubscribes up to three times on error before the observer hears of it.
 */
package com.melnonix.malustudent.http;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.melnonix.baselib.data.AccountManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    //设连接超时时长5秒
    private static final int DEFAULT_TIME_OUT = 5000;
    //设读操作超时时长10秒
    private static final int DEFAULT_READ_TIME_OUT = 10000;
    /**
     * retry(3) allows up to four attempts in total. Each retry sends the request again, POST and
     * PUT included.
     */
    private static final int RETRY_COUNT = 3;

    private Retrofit mRetrofit;

    private RetrofitManager() {
        // 创建 OKHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //连接的超时时间
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
        //写操作的超时时间
        builder.writeTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.MILLISECONDS);
        //读操作的超时时间
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.MILLISECONDS);
        // Added after the header interceptor, so the logged request already carries the added
        // headers.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The token is read on each request rather than when the client is built. A sign-in or
        // sign-out therefore applies to the next call without rebuilding Retrofit.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder mbuilder = request.newBuilder();
            String token = AccountManager.getToken();
            Log.i("zxl", "RetrofitManager() -- " + (token != null ? "token set" : "no token"));
            if (token != null){
                // header() replaces any existing value of the same name instead of adding a second
                // one; without a token, the header is simply left out.
                mbuilder.header("token", token);
            }
            mbuilder.header("platform", "android");
            mbuilder.header("application", "STUDENT");
            mbuilder.header("version", AppUtils.getAppVersionName());

            return  chain.proceed(mbuilder.build());
        }).addInterceptor(loggingInterceptor);
        // 创建Retrofit
        mRetrofit = new Retrofit.Builder()
                .baseUrl(com.melnonix.common.Global.HeaderHOST)

                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * For example, a failing request is tried, then retried three times on the IO thread; if the
     * fourth attempt also fails, sub.onError runs on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> sub) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(sub);
    }
}
