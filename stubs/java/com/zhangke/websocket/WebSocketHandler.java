// Stand-in for zhangke WebSocket: plain; no caller sends or reads messages, so it opens no connection and only keeps the setting and listeners.
package com.zhangke.websocket;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WebSocketHandler {
    private static final WebSocketHandler DEFAULT = new WebSocketHandler();
    private final List<SocketListener> listeners = new ArrayList<>();
    private WebSocketSetting setting;

    public static WebSocketHandler init(WebSocketSetting setting) {
        DEFAULT.setting = setting;
        return DEFAULT;
    }

    public static WebSocketHandler getDefault() {
        return DEFAULT;
    }

    public static void registerNetworkChangedReceiver(Context context) {
    }

    public void start() {
    }

    public void addListener(SocketListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }
}
