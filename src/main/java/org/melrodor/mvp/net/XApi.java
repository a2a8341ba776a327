/*
 * Process-wide network setup. registerProvider stores the NetProvider, and getRetrofit builds and
 * caches a Retrofit per base URL and Rx flag, on an OkHttpClient shaped by that provider. The two
 * static transformers are composed onto the resulting Flowables, and ApiSubscriber reads the same
 * provider to route errors. Register the provider before the first getRetrofit call, because a
 * cached Retrofit keeps the client it was built with.
 */
package org.melrodor.mvp.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.melrodor.mvp.base.BaseModel;

/**
 * Builds one Retrofit per base URL on a client configured by the registered NetProvider.
 */
public class XApi {
    /**
     * Read when each client is built and by ApiSubscriber for each error. When it is null, clients
     * get OkHttp's defaults and no error is handled centrally.
     */
    private static NetProvider sProvider;
    private static XApi instance;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    public static XApi getInstance() {
        if (instance == null) {
            synchronized (XApi.class) {
                if (instance == null) {
                    instance = new XApi();
                }
            }
        }
        return instance;
    }

    public static void registerProvider(NetProvider provider) {
        sProvider = provider;
    }

    public static NetProvider getCommonProvider() {
        return sProvider;
    }

    /**
     * Synchronized so that two threads asking for the same key build only one Retrofit.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, boolean useRx) {
        Retrofit retrofit = retrofitMap.get(baseUrl + useRx);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(getClient())
                    .addConverterFactory(GsonConverterFactory.create());
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofitMap.put(baseUrl + useRx, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetProvider provider = sProvider;
        if (provider == null) {
            return builder.build();
        }
        // A timeout of zero or below leaves OkHttp's own default in place.
        if (provider.configConnectTimeoutMills() > 0) {
            builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
        }
        if (provider.configReadTimeoutMills() > 0) {
            builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
        }
        if (provider.configCookie() != null) {
            builder.cookieJar(provider.configCookie());
        }
        provider.configHttps(builder);
        RequestHandler handler = provider.configHandler();
        if (handler != null) {
            // The handler can replace the request before it is sent and the response after it
            // returns. Because it is added first, it is the outermost interceptor and wraps all
            // the ones added below.
            builder.addInterceptor(chain -> handler.onAfterRequest(chain.proceed(handler.onBeforeRequest(chain.request(), chain)), chain));
        }
        Interceptor[] interceptors = provider.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (provider.configLogEnable()) {
            // Added last, so it logs the request as already changed by the handler and
            // interceptors added before it.
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        return builder.build();
    }

    /** Runs the request on the io pool and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** An answer whose code is not success becomes a NetError carrying the server's message. */
    public static <T extends BaseModel> FlowableTransformer<T, T> getApiTransformer() {
        // A model with code 3 and message "x" ends the stream with NetError("x"), which
        // ApiSubscriber passes on unchanged.
        return upstream -> upstream.flatMap(model -> model.isBizError()
                ? Flowable.<T>error(new NetError(model.getMessage()))
                : Flowable.just(model));
    }
}
