package cn.com.garrivo.success.lib.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** An emoji menu that reports picked expressions and the delete key to its listener. */
public class EmojiconMenuBase extends LinearLayout {
    protected EaseEmojiconMenuListener listener;

    public EmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        void onExpressionClicked(Emojicon emojicon);

        void onDeleteImageClicked();
    }
}
