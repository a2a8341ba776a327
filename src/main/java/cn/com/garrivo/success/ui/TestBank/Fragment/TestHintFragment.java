/*
 * Shows a single text taken from the "hint" argument.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;

public class TestHintFragment extends BaseFragment{
    TextView mTestHintContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_hint, container, false);
        mTestHintContent = (TextView) view.findViewById(R.id.test_hint_content);

        // The fragment must be created with an arguments bundle; without one getArguments()
        // returns null and this line throws.
        String hint = getArguments().getString("hint");
        mTestHintContent.setText(hint);
        return view;
    }
}
