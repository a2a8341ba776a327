/*
 * Dialog showing the given message in the inflated loading layout; cancelable decides whether the
 * back key closes it, while taps outside never do.
 */
package cn.com.garrivo.success.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import cn.com.garrivo.success.databinding.DialogNewLoadingLayoutBinding;

/**
 * A small "working..." dialog with a message, shown while a request runs.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, boolean cancelable, String text) {
        super(context);
        DialogNewLoadingLayoutBinding binding = DialogNewLoadingLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvLoad.setText(text);
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
