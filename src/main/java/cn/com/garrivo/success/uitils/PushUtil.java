/*
 * The single instance registers itself as an observer of MessageEvent when the class is first
 * loaded. From then on, it turns the custom elements of each observed TIMMessage into
 * PushMessageEvents on EventBus's default bus.
 */
package cn.com.garrivo.success.uitils;

import cn.com.garrivo.success.Message.PushMessageEvent;
import cn.com.garrivo.success.presentation.event.MessageEvent;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.Observable;
import java.util.Observer;

/** Watches the chat messages and posts each custom (push) element's data as a PushMessageEvent. */
public class PushUtil implements Observer {
    private static final PushUtil instance = new PushUtil();

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    public static PushUtil getInstance() {
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications carrying anything other than a TIMMessage are ignored.
        if (!(data instanceof TIMMessage)) return;
        TIMMessage message = (TIMMessage) data;
        // Each custom element posts its own event, with its bytes decoded as UTF-8; a message with
        // no custom elements posts nothing.
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMCustomElem) {
                EventBus.getDefault().post(new PushMessageEvent(new String(((TIMCustomElem) message.getElement(i)).getData(), StandardCharsets.UTF_8)));
            }
        }
    }
}
