/*
 * Shows a small dialog built from the dialog_show_url layout, whose one button just closes it.
 * showDialog centres the window at 70 percent of the display width over a transparent background
 * with the shared dialog animation, then shows it.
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

public class ShowUrlDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private TextView mSubmitBtn;
    private TextView mDescTv;
    private String id;
    private String url;
    private int type;
    private String src;

    public ShowUrlDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_show_url);
        setCanceledOnTouchOutside(true);
        this.context = context;

        mSubmitBtn = findViewById(R.id.submit_accept_submit);
        // The button has its own anonymous listener, so closing does not go through the empty
        // onClick below.
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public void showDialog() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);  //修改动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // The width is 70 percent of the display width, truncated to an int, so a 1080 px wide
        // display gives 756 px; the height is left to the layout.
        lp.width = (int) (display.getWidth() * 0.7);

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
    }

    /**
     * 设置窗口背景透明度  0f为透明状态  1f为不透明
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
