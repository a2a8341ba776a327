/*
 * Shows a centered tip dialog from the dialog_message_tip layout, with a title, a description, a
 * positive button and a negative button that can be hidden. The constructor inflates the layout,
 * finds the four views and gives each button a listener object that holds this dialog. showDialog
 * then fills every text, sets the negative button's visibility, styles and sizes the window for
 * the current orientation, and shows it. The callback passed to setOnSubmitClickListener is kept
 * in a package-visible field.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garrivo.success.R;

public class MessageTipDialog extends Dialog {
    private Activity context;
    private TextView mDescTv;
    private TextView mNoBtn;
    /**
     * Package-private, so other classes in this package, such as the button listener objects built
     * in the constructor, can read it without a getter.
     */
    onSubmitListener mOnItemSubmitListener;
    private TextView mTitleTv;
    private TextView mYesBtn;
    private String url;
    private String id;
    private String src;
    private int type;
    private boolean isShowHtml = false;

    public interface onSubmitListener {
        void onSubmitClick(boolean confirmed);
    }

    public MessageTipDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_message_tip);
        // A touch outside the dialog's bounds cancels it, unlike MockFailDialog, which turns this
        // off.
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.mNoBtn = (TextView) findViewById(R.id.message_tip_no);
        this.mYesBtn = (TextView) findViewById(R.id.message_tip_yes);
        this.mTitleTv = (TextView) findViewById(R.id.message_tip_title);
        this.mDescTv = (TextView) findViewById(R.id.message_tip_desc);
        // The dialog is passed in, so each listener can reach its fields and dismiss it.
        this.mNoBtn.setOnClickListener(new MessageTipDialog$NoClickListener(this));
        this.mYesBtn.setOnClickListener(new MessageTipDialog$YesClickListener(this));
    }

    public void setShowHtml(boolean showHtml) {
        this.isShowHtml = showHtml;
    }

    public void showDialog(String strTitle, String strDes, String strPos, String strNeg, boolean display) {
        this.mTitleTv.setText(strTitle);
        this.mNoBtn.setText(strNeg);
        this.mYesBtn.setText(strPos);
        // GONE rather than INVISIBLE, so a hidden negative button takes no layout space and only
        // the positive button remains.
        if (!display) {
            this.mNoBtn.setVisibility(View.GONE);
        } else {
            this.mNoBtn.setVisibility(View.VISIBLE);
        }
        this.mDescTv.setText(strDes);
        // Set to visible on every call, so the description shows even if it was hidden earlier.
        this.mDescTv.setVisibility(View.VISIBLE);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        // A transparent window background leaves only the layout's own drawables visible around
        // the content.
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        // These parameters are edited and then written back by setAttributes below; editing them
        // alone does not resize the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = this.context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        int mOrientation = this.context.getResources().getConfiguration().orientation;
        // Landscape gets half the display width and portrait gets 90%. For example, 1080
        // px in portrait gives 972. Any other orientation value keeps the window's current width.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = (int) (d.getWidth() * 0.5d);
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = (int) (d.getWidth() * 0.9d);
        }
        // Applied before show(), so the window opens already centered and at the computed width.
        dialogWindow.setAttributes(lp);
        show();
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Replaces any listener set earlier; only one is kept at a time.
     */
    public void setOnSubmitClickListener(onSubmitListener OnItemSubmitListener) {
        this.mOnItemSubmitListener = OnItemSubmitListener;
    }
}
