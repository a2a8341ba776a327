/*
 * Lists the TranslationBean items passed in the "lists" extra in a vertical RecyclerView through
 * MajorSolicitAdapter. No request is made. onCreate binds the views and creates the backing list,
 * then initView sets up the toolbar, copies the extra into that list and attaches the adapter.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.Major.MajorSolicitAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MajorInfoSolicitActivity extends BaseActivity {

    @BindView(R.id.major_info_solicit_recyclerview)
    RecyclerView mMajorInfoSolicitRecyclerview;

    @BindView(R.id.major_info_solicit_toolbar_title)
    TextView mTitleTv;

    @BindView(R.id.major_info_solicit_toolbar_share)
    ImageView mShareIg;

    @BindView(R.id.major_info_solicit_toolbar)
    Toolbar mToolbar;

    private MajorSolicitAdapter majorSolicitAdapter;

    /**
     * This list is owned by the activity and shared with the adapter, and it is filled once before
     * the adapter is set.
     */
    private List<MajorInfo.TranslationBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_info_solicit);
        ButterKnife.bind(this);
        // It is created before initView, which fills it.
        lists = new ArrayList<>();
        initView();
    }

    public void initView(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must supply a serializable collection of TranslationBean under
        // "lists". A missing extra makes addAll throw NullPointerException, and the unchecked cast
        // does not check the element type.
        lists.addAll((Collection<MajorInfo.TranslationBean>)getIntent().getSerializableExtra("lists"));

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mMajorInfoSolicitRecyclerview.setLayoutManager(mLinearLayoutManager);
        majorSolicitAdapter = new MajorSolicitAdapter(this, lists);
        mMajorInfoSolicitRecyclerview.setAdapter(majorSolicitAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
