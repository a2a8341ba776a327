/*
 * Connects SendCommentActivity's annotated fields to its layout views and routes submit clicks to
 * onViewClicked. The constructor looks up each view by id under the given root and fails if one is
 * missing or of the wrong type. unbind reverses this once, clearing the fields and the click
 * listener.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.RatingBarView;

public class SendCommentActivity_ViewBinding  implements Unbinder {

    private SendCommentActivity target;
    private View viewSubmit;

    /**
     * Uses the window's decor view as the search root, so setContentView must run before binding.
     */
    public SendCommentActivity_ViewBinding(SendCommentActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public SendCommentActivity_ViewBinding(final SendCommentActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.send_comment_tille_tv, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.send_comment_toolbar, "field 'mToolbar'", Toolbar.class);
        // The submit view is kept in viewSubmit so that unbind can detach the click listener it
        // receives here.
        View view = Utils.findRequiredView(source, R.id.send_comment_submit, "field 'mSendCommentSubmit' and method 'onViewClicked'");
        target.mSendCommentSubmit = Utils.castView(view, R.id.send_comment_submit, "field 'mSendCommentSubmit'", TextView.class);
        viewSubmit = view;
        // A debouncing listener filters rapid repeat taps before onViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.mSendCommentBottomLay = Utils.findRequiredViewAsType(source, R.id.send_comment_bottom_lay, "field 'mSendCommentBottomLay'", RelativeLayout.class);
        target.mSendCommentBottomLine = Utils.findRequiredView(source, R.id.send_comment_bottom_line, "field 'mSendCommentBottomLine'");
        target.mSendCommentEdit = Utils.findRequiredViewAsType(source, R.id.send_comment_edit, "field 'mSendCommentEdit'", EditText.class);
        target.mSendCommentStarView = Utils.findRequiredViewAsType(source, R.id.send_comment_starView, "field 'mSendCommentStarView'", RatingBarView.class);
        target.mSendCommentHint = Utils.findRequiredViewAsType(source, R.id.send_comment_hint, "field 'mSendCommentHint'", TextView.class);
    }

    @Override
    public void unbind() {
        SendCommentActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mToolbar = null;
        target.mSendCommentSubmit = null;
        target.mSendCommentBottomLay = null;
        target.mSendCommentBottomLine = null;
        target.mSendCommentEdit = null;
        target.mSendCommentStarView = null;
        target.mSendCommentHint = null;

        // Detaching the listener stops the view from holding the anonymous listener, which refers
        // back to the activity.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
