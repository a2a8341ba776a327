/*
 * Lists the categories of the BbsCateBean passed in as the bbsCateBean extra and returns the
 * chosen one. onCreate reads the extra and binds views before initView, which copies the bean's
 * category list into lists and attaches SelectBbsCateAdapter. A tap puts the picked
 * BbsCateListBean and the original BbsCateBean into a RESULT_OK result and closes the screen.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.ui.BBS.adapter.SelectBbsCateAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectBbsCateActivity extends BaseActivity {
    @BindView(R.id.select_bbs_cate_recyclerview)
    RecyclerView selectBbsCateRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;

    /**
     * Taken from the launching intent; initView dereferences it, so the extra must be present.
     */
    private BbsCateBean bbsCateBean;
    private SelectBbsCateAdapter selectBbsCateAdapter;
    private List<BbsCateListBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bbs_cate);
        // Read before initView, which needs it to build the list.
        bbsCateBean = (BbsCateBean) getIntent().getSerializableExtra("bbsCateBean");
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("选择分类");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A new list holding the bean's categories, shared with the adapter and read again on each
        // tap.
        lists = new ArrayList<>();
        lists.addAll(bbsCateBean.getCate_list());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectBbsCateRecyclerview.setLayoutManager(linearLayoutManager);
        selectBbsCateAdapter = new SelectBbsCateAdapter(this, lists);
        selectBbsCateRecyclerview.setAdapter(selectBbsCateAdapter);
        selectBbsCateAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BbsCateListBean bean = lists.get(position + 1);
                Intent intent = new Intent();
                intent.putExtra("bbsCateListBean", bean);
                intent.putExtra("bbsCateBean", bbsCateBean);
                // The caller receives both extras, bbsCateListBean and bbsCateBean, in its
                // onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
