/*
 * Shows two fragment pages in a ViewPager, linked to a TabLayout under a toolbar with an up arrow.
 * onCreate creates the fragment list before initView fills it. The inner adapter serves each page
 * and its tab title from the list and the titles array, using the same index for both.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestErrorHistoryFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestErrorMokaoFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TestErrorActivity extends BaseActivity {

    @BindView(R.id.test_bank_toolbar)
    Toolbar testBankToolbar;
    @BindView(R.id.test_error_tablayout)
    TabLayout testErrorTablayout;
    @BindView(R.id.test_error_viewpager)
    ViewPager testErrorViewpager;
    private TestErrorHistoryFragment testErrorHistoryFragment;
    private TestErrorMokaoFragment testErrorMokaoFragment;
    private HomePagerAdapter adapter;
    //存放Fragment
    private List<Fragment> list;
    //标题
    private String[] titles = {"模考", "历年真题"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_error);
        ButterKnife.bind(this);
        // The list must exist before initView, because initView adds to it and the adapter reads
        // it.
        list = new ArrayList<Fragment>();
        initView();
    }

    public void initView() {
        testBankToolbar.setTitle("");
        setSupportActionBar(testBankToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        testErrorMokaoFragment = new TestErrorMokaoFragment();
        testErrorHistoryFragment = new TestErrorHistoryFragment();
        // The order of adds sets the page order. Index 0 must match titles[0] and index 1 must
        // match titles[1].
        list.add(testErrorMokaoFragment);
        list.add(testErrorHistoryFragment);
        adapter = new HomePagerAdapter(getSupportFragmentManager());
        testErrorViewpager.setAdapter(adapter);
        // Tabs are built from the adapter's count and getPageTitle, so they follow the list and
        // titles order.
        testErrorTablayout.setupWithViewPager(testErrorViewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way Back does.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();//返回上一页面
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the activity's list and titles directly, so both must stay the same length.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..1 throws from the list, but the pager only asks within
            // getCount.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is indexed by the same position as the fragment, so position 1 gives
            // titles[1] for the second fragment.
            return titles[position];
        }
    }
}
