/*
 * Shows a centered confirm-or-cancel dialog built from dialog_test_cache_hint. The constructor
 * wires both buttons, showDialog sizes and displays the window, and setOnSubmitClickListener
 * supplies the callback that the confirm button runs. Confirming calls the listener and then
 * closes the dialog. Cancelling or touching outside only closes it, so the listener hears of
 * confirmation alone.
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
import cn.com.garrivo.success.R;
import cn.leo.click.SingleClick;

public class TestHistoryHintDialog extends Dialog implements View.OnClickListener{

    public interface onSubmitListener {
        void onSubmitClick();
    }

    private Activity context;
    private TextView mSubmitBtn;
    private TextView mCancleBtn;
    private TextView mDescTv;

    private String src;
    private int type;
    private String id;
    private String url;

    onSubmitListener mOnItemSubmitListener;

    public TestHistoryHintDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_test_cache_hint);
        setCanceledOnTouchOutside(true);
        this.context = context;
        // findViewById can find these buttons only because setContentView ran first; called
        // earlier it would return null and the listener wiring below would throw.
        mSubmitBtn = (TextView) findViewById(R.id.test_exit_yes);
        mCancleBtn = (TextView) findViewById(R.id.test_exit_no);


        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // Relies on setOnSubmitClickListener having been called before the user can tap;
                // the callback runs before dismiss, so it still sees the dialog showing.
                mOnItemSubmitListener.onSubmitClick();
                dismiss();
            }
        });
        mCancleBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public void showDialog() {
        Window dialogWindow = getWindow();

        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕宽、高用
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        lp.gravity = Gravity.CENTER;
        // Width is 70% of the display width, truncated to int: a 1080-pixel display gives 756 and
        // a 1081-pixel one gives 756 as well (756.7 cut down); the height stays as the layout
        // defines it.
        lp.width = (int) (display.getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
        // The attributes are written back before show() so that the window first appears already
        // centered and narrowed.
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
     * 设置灰度值
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(onSubmitListener onItemSubmitListener) {
        mOnItemSubmitListener = onItemSubmitListener;
    }
}
