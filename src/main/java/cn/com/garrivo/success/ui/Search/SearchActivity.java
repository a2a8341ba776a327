/*
 * Shows saved queries and runs a search from the text box, a tapped history entry or the search
 * button. Each search first rewrites its history row, then either shows forum results in a
 * fragment on this page or opens SearchResultActivity with a tab number mapped from type. The
 * on-screen history list is built once from the database in onCreate.
 */
package cn.com.garrivo.success.ui.Search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.db.SearchCourseHistory;
import cn.com.garrivo.success.ui.Search.Fragment.SearchBbsFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Search entry page with the saved history. Extra "type": 2 searches forum posts here
 * (SearchBbsFragment); 1 (courses), 3 (schools) and none open SearchResultActivity on that tab.
 */
public class SearchActivity extends BaseActivity {
    private EditText mEdit;
    private int type;
    private final List<String> history = new ArrayList<>();
    private SearchBbsFragment bbsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Defaults to 0 when the extra is missing, which takes the SearchResultActivity path.
        type = getIntent().getIntExtra("type", 0);
        mEdit = findViewById(R.id.search_edittext);
        ListView historyList = findViewById(R.id.search_history_list);
        List<SearchCourseHistory> saved = LitePal.findAll(SearchCourseHistory.class);
        // Walks the stored rows backwards, so the list shows them in the reverse of the order
        // findAll returns.
        for (int i = saved.size() - 1; i >= 0; i--) history.add(saved.get(i).getSearchStr());
        historyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history));
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Fills the box first because search() reads its query from mEdit.
                mEdit.setText(history.get(position));
                search();
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void search() {
        String text = mEdit.getText().toString();
        // Empty or null text only shows a toast, and nothing is saved or searched.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入搜索条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Deleting rows with the same text before saving keeps one row per query, carrying the
        // newest update time.
        LitePal.deleteAll(SearchCourseHistory.class, "SearchStr = ? ", text);
        SearchCourseHistory searchCourseHistory = new SearchCourseHistory();
        searchCourseHistory.setSearchStr(text);
        searchCourseHistory.setUpdateTime(System.currentTimeMillis());
        searchCourseHistory.save();
        if (type == 2) {
            findViewById(R.id.search_history_list).setVisibility(View.GONE);
            // The fragment is added on the first forum search, and later ones reuse it and pass
            // the new text through updata.
            if (bbsFragment == null) {
                bbsFragment = new SearchBbsFragment();
                Bundle args = new Bundle();
                args.putString("search", text);
                bbsFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(R.id.search_bbs_container, bbsFragment).commit();
            } else {
                bbsFragment.updata(text);
            }
        } else {
            // Maps type to the tab: 1 gives 1, 3 gives 2, and anything else, 0 included, gives 0.
            startActivity(new Intent(this, SearchResultActivity.class).putExtra("search", text).putExtra("type", type == 1 ? 1 : type == 3 ? 2 : 0));
        }
    }
}
