/*
 * Inflates the statistics layout through view binding and adds no behaviour of its own: it creates
 * no presenter, and initData is empty, so the screen shows only what the layout itself defines.
 */
package cn.com.garrivo.success.module.Study.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSyudyStatisticsBinding;

import org.melrodor.mvp.mvp.IPresent;

public class SyudyStatisticsFragment extends XFragment<IPresent, FragmentSyudyStatisticsBinding> {


    /**
     * Returns null, so this fragment runs without any presenter.
     */
    @Override
    public IPresent newP() {
        return null;
    }

    @Override
    public FragmentSyudyStatisticsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSyudyStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_syudy_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
