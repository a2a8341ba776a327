/*
 * Lets the user search schools by name, optionally within one major, and returns a picked school
 * to the hosting activity. initData reads from the fragment arguments the major code, the
 * graduation school code, a type value and the schools already applied to, then builds the list
 * and adapter. Each non-empty edit asks the presenter for matches. setData flags results that are
 * already applied to or equal the graduation school with isSelect 1, and the item click refuses
 * flagged rows. A valid pick sends the school bean and the unchanged type back as the activity
 * result.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSearchSchoolBinding;
import cn.com.garrivo.success.module.User.Adapter.ApplySchoolChildAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySchoolBean;
import cn.com.garrivo.success.module.User.Model.SchoolListBean;
import cn.com.garrivo.success.module.User.Model.SearchSchoolResult;
import cn.com.garrivo.success.module.User.Present.SearchSchoolPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSchoolFragment extends XFragment<SearchSchoolPresenter, FragmentSearchSchoolBinding> {
    private List<SchoolListBean> list;
    private ApplySchoolChildAdapter adapter;
    private String major_three_level_code;
    private String graduation_school_code;
    /**
     * Read from the arguments and returned unchanged with the result, so the caller can tell which
     * pick this result answers.
     */
    private int type;
    /**
     * May be null or empty; then no result is flagged as already applied.
     */
    private List<MyUserOneseApplySchoolBean> apply_school;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the arguments to be set, since every value here is read from them.
        major_three_level_code = getArguments().getString("major_three_level_code");
        graduation_school_code = getArguments().getString("graduation_school_code");
        type = getArguments().getInt("type");
        apply_school = (List<MyUserOneseApplySchoolBean>) getArguments().getSerializable("apply_school");
        list = new ArrayList<>();
        initView();
    }

    private void initView() {
        adapter = new ApplySchoolChildAdapter(context, list);
        v.schoolSearchRecyclerView.setAdapter(adapter);
        v.schoolSearchRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnSelectChildListener((view, data, position) -> {
            // Checks the flag set in setData; a flagged row ignores the tap and the screen stays
            // open.
            if (list.get(position).getIsSelect() == 1) {
                // 已选中的学校不可再选
            } else {
                Intent intent = new Intent();
                // The bean itself goes into the intent, so its type must be serializable or
                // parcelable for this overload.
                intent.putExtra("schoolBean", data);
                intent.putExtra("type", type);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        v.searchSchoolEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    getSearchSchoolData(s.toString());
                } else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        v.cancelSearch.setOnClickListener(view -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private void getSearchSchoolData(String school_name) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("school_name", school_name);
        // The major filter is added only when a major code was given; otherwise only school_name
        // is sent.
        if (!TextUtils.isEmpty(major_three_level_code)) {
            paramsMap.put("major_three_level_code", major_three_level_code);
        }
        getP().getSearchSchool(paramsMap);
    }

    public void setData(SearchSchoolResult result) {
        list.clear();
        // A missing or empty result leaves the list cleared.
        if (result.getResult() != null && result.getResult().size() > 0) {
            if (apply_school != null && apply_school.size() > 0) {
                // For each applied school, only the first result with the same code is flagged;
                // the applied code is turned into a string so it can equal the result's string
                // code.
                for (int j = 0; j < apply_school.size(); j++) {
                    MyUserOneseApplySchoolBean bean = apply_school.get(j);
                    for (int i = 0; i < result.getResult().size(); i++) {
                        SchoolListBean schoolListBean = result.getResult().get(i);
                        // Calls equals on the result's code, so every result needs a non-null
                        // school code.
                        if (schoolListBean.getSchool_code().equals("" + bean.getSchool_code())) {
                            schoolListBean.setIsSelect(1);
                            break;
                        }
                    }
                }
            }
            // Example: applied codes [10001], graduation code 10002, results 10001, 10002 and
            // 10003; the first two get isSelect 1 and only 10003 can be picked.
            if (!TextUtils.isEmpty(graduation_school_code)) {
                for (int i = 0; i < result.getResult().size(); i++) {
                    SchoolListBean schoolListBean = result.getResult().get(i);
                    if (schoolListBean.getSchool_code().equals(graduation_school_code)) {
                        schoolListBean.setIsSelect(1);
                        break;
                    }
                }
            }
            // The flags are set on the result beans before they are copied in, so the adapter
            // shows them.
            list.addAll(result.getResult());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public SearchSchoolPresenter newP() {
        return new SearchSchoolPresenter();
    }

    /**
     * 重写此方法换成当前fragment的ViewBinding
     *
     * @param inflater
     * @param container
     * @return
     */
    @Override
    public FragmentSearchSchoolBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchSchoolBinding.inflate(getLayoutInflater());
    }

    /**
     * Null until setOnCancelListener is called; the cancel button then does nothing.
     */
    onCancelListener onCancelListener;

    public interface onCancelListener {
        void onCancel();
    }

    public void setOnCancelListener(SearchSchoolFragment.onCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    SearchSchoolFragment.onSelectListener onSelectListener;

    public interface onSelectListener {
        void onSelect();
    }

    public void setOnSelectListener(SearchSchoolFragment.onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_school;
    }
}
