/*
 * Shows a centred confirmation dialog whose title, message and two button labels are supplied on
 * each call, with the cancel button and its divider optionally hidden. The constructor inflates
 * the layout and wires each button to its own inner listener. showDialog then fills in the texts,
 * sizes the window and shows it. Tapping submit notifies the listener stored by
 * setOnSubmitClickListener and then dismisses. Tapping cancel or outside the dialog only dismisses
 * it.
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

public class MockJoinTipDialog extends Dialog implements View.OnClickListener {
    private String src, id;
    private TextView mSubmitBtn, mCancleBtn;
    /**
     * Set through setOnSubmitClickListener and called without a null check, so it must be set
     * before the submit button can be tapped.
     */
    MokaoAgainDialog.onSubmitListener mOnItemSubmitListener;
    private TextView mDescTv,mTitleTv;
    private String url;
    /**
     * Kept so showDialog can read the display width of the hosting activity.
     */
    private Activity context;
    private int type;
    private View line;

    public MockJoinTipDialog(Activity context) {
        super(context);
        this.setContentView(R.layout.dialog_mokao_again);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = (TextView) findViewById(R.id.test_exit_yes);
        mCancleBtn = (TextView) findViewById(R.id.test_exit_no);
        mDescTv = (TextView)findViewById(R.id.dialog_mock_tip_desc);
        mTitleTv = (TextView)findViewById(R.id.dialog_mock_tip_tltle);
        line = findViewById(R.id.line);
        // Each button gets its own listener instance, so their clicks are handled by the inner
        // classes rather than by this dialog's onClick.
        mSubmitBtn.setOnClickListener(new JoinTipSubmitListener());
        mCancleBtn.setOnClickListener(new JoinTipCancelListener());
    }

    public void showDialog(String title ,String desc, String submitBtn, String cancelBtn, boolean isShowCancel) {
        mTitleTv.setText(title);
        mDescTv.setText(desc);
        mSubmitBtn.setText(submitBtn);
        mCancleBtn.setText(cancelBtn);
        // GONE removes the divider and cancel button from layout entirely instead of leaving blank
        // space, and showing it again restores both.
        if (isShowCancel) {
            line.setVisibility(View.VISIBLE);
            mCancleBtn.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            mCancleBtn.setVisibility(View.GONE);
        }
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.submit_style_dialog);  //设置dialog动画
        //设置背景颜色，否则宽度无效 无标题
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = this.context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        lp.gravity = Gravity.CENTER; //设置位置
        // For example, a 1080-pixel-wide display gives 1080 * 0.7 = 756.0, which the cast
        // truncates to 756 pixels.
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
    class JoinTipSubmitListener implements View.OnClickListener{

        @SingleClick
        @Override
        public void onClick(View v) {
            // The listener runs before the dialog closes, so it still sees the dialog as showing.
            mOnItemSubmitListener.onSubmitClick();
            dismiss();
        }
    }

    class JoinTipCancelListener implements View.OnClickListener{

        @SingleClick
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
