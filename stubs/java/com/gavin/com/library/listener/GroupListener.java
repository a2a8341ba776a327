// Stand-in for StickyDecoration (com.gavin.com.library): names the group of a list position (null: none).
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
