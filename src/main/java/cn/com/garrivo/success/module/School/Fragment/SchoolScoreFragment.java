/*
 * Shows a list of SchoolScoreBean rows for one school. initData reads the school id from the
 * arguments, connects an empty list through a SchoolScoreMoreAdapter to the RecyclerView, and asks
 * the presenter for rows keyed by school_id. The presenter's results come back through setData,
 * which appends them and redraws. initData must run before setData, since it creates the list and
 * adapter that setData uses.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSchoolScoreBinding;
import cn.com.garrivo.success.module.School.Adapter.SchoolScoreMoreAdapter;
import cn.com.garrivo.success.module.School.Model.SchoolScoreBean;
import cn.com.garrivo.success.module.School.Present.SchoolScorePresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolScoreFragment extends XFragment<SchoolScorePresent, FragmentSchoolScoreBinding> {
    private SchoolScoreMoreAdapter schoolZhaoMoreAdapter;
    private String id;
    private List<SchoolScoreBean> lists;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Throws when no arguments Bundle was set. If the key is missing, getString returns null,
        // and that null goes out as school_id.
        id = getArguments().getString("id");
        lists = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        schoolZhaoMoreAdapter = new SchoolScoreMoreAdapter(context, lists);
        v.schoolFeeMoreRecyclerview.setAdapter(schoolZhaoMoreAdapter);
        v.schoolFeeMoreRecyclerview.setLayoutManager(manager);

        Map<String, Object> map = new HashMap<>();
        map.put("school_id", id);
        getP().getSchoolScore(map);
    }

    public void setData(List<SchoolScoreBean> list) {
        // A null or empty list is skipped and the old rows remain. Otherwise the new rows are
        // appended after the existing ones; for example, 2 shown plus 4 received gives 6.
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            schoolZhaoMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public SchoolScorePresent newP() {
        return new SchoolScorePresent();
    }

    @Override
    public FragmentSchoolScoreBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater and container are ignored in favour of the fragment's inflater and a
        // parentless inflate.
        return FragmentSchoolScoreBinding.inflate(getLayoutInflater());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_score;
    }
}
