package cn.com.garrivo.success.ui.TestBank.event;

/**
 * Event carrying the blank's index, whether a choice is now chosen, and the chosen text.
 */
public class EventUpdateChooseWXTK {
    public int index;
    public boolean isChoosed;
    public String body;

    public EventUpdateChooseWXTK(int index, boolean isChoosed, String body) {
        this.index = index;
        this.isChoosed = isChoosed;
        this.body = body;
    }
}
