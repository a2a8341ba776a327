package cn.com.garrivo.success.view.Dialog;

import android.app.Dialog;
import android.content.Context;

/** Board picker dialog; the chosen board's title goes to the submit listener. */
public class SelectBbsDialog extends Dialog {
    private onSubmitListener listener;

    public SelectBbsDialog(Context context) {
        super(context);
    }

    public void setOnSubmitClickListener(onSubmitListener listener) {
        this.listener = listener;
    }

    public interface onSubmitListener {
        void onSubmitClick(String position);
    }
}
