// Stand-in for AddPopMenu (lrq.com.addpopmenu): one menu entry, a title and an icon.
package lrq.com.addpopmenu;

import android.graphics.drawable.Drawable;

public class PopMenuItem {
    final String title;
    final Drawable drawable;

    public PopMenuItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }
}
