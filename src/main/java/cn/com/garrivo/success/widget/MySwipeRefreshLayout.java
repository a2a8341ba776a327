/*
 * A SwipeRefreshLayout subclass that adds no behaviour; both constructors pass straight through,
 * and the second lets it be inflated from XML attributes.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
