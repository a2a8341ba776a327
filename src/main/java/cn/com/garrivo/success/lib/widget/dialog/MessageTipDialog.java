/*
 * Shows a reusable confirm dialog with a title, a description and one or two buttons. The
 * constructor inflates the layout and wires both buttons. showDialog fills in the texts, switches
 * between a two-button row and a single centered button, sizes the window to full width and shows
 * it. Both buttons answer through the onSubmitListener set with setOnSubmitListener, an interface
 * other dialogs in this package also refer to.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;

public class MessageTipDialog extends Dialog {
    private Activity mContext;
    private TextView messageTipTitle, messageTipDesc, messageTipNo, messageTipYes;
    private onSubmitListener mOnItemSubmitListener;

    public MessageTipDialog(Activity context) {
        super(context);
        this.setContentView(R.layout.dialog_message_tip);
        this.setCanceledOnTouchOutside(true);
        mContext = context;

        messageTipTitle = findViewById(R.id.message_tip_title);
        messageTipDesc = findViewById(R.id.message_tip_desc);
        messageTipNo = findViewById(R.id.message_tip_no);
        messageTipYes = findViewById(R.id.message_tip_yes);

        // Taps do nothing until a listener is set. With one set, the listener is called first and
        // the dialog is dismissed after: Yes reports true and No reports false.
        messageTipYes.setOnClickListener(view -> {
            if (mOnItemSubmitListener != null) {
                mOnItemSubmitListener.onSubmit(true);
                dismiss();
            }
        });

        messageTipNo.setOnClickListener(view -> {
            if (mOnItemSubmitListener != null) {
                mOnItemSubmitListener.onSubmit(false);
                dismiss();
            }
        });
    }

    /**
     * Empty or null texts keep whatever the view already shows, so a reused dialog can carry over
     * text from an earlier call.
     */
    public void showDialog(String messageTitle, String messageDesc, String Yes, String No, boolean isNeedNo) {
        if (!TextUtils.isEmpty(messageTitle)) {
            messageTipTitle.setText(messageTitle);
        }
        if (!TextUtils.isEmpty(messageDesc)) {
            messageTipDesc.setText(messageDesc);
        }
        if (!TextUtils.isEmpty(Yes)) {
            messageTipYes.setText(Yes);
        }
        if (!TextUtils.isEmpty(No)) {
            messageTipNo.setText(No);
        }

        LinearLayout.LayoutParams yesLayoutParams = (LinearLayout.LayoutParams) messageTipYes.getLayoutParams();
        LinearLayout.LayoutParams noLayoutParams = (LinearLayout.LayoutParams) messageTipNo.getLayoutParams();
        // Both branches write the same Yes padding, margins, width, weight and gravity, so
        // repeated calls switch modes without stale values. With No shown, both buttons get zero
        // width and 10 dp side margins, and Yes takes weight 1 to share the row.
        if (isNeedNo) {
            messageTipYes.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dp_13_5), 0, (int) mContext.getResources().getDimension(R.dimen.dp_13_5));
            yesLayoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            yesLayoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            noLayoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            noLayoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            yesLayoutParams.width = 0;
            noLayoutParams.width = 0;
            yesLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            yesLayoutParams.weight = 1;
            messageTipNo.setVisibility(View.VISIBLE);
        } else {
            // With No hidden, Yes wraps its text with 41 dp side padding and is centered
            // horizontally. The zeroed margins leave no gap where the gone No button was.
            messageTipYes.setPadding((int) mContext.getResources().getDimension(R.dimen.dp_41), (int) mContext.getResources().getDimension(R.dimen.dp_13_5),
                    (int) mContext.getResources().getDimension(R.dimen.dp_41), (int) mContext.getResources().getDimension(R.dimen.dp_13_5));
            yesLayoutParams.leftMargin = 0;
            yesLayoutParams.rightMargin = 0;
            noLayoutParams.leftMargin = 0;
            noLayoutParams.rightMargin = 0;
            yesLayoutParams.weight = 0;
            yesLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            noLayoutParams.width = 0;
            yesLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            messageTipNo.setVisibility(View.GONE);
        }
        // Assigning the params back makes the edits above take effect in the next layout.
        messageTipNo.setLayoutParams(noLayoutParams);
        messageTipYes.setLayoutParams(yesLayoutParams);

        Window w = getWindow();
        w.setWindowAnimations(R.style.submit_style_dialog);
        w.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = w.getAttributes();
        Display d = mContext.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        int type = mContext.getResources().getConfiguration().orientation;
        // The window spans the full width and is centered, and setAttributes runs before show() on
        // every call.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSubmitListener(onSubmitListener onSubmitListener) {
        this.mOnItemSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmit(boolean isPositive);
    }
}
