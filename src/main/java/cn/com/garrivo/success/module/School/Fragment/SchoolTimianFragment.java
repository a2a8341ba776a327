/*
 * Shows a list of SchoolTimianBean rows for one school. initData reads the school id from the
 * arguments, sets up an empty list behind a SchoolTimianAdapter on the RecyclerView, and requests
 * rows from the presenter with school_id as the only key. The response is passed to setData, which
 * appends the rows and redraws the list. Because the list and adapter exist only after initData,
 * setData must not be called before it.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSchoolTimianBinding;
import cn.com.garrivo.success.module.School.Adapter.SchoolTimianAdapter;
import cn.com.garrivo.success.module.School.Model.SchoolTimianBean;
import cn.com.garrivo.success.module.School.Present.SchoolTimianPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolTimianFragment extends XFragment<SchoolTimianPresent, FragmentSchoolTimianBinding> {
    private SchoolTimianAdapter schoolZhaoMoreAdapter;
    private String id;
    private List<SchoolTimianBean> lists;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fails with an exception when the fragment has no arguments. A missing "id" key makes the
        // request carry a null school_id.
        id = getArguments().getString("id");
        lists = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        schoolZhaoMoreAdapter = new SchoolTimianAdapter(context, lists);
        v.schoolFeeMoreRecyclerview.setAdapter(schoolZhaoMoreAdapter);
        v.schoolFeeMoreRecyclerview.setLayoutManager(manager);

        Map<String, Object> map = new HashMap<>();
        map.put("school_id", id);
        getP().getSchoolTimian(map);
    }

    public void setData(List<SchoolTimianBean> list) {
        // Null or empty input keeps whatever is already listed. Any other input is appended, so
        // repeated deliveries accumulate instead of replacing earlier rows.
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            schoolZhaoMoreAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public SchoolTimianPresent newP() {
        return new SchoolTimianPresent();
    }

    @Override
    public FragmentSchoolTimianBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates through the fragment's own inflater with no parent, leaving both parameters
        // unused.
        return FragmentSchoolTimianBinding.inflate(getLayoutInflater());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_timian;
    }
}
