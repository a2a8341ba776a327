/*
 * Lets the user pick a coupon from two tabs, usable and unusable, each backed by a
 * SelectCouponFragment. onCreate reads the order id, type, coupon counts and current coupon
 * details from the Intent and writes the counts into the tab titles. initView then builds the two
 * fragments, stores them in list and hands them to a ViewPager, whose adapter serves list and
 * titles to the TabLayout. The right toolbar text opens CouponsAggreeActivity, and home goes back.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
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
import cn.com.garrivo.success.ui.Order.fragment.SelectCouponFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用优惠券页面
 */

public class SelectCouponsActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitle,mRight;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Filled in initView before the adapter is set; the adapter reads it by position, so index 0
     * pairs with titles[0].
     */
    private List<Fragment> list;
    private CouponsPagerAdapter adapter;

    /**
     * Both entries are overwritten in onCreate with count suffixes before any tab is built.
     */
    private String[] titles = {"可用优惠券", "不可用优惠券"};

    private String id;
    private int type;
    private String couponid, express, count;
    /**
     * The counts default to -1 when the extra is missing, and would then show as (-1) in the
     * titles.
     */
    private int uc_id,canNum,notNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupons);
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", -1);
        canNum = getIntent().getIntExtra("cannum", -1);
        notNum = getIntent().getIntExtra("notnum", -1);
        couponid = getIntent().getStringExtra("couponid");
        express = getIntent().getStringExtra("exp_fee");
        count = getIntent().getStringExtra("book_num");
        uc_id = getIntent().getIntExtra("uc_id", -1);

        // Example: cannum 3 and notnum 0 give 可用优惠券(3) and 不可用优惠券(0). This must happen before
        // initView, because setupWithViewPager builds the tabs from these titles.
        titles[0] = "可用优惠券" + "(" + canNum + ")";
        titles[1] = "不可用优惠券" + "(" + notNum + ")";
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitle = findViewById(R.id.tille_toolbar_tv);
        mTitle.setText("使用优惠券");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);   // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRight = findViewById(R.id.right_toolbar_tv);
        mRight.setOnClickListener(new SelectCouponsActivity$CouponsAggreeClickListener(this));



        tabLayout = findViewById(R.id.select_coupons_tablayout);
        viewPager = findViewById(R.id.select_coupons_viewpager);
        list = new ArrayList<>();
        // Both fragments get the same coupon id, fee, count and uc_id through the constructor, and
        // id and type through the argument Bundle; only the first argument differs, 1 or 2.
        SelectCouponFragment fragment1 = new SelectCouponFragment(1, couponid, express, count, uc_id);
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        bundle1.putInt("type", type);
        fragment1.setArguments(bundle1);

        SelectCouponFragment fragment2 = new SelectCouponFragment(2, couponid, express, count,uc_id);
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", id);
        bundle2.putInt("type", type);
        fragment2.setArguments(bundle2);

        list.add(fragment1);
        list.add(fragment2);

        // The adapter reads list and titles straight from this activity, so both must be complete
        // before this line.
        adapter = new CouponsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, since there are only two.
        viewPager.setOffscreenPageLimit(2);
        // Must follow setAdapter, because the tabs are taken from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);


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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * viewpager适配器
     */
    class CouponsPagerAdapter extends FragmentPagerAdapter {

        public CouponsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position is 0 or 1, bounded by getCount.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles has exactly two entries, matching the two fragments in list.
            return titles[position];
        }
    }

}
