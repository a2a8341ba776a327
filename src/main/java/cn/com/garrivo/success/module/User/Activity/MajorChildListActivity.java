/*
 * Second-level major list. show launches this screen for a result. initData asks
 * MajorChildListPresenter for the majors under the one-level code, and setData fills the shared
 * list. Header taps open or close a group. Tapping a child sets RESULT_OK with the third-level
 * code and name, then closes the screen.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Adapter.MajorListAdapter;
import cn.com.garrivo.success.module.User.Model.MajorListResult;
import cn.com.garrivo.success.module.User.Model.MajorListResultBean;
import cn.com.garrivo.success.module.User.Present.MajorChildListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.router.Router;

/**
 * The second-level majors under a first-level one, each opening its third-level majors; picking
 * one returns its code and name (request 33, relayed by MajorOneLevelListActivity).
 */
public class MajorChildListActivity extends XActivity<MajorChildListPresenter, Object> {
    private final List<MajorListResultBean> lists = new ArrayList<>();
    private MajorListAdapter adapter;

    /**
     * requestCode(33) starts the screen for a result, so the caller checks 33 when it reads code
     * and name.
     */
    public static void show(Activity activity, String oneLevelCode) {
        Router.newIntent(activity)
                .to(MajorChildListActivity.class)
                .putString("major_one_level_code", oneLevelCode)
                .requestCode(33)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("选择专业");
        RecyclerView recyclerView = findViewById(R.id.major_child_recyclerView);
        adapter = new MajorListAdapter(context, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnShowChildListener((view, pos) -> {
            // Toggles isShow: 1 becomes 0, and 0 or any other value becomes 1. The whole list is
            // then redrawn.
            lists.get(pos).setIsShow(lists.get(pos).getIsShow() == 1 ? 0 : 1);
            adapter.notifyDataSetChanged();
        });
        adapter.setOnSelectChildListener((view, child, pos, childPos) -> {
            // Only the child's third-level code and name are returned; pos and childPos are not
            // used. Leaving by back never calls setResult, so Android reports RESULT_CANCELED.
            Intent intent = new Intent();
            intent.putExtra("code", child.getMajor_three_level_code());
            intent.putExtra("name", child.getMajor_three_level_name());
            setResult(RESULT_OK, intent);
            finish();
        });
        Map<String, Object> body = new HashMap<>();
        // The one-level code is passed from the launch extra to the request unchanged.
        body.put("major_one_level_code", getIntent().getStringExtra("major_one_level_code"));
        getP().getMajorList(body);
    }

    public void setData(MajorListResult result) {
        // Clearing first makes each reply replace the list. A null result leaves no rows.
        lists.clear();
        if (result.getResult() != null) {
            lists.addAll(result.getResult());
        }
        adapter.notifyDataSetChanged();
    }

    private void initToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar_layout);
        // The toolbar's own title is blanked and the text goes into the layout's TextView, so the
        // action bar does not show a second title.
        toolbar.setTitle("");
        ((android.widget.TextView) findViewById(R.id.title_toolbar_tv)).setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_child_list;
    }

    @Override
    public MajorChildListPresenter newP() {
        return new MajorChildListPresenter();
    }
}
