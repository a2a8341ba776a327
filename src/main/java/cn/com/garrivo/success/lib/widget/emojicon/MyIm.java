package cn.com.garrivo.success.lib.widget.emojicon;

import android.content.Context;
import android.graphics.Bitmap;

/** An emoji image inside text (the newer screens' name for widget.MyIm). */
public class MyIm extends cn.com.garrivo.success.widget.MyIm {
    public MyIm(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
