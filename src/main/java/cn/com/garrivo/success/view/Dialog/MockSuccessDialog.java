/*
 * Shows a fixed-content success dialog with a single button, centred and sized to 70% of the
 * screen width. The constructor inflates the layout and attaches an inner listener to the button.
 * showDialog only configures the window and then shows it. Tapping the button, or touching outside
 * the dialog, dismisses it.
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
 *  Mock
 */

public class MockSuccessDialog extends Dialog implements View.OnClickListener {
    private String src, id;
    private TextView mSubmitBtn;
    private MokaoAgainDialog.onSubmitListener mOnItemSubmitListener;
    private String url;
    private Activity context;
    private int type;
    private View line;

    public MockSuccessDialog(Activity context) {
        super(context);
        this.setContentView(R.layout.dialog_mock_success);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = (TextView) findViewById(R.id.mock_submit_yes);
        // The button is handled by this inner listener, so its clicks never reach the dialog's own
        // onClick.
        mSubmitBtn.setOnClickListener(new MockSuccessSubmitListener());
    }

    public void showDialog() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.submit_style_dialog);  //设置dialog动画
        //设置背景颜色，否则宽度无效 无标题
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();

        Display d = this.context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        lp.gravity = Gravity.CENTER; //设置位置
        // For example, a 720-pixel-wide display gives 720 * 0.7 = 504.0, which the cast truncates
        // to 504 pixels.
        lp.width = (int) (d.getWidth() * 0.7); //宽是屏幕的70%
        window.setAttributes(lp);
        this.show();//显示
    }

    @SingleClick
    @Override
    public void onClick(View v) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void setOnSubmitClickListener(MokaoAgainDialog.onSubmitListener listener) {
        mOnItemSubmitListener = listener;
    }


    public interface onSubmitListener {
        public void onSubmitClick();
    }

    class MockSuccessSubmitListener implements View.OnClickListener {

        @SingleClick
        @Override
        public void onClick(View v) {
            // The handler only closes the dialog and passes nothing back to the caller.
            dismiss();
        }
    }

}
