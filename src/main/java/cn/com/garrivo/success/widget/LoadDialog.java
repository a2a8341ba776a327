/*
 * Builds its content in code: a centred vertical layout with an indeterminate spinner above the
 * message text.
 */
package cn.com.garrivo.success.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A busy spinner with a message; cancelable says whether Back closes it. */
public class LoadDialog extends Dialog {
    public LoadDialog(Context context, boolean cancelable, String message) {
        super(context);
        LinearLayout lay = new LinearLayout(context);
        lay.setOrientation(LinearLayout.VERTICAL);
        lay.setGravity(Gravity.CENTER);
        // The padding is 48 raw pixels, not dp, so it looks smaller on denser screens.
        lay.setPadding(48, 48, 48, 48);
        lay.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        lay.addView(text);
        setContentView(lay);
        setCancelable(cancelable);
        // Touches outside never close the dialog. Back closes it only when cancelable is true.
        setCanceledOnTouchOutside(false);
    }
}
