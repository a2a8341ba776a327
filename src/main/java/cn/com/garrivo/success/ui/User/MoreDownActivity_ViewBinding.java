/*
 * Binds the views of a MoreDownActivity layout to the activity's fields and sends clicks on five
 * text views to the activity's single onViewClicked method. The constructor looks up each view by
 * id under a source view and casts it into the matching target field. For each of the five it
 * keeps a private reference and installs a debouncing click listener. The two bottom LinearLayouts
 * are bound to fields but get no listener. unbind reverses all of this: it clears the target
 * fields, removes the listeners and drops the references, and it may run only once.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MoreDownActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private MoreDownActivity target;
    /**
     * Kept only so unbind can detach this view's click listener; the target's field for the same
     * view is cleared separately.
     */
    private View moreDownEditView;
    private View moreDownLookView;
    private View moreDownOtherView;
    private View moreDownRequestView;
    private View moreDownDelView;

    public MoreDownActivity_ViewBinding(MoreDownActivity target) {
        // Searches from the window's decor view, so the activity must already have set its content
        // view, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public MoreDownActivity_ViewBinding(final MoreDownActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the message string names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.more_down_edit, "field 'mMoreDownEdit' and method 'onViewClicked'");
        target.mMoreDownEdit = Utils.castView(view, R.id.more_down_edit, "field 'mMoreDownEdit'", TextView.class);
        moreDownEditView = view;
        // The debouncing listener suppresses rapid repeat clicks, so quick double taps reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same method receives clicks from all five views, so the activity has to tell
                // them apart from the view passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_down_look, "field 'mMoreDownLook' and method 'onViewClicked'");
        target.mMoreDownLook = Utils.castView(view, R.id.more_down_look, "field 'mMoreDownLook'", TextView.class);
        moreDownLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_down_other, "field 'mMoreDownOther' and method 'onViewClicked'");
        target.mMoreDownOther = Utils.castView(view, R.id.more_down_other, "field 'mMoreDownOther'", TextView.class);
        moreDownOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_down_request, "field 'mMoreDownRequest' and method 'onViewClicked'");
        target.mMoreDownRequest = Utils.castView(view, R.id.more_down_request, "field 'mMoreDownRequest'", TextView.class);
        moreDownRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_down_del, "field 'mMoreDownDel' and method 'onViewClicked'");
        target.mMoreDownDel = Utils.castView(view, R.id.more_down_del, "field 'mMoreDownDel'", TextView.class);
        moreDownDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two layouts get only a field binding, with no click listener and no private
        // reference to clear.
        target.mDownMoreBottomLook = Utils.findRequiredViewAsType(source, R.id.down_more_bottom_look, "field 'mDownMoreBottomLook'", LinearLayout.class);
        target.mDownMoreBottomEdit = Utils.findRequiredViewAsType(source, R.id.down_more_bottom_edit, "field 'mDownMoreBottomEdit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreDownActivity target = this.target;
        // A second call fails here rather than calling methods on references that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreDownEdit = null;
        target.mMoreDownLook = null;
        target.mMoreDownOther = null;
        target.mMoreDownRequest = null;
        target.mMoreDownDel = null;
        target.mDownMoreBottomLook = null;
        target.mDownMoreBottomEdit = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views
        // stop keeping the activity reachable.
        moreDownEditView.setOnClickListener(null);
        moreDownEditView = null;
        moreDownLookView.setOnClickListener(null);
        moreDownLookView = null;
        moreDownOtherView.setOnClickListener(null);
        moreDownOtherView = null;
        moreDownRequestView.setOnClickListener(null);
        moreDownRequestView = null;
        moreDownDelView.setOnClickListener(null);
        moreDownDelView = null;
    }
}
