/*
 * Tells the user how many questions are still unanswered, in a centered dialog built from
 * dialog_test_rest, and reports its closing to a listener. The constructor fills in the count text
 * and wires the single button to dismiss. The overridden dismiss then calls the listener, so every
 * way of closing ends in onSubmitClick: the button, a touch outside or the back key.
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

public class TestRestDialog extends Dialog implements View.OnClickListener{

    public interface onSubmitListener {
        void onSubmitClick();
    }

    private Activity context;
    private TextView mSubmitBtn;
    private TextView mNumTv;
    private TextView mDescTv;

    private onSubmitListener mOnItemSubmitListener;

    public TestRestDialog(Activity context,int sum,int rest) {
        super(context);
        setContentView(R.layout.dialog_test_rest);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = (TextView) findViewById(R.id.test_rest_yes);
        mNumTv = (TextView) findViewById(R.id.test_rest_num);
        // Builds the message from the two arguments as given, with no range checks: sum 20 and
        // rest 5 yield 共有20道题，还有5道题未做.
        mNumTv.setText("共有"+sum+"道题，还有"+rest+"道题未做");


        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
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
        // Uses 70% of the display width, truncated to int: 1080 pixels give 756.
        lp.width = (int) (display.getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
        show();
    }

    @SingleClick
    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window has closed. Because Dialog.cancel() ends by calling dismiss(),
        // outside touches and the back key reach this line too, so a listener must be set before
        // the dialog can close by any route.
        mOnItemSubmitListener.onSubmitClick();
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
