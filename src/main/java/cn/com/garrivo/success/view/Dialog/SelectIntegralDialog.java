/*
 * Builds a dialog whose only content is a white RecyclerView with a vertical LinearLayoutManager.
 * showDialog attaches a fresh adapter over the given strings, sets the window to full width at the
 * bottom of the screen, and shows it. A tap on an item passes one of those strings to the listener
 * and then dismisses the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.ui.BBS.adapter.SelectIntegralAdapter;

import java.util.List;

/** Bottom list of integral amounts to offer; the picked amount goes to the listener and the dialog closes. */
public class SelectIntegralDialog extends Dialog {
    private final RecyclerView recyclerView;
    private onSelectIntegralListener listener;

    /**
     * The content view is set once here, so each showDialog call only swaps the adapter. A touch
     * outside the dialog closes it without calling the listener.
     */
    public SelectIntegralDialog(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setContentView(recyclerView);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Each call replaces the previous adapter. The window attributes are set before show() so the
     * width and gravity apply to this display. The dialog is dismissed after a tap even when no
     * listener is set.
     */
    public void showDialog(final List<String> integrals) {
        SelectIntegralAdapter adapter = new SelectIntegralAdapter(getContext(), integrals);
        // In a plain RecyclerView the adapter reports the data index - 1.
        adapter.setOnItemClickListener((view, position) -> {
            if (listener != null) listener.onSelectIntegralClick(integrals.get(position + 1));
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        show();
    }

    /**
     * The click lambda reads this field at tap time, so the listener can be set before or after
     * showDialog.
     */
    public void setOnItemWatchOrderClickListener(onSelectIntegralListener listener) {
        this.listener = listener;
    }

    public interface onSelectIntegralListener {
        void onSelectIntegralClick(String num);
    }
}
