/*
 * Shows news with one pager page per category. onCreate builds the toolbar, search button, tab
 * strip and pager, then requests the category list; nothing is paged until NewsDataListener
 * receives it. On a non-empty reply the listener creates one NewsListFragment per category with
 * its cid as argument, fills titles and mDataList in the same order, and wires the pager adapter,
 * CategoryNavigatorAdapter and the MagicIndicator together. Request failures go to BaseActivity's
 * handlers.
 */
package cn.com.garrivo.success.ui.News;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.News.NewsCateBean;
import cn.com.garrivo.success.bean.News.NewsCateList;
import cn.com.garrivo.success.widget.ChildViewPager;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 资讯列表
 */
public class NewsListActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitletv;
    private ImageView mSearchBtn;
    private MagicIndicator mTablayout;
    /**
     * Package-visible so that TabClickListener can switch pages on it.
     */
    ChildViewPager mViewpager;
    /**
     * Category names read by CategoryNavigatorAdapter. This stays null until the categories load,
     * and the navigator counts that as zero tabs.
     */
    List<String> mDataList;

    /**
     * Page fragments, index-aligned with titles and mDataList.
     */
    private List<Fragment> list;
    private HomePagerAdapter adapter;
    private String[] titles;

    private ApiClient mApiClient;
    private int page = 1;
    /**
     * Lifecycle provider for this activity, handed to ApiClient with the request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // The client must exist before initData sends the request, which this order ensures.
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData();
    }

    public void initView() {

        mToolbar = findViewById(R.id.news_list_toolbar);
        // Blanks the toolbar's own title so that the visible title comes from mTitletv.
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.news_list_toolbar_title);
        mTitletv.setText("资讯");
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the two
        // calls below must come after it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The up arrow fires android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mSearchBtn = findViewById(R.id.news_list_toolbar_search);
        mSearchBtn.setOnClickListener(new SearchClickListener(this));

        mTablayout = findViewById(R.id.news_list_tablayout);

        mViewpager = findViewById(R.id.news_list_viewpager);

        // Stays empty until the category reply arrives.
        list = new ArrayList<>();
    }

    public void initData() {
        // The category request takes no parameters, so an empty map is sent.
        HashMap<String, String> mHashMap = new HashMap<>();
        // The reply is parsed as NewsCateList and delivered to NewsDataListener.
        mApiClient.PostBean(provider, 3, "index/News/newsCat",
                mHashMap, NewsCateList.class, new NewsDataListener());
    }


    //适配器
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from list, so position i shows the fragment for category i.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles is set in onComplete before this adapter is created, so it is not null here.
            return titles[position];
        }
    }

    /**
     * Handles the category reply. It builds pages only for a non-empty list; otherwise the screen
     * keeps no tabs and no pages.
     */
    class NewsDataListener implements ApiSuccessListener<NewsCateList> {

        @Override
        public void onComplete(String requestTag, NewsCateList result) {
            if (result.getList()!=null&&result.getList().size()>0){
                // Three categories, for example, give a titles array of length 3 and three
                // fragments, with titles[i] naming the page of list.get(i).
                titles = new String[result.getList().size()];
                for (int i=0;i<result.getList().size();i++){
                    NewsListFragment fragment = new NewsListFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment receives its category id under the key cid.
                    bundle.putString("cid", result.getList().get(i).getCid());
                    fragment.setArguments(bundle);
                    list.add(fragment);
                    titles[i]=result.getList().get(i).getCatname();
                }
                // Arrays.asList is backed by titles, so mDataList and titles share one array.
                mDataList = Arrays.asList(titles);
                adapter = new HomePagerAdapter(getSupportFragmentManager());
                mViewpager.setAdapter(adapter);
                mTablayout.setBackgroundColor(Color.parseColor("#ffffff"));
                CommonNavigator commonNavigator = new CommonNavigator(NewsListActivity.this);
                commonNavigator.setScrollPivotX(0.65f);
                // With adjust mode off, titles keep their own widths instead of dividing the strip
                // evenly.
                commonNavigator.setAdjustMode(false);
                // This adapter reads mDataList, which is why that list is set a few lines earlier.
                commonNavigator.setAdapter(new CategoryNavigatorAdapter(NewsListActivity.this));
                mTablayout.setNavigator(commonNavigator);
                // Binding makes the tabs and the line follow pager swipes. Taps work the other
                // way, through TabClickListener.
                ViewPagerHelper.bind(mTablayout, mViewpager);
            }
        }

        @Override
        public void onException(String requestTag, Exception exception) {
            // Errors are forwarded to the activity's overrides, which defer to BaseActivity.
            NewsListActivity.this.onException(requestTag, exception);
        }

        @Override
        public void onApiError(String requestTag, ApiError apiError) {
            NewsListActivity.this.onApiError(requestTag, apiError);
        }
    }

    @Override
    public void onException(String requestTag, Exception e) {
        super.onException(requestTag, e);
    }

    @Override
    public void onApiError(String requestTag, ApiError apiError) {
        super.onApiError(requestTag, apiError);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow acts like the back button, and returning true marks the item as
        // handled.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
