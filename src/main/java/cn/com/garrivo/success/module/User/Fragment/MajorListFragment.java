/*
 * Shows one level of majors and opens MajorChildListActivity for a tapped entry. The type given to
 * the constructor decides which list in the result setData copies. initData builds the list and
 * adapter, then either shows the no-network panel or starts the presenter request. The public
 * setData replaces the list contents and refreshes the adapter.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentMajorListBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.User.Activity.MajorChildListActivity;
import cn.com.garrivo.success.module.User.Adapter.MajorMasterListAdapter;
import cn.com.garrivo.success.module.User.Model.MajorLevelListResult;
import cn.com.garrivo.success.module.User.Model.MajorOneLevelBean;
import cn.com.garrivo.success.module.User.Present.MajorListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MajorListFragment extends XFragment<MajorListPresenter, FragmentMajorListBinding> {
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it at 0, which
     * setData treats like any other value that is not 1.
     */
    private int type;
    /**
     * Public and handed to the adapter in initView; setData clears and refills it in place.
     */
    public List<MajorOneLevelBean> list;
    public MajorMasterListAdapter adapter;

    public MajorListFragment(int type) {
        this.type = type;
    }

    public MajorListFragment() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initView();
        // Offline, the no-network panel is shown and no request is made.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
            v.noNetworkRl.setVisibility(View.VISIBLE);
            v.majorListRecyclerview.setVisibility(View.GONE);
        } else {
            getP().getApplySchoolList();
        }


    }

    private void initView() {
        adapter = new MajorMasterListAdapter(context,list);
        v.majorListRecyclerview.setAdapter(adapter);
        v.majorListRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener((view, position) -> {
            // The position is shifted by one, so a tap at position 0 opens the entry at list index
            // 1.
            int pos = position + 1;
            // Appending "" turns the one-level code into a String whatever its declared type.
            MajorChildListActivity.show(context, list.get(pos).getMajor_one_level_code() + "");
        });
    }

    /**
     * 设置数据
     */
    public void setData(MajorLevelListResult resultBeans) {
        // Cleared first so that each response replaces the previous one. If the result or the
        // selected list is null or empty, the list stays empty and the adapter redraws with no
        // rows.
        list.clear();
        if (resultBeans.getResult() != null) {
            // Example: a fragment built with type 1 shows getAcademic_master_list. One built with
            // type 2, or with the no-argument constructor, shows getMajor_master_list.
            if (type == 1) {
                if (resultBeans.getResult().getAcademic_master_list() != null && resultBeans.getResult().getAcademic_master_list().size() > 0)
                    list.addAll(resultBeans.getResult().getAcademic_master_list());
            } else {
                if (resultBeans.getResult().getMajor_master_list() != null && resultBeans.getResult().getMajor_master_list().size() > 0)
                    list.addAll(resultBeans.getResult().getMajor_master_list());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public MajorListPresenter newP() {
        return new MajorListPresenter();
    }

    @Override
    public FragmentMajorListBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMajorListBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_major_list;
    }
}
