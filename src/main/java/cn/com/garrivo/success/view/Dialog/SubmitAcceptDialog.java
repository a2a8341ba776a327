/*
 * Shows a centered confirmation dialog from the dialog_submit_accept layout, with a submit button
 * and a cancel button. The constructor inflates the layout and gives each button a static nested
 * listener that holds this dialog. showDialog then styles and sizes the window and shows it.
 * Submit runs the callback set through setOnSubmitClickListener and then dismisses, while cancel
 * or a touch outside only dismisses. The callback must be set before submit is tapped, because it
 * is called without a null check.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garrivo.success.R;

public class SubmitAcceptDialog extends Dialog implements View.OnClickListener {
    private TextView mSubmitBtn;
    private TextView mCancleBtn;
    private TextView mDescTv;
    private Activity context;
    private String url;
    private String src;
    private String id;
    private int type;
    @Override
    public void onClick(View view) {
        // The buttons have their own listeners.
    }


    /**
     * Callback run once per submit tap, before the dialog closes.
     */
    public interface onSubmitListener {
        void onSubmitClick();
    }

    onSubmitListener mOnItemSubmitListener;

    /**
     * Views are looked up only after setContentView, because findViewById finds them only once the
     * layout is inflated.
     */
    public SubmitAcceptDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_submit_accept);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = (TextView) findViewById(R.id.submit_accept_submit);
        mCancleBtn = (TextView) findViewById(R.id.submit_accept_cancle);
        mSubmitBtn.setOnClickListener(new SubmitClickListener(this));
        mCancleBtn.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Window settings are applied before show, so the animation, transparent background and size
     * are in place when the dialog first appears.
     */
    public void showDialog() {
        Window window = this.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = context.getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        wl.gravity = Gravity.CENTER;
        // Width is 70% of the display width, truncated to an int; for example, a 1080-pixel-wide
        // display gives 756.
        wl.width = (int) (d.getWidth() * 0.7);
        window.setAttributes(wl);

        this.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        this.getWindow().setAttributes(lp);
    }


    /**
     * Replaces any earlier callback, since only one is kept.
     */
    public void setOnSubmitClickListener(onSubmitListener onSubmitListener) {
        this.mOnItemSubmitListener = onSubmitListener;
    }

    static class CancelClickListener implements View.OnClickListener {

        final SubmitAcceptDialog dialog;

        CancelClickListener(SubmitAcceptDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    static class SubmitClickListener implements View.OnClickListener {

        final SubmitAcceptDialog dialog;

        SubmitClickListener(SubmitAcceptDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The callback runs first and then the dialog closes; if no callback was set, this
            // line throws before dismiss is reached.
            dialog.mOnItemSubmitListener.onSubmitClick();
            dialog.dismiss();
        }
    }
}
