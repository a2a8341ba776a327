/*
 * Shows a list of SchoolZhaoshengBean rows for one school. initData reads the school id from the
 * arguments, binds an empty list to a SchoolZhaoMoreAdapter on the RecyclerView, then asks the
 * presenter for rows keyed by school_id. The rows come back through setData, which appends them
 * and redraws the list. setData depends on initData having run first, because initData creates the
 * list and the adapter.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSchooZhaoshengBinding;
import cn.com.garrivo.success.module.School.Adapter.SchoolZhaoMoreAdapter;
import cn.com.garrivo.success.module.School.Model.SchoolZhaoshengBean;
import cn.com.garrivo.success.module.School.Present.SchooZhaoshengPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchooZhaoshengFragment extends XFragment<SchooZhaoshengPresent, FragmentSchooZhaoshengBinding> {
    private SchoolZhaoMoreAdapter schoolZhaoMoreAdapter;
    private String id;
    private List<SchoolZhaoshengBean> lists;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires an arguments Bundle, since getArguments() returns null without one and this
        // line then throws. A missing "id" key gives null, and that null is still sent as
        // school_id.
        id = getArguments().getString("id");
        lists = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        schoolZhaoMoreAdapter = new SchoolZhaoMoreAdapter(context, lists);
        v.schoolFeeMoreRecyclerview.setAdapter(schoolZhaoMoreAdapter);
        v.schoolFeeMoreRecyclerview.setLayoutManager(manager);

        Map<String, Object> map = new HashMap<>();
        map.put("school_id", id);
        getP().getSchoolZhaosheng(map);
    }

    /**
     * Null or empty input is ignored, so rows shown earlier stay. Other input is appended rather
     * than replacing the list, so two deliveries of three rows each show six.
     */
    public void setData(List<SchoolZhaoshengBean> list) {
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            schoolZhaoMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public SchooZhaoshengPresent newP() {
        return new SchooZhaoshengPresent();
    }

    @Override
    public FragmentSchooZhaoshengBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the one-argument inflate with the fragment's own inflater, so the passed inflater
        // and container go unused.
        return FragmentSchooZhaoshengBinding.inflate(getLayoutInflater());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_schoo_zhaosheng;
    }
}
