package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Analysis page of one logic-group child question: the reading analysis page over the child
 * passed as "logic_group_item".
 */
public class LogicGroupAlaysisItemFragment extends YDLJAlaysisItemFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments().putParcelable("ydljItem", getArguments().getParcelable("logic_group_item"));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
