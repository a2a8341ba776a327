/*
 * Draws a fixed string of single characters as evenly spaced rows down the view and turns touches
 * into one of them. A touch maps its y to a row; moving onto a new row selects it, highlights it
 * in blue, and sends that character to the listener. Lifting or cancelling clears the highlight
 * without a callback.
 */
package cn.com.garrivo.success.widget.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A column of letters (the provinces' short names); touching one reports it to the listener. */
public class AZSideBarView extends View {
    private static final String LETTERS = "京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川黔云陕甘青内桂宁新藏";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    private int selected = -1;

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each row gets an equal share of the view height.
        float h = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setColor(i == selected ? Color.rgb(33, 150, 243) : Color.GRAY);
            // The baseline sits half of (row height + text size) below the row top, roughly
            // centring the glyph; for example, a 40 px row with 30 px text gives 35.
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, h * i + (h + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y is scaled to a row index and clamped, so touches above or below the view land on the
        // first or last row.
        int i = Math.max(0, Math.min(LETTERS.length() - 1, (int) (event.getY() / getHeight() * LETTERS.length())));
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            selected = -1;
        } else if (i != selected) {
            selected = i;
            if (listener != null) listener.onLetterChange(LETTERS.substring(i, i + 1));
        }
        invalidate();
        // Consuming every touch keeps the move and up events arriving.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
