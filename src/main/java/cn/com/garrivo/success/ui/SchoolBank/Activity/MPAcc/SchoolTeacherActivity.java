/*
 * Shows a screen titled 名师推荐 ("recommended teachers") with a toolbar and a vertical RecyclerView.
 * The RecyclerView's adapter is built over a list field that onCreate creates before initView
 * runs. The school id comes from the "sid" intent extra. The nested listener sends exception and
 * API-error callbacks to the activity's own overrides, which pass them to BaseActivity. The
 * toolbar's up arrow leaves the screen through onBackPressed.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolTeacherBean;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolTeacherList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc.SchoolTeacherAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.List;

public class SchoolTeacherActivity  extends BaseActivity {
    /**
     * Holds the rows shown by the adapter. onCreate creates it before initView, which passes it to
     * the SchoolTeacherAdapter constructor, so the adapter never receives null.
     */
    private  List<SchoolTeacherBean> lists;
    @BindView(R.id.school_teacher_more_recyclerview)
    RecyclerView schoolTeacherMoreRecyclerview;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    private SchoolTeacherAdapter schoolTeacherAdapter;
    /**
     * Value of the "sid" extra from the launching intent. It is null if the intent does not carry
     * that key.
     */
    private String schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_teacher);
        // Must run after setContentView so the @BindView fields resolve against the inflated
        // layout. initView dereferences those fields straight away and would throw if they were
        // unbound.
        ButterKnife.bind(this);
        mApiClient= ApiClient.getInstance(this);
        // Created here, ahead of initView, because initView passes this list to the adapter.
        lists=new ArrayList<>();
        schoolId=getIntent().getStringExtra("sid");
        initView();
        initData();
    }

    public void initView() {
        // The empty title keeps the toolbar from showing its own title text, so only mTitleTv
        // displays the heading.
        mToolbar.setTitle("");
        mTitleTv.setText("名师推荐");
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar was called
        // on the line before.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        schoolTeacherAdapter=new SchoolTeacherAdapter(this,lists);
        schoolTeacherMoreRecyclerview.setAdapter(schoolTeacherAdapter);
        schoolTeacherMoreRecyclerview.setLayoutManager(linearLayoutManager);


    }

    public void initData() {
    }

    /**
     * Callback for requests that produce a SchoolTeacherList. Its error methods go through the
     * outer activity so that any handling added to the activity's overrides also applies here.
     */
    private  class  InfoDataListener implements ApiSuccessListener<SchoolTeacherList> {
        @Override
        public void onComplete(String response, SchoolTeacherList bean) {

        }

        @Override
        public void onException(String errCode, Exception e) {
            SchoolTeacherActivity.this.onException(errCode, e);
        }

        @Override
        public void onApiError(String errCode, ApiError e) {
            SchoolTeacherActivity.this.onApiError(errCode, e);
        }
    }

    /**
     * Passes straight to BaseActivity. Both this and onApiError are the single place where the
     * nested listener's errors arrive.
     */
    @Override
    public void onException(String errCode, Exception error) {
        super.onException(errCode, error);
    }

    @Override
    public void onApiError(String errCode, ApiError error) {
        super.onApiError(errCode, error);
    }

    /**
     * The up arrow has the id android.R.id.home because initView enables it, and it behaves like
     * the back key. Any other menu item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();// 退出
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
