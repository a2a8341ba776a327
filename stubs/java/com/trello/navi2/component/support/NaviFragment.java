// Stand-in for navi2: an androidx Fragment that reports its lifecycle events to listeners.
package com.trello.navi2.component.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.trello.navi2.NaviComponent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only six events are sent; real navi2 fragments also report attach, view creation and
 * destruction, and detach.
 */
public class NaviFragment extends Fragment implements NaviComponent {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private void emit(String event) {
        for (Listener l : listeners) {
            l.call(event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emit("create");
    }

    @Override
    public void onStart() {
        super.onStart();
        emit("start");
    }

    @Override
    public void onResume() {
        super.onResume();
        emit("resume");
    }

    @Override
    public void onPause() {
        emit("pause");
        super.onPause();
    }

    @Override
    public void onStop() {
        emit("stop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        emit("destroy");
        super.onDestroy();
    }
}
