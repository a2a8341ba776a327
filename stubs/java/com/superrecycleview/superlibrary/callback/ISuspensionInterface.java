// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): a row that carries its index letter (group tag).
package com.superrecycleview.superlibrary.callback;

public interface ISuspensionInterface {
    String getSuspensionTag();
}
