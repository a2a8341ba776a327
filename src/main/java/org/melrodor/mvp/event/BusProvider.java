/*
 * Every caller gets the same IBus, and its four methods pass straight to RxBus.getDefault(), so
 * posts and subscriptions made anywhere in the app meet on one bus.
 */
package org.melrodor.mvp.event;

import com.blankj.rxbus.RxBus;

/**
 * Hands out the one bus, backed by RxBus; an event reaches the subscribers of its class.
 */
public class BusProvider {
    private static final IBus bus = new IBus() {
        @Override
        public void post(AbsEvent event) {
            RxBus.getDefault().post(event);
        }

        @Override
        public <T> void subscribe(Class<?> type, RxBus.Callback<T> callback) {
            RxBus.getDefault().subscribe(type, callback);
        }

        @Override
        public <T> void subscribe(Object subscriber, Class<?> type, RxBus.Callback<T> callback) {
            RxBus.getDefault().subscribe(subscriber, type, callback);
        }

        @Override
        public void unregister(Object subscriber) {
            RxBus.getDefault().unregister(subscriber);
        }
    };

    public static IBus getBus() {
        return bus;
    }
}
