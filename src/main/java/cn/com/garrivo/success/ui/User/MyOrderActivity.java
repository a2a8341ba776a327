/*
 * Shows orders in three tabs, each an AllOrderFragment built with 0, 1 or 2 and titled from titles
 * by position. initView sets up the toolbar, fills list with the fragments, and gives
 * OrderPagerAdapter to the ViewPager, which the TabLayout then mirrors. Cancel callbacks on the
 * first two fragments call onRefresh on all three, so a cancel made in either tab reloads every
 * tab.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.ui.User.fragment.AllOrderFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    private List<Fragment> list;
    private OrderPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar mToolbar;
    private TextView mTitle;
    /**
     * Indexed by page position, so its length must match list. Adding a tab needs an entry in
     * both.
     */
    private String[] titles = new String[]{"全部订单", "待支付", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.my_order_toolbar);
//        设置toolbar样式
        mToolbar.setTitle("");
        mTitle = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitle.setText("我的订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
//        初始化viewpager的控件
        tabLayout = (TabLayout) findViewById(R.id.my_order_tablayout);
        viewPager = (ViewPager) findViewById(R.id.my_order_viewpager);
//        初始化list作为pageradapter的原型
        list = new ArrayList<>();
//        根据读入int值，进行传参，确定fragment的种类
        AllOrderFragment allOrderFragment0 = new AllOrderFragment(0);
        AllOrderFragment allOrderFragment1 = new AllOrderFragment(1);
        AllOrderFragment allOrderFragment3 = new AllOrderFragment(2);
//        设置各个分fragment的回调函数
        allOrderFragment0.setOnItemCancleClickListener(new AllOrderFragment.onCancleListener() {
            @Override
            public void onCancleOrderClick() {
                allOrderFragment0.onRefresh();
                allOrderFragment1.onRefresh();
                allOrderFragment3.onRefresh();
            }
        });
        allOrderFragment1.setOnItemCancleClickListener(new AllOrderFragment.onCancleListener() {
            @Override
            public void onCancleOrderClick() {
                allOrderFragment1.onRefresh();
                allOrderFragment3.onRefresh();
                allOrderFragment0.onRefresh();
            }
        });
        list.add(allOrderFragment0);
        list.add(allOrderFragment1);
        list.add(allOrderFragment3);
//        声明ViewPager的适配器
        adapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);//ViewPager加载适配器
        // A limit of 4 is above the three pages, so the pager keeps every fragment attached while
        // swiping.
        viewPager.setOffscreenPageLimit(4);//预加载作用
        tabLayout.setupWithViewPager(viewPager);//TabLayout加载适配器
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();// 返回按钮事件
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 内部类
     * ViewPager加载内容的适配器
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment instead of creating one. FragmentPagerAdapter calls
            // this only when it has no fragment stored for the position.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 2 map to the three titles. A larger position would throw
            // ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }

}
