/*
 * Displays a centered, information-only dialog from dialog_test_ranking_info whose single button
 * just closes it; showDialog sets the window animation, transparent background and width before
 * showing. A listener of SubmitAcceptDialog's interface type can be stored through
 * setOnSubmitClickListener.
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

public class TestRaningInfoDialog extends Dialog implements View.OnClickListener{

    public interface onSubmitListener {
        void onSubmitClick();
    }

    private Activity context;

    private SubmitAcceptDialog.onSubmitListener mOnItemSubmitListener;

    public TestRaningInfoDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_test_ranking_info);
        setCanceledOnTouchOutside(true);
        this.context = context;

        // The id submit_accept_submit must exist in dialog_test_ranking_info, otherwise
        // findViewById returns null and setOnClickListener throws.
        TextView submit  = (TextView) findViewById(R.id.submit_accept_submit);
        submit.setOnClickListener(new View.OnClickListener() {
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
        // Uses 90% of the display width, truncated to int, so a 1080-pixel-wide display gives 972
        // pixels, wider than the 70% the other two dialogs here use.
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        dialogWindow.setAttributes(lp);
        // show() comes last so the animation, transparent background and width are all in place
        // when the window first appears.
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

    public void setOnSubmitClickListener(SubmitAcceptDialog.onSubmitListener onItemSubmitListener) {
        mOnItemSubmitListener = onItemSubmitListener;
    }
}
