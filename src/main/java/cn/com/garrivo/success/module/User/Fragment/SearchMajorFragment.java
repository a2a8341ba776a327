/*
 * Lets the user search majors by name and returns the picked major to the hosting activity. Every
 * non-empty edit of the search field sends the text to the presenter through getData, while
 * clearing the field empties the results locally. setData replaces the list with the
 * major_master_list of a search result. initData creates the list before initView builds the
 * adapter around it, so both work on the same list. Tapping an item sets the activity result and
 * finishes the activity; the cancel button only forwards to onCancelListener.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentSearchMajorBinding;
import cn.com.garrivo.success.module.User.Adapter.SearchMajorAdapter;
import cn.com.garrivo.success.module.User.Model.SearchMajorListBean;
import cn.com.garrivo.success.module.User.Model.SearchMajorResult;
import cn.com.garrivo.success.module.User.Present.SearchMajorPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.net.NetError;

public class SearchMajorFragment extends XFragment<SearchMajorPresenter, FragmentSearchMajorBinding> {
    /**
     * Shared with the adapter; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing the current contents.
     */
    private List<SearchMajorListBean> list;
    private SearchMajorAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initView();
    }

    private void initView() {
        adapter = new SearchMajorAdapter(context, list);
        v.majorSearchRecyclerView.setAdapter(adapter);
        v.majorSearchRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Returns the item's three-level major code and name as the "code" and "name" extras with
        // RESULT_OK, then closes the host activity.
        adapter.setOnSelectChildListener((view, data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("code", data.getMajor_three_level_code());
            intent.putExtra("name", data.getMajor_three_level_name());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        v.searchMajorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One request per change, so typing several characters sends several searches.
                if (s.length() > 0) {
                    getData(s.toString());
                } else {
                    // Empty text clears the shown results without sending a request.
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        v.cancelSearch.setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private void getData(String major_three_level_name) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The only request parameter is the current field text, under the key
        // major_three_level_name.
        paramsMap.put("major_three_level_name", major_three_level_name);
        getP().getSearchMajor(paramsMap);
    }

    public void setData(SearchMajorResult result) {
        // Clears first, so a result with no body or an empty major list leaves the list empty
        // instead of still showing the previous search.
        list.clear();
        if (result.getResult() != null && result.getResult().getMajor_master_list() != null && result.getResult().getMajor_master_list().size() > 0) {
            list.addAll(result.getResult().getMajor_master_list());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
    }

    @Override
    public SearchMajorPresenter newP() {
        return new SearchMajorPresenter();
    }

    /**
     * 重写此方法换成当前fragment的ViewBinding
     *
     * @param inflater
     * @param container
     * @return
     */
    @Override
    public FragmentSearchMajorBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchMajorBinding.inflate(getLayoutInflater());
    }

    /**
     * Null until setOnCancelListener is called; the cancel button then does nothing.
     */
    onCancelListener onCancelListener;

    public interface onCancelListener {
        void onCancel();
    }

    public void setOnCancelListener(SearchMajorFragment.onCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    SearchMajorFragment.onSelectListener onSelectListener;

    public interface onSelectListener {
        void onSelect();
    }

    public void setOnSelectListener(SearchMajorFragment.onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_major;
    }
}
