package cn.com.garrivo.success.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text shown in its first lines; a tap opens the whole text and another closes it again. */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 8;
    private boolean collapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            collapsed = !collapsed;
            setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        });
    }
}
