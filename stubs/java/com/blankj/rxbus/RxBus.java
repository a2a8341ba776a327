// Stand-in for blankj RxBus: posts reach each subscriber whose event class the event is an instance of, on the main thread;
// unregister drops the callbacks that a subscriber gave.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final List<Object[]> subscribers = new CopyOnWriteArrayList<>();

    public interface Callback<T> {
        void onEvent(T t);
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Class<?> type, Callback<T> callback) {
        subscribe(null, type, callback);
    }

    public <T> void subscribe(Object subscriber, Class<?> type, Callback<T> callback) {
        subscribers.add(new Object[]{type, callback, subscriber});
    }

    public void unregister(Object subscriber) {
        subscribers.removeIf(s -> s[2] == subscriber);
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> post(event));
            return;
        }
        for (Object[] s : subscribers) {
            if (((Class<?>) s[0]).isInstance(event)) {
                ((Callback<Object>) s[1]).onEvent(event);
            }
        }
    }
}
