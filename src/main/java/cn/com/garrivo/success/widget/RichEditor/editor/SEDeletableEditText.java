/*
 * Wraps the base field's input connection so that one case of soft-keyboard deletion becomes key
 * events. When the keyboard asks to delete one character before a cursor at position 0, there is
 * nothing to delete, so a DEL down/up pair is sent instead, which key listeners can observe.
 */
package cn.com.garrivo.success.widget.RichEditor.editor;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import cn.com.garrivo.success.view.RichEditText;

/**
 * A field that turns a soft keyboard's backspace at its start into a DEL key event, so the editor can join blocks.
 */
public class SEDeletableEditText extends RichEditText {
    public SEDeletableEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // A null connection passes through unchanged; true marks the wrapper as mutable.
        return target == null ? null : new InputConnectionWrapper(target, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0 && getSelectionStart() == 0)
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                // Every other deletion request goes to the wrapped connection as usual.
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
