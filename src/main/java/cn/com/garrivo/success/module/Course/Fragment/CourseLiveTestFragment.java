/*
 * Placeholder fragment tied to the live test layout. initData does nothing, and both the presenter
 * and the view binding it returns are null.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;

/**
 * A raw XFragment, so newP and getViewBinding return Object, and both give null.
 */
public class CourseLiveTestFragment extends XFragment {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_live_test;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public Object getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
