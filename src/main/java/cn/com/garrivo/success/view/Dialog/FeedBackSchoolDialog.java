/*
 * Shows a feedback dialog with a text field, a submit button and a cancel button. The constructor
 * inflates the layout, looks up the three views and attaches click handlers: the submit handler
 * gets this dialog and the activity, the cancel handler only this dialog. showDialog then
 * animates, centers and sizes the window before showing it. A caller can store an onSubmitListener
 * through setOnSubmitClickListener; its callback takes the content as a string.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garrivo.success.R;

public class FeedBackSchoolDialog extends Dialog {

    /**
     * Kept so showDialog can read the screen size from the activity's window manager.
     */
    private Activity context;
    private TextView mSubmitBtn, mCancleTv;
    EditText editText;

    public FeedBackSchoolDialog(final Activity context) {
        super(context);
        setContentView(R.layout.dialog_face_back_school);
        setCanceledOnTouchOutside(true);//外部点击取消
        this.context = context;

        mSubmitBtn = (TextView) findViewById(R.id.face_back_school_yes);
        mCancleTv = (TextView) findViewById(R.id.face_back_school_no);
        editText = (EditText) findViewById(R.id.face_back_school_edit);

        mSubmitBtn.setOnClickListener(new FeedBackSchoolDialog$SubmitClickListener(this, context));

        mCancleTv.setOnClickListener(new FeedBackSchoolDialog$CancelClickListener(this));
    }

    /**
     * Use this rather than plain show() to get the animation, transparent background and width;
     * the attributes are applied before show() so the first frame already has them.
     */
    public void showDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);  //添加动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        layoutParams.gravity = Gravity.CENTER;
        // Example: on a display 1080 px wide, (int)(1080 * 0.9) gives 972 px.
        layoutParams.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(layoutParams);
        show();
    }

    /**
     * Changes the opacity of this dialog's own window, not of the activity behind it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Package-visible and null until setOnSubmitClickListener is called.
     */
    FeedBackSchoolDialog.onSubmitListener mOnItemSubmitListener;

    public interface onSubmitListener {
        void onSubmitClick(String content);
    }

    public void setOnSubmitClickListener(FeedBackSchoolDialog.onSubmitListener mOnItemSubmitListener) {
        this.mOnItemSubmitListener = mOnItemSubmitListener;
    }
}
