/*
 * Looks up ReadFragment's pager, drag layout, scroll view and index label in the source view after
 * the base class binds its shared views. On unbind it nulls those four fields, so the fragment no
 * longer holds the views. Unbinding twice throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.Testbank.DragSlopLayout;

public class ReadFragment_ViewBinding extends BaseWxtkFragment_ViewBinding {
    private ReadFragment target;

    public ReadFragment_ViewBinding(ReadFragment target, View source) {
        super(target, source);
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.readViewPager, "field 'viewPager'", ViewPager.class);
        target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'mDragLayout'", DragSlopLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The field tvInde is bound to the view with id tvInd.
        target.tvInde = Utils.findRequiredViewAsType(source, R.id.tvInd, "field 'tvInde'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check.
        this.target = null;

        target.viewPager = null;
        target.mDragLayout = null;
        target.scrollView = null;
        target.tvInde = null;

        // The base class unbinds last, the reverse of the constructor, where it binds first.
        super.unbind();
    }
}
