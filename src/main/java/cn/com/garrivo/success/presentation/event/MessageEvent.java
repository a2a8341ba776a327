package cn.com.garrivo.success.presentation.event;

import java.util.Observable;

/** The one place chat messages are handed to observers. */
public class MessageEvent extends Observable {
    private static final MessageEvent instance = new MessageEvent();

    public static MessageEvent getInstance() {
        return instance;
    }
}
