/*
 * Every request goes through call(). On an io thread, the work builds a Bundle, posts it, checks
 * the answer in data() and turns its data into a result, returning any Exception as a value. The
 * main-thread subscriber then routes that value to onApiError, onException or the caller's own
 * onComplete. Uploads take the same path with a multipart body and progress updates.
 */
package cn.com.garrivo.success.api;

import android.content.Context;
import android.os.Bundle;

import cn.com.garrivo.success.account.Account;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.api.utils.ApiUploadListener;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.net.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.OutsideLifecycleException;

import java.io.File;
import java.net.ConnectException;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * The older screens' client: form POSTs to host 1, 2 or 3 (UrlUtils) through HttpUtils, carrying the
 * login's token and uid when one is stored (a caller's own value wins). An answer is
 * {code, msg, data}; code 2 is success and data is handed to the bean, any other code is an ApiError.
 * Results reach the listener on the main thread, with the caller's own path String, until the
 * provider's lifecycle ends.
 */
public class ApiClient {
    /**
     * Compared with the answer's code in data(); every other value becomes an ApiError, including
     * the -1 read when code is absent.
     */
    public static final int SUCCESS = 2;
    private static final int DEFAULT_HOST = 3;
    private static ApiClient instance;
    private final Context context;

    private ApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so that two first callers cannot each build an instance; the Context passed by
     * later calls is ignored.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) instance = new ApiClient(context);
        return instance;
    }

    /** The data object filled into cls by fastjson. */
    public <T> void PostBean(LifecycleProvider<?> provider, int host, final String path, final Map<String, ?> params, final Class<T> cls, final ApiSuccessListener<T> l) {
        call(provider, path, l, () -> JSON.parseObject(data(form(host, path, params)).toString(), cls), r -> l.onComplete(path, r));
    }

    /** A new cls that parses the data object itself. */
    public <T extends IApiData> void postData(LifecycleProvider<?> provider, int host, final String path, final Map<String, ?> params, final Class<T> cls, final ApiCompleteListener<T> l) {
        call(provider, path, l, () -> parse(cls, data(form(host, path, params))), r -> l.onComplete(path, r));
    }

    public <T extends IApiData> void post(final String path, final Map<String, ?> params, final Class<T> cls, final ApiCompleteListener<T> l) {
        // Passes no provider, so the result reaches the listener even after the caller's screen
        // has finished.
        postData(null, DEFAULT_HOST, path, params, cls, l);
    }

    /** Multipart: params, then files, with each file's progress in percent; the listener gets the whole answer. */
    public void upload(final int host, final String path, final Map<String, String> params, final Map<String, File> files, final ApiUploadListener l) {
        call(null, path, l, () -> {
            Bundle p = bundle(params), f = new Bundle();
            if (files != null) for (Map.Entry<String, File> e : files.entrySet()) f.putSerializable(e.getKey(), e.getValue());
            HttpUtils http = HttpUtils.getInstance();
            // Each progress update is posted to the main thread, like the final result, before it
            // reaches the listener.
            http.setOnProgressUpdatedListener((key, progress) -> AndroidSchedulers.mainThread().scheduleDirect(() -> l.onProgressUpdate(path, key, progress)));
            Object body = http.upload(url(host, path), p, f);
            // Called only so that a failed or non-success answer throws; on success the whole
            // body, not just data, is parsed and returned.
            data(body);
            return new JSONObject((String) body);
        }, r -> l.onComplete(path, r));
    }

    private static <T extends IApiData> T parse(Class<T> cls, JSONObject data) throws Exception {
        // cls needs an accessible no-argument constructor; otherwise newInstance throws and the
        // listener's onException receives the error.
        T t = cls.newInstance();
        t.parse(data);
        return t;
    }

    private Object form(int host, String path, Map<String, ?> params) {
        return HttpUtils.getInstance().post(url(host, path), bundle(params), context);
    }

    private static String url(int host, String path) {
        // Adds a slash only when path lacks one, so "a/b" and "/a/b" both give base + "/a/b";
        // getUrl strips any trailing slash, so none is doubled.
        return UrlUtils.getInstance().getUrl(host) + (path.startsWith("/") ? "" : "/") + path;
    }

    private Bundle bundle(Map<String, ?> params) {
        Bundle b = new Bundle();
        Account a = AccountManager.getInstance(context).getAccount();
        // token and uid are put first, so a caller's key of the same name overwrites them in the
        // loop below.
        if (a.checkValid()) { b.putString("token", a.token); b.putString("uid", a.id); }
        // Every value is sent as a String; a null value becomes an empty string and is not
        // dropped.
        if (params != null) for (Map.Entry<String, ?> e : params.entrySet())
            b.putString(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        return b;
    }

    /** HttpUtils answers -1 when offline, an IOException, or the body. */
    private static JSONObject data(Object body) throws Exception {
        // An Exception returned by HttpUtils is rethrown as it is; any other non-String, such as
        // the offline value, becomes a ConnectException.
        if (body instanceof Exception) throw (Exception) body;
        if (!(body instanceof String)) throw new ConnectException("no network");
        JSONObject json = new JSONObject((String) body);
        int code = json.optInt("code", -1);
        // The message is taken from msg, then from message, and is empty when neither exists.
        if (code != SUCCESS) throw new ApiError(code, json.optString("msg", json.optString("message")));
        JSONObject data = json.optJSONObject("data");
        return data != null ? data : new JSONObject();
    }

    @SuppressWarnings("unchecked")
    private static <T> void call(LifecycleProvider<?> provider, final String path, final ApiInvokeListener l, final Callable<T> work, final Consumer<T> done) {
        // Exceptions are returned as values, so the stream does not fail on them; the subscriber
        // tells them apart from results by type.
        Observable<Object> o = Observable.fromCallable(() -> {
            try {
                return (Object) work.call();
            } catch (Exception e) {
                return e;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // bindToLifecycle ends the stream when the provider's lifecycle ends, so a late answer is
        // dropped instead of being delivered.
        if (provider != null) o = o.compose(provider.<Object>bindToLifecycle());
        o.subscribe(r -> {
            if (r instanceof ApiError) l.onApiError(path, (ApiError) r);
            else if (r instanceof Exception) l.onException(path, (Exception) r);
            else done.accept((T) r);
        }, e -> {
            // An exception thrown inside a listener callback also arrives here and is rethrown;
            // only the outside-lifecycle case is ignored.
            if (!(e instanceof OutsideLifecycleException)) throw new RuntimeException(e);
        });
    }
}
