/*
 * Lists login help questions. initData sets up the toolbar and the list and then asks the
 * presenter for the questions, and setData replaces the list's contents with the answer and
 * refreshes the adapter. The adapter and this activity share the same lists object, so every
 * change to it must go through setData or be followed by notifyDataSetChanged. A tap opens
 * LoginHelpInfoActivity with a question title taken from lists.
 */
package cn.com.garrivo.success.module.Login.Activty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityLoginHelpListBinding;
import cn.com.garrivo.success.module.Login.Adapter.LoginHelpListAdapter;
import cn.com.garrivo.success.module.Login.Model.ProblemListBean;
import cn.com.garrivo.success.module.Login.Model.ProblemListResult;
import cn.com.garrivo.success.module.Login.Present.LoginHelpListPresenter;

import java.util.ArrayList;
import java.util.List;


/**
 * The login help questions from the server; tapping one opens the report form with its title.
 */
public class LoginHelpListActivity extends XActivity<LoginHelpListPresenter, ActivityLoginHelpListBinding> {
    /**
     * Shared with the adapter by reference and final, so the adapter always sees this same list.
     */
    private final List<ProblemListBean> lists = new ArrayList<>();
    private LoginHelpListAdapter adapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        v.toolbar.setTitle("登录遇到问题");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new LoginHelpListAdapter(context, lists);
        v.loginHelpRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        v.loginHelpRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> LoginHelpInfoActivity.show(context, lists.get(position + 1).getPro_title()));
        // Requested only after the adapter exists, so setData always finds adapter set.
        getP().getProblemList();
    }

    public void setData(ProblemListResult result) {
        // Cleared first, so a repeated answer replaces the rows instead of duplicating them; an
        // answer with no result or no list leaves the list empty.
        lists.clear();
        if (result.getResult() != null && result.getResult().getList() != null) {
            lists.addAll(result.getResult().getList());
        }
        // Runs whether or not rows were added, so an empty answer also clears the screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_help_list;
    }

    @Override
    public LoginHelpListPresenter newP() {
        return new LoginHelpListPresenter();
    }

    @Override
    public ActivityLoginHelpListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityLoginHelpListBinding.inflate(inflater);
    }
}
