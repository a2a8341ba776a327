/*
 * Shows a two-tab pager of record fragments, an exercise tab and a past-papers tab, with tab
 * labels taken from titles by position. onCreate binds the views, reads five daily-share strings
 * from the launching intent and creates the fragment list. Then initView fills that list and
 * attaches the adapter, so the list must exist before initView runs. Only the exercise fragment
 * receives the strings, as arguments under the same keys.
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
import cn.com.garrivo.success.ui.TestBank.Fragment.TestRecordsExerciseFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestRecordsPagerFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TestRecordsActivity extends BaseActivity {

    @BindView(R.id.test_bank_toolbar)
    Toolbar mToolBar;

    @BindView(R.id.test_records_tablayout)
    TabLayout mTestRecordsTablayout;

    @BindView(R.id.test_records_viewpager)
    ViewPager mTestRecordsViewpager;

    private HomePagerAdapter adapter;

    /**
     * Indexed by page position, so its order must match list: entry 0 labels the exercise fragment
     * and entry 1 the past-papers one. A page without a matching title would throw
     * ArrayIndexOutOfBoundsException in getPageTitle.
     */
    private String[] titles = {"练习", "历年真题"};
    private String dayInfoUrl;
    private String dayShareUrl;
    private String dayShareTitle;
    private String dayShareDesc;
    private String dayShareImage;
    private List<Fragment> list;
    // 练习
    private TestRecordsExerciseFragment testRecordsExerciseFragment;
    // 真题
    private TestRecordsPagerFragment testRecordsPagerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_records);
        ButterKnife.bind(this);

        // getStringExtra yields null for a missing key, and that null is passed on unchanged in
        // the fragment's bundle.
        dayInfoUrl = getIntent().getStringExtra("dayInfoUrl");
        dayShareUrl = getIntent().getStringExtra("dayShareUrl");
        dayShareTitle = getIntent().getStringExtra("dayShareTitle");
        dayShareDesc = getIntent().getStringExtra("dayShareDesc");
        dayShareImage = getIntent().getStringExtra("dayShareImage");
        list = new ArrayList<>();

        initView();
    }

    public void initView() {
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because the toolbar was just installed; home-as-up
        // shows the arrow that onOptionsItemSelected handles.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        testRecordsExerciseFragment = new TestRecordsExerciseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dayInfoUrl", dayInfoUrl);
        bundle.putString("dayShareUrl", dayShareUrl);
        bundle.putString("dayShareTitle", dayShareTitle);
        bundle.putString("dayShareDesc", dayShareDesc);
        bundle.putString("dayShareImage", dayShareImage);
        testRecordsExerciseFragment.setArguments(bundle);
        testRecordsPagerFragment = new TestRecordsPagerFragment();

        list.add(testRecordsExerciseFragment);
        list.add(testRecordsPagerFragment);
        adapter = new HomePagerAdapter(getSupportFragmentManager());

        mTestRecordsViewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and takes each label from
        // getPageTitle.
        mTestRecordsTablayout.setupWithViewPager(mTestRecordsViewpager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like the back key; any other item falls through to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-static inner class so it can read the activity's list and titles; the page count
     * follows list.size().
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = list.get(position);
            return fragment;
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
}
