/*
 * Shows a bottom toolbar for a writing screen with four tappable areas: close, picture, full
 * screen and save. The constructor inflates the layout, allows closing by a tap outside, and
 * attaches one listener per area; the close area dismisses the dialog. showDialog must follow
 * construction: it stretches the window to full width at the bottom, sets a slide animation, and
 * keeps the soft keyboard open while the toolbar is shown.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClick;

/**
 * describe:写作dialog(包括关闭、图片、全屏、保存)
 */
public class EditWriteDialog extends Dialog implements View.OnClickListener {

    private LinearLayout closeLay;
    private LinearLayout picLay;
    private LinearLayout fullLay;
    private LinearLayout saveLay;

    private String id;
    private int type;
    private String src;
    private String url;
    private Activity context;

    /**
     * Holds the callback given to setOnSubmitClickListener; it stays null until that setter is
     * called.
     */
    private onSubmitListener mOnItemSubmitListener;

    public interface onSubmitListener{
        void onSubmitClick();
    }

    public EditWriteDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_edit_write);
        setCanceledOnTouchOutside(true);

        this.context = context;
        closeLay = (LinearLayout)findViewById(R.id.edit_write_close_lay);
        picLay = (LinearLayout)findViewById(R.id.edit_write_pic_lay);
        fullLay = (LinearLayout)findViewById(R.id.edit_write_full_lay);
        saveLay = (LinearLayout)findViewById(R.id.edit_write_save_lay);

        closeLay.setOnClickListener(new EditWriteCloseListener());
        picLay.setOnClickListener(new EditWritePicListener());
        fullLay.setOnClickListener(new EditWriteFullListener());
        saveLay.setOnClickListener(new EditWriteSaveListener());

    }

    public void showDialog(){
        Window window = this.getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width run edge to edge instead
        // of inset by the default dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The animation style is set through the layout params, so it is applied by the same
        // setAttributes call as the size and gravity.
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (window != null) {
            // Clearing these flags lets the window take focus and talk to the input method.
            // STATE_VISIBLE then opens the keyboard, and ADJUST_RESIZE shrinks the window so the
            // bottom bar stays above it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // show() comes last so that the size, gravity and keyboard settings are already in place
        // when the window appears.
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
     * Sets the opacity of this dialog's window, from 0 (transparent) to 1 (opaque), by rewriting
     * its layout params.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * A later call replaces any earlier callback.
     */
    public void setOnSubmitClickListener(onSubmitListener mOnItemSubmitListener){
        this.mOnItemSubmitListener = mOnItemSubmitListener;
    }

    /**
     * Non-static, so dismiss() here closes the enclosing dialog.
     */
    class EditWriteCloseListener implements View.OnClickListener{

        @Override
        @SingleClick
        public void onClick(View view) {
            dismiss();
        }
    }

    class EditWritePicListener implements View.OnClickListener{

        @Override
        @SingleClick
        public void onClick(View view) {

        }
    }

    class EditWriteFullListener implements View.OnClickListener{

        @Override
        @SingleClick
        public void onClick(View view) {

        }
    }

    class EditWriteSaveListener implements View.OnClickListener{

        @Override
        @SingleClick
        public void onClick(View view) {

        }
    }
}
