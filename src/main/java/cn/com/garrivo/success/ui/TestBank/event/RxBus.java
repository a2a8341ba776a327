package cn.com.garrivo.success.ui.TestBank.event;

/**
 * The question bank's bus: posts go on the app's RxBus, reaching the subscribers of the event's class.
 */
public class RxBus {
    public static com.blankj.rxbus.RxBus getDefault() {
        return com.blankj.rxbus.RxBus.getDefault();
    }
}
