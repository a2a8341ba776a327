/*
 * Shows the user's courses in two tabs of MyCourseFragment, built locally with no network call.
 * onCreate inflates the layout, lets ButterKnife fill the tab layout and pager fields, and creates
 * the shared list. It then calls initView, which sets up the toolbar, adds one fragment with type
 * 1 and one with type 2, and attaches OrderPagerAdapter. The adapter reads list and titles by
 * position.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.ui.User.fragment.MyCourseFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.my_course_tablayout)
    TabLayout myCourseTablayout;
    @BindView(R.id.my_course_viewpager)
    ViewPager myCourseViewpager;

    private Toolbar mToolbar;

    private TextView mTitletv;


    private List<Fragment> list;


    private OrderPagerAdapter adapter;

    /**
     * Tab labels, indexed to match the fragment positions in list.
     */
    private String[] titles = {"录播", "直播"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        // Must follow setContentView, because it looks up views in the inflated layout, and must
        // precede initView, which uses the bound tab layout and pager.
        ButterKnife.bind(this);

        // Created before initView, which appends both fragments to it.
        list = new ArrayList<>();

        initView();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.my_course_toolbar);
        mToolbar.setTitle("");

        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的课程");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MyCourseFragment recordFragment = new MyCourseFragment();
        Bundle recordBundle = new Bundle();
        // The type argument tells the two MyCourseFragment pages apart: 1 for the first tab, 2 for
        // the second.
        recordBundle.putInt("type", 1);
        recordFragment.setArguments(recordBundle);

        list.add(recordFragment);

        MyCourseFragment liveFragment = new MyCourseFragment();
        Bundle liveBundle = new Bundle();
        liveBundle.putInt("type", 2);
        liveFragment.setArguments(liveBundle);


        list.add(liveFragment);

        adapter = new OrderPagerAdapter(getSupportFragmentManager());
        myCourseViewpager.setAdapter(adapter);
        // A limit of 2 keeps both pages retained once they are created.
        myCourseViewpager.setOffscreenPageLimit(2);
        myCourseTablayout.setupWithViewPager(myCourseViewpager);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {


        public OrderPagerAdapter(FragmentManager fm) {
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


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is the up arrow enabled in initView and acts as back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
