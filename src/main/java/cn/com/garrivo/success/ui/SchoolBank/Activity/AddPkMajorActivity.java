/*
 * Screen that collects AddMajorBean items: the add button opens SelectPkSchoolActivity for a
 * result, each returned item is appended to addMajorBeans and shown in a RecyclerView, and the
 * start button passes the whole list to MajorPkActivity. A ViewPager holds two fragments, with a
 * tab strip bound to it. onCreate binds the views and creates addMajorBeans before initView, which
 * gives that same list to the adapter, so later additions appear after notifyDataSetChanged.
 * Button clicks pass through SingleClickAspect before onViewClicked_aroundBody0 acts on them.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.AddMajorBean;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.AddPkMajorAdapter;
import cn.com.garrivo.success.ui.SchoolBank.Fragment.AddMajorListFragment;
import cn.com.garrivo.success.ui.User.fragment.CollectSchoolFragment;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.leo.click.SingleClickAspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddPkMajorActivity extends BaseActivity {

    // AspectJ join point of onViewClicked, handed to SingleClickAspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.add_pk_major_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.add_pk_major_toolbar_edit)
    TextView mToolbarEdit;
    @BindView(R.id.add_pk_major_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.add_pk_majo_recyclerview)
    RecyclerView mAddPkMajoRecyclerview;
    @BindView(R.id.add_pk_majo_add_btn)
    TextView mAddPkMajoAddBtn;
    @BindView(R.id.add_pk_majo_tablayout)
    MagicIndicator mTablayout;
    @BindView(R.id.add_pk_majo_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.add_major_no_data_lay)
    RelativeLayout mAddMajorNoDataLay;
    @BindView(R.id.add_pk_major_start)
    TextView mAddPkMajorStart;
    /**
     * Indices here line up with list: title 0 labels the first fragment, title 1 the second.
     */
    private String[] titles = new String[]{"推荐", "我的收藏"};
    /**
     * Arrays.asList returns a fixed-size view backed by titles, so the tab adapter and
     * getPageTitle read the same strings; add or remove on it throws
     * UnsupportedOperationException.
     */
    List<String> mDataList = Arrays.asList(titles);
    private List<Fragment> list;
    private HomePagerAdapter adapter;
    private BbsCateListBean bbsCateListBean;
    private List<AddMajorBean> addMajorBeans;
    private AddPkMajorAdapter addPkMajorAdapter;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer, so ajc$tjp_0 is set before the first click builds a
     * join point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddPkMajorActivity.java", AddPkMajorActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.AddPkMajorActivity", "android.view.View", "view", "",
                        "void"), 153);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pk_major);
        ButterKnife.bind(this);
        // Must exist before initView, because AddPkMajorAdapter is given this exact list;
        // assigning a new list later would leave the adapter showing the old one.
        addMajorBeans = new ArrayList<>();
        initView();
    }

    public void initView() {
        list = new ArrayList<>();
        // Order sets page order and must match titles: position 0 is AddMajorListFragment and
        // position 1 is CollectSchoolFragment.
        list.add(new AddMajorListFragment());
        list.add(new CollectSchoolFragment());

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        addPkMajorAdapter = new AddPkMajorAdapter(this, addMajorBeans);
        mAddPkMajoRecyclerview.setAdapter(addPkMajorAdapter);
        mAddPkMajoRecyclerview.setLayoutManager(mLinearLayoutManager);


        // With two pages, a limit of 2 keeps both fragments alive when the user switches tabs.
        mViewpager.setOffscreenPageLimit(2);
        adapter = new HomePagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(adapter);
        //导航栏
        mTablayout.setBackgroundColor(GetResourcesUitils.getColor(this, R.color.back_color_gray));
        //适配器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets the point across the strip, as a fraction of its width, to which the selected tab
        // is scrolled; with adjust mode off, tabs keep their own widths and the strip can scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        // AddPkMajorActivity$TabNavigatorAdapter draws the tab strip from mDataList and turns taps on a tab into a
        // page change.
        commonNavigator.setAdapter(new AddPkMajorActivity$TabNavigatorAdapter(this));
        mTablayout.setNavigator(commonNavigator);
        // Keeps indicator and pager in step: swipes move the indicator, and tab taps change the
        // page through TitleClickListener.
        ViewPagerHelper.bind(mTablayout, mViewpager);
    }


    /**
     * Serves the fragments from list, so getCount is 2, and getPageTitle reads titles by the same
     * index.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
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

    static final void onViewClicked_aroundBody0(AddPkMajorActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.add_pk_major_toolbar_edit:
                break;
            case R.id.add_pk_majo_add_btn:
                // 301 is the request code that onActivityResult checks before it reads the
                // returned AddMajorBean.
                activity.startActivityForResult(new Intent(activity, SelectPkSchoolActivity.class), 301);
                break;
            case R.id.add_pk_major_start:
                // The cast holds because addMajorBeans is an ArrayList, which is Serializable; the
                // list is empty if nothing has been added yet.
                activity.startActivity(new Intent(activity, MajorPkActivity.class).putExtra("majors", (Serializable) activity.addMajorBeans));
                break;
        }
    }

    // The click is run through SingleClickAspect, which calls onViewClicked_aroundBody0
    @OnClick({R.id.add_pk_majo_add_btn, R.id.add_pk_major_start, R.id.add_pk_major_toolbar_edit})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // AddPkMajorActivity$AjcClosure1.run reads these three entries back in this order.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new AddPkMajorActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ passes any throwable from the aspect or the click body up unchanged,
            // checked ones included, without a throws clause.
            throw rethrow$(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 301 are required, so a cancelled pick adds nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 301) {
                AddMajorBean addMajorBean = (AddMajorBean) data.getSerializableExtra("addMajorBean");
                // Each result appends one entry with no duplicate check, so picking the same item
                // twice lists it twice.
                addMajorBeans.add(addMajorBean);
                if (addMajorBeans.size() > 0) {
                    mAddMajorNoDataLay.setVisibility(View.GONE);
                } else {
                    mAddMajorNoDataLay.setVisibility(View.VISIBLE);
                }
                // Refreshes the whole list so the new row is shown.
                addPkMajorAdapter.notifyDataSetChanged();
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
