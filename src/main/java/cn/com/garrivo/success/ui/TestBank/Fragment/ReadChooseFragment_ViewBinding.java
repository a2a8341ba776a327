/*
 * Binds ReadChooseFragment's tvTitle from the layout on top of the base class bindings, and on
 * unbind clears it before the base class clears its own fields.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ReadChooseFragment_ViewBinding extends BaseWxtkFragment_ViewBinding {
    private ReadChooseFragment target;

    public ReadChooseFragment_ViewBinding(ReadChooseFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type, naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadChooseFragment target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        super.unbind();
    }
}
