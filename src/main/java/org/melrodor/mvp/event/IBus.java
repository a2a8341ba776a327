package org.melrodor.mvp.event;

import com.blankj.rxbus.RxBus;

/**
 * The app's event bus: events carry a tag, subscribers name the event class they want.
 */
public interface IBus {
    void post(AbsEvent event);

    <T> void subscribe(Class<?> type, RxBus.Callback<T> callback);

    <T> void subscribe(Object subscriber, Class<?> type, RxBus.Callback<T> callback);

    void unregister(Object subscriber);

    abstract class AbsEvent {
        public abstract int getTag();
    }
}
