/*
 * Reports a payment result in a centered dialog at 80% of the display width, with a title, a
 * description, a status image and one button. showDialog fills the views and shows the dialog. The
 * button calls the listener set with setOnSubmitClickListener and then dismisses.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;

public class PayResultDialog extends Dialog {
    private Activity context;
    private OnSubmitClickListener mOnItemSubmitListener;
    private TextView titleTv, descTv, submit;
    private ImageView imageView;
    private String id, src, url;
    private int type;
    public PayResultDialog(Activity mActivity) {
        super(mActivity);
        this.setContentView(R.layout.dialog_pay_result);
        this.setCanceledOnTouchOutside(true);
        this.context = mActivity;

        titleTv = findViewById(R.id.pay_result_title);
        descTv = findViewById(R.id.pay_result_desc);
        submit = findViewById(R.id.pay_result_btn);
        imageView = findViewById(R.id.pay_result_image);

        // A listener must be set before the button is tapped; it runs before the dialog closes.
        submit.setOnClickListener(view -> {
            mOnItemSubmitListener.OnSubmitClick();
            dismiss();
        });
    }

    public void showDialog(String title, String desc, int isSuccess, String buttonText) {
        titleTv.setText(title);
        descTv.setText(desc);
        submit.setText(buttonText);
        // 1 selects the success image and 2 the failure image. Any other value keeps the image
        // already shown, whether from the layout or a previous call.
        if (isSuccess == 1) {
            imageView.setImageResource(R.drawable.pay_result_success);
        } else if (isSuccess == 2) {
            imageView.setImageResource(R.drawable.pay_result_fail);
        }

        Window w = getWindow();
        w.setWindowAnimations(R.style.submit_style_dialog);
        w.setBackgroundDrawableResource(R.color.transparency);//删除白边
        WindowManager.LayoutParams lp = w.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        // For example, a 1080 px wide display gives a width of 864 px.
        lp.width = (int) (d.getWidth() * 0.8);
        w.setAttributes(lp);
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSubmitClickListener(PayResultDialog.OnSubmitClickListener onSubmitClickListener) {
        this.mOnItemSubmitListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void OnSubmitClick();
    }
}
