// Stand-in for ExpandableLayout (com.github.aakira.expandablelayout): expand/collapse callbacks.
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
