package cn.com.garrivo.success.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The radio group of the study filter pop-up. */
public class RadioGroupEx extends RadioGroup {
    public RadioGroupEx(Context context) {
        super(context);
    }

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
