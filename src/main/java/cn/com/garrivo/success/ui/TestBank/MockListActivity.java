/*
 * Shows a toolbar with a back arrow above a tabbed pager whose pages come from a server response.
 * onCreate binds the views, prepares an empty fragment list and the API client, sets up the
 * toolbar, and posts one request when a network is available. ListDataListener turns each returned
 * element into a MockListFragment carrying its pro_type. It then attaches MockPagerAdapter, which
 * serves pages straight from that shared list, and links tab selection and page changes in both
 * directions. Request failures go to the activity's error handlers.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.mock.MockSubjectList;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockListFragment;
import cn.com.garrivo.success.uitils.NetUtil;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MockListActivity extends BaseActivity {

    @BindView(R.id.test_mokao_toolbar_title)
    TextView testMokaoToolbarTitle;
    @BindView(R.id.test_mokao_toolbar_my)
    TextView testMokaoToolbarMy;
    @BindView(R.id.test_mokao_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mock_list_tablayout)
    TabLayout mockListTablayout;
    @BindView(R.id.mock_list_viewpager)
    ViewPager mockListViewpager;
    /**
     * Filled only by ListDataListener and read by MockPagerAdapter. It must stay in step with the
     * adapter, since getCount reports its size.
     */
    private List<Fragment> fragments;

    /**
     * Created in the field initializer, so it exists before onCreate runs; it is passed along with
     * the request made in initData.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    private ApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it;
        // binding earlier would fail on the required views.
        setContentView(R.layout.activity_mock_list);
        ButterKnife.bind(this);
        // The list and the client must exist before initData runs, because its request uses the
        // client and its response handler adds to the list.
        fragments = new ArrayList<>();
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData();
    }

    public void initView() {
        // An empty title keeps the action bar from showing the activity's label beside the
        // separate title view.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void initData() {
        // With no network no request is sent and nothing here retries, so the pager stays
        // empty.
        int state = NetUtil.getNetWorkState(this);
        if (state != NetUtil.NETWORK_NONE) {
            HashMap<String, String> params = new HashMap<String, String>();
            // Sends tag 1 with an empty parameter map. The reply is parsed as MockSubjectList and
            // handed to ListDataListener.
            mApiClient.PostBean(provider, 1, "index/tikuMock/mockRound", params, MockSubjectList.class, new ListDataListener());
        }
    }

    /**
     * Kept as an explicit override so ListDataListener can route errors here; it adds nothing to
     * the base handling.
     */
    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in initView, and it behaves like the system
        // back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Treats cc_time as seconds since the epoch, so "90" becomes 90000 ms before being formatted
     * as month/day in the device's default time zone. A null or non-numeric string throws
     * NumberFormatException from Long.valueOf.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        long timestamp = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(timestamp * 1000L));

        return re_StrTime;
    }

    private class ListDataListener implements ApiSuccessListener<MockSubjectList> {

        @Override
        public void onComplete(String tag, MockSubjectList response) {
            // A null or empty list leaves the pager without an adapter, so the screen shows no
            // pages.
            if (response.getList() != null && response.getList().size() > 0) {
                for (int i = 0; i < response.getList().size(); i++) {
                    MockListFragment mockListFragment = new MockListFragment();
                    Bundle bundle = new Bundle();
                    // Each element's pro_type reaches the fragment under the key "pro_type".
                    bundle.putInt("pro_type", response.getList().get(i).getPro_type());
                    mockListFragment.setArguments(bundle);
                    fragments.add(mockListFragment);
                }
                // The adapter is created only after every fragment is in the list, so its first
                // getCount already sees the final size; three elements give three pages.
                MockPagerAdapter mockPagerAdapter = new MockPagerAdapter(getSupportFragmentManager());
                mockListViewpager.setAdapter(mockPagerAdapter);
                // Selecting a tab moves the pager to that tab's position, and the page listener
                // below covers the opposite direction.
                mockListTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        mockListViewpager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                mockListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i2) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        mockListTablayout.setScrollPosition(i, 0.0f, true);//添加这句话滑动tab标签栏自动居中
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

                // Starts explicitly on the first page.
                mockListViewpager.setCurrentItem(0);
            }
        }

        @Override
        public void onException(String code, Exception e) {
            // Request errors are forwarded to the activity's own handlers, which pass them on to
            // BaseActivity.
            MockListActivity.this.onException(code, e);
        }

        @Override
        public void onApiError(String code, ApiError apiError) {
            MockListActivity.this.onApiError(code, apiError);
        }
    }

    class MockPagerAdapter extends FragmentPagerAdapter {

        public MockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built at that index rather than creating a new one.
            // Valid positions run from 0 to fragments.size() - 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
