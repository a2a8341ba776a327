// Stand-in for AddPopMenu (lrq.com.addpopmenu): reports the tapped entry.
package lrq.com.addpopmenu;

public interface PopMenuItemListener {
    void onItemClick(PopMenu popMenu, int position);
}
