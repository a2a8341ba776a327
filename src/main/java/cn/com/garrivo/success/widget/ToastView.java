/*
 * Shows the given text in a toast built from a custom layout rather than the default view, placed
 * at screen center and shifted 70 pixels along the vertical axis.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garrivo.success.R;

/**
 * Toast工具类
 */
public class ToastView {

    public static void toast(Context context, String text) {
        Toast toast = new Toast(context);
        View mView = View.inflate(context, R.layout.toast_login_lay, null);
        TextView mTextView = (TextView) mView.findViewById(R.id.toast_content_tv);
        mTextView.setText(text);
        toast.setView(mView);
        toast.setGravity(Gravity.CENTER, 0, 70);
        toast.show();
    }
}
