/*
 * Connects StartActivity's skip button: it finds start_jump_btn in the activity's decor view,
 * stores it in mStartJumpBtn and routes clicks to onViewClicked. unbind clears both the field and
 * the listener, and a second call throws.
 */
package cn.com.garrivo.success.ui.start;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;
    private View mStartJumpBtnView;

    public StartActivity_ViewBinding(StartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartActivity_ViewBinding(final StartActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.start_jump_btn, "field 'mStartJumpBtn' and method 'onViewClicked'");
        target.mStartJumpBtn = (ImageView) Utils.castView(view, R.id.start_jump_btn, "field 'mStartJumpBtn'", ImageView.class);
        this.mStartJumpBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap posts a single
        // MSG_TO_MAIN.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StartActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mStartJumpBtn = null;
            this.mStartJumpBtnView.setOnClickListener(null);
            this.mStartJumpBtnView = null;
            return;
        }
        // Reached only when unbind runs after the target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
