// Stand-in for rxlifecycle2-navi: turns a navi2 component's lifecycle events into an RxLifecycle provider.
package com.trello.rxlifecycle2.navi;

import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class NaviLifecycle {
    public static LifecycleProvider<ActivityEvent> createActivityLifecycleProvider(NaviComponent component) {
        BehaviorSubject<ActivityEvent> subject = BehaviorSubject.create();
        // Names are upper-cased for ActivityEvent.valueOf ("create" gives CREATE); a name with no
        // such constant throws IllegalArgumentException, unlike rxlifecycle-navi, which maps typed
        // navi2 events.
        component.addListener(event -> subject.onNext(ActivityEvent.valueOf(event.toUpperCase())));
        return new LifecycleProvider<ActivityEvent>() {
            @Override
            public Observable<ActivityEvent> lifecycle() {
                return subject.hide();
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
                return RxLifecycle.bindUntilEvent(subject, event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycleAndroid.bindActivity(subject);
            }
        };
    }
}
