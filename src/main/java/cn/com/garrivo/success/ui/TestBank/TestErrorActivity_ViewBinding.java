/*
 * Fills TestErrorActivity's toolbar, tab layout and view pager fields from its layout and clears
 * them again on unbind. A missing view makes the constructor fail with a message naming the field.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class TestErrorActivity_ViewBinding implements Unbinder {
    private TestErrorActivity target;

    public TestErrorActivity_ViewBinding(TestErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups are done inside the given root view; the one-argument constructor passes the
     * window's decor view.
     */
    public TestErrorActivity_ViewBinding(TestErrorActivity target, View source) {
        this.target = target;

        target.testErrorTablayout = Utils.findRequiredViewAsType(source, R.id.test_error_tablayout, "field 'testErrorTablayout'", TabLayout.class);
        target.testBankToolbar = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar, "field 'testBankToolbar'", Toolbar.class);
        target.testErrorViewpager = Utils.findRequiredViewAsType(source, R.id.test_error_viewpager, "field 'testErrorViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TestErrorActivity target = this.target;
        // Unbinding twice throws, because the first call clears the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.testErrorTablayout = null;
        target.testBankToolbar = null;
        target.testErrorViewpager = null;
    }
}
