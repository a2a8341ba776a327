// Stand-in for zhangke WebSocket: a failed send (the stand-in sends nothing, so none are made).
package com.zhangke.websocket.response;

public class ErrorResponse {
    public void release() {
    }
}
