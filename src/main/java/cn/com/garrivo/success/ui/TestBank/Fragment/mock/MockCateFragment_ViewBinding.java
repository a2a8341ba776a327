/*
 * Generated-style ButterKnife binder that wires the mock category fragment's views: the
 * constructor looks up six required views in the given root, stores them into the fragment's
 * fields, and attaches click handlers to three buttons. unbind() undoes this once: it drops the
 * fragment reference, nulls the same six fields and detaches the click listeners, so it must
 * follow the constructor and may run only one time.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockCateFragment_ViewBinding implements Unbinder {
    private MockCateFragment target;

    /**
     * Kept only so unbind() can remove the click listeners from these three button views.
     */
    private View lookBtnView;
    private View againBtnView;
    private View infoBtnView;

    public MockCateFragment_ViewBinding(final MockCateFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout; the description string
        // only feeds that error message.
        View view = Utils.findRequiredView(source, R.id.mokao_report_look_btn, "field \'mokaoReportLookBtn\' and method \'onClick\'");
        target.mokaoReportLookBtn = Utils.castView(view,
                R.id.mokao_report_look_btn, "field \'mokaoReportLookBtn\'", TextView.class);
        lookBtnView = view;
        // All three buttons send their clicks to the same target.onClick, which has to tell them
        // apart by the clicked view; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.mokao_report_again_btn, "field \'mokaoReportAgainBtn\' and method \'onClick\'");
        target.mokaoReportAgainBtn = Utils.castView(view,
                R.id.mokao_report_again_btn, "field \'mokaoReportAgainBtn\'", TextView.class);
        againBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.mokao_report_info_btn, "field \'mokaoReportInfoBtn\' and method \'onClick\'");
        target.mokaoReportInfoBtn = Utils.castView(view,
                R.id.mokao_report_info_btn, "field \'mokaoReportInfoBtn\'", TextView.class);
        infoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These three views are bound as fields only and get no listener, so unbind() has nothing
        // to detach for them.
        target.testMoakoRule = Utils.findRequiredViewAsType(source, R.id.test_moako_rule, "field \'testMoakoRule\'", TextView.class);
        target.testMoakoRuleLay = Utils.findRequiredViewAsType(source, R.id.test_moako_rule_lay, "field \'testMoakoRuleLay\'", LinearLayout.class);
        target.mockCateData = Utils.findRequiredViewAsType(source, R.id.mock_cate_data, "field \'mockCateData\'", TextView.class);
    }

    @Override
    public void unbind() {
        MockCateFragment target = this.target;
        // A second unbind() call ends here with an exception, because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mokaoReportLookBtn = null;
        target.mokaoReportAgainBtn = null;
        target.mokaoReportInfoBtn = null;
        target.testMoakoRule = null;
        target.testMoakoRuleLay = null;
        target.mockCateData = null;

        // Clearing the listeners removes the anonymous classes that hold the fragment, so the
        // views no longer keep it reachable.
        lookBtnView.setOnClickListener(null);
        lookBtnView = null;
        againBtnView.setOnClickListener(null);
        againBtnView = null;
        infoBtnView.setOnClickListener(null);
        infoBtnView = null;
    }
}
