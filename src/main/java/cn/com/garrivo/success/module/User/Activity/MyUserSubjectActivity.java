/*
 * Exam subject picker. initData asks MySubjectPresent for the subjects with an empty body, and
 * setData fills the shared list. A tap flips the item's isSelect. Submit walks the list in order
 * and returns the selected ids and names joined by commas.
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
import cn.com.garrivo.success.module.User.Adapter.MySubjectAdapter;
import cn.com.garrivo.success.module.User.Model.MySubjectListBean;
import cn.com.garrivo.success.module.User.Model.MySubjectResult;
import cn.com.garrivo.success.module.User.Present.MySubjectPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Choose exam subjects; the chosen ids and names go back comma-joined, in the same order, as
 * subject_id and subject_name.
 */
public class MyUserSubjectActivity extends XActivity<MySubjectPresent, Object> {
    private final List<MySubjectListBean> lists = new ArrayList<>();
    private MySubjectAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("考试科目");
        RecyclerView recyclerView = findViewById(R.id.my_subject_recyclerView);
        adapter = new MySubjectAdapter(context, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener((view, bean, pos) -> {
            // Toggles isSelect: 1 becomes 0, and any other value becomes 1.
            bean.setIsSelect(bean.getIsSelect() == 1 ? 0 : 1);
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.my_subject_submit).setOnClickListener(view -> {
            // With items (3,"A"), (5,"B"), (7,"C") and only 3 and 7 chosen, ids becomes "3,7" and
            // names "A,C", in list order.
            StringBuilder ids = new StringBuilder(), names = new StringBuilder();
            for (MySubjectListBean bean : lists) {
                if (bean.getIsSelect() == 1) {
                    // A comma is added only once the builder holds text, so the result has no
                    // leading comma.
                    ids.append(ids.length() > 0 ? "," : "").append(bean.getId());
                    names.append(names.length() > 0 ? "," : "").append(bean.getName());
                }
            }
            Intent intent = new Intent();
            // With nothing chosen, both extras are empty strings and RESULT_OK is still set.
            intent.putExtra("subject_id", ids.toString());
            intent.putExtra("subject_name", names.toString());
            setResult(RESULT_OK, intent);
            finish();
        });
        getP().getMysubjectInfo(new HashMap<>());
    }

    public void setData(MySubjectResult result) {
        // Each reply replaces the list, so earlier choices are lost on reload.
        lists.clear();
        if (result.getResult() != null) {
            lists.addAll(result.getResult());
        }
        adapter.notifyDataSetChanged();
    }

    private void initToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar_layout);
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
        return R.layout.activity_my_subject;
    }

    @Override
    public MySubjectPresent newP() {
        return new MySubjectPresent();
    }
}
