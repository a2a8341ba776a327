/*
 * Event object that wraps the list of ChooseItem passed in, null included.
 */
package cn.com.garrivo.success.ui.TestBank.event;

import cn.com.garrivo.success.bean.TestBank.wxtk.ChooseItem;

import java.util.List;

public class EventUpdateChoose {
    public List<ChooseItem> list;
    public EventUpdateChoose(List<ChooseItem> list) {
        this.list = list;
    }

}
