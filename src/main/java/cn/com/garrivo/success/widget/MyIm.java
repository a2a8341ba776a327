/*
 * Wraps a bitmap as an ImageSpan so it can be drawn inline within text, using the context's
 * resources.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/** An emoji image inside text. */
public class MyIm extends ImageSpan {
    public MyIm(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
