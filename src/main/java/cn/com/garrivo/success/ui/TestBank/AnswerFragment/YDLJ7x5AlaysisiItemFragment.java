package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;

/**
 * Analysis page of one 7-of-5 reading blank: the reading analysis page, over the options that all
 * blanks share (held by the parent question).
 */
public class YDLJ7x5AlaysisiItemFragment extends YDLJAlaysisItemFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TestQuestionChildBean child = getArguments().getParcelable("ydljItem");
        TestQuestionInfo info = getArguments().getParcelable("testQuestionInfo");
        if (child.getOption() == null || child.getOption().isEmpty()) child.setOption(info.getOption());
        getArguments().putParcelable("ydljItem", child);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
