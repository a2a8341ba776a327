/*
 * Fills the records activity's tab layout, toolbar and pager fields from its view tree and clears
 * them again on unbind; it attaches no listeners. Each lookup is required, so a layout lacking one
 * of these ids fails at construction. unbind may run only once, because the nulled target makes a
 * second call throw.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class TestRecordsActivity_ViewBinding implements Unbinder {
    private TestRecordsActivity target;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public TestRecordsActivity_ViewBinding(TestRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestRecordsActivity_ViewBinding(TestRecordsActivity target, View source) {
        this.target = target;

        target.mTestRecordsTablayout = Utils.findRequiredViewAsType(source, R.id.test_records_tablayout, "field 'mTestRecordsTablayout'", TabLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar, "field 'mToolBar'", Toolbar.class);
        target.mTestRecordsViewpager = Utils.findRequiredViewAsType(source, R.id.test_records_viewpager, "field 'mTestRecordsViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TestRecordsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTestRecordsTablayout = null;
        target.mToolBar = null;
        target.mTestRecordsViewpager = null;
    }
}
