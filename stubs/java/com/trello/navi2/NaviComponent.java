// Stand-in for navi2: a screen that reports its lifecycle events ("create" ... "destroy") to listeners.
package com.trello.navi2;

public interface NaviComponent {
    void addListener(Listener listener);

    interface Listener {
        void call(String event);
    }
}
