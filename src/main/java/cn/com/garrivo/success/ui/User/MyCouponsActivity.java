/*
 * Shows the user's coupons in three tabs filled from one server call. onCreate gets the ApiClient,
 * then initView sets up the toolbar and views and calls initData, which posts the request. On
 * success, MyCouponsDataListener builds three UsedCouponsFragment pages from the returned lists
 * and rewrites the tab titles with counts. Only then does it attach CouponsPagerAdapter to the
 * pager, so the pager has no adapter until the response arrives. The listener and the adapter
 * share the activity's list and titles fields, matched by position.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Coupons.MyCoupons;
import cn.com.garrivo.success.ui.Order.CouponsAggreeActivity;
import cn.com.garrivo.success.ui.User.fragment.UsedCouponsFragment;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCouponsActivity extends BaseActivity {


    private Toolbar mToolbar;

    private TextView mTitle,mRightTv;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private List<Fragment> list;

    private CouponsPagerAdapter adapter;

    /**
     * Tab labels, indexed by page position; the listener overwrites them with counts before the
     * adapter first reads them.
     */
    private String[] titles = {"未使用","已使用","已过期"};

    private ApiClient mApiClient;

    /**
     * Passed to postData so the request is tied to this activity's lifecycle events; created at
     * field initialisation, so it exists before onCreate runs.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle
            .createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);

        // Must be set before initView, because initView calls initData, which uses this client.
        mApiClient = ApiClient.getInstance(this);

        initView();
    }


    public void initView(){
        mToolbar = (Toolbar) findViewById(R.id.my_coupons_toolbar);
        mToolbar.setTitle("");

        mTitle = (TextView) findViewById(R.id.tille_toolbar_tv);
        mRightTv = findViewById(R.id.toolbar_right_tv);
        mTitle.setText("我的优惠券");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = (TabLayout) findViewById(R.id.my_coupons_tablayout);
        viewPager = (ViewPager) findViewById(R.id.my_coupons_viewpager);

        // Must exist before initData, since the response handler appends the three pages to it.
        list = new ArrayList<>();

        initData();

        // The right-hand toolbar text opens CouponsAggreeActivity.
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCouponsActivity.this,CouponsAggreeActivity.class));
            }
        });

    }


    public void initData(){
        HashMap<String,String> map = new HashMap<>();
        // The request carries an empty parameter map; the reply is parsed into MyCoupons and
        // delivered to MyCouponsDataListener.
        mApiClient.postData(provider,2,"index/Coupon/myCoupon",map,MyCoupons.class,new MyCouponsDataListener());
    }



    /**
     * onComplete builds the pages; both error callbacks hand off to the activity's own handlers,
     * which defer to BaseActivity.
     */
    private class MyCouponsDataListener implements ApiCompleteListener<MyCoupons>{

        @Override
        public void onComplete(String status, MyCoupons response) {
            // Counts are appended before the adapter is created, so getPageTitle returns the
            // counted labels; for example, a usednum of 3 gives "未使用(3)".
            titles[0] = "未使用(" +response.usednum+")";
            titles[1] = "已使用(" +response.nousednum+")";
            titles[2] = "已过期(" +response.expirenum+")";


            UsedCouponsFragment usedCouponsFragment1 = new UsedCouponsFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type",1);
            // putParcelableArrayList needs an ArrayList of Parcelable items, so this cast fails
            // with ClassCastException if the response list is any other List type.
            bundle1.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) response.usedBeans);
            usedCouponsFragment1.setArguments(bundle1);

            UsedCouponsFragment usedCouponsFragment2 = new UsedCouponsFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type",2);
            bundle2.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) response.nousedBeans);
            usedCouponsFragment2.setArguments(bundle2);


            UsedCouponsFragment usedCouponsFragment3 = new UsedCouponsFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("type",3);
            bundle3.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) response.expireBeans);
            usedCouponsFragment3.setArguments(bundle3);


            // The order of adding fixes the tab positions 0 to 2, which match the titles indices
            // and the type arguments 1 to 3.
            list.add(usedCouponsFragment1);
            list.add(usedCouponsFragment2);
            list.add(usedCouponsFragment3);
            adapter = new CouponsPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // A limit of 3 pages on each side keeps all three fragments alive once they are
            // created.
            viewPager.setOffscreenPageLimit(3);
            // Creates one tab per adapter page, labelled by getPageTitle.
            tabLayout.setupWithViewPager(viewPager);

        }

        @Override
        public void onException(String status, Exception exception) {
            MyCouponsActivity.this.onException(status,exception);
        }

        @Override
        public void onApiError(String status, ApiError error) {
            MyCouponsActivity.this.onApiError(status,error);
        }
    }


    /**
     * Reads the activity's list and titles; getCount follows list size, so titles needs an entry
     * for every position in list.
     */
    class CouponsPagerAdapter extends FragmentPagerAdapter{

        public CouponsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }



    /**
     * Both overrides only call BaseActivity; the listener's error callbacks arrive here.
     */
    @Override
    public void onApiError(String status, ApiError error) {
        super.onApiError(status, error);
    }

    @Override
    public void onException(String status, Exception exception) {
        super.onException(status, exception);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in initView and acts as back.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
