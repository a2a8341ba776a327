// Stand-in for navi2: an AppCompatActivity that reports its lifecycle events to listeners.
package com.trello.navi2.component.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.navi2.NaviComponent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only six lifecycle events are sent, as lower-case strings; real navi2 sends typed Event objects
 * and more events.
 */
public class NaviAppCompatActivity extends AppCompatActivity implements NaviComponent {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emit("create");
    }

    @Override
    protected void onStart() {
        super.onStart();
        emit("start");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emit("resume");
    }

    @Override
    protected void onPause() {
        emit("pause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        emit("stop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        emit("destroy");
        super.onDestroy();
    }
}
