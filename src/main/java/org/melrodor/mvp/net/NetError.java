package org.melrodor.mvp.net;

/**
 * A failed request: no connection, an unreadable answer, or a business error from the server.
 */
public class NetError extends Exception {
    public NetError(String message) {
        super(message);
    }

    public NetError(String message, Throwable cause) {
        super(message, cause);
    }
}
