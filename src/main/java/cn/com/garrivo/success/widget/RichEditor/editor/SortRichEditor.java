/*
 * Adds a single-line title field to the top of the inherited editor. The constructor builds and
 * styles it, then inserts it at index 0 of the first child, which must be a LinearLayout or the
 * cast fails. getTitleData returns the trimmed title, and focus arriving in the title fires the
 * emoji-panel listener if one is set.
 */
package cn.com.garrivo.success.widget.RichEditor.editor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The post editor: the reply editor with a title field above its blocks. Focusing the title asks the
 * screen to close its emoji panel.
 */
public class SortRichEditor extends ReplyRichEditor {
    private EditText titleEdit;
    private onDissEmojiconListener onDissEmojiconListener;

    public SortRichEditor(Context context) {
        // Both shorter constructors chain to the three-argument one, so the title field is always
        // created.
        this(context, null);
    }

    public SortRichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortRichEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        titleEdit = new EditText(context);
        titleEdit.setHint("请输入标题");
        titleEdit.setSingleLine();
        titleEdit.setBackgroundColor(Color.TRANSPARENT);
        titleEdit.setTextSize(16);
        // 15 dp converted to pixels and applied to all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        titleEdit.setPadding(pad, pad, pad, pad);
        // Only gaining focus triggers the callback; losing focus does nothing.
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && onDissEmojiconListener != null) onDissEmojiconListener.onDissEmojiconClick();
        });
        ((LinearLayout) getChildAt(0)).addView(titleEdit, 0);
    }

    public EditText getTitleEdit() {
        return titleEdit;
    }

    @Override
    public String getTitleData() {
        // Trimmed, so a title of only spaces reads as empty.
        return titleEdit.getText().toString().trim();
    }

    /** Sets the hint of the first text block. */
    public void setHintText(String hint) {
        // Scans containerLayout's children in order and stops at the first EditText; if there is
        // none, nothing changes.
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View child = containerLayout.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setHint(hint);
                return;
            }
        }
    }

    public interface onDissEmojiconListener {
        void onDissEmojiconClick();
    }

    public void setOnDissEmojiconClickListener(onDissEmojiconListener listener) {
        // Passing null turns off the focus callback.
        this.onDissEmojiconListener = listener;
    }
}
