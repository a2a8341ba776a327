// Stand-in for LoopView (com.weigan.loopview): reports the index the wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
