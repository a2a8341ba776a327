package cn.com.garrivo.success.Chatui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Chat title bar: the action text at its end ("确定") runs the listener set by setMoreTextAction.
 */
public class TemplateTitle extends LinearLayout {
    private final TextView moreText;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        moreText = new TextView(context);
        moreText.setText("确定");
        moreText.setPadding(32, 24, 32, 24);
        addView(moreText);
    }

    public void setMoreTextAction(View.OnClickListener listener) {
        moreText.setOnClickListener(listener);
    }
}
