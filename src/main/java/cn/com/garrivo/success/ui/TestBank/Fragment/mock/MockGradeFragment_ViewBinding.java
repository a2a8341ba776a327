/*
 * ButterKnife binder that assigns four required views of the mock grade layout to
 * MockGradeFragment's fields in the constructor and clears them in unbind(); no listeners are
 * attached.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockGradeFragment_ViewBinding implements Unbinder {
    private MockGradeFragment target;

    public MockGradeFragment_ViewBinding(MockGradeFragment target, View source) {
        this.target = target;

        target.maokaoGradeRecyclerview = Utils.findRequiredViewAsType(source, R.id.maokao_grade_recyclerview, "field \'maokaoGradeRecyclerview\'", RecyclerView.class);
        target.testMoakoRule = Utils.findRequiredViewAsType(source, R.id.test_moako_rule, "field \'testMoakoRule\'", TextView.class);
        target.testMoakoRuleLay = Utils.findRequiredViewAsType(source, R.id.test_moako_rule_lay, "field \'testMoakoRuleLay\'", LinearLayout.class);
        target.maokaoGradeTitle = Utils.findRequiredViewAsType(source, R.id.maokao_grade_title, "field \'maokaoGradeTitle\'", TextView.class);
    }

    @Override
    public void unbind() {
        MockGradeFragment target = this.target;
        // unbind() is single-use: the second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets MockGradeFragment's reply handler detect a destroyed
        // view.
        target.maokaoGradeRecyclerview = null;
        target.testMoakoRule = null;
        target.testMoakoRuleLay = null;
        target.maokaoGradeTitle = null;
    }
}
