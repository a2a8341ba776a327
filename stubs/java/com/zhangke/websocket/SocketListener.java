// Stand-in for zhangke WebSocket: connection and message callbacks.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;

/**
 * Callbacks on connection changes, send errors, messages.
 */
public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    <T> void onMessage(String message, T data);

    <T> void onMessage(ByteBuffer bytes, T data);
}
