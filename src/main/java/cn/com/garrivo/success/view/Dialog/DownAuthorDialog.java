/*
 * Builds a centred authorisation prompt over an Activity. The constructor inflates the layout,
 * allows closing by a tap outside, and makes the submit button dismiss the dialog. showDialog must
 * be called after construction: it sets the animation and a transparent background, sizes the
 * window from the Activity's display, and then shows it.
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
import cn.leo.click.SingleClick;

/**
 * describe:下载授权dialog
 */
public class DownAuthorDialog extends Dialog implements View.OnClickListener {

    private TextView mDescTv;
    private TextView mSubmitBtn;
    private TextView mCancleBtn;

    private String id;
    private int type;
    private String src;
    private String url;
    private Activity context;

    /**
     * The Activity is kept because showDialog reads its display width to size the window.
     */
    public DownAuthorDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_down_author);
        setCanceledOnTouchOutside(true);

        this.context = context;
        mSubmitBtn = (TextView)findViewById(R.id.submit_accept_submit);
        mCancleBtn = (TextView)findViewById(R.id.submit_accept_cancle);

        // Tapping submit only closes the dialog through the inner listener; no result is passed
        // back to the caller.
        mSubmitBtn.setOnClickListener(new DownAuthorDismissListener());
    }

    public void showDialog(){
        Window window = this.getWindow();
        // These window settings are applied before show() so that they take effect on the first
        // display.
        window.setWindowAnimations(R.style.submit_style_dialog);
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        wl.gravity = Gravity.CENTER;
        // The width is 70% of the display width, truncated by the cast; a 1080 px wide display
        // gives 756 px.
        wl.width = (int) (d.getWidth() * 0.7);
        window.setAttributes(wl);
        show();

    }

    @SingleClick
    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Sets the opacity of the dialog's own window, from 0 (transparent) to 1 (opaque), by
     * rewriting its layout params.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * As a non-static inner class, its dismiss() call closes the enclosing dialog.
     */
    class DownAuthorDismissListener implements View.OnClickListener{

        @Override
        @SingleClick
        public void onClick(View view) {
            dismiss();
        }
    }
}
