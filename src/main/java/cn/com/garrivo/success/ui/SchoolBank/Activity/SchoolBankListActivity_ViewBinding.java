/*
 * Connects SchoolBankListActivity's four annotated view fields and its search click method to the
 * inflated layout. The constructor looks up each required view by id and attaches a debouncing
 * click listener that calls onViewClicked. unbind nulls those fields and detaches the listener,
 * and a second call fails with IllegalStateException.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.zxl.library.DropDownMenu;

public class SchoolBankListActivity_ViewBinding implements Unbinder {
    private SchoolBankListActivity target;

    private View searchClickView;

    /**
     * Uses the activity's decor view as the root, so every id is searched in the whole window.
     */
    public SchoolBankListActivity_ViewBinding(SchoolBankListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolBankListActivity_ViewBinding(final SchoolBankListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id
                .school_bank_toolbar_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.school_bank_toolbar_search, "field 'mSearch' " +
                "and method 'onViewClicked'");
        target.mSearch = Utils.castView(view, R.id.school_bank_toolbar_search, "field " +
                "'mSearch'", ImageView.class);
        searchClickView = view;
        // DebouncingOnClickListener groups rapid repeat taps so onViewClicked is called for the
        // first one only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.school_bank_toolbar, "field" +
                " 'mToolbar'", Toolbar.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.school_list_dropDownMenu,
                "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        SchoolBankListActivity target = this.target;
        // Clearing target first means any later unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mSearch = null;
        target.mToolbar = null;
        target.mDropDownMenu = null;

        // The listener is removed and the view reference dropped so the unbound activity is not
        // kept alive through the search view.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
