/*
 * Adds whole-number marks and touch input to StarBar. Once enabled with setmClickable, lifting a
 * finger turns its x position into a rating of 1 to 5, shows it, and reports it.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** Five stars the user can tap to give 1 to 5; each rating goes to the listener. */
public class RatingBarView extends StarBar {
    private boolean clickable;
    private OnRatingListener listener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIntegerMark(true);
    }

    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnRatingListener(OnRatingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch input is off by default; until it is enabled, events get plain View handling.
        if (!clickable) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The star index is x divided by one star's step, plus 1, clamped to 1..5; for
            // example, x = 50 with a 20 px step gives 2 + 1 = 3.
            int rating = Math.max(1, Math.min(5, (int) (event.getX() / step()) + 1));
            setStarMark(rating);
            if (listener != null) listener.onRating(this, rating);
        }
        // Consuming every event while clickable keeps the gesture flowing through to ACTION_UP.
        return true;
    }

    public interface OnRatingListener {
        void onRating(Object sender, int rating);
    }
}
