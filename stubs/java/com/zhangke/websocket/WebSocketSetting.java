// Stand-in for zhangke WebSocket: connection settings (held only).
package com.zhangke.websocket;

/**
 * Each setter only stores its value in a package-private field.
 */
public class WebSocketSetting {
    String connectUrl;
    int connectTimeout, connectionLostTimeout, reconnectFrequency;
    boolean reconnectWithNetworkChanged;

    public void setConnectUrl(String url) { connectUrl = url; }

    public void setConnectTimeout(int millis) { connectTimeout = millis; }

    public void setConnectionLostTimeout(int seconds) { connectionLostTimeout = seconds; }

    public void setReconnectFrequency(int count) { reconnectFrequency = count; }

    public void setReconnectWithNetworkChanged(boolean b) { reconnectWithNetworkChanged = b; }
}
