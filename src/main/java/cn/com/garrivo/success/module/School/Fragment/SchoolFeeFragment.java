/*
 * Shows a list of SchoolFeeBean rows for one school. initData takes the school id from the
 * arguments, attaches an empty list to a SchoolFeeMoreAdapter on the RecyclerView, and requests
 * rows keyed by school_id from the presenter. Results arrive in setData, which adds them to the
 * list and refreshes it. Calling setData before initData would hit the still-null list.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSchoolFeeBinding;
import cn.com.garrivo.success.module.School.Adapter.SchoolFeeMoreAdapter;
import cn.com.garrivo.success.module.School.Model.SchoolFeeBean;
import cn.com.garrivo.success.module.School.Present.SchoolFeePresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolFeeFragment extends XFragment<SchoolFeePresent, FragmentSchoolFeeBinding> {
    private SchoolFeeMoreAdapter schoolZhaoMoreAdapter;
    private String id;
    private List<SchoolFeeBean> lists;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments. If "id" is absent, null is sent as
        // school_id.
        id = getArguments().getString("id");
        lists = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        schoolZhaoMoreAdapter = new SchoolFeeMoreAdapter(context, lists);
        v.schoolFeeMoreRecyclerview.setAdapter(schoolZhaoMoreAdapter);
        v.schoolFeeMoreRecyclerview.setLayoutManager(manager);

        Map<String, Object> map = new HashMap<>();
        map.put("school_id", id);
        getP().getSchoolFee(map);
    }

    public void setData(List<SchoolFeeBean> list) {
        // Null or empty results are ignored. Non-empty results are added after any rows already
        // present, since nothing clears the list first.
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            schoolZhaoMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public SchoolFeePresent newP() {
        return new SchoolFeePresent();
    }


    @Override
    public FragmentSchoolFeeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container parameter is not used, because the one-argument inflate creates the view
        // with no parent.
        return FragmentSchoolFeeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_fee;
    }
}
