/*
 * Sets the order that subclasses rely on. The view is inflated and bound and mContext is set
 * before initUiAndData runs, so a subclass can use recyclerView and mContext there. onDestroyView
 * releases the bindings.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;

/**
 * Base of the cloze/read choice pages: inflates layoutId(), binds the views and hands on to initUiAndData().
 */
public abstract class BaseWxtkFragment extends BaseFragment {

    /**
     * Every subclass layout must contain a view with the id recyclerView, because this binding is
     * required.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    protected Context mContext;
    Unbinder unbinder;

    public abstract int layoutId();

    public abstract void initUiAndData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        // The unbinder is kept so onDestroyView can clear the binding.
        unbinder = ButterKnife.bind(this, view);
        // Set before initUiAndData, so subclasses can use it there.
        mContext = getActivity();
        initUiAndData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView once the view is gone, since the fragment can outlive its view.
        unbinder.unbind();
    }
}
