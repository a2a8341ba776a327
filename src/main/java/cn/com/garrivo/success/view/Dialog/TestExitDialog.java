/*
 * Shows a centered yes/no dialog from the dialog_test_exit layout, built and sized the same way as
 * SubmitAcceptDialog. The constructor inflates the layout, then wires the yes button to the nested
 * ConfirmClickListener and the no button to the package-level DismissClickListener. Yes runs the
 * callback from setOnSubmitClickListener and then dismisses, while no or a touch outside only
 * dismisses. The callback must be set before yes is tapped.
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

public class TestExitDialog extends Dialog implements View.OnClickListener {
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


    public interface onSubmitListener {
        void onSubmitClick();
    }

    onSubmitListener mOnItemSubmitListener;

    /**
     * The layout must be set before the findViewById calls, or they find no views and return null.
     */
    public TestExitDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_test_exit);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = (TextView) findViewById(R.id.test_exit_yes);
        mCancleBtn = (TextView) findViewById(R.id.test_exit_no);
        mSubmitBtn.setOnClickListener(new ConfirmClickListener(this));
        mCancleBtn.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Use this instead of calling show directly, so the window gets its animation, transparent
     * background, centering and 70% width; on a 720-pixel-wide display the width becomes 504.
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
     * Keeps only the latest callback; an earlier one is replaced.
     */
    public void setOnSubmitClickListener(onSubmitListener onSubmitListener) {
        this.mOnItemSubmitListener = onSubmitListener;
    }

    static class ConfirmClickListener implements View.OnClickListener {

        final TestExitDialog dialog;

        ConfirmClickListener(TestExitDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The callback runs before dismiss, and it throws if setOnSubmitClickListener was
            // never called, so the dialog stays open in that case.
            dialog.mOnItemSubmitListener.onSubmitClick();
            dialog.dismiss();
        }
    }
}
