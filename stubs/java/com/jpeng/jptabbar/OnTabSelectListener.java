// Stand-in for JPTabBar: told when a tab is tapped; onInterruptSelect may veto the change.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    boolean onInterruptSelect(int index);
}
