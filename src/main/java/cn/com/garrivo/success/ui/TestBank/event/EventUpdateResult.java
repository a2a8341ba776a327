/*
 * Event object that wraps the ChooseItem passed in, null included.
 */
package cn.com.garrivo.success.ui.TestBank.event;

import cn.com.garrivo.success.bean.TestBank.wxtk.ChooseItem;

public class EventUpdateResult {
    public ChooseItem chooseItem;

    public EventUpdateResult(ChooseItem chooseItem) {
        this.chooseItem = chooseItem;
    }
}
