/*
 * An AppCompatEditText with just the two usual constructors, adding no behaviour of its own beyond
 * its distinct type.
 */
package cn.com.garrivo.success.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the rich editors.
 */
public class RichEditText extends AppCompatEditText {
    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
