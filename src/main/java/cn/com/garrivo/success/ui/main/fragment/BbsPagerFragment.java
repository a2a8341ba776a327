/*
 * Builds the forum's tabbed pages from the catHome response, plus the publish button that sits
 * over them. ListDataListener creates one BbsAskFragment per section, given its pro_id, adds a tab
 * title for each, and starts a chain that fills PopMenu with sections from index 1 onward. The
 * publish button checks login, then opens PublishBbsActivity for the first category of the chosen
 * section: the only section, the current tab, or on tab 0 the section picked from the menu. Child
 * pages call onShowPublishAnimator, which plays the button's slide-out hint once.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.RecommendAskList;
import cn.com.garrivo.success.bean.bbs.RecommendAskPro;
import cn.com.garrivo.success.ui.BBS.PublishBbsActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lrq.com.addpopmenu.PopMenu;
import lrq.com.addpopmenu.PopMenuItem;
import lrq.com.addpopmenu.PopMenuItemListener;

public class BbsPagerFragment extends BaseFragment implements BbsAskFragment.onShowPublishAnimatorListener {

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    TabLayout mTablayout;
    ViewPager mViewpager;
    private List<String> titles;
    private List<Fragment> list;
    private ImageView mPublishBtn;
    private ImageView mPublishHint;
    private ImageView mPublishEnd;
    private ApiClient mApiClient;
    /**
     * Null until catHome succeeds; the publish click returns early while it is null.
     */
    RecommendAskList recommendAskList;
    private HomePagerAdapter adapter;
    PopMenu mPopMenu;
    /**
     * Tab index read by the publish click; it follows both page selection and scrolling, and
     * during a drag onPageScrolled reports the leftmost visible page.
     */
    int selectPosition = 0;
    /**
     * It is public; within this class it only goes from true to false, once the first animation
     * starts.
     */
    public boolean isStartAnimator = true;
    /**
     * Index of the next section to load into the menu; it starts at 1 because section 0 gets no
     * menu item.
     */
    private int popIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_bbs_pager, container, false);
        titles = new ArrayList<>();
        list = new ArrayList<>();
        mPopMenu = new PopMenu(getActivity());
        mTablayout = fragmentView.findViewById(R.id.bbs_pager_tablayout);
        mViewpager = fragmentView.findViewById(R.id.bbs_pager_viewpager);
        mPublishBtn = fragmentView.findViewById(R.id.publish_ask_btn);
        mPublishHint = fragmentView.findViewById(R.id.publish_ask_hint);
        mPublishEnd = fragmentView.findViewById(R.id.publish_ask_end);
        mApiClient = ApiClient.getInstance(getActivity());
        mPublishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to LoginActivity and nothing else happens.
                if(AccountManager.getInstance(getActivity()).checkLogin()){
                    if(recommendAskList==null){
                        return;
                    }
                    // A single section always opens its first category, whatever tab is shown.
                    // Nothing happens until catHome has loaded; this assumes each section has at least one category.
                    if(recommendAskList.getList().size()==1){
                        startActivityForResult(new Intent(getActivity(), PublishBbsActivity.class)
                                .putExtra("bbsCateListBean",recommendAskList.getList().get(0).getCate_list().get(0)),4);
                        return;
                    }
                    // On the first tab the user picks a section from the menu; on any other tab
                    // the shown section is used. Request code 4 is used by every publish launch
                    // here.
                    if(selectPosition==0){
                        if(mPopMenu!=null){
                            mPopMenu.show();
                        }
                    }else{
                        startActivityForResult(new Intent(getActivity(), PublishBbsActivity.class)
                                .putExtra("bbsCateListBean",recommendAskList.getList().get(selectPosition).getCate_list().get(0)),4);
                    }
                }else{
                    LoginActivity.show(getActivity());
                }

            }
        });
        mPopMenu.setOnItemClickListener(new PopMenuItemListener() {
            @Override
            public void onItemClick(PopMenu popMenu, int position) {
                // Menu position p maps to section p+1, since items were added starting from
                // section 1; with sections A, B and C, tapping item 0 picks B.
                startActivityForResult(new Intent(getActivity(), PublishBbsActivity.class)
                        .putExtra("bbsCateListBean",recommendAskList.getList().get(position+1).getCate_list().get(0)),4);
            }
        });
        initData();
        return fragmentView;
    }

    public void initData() {
        final HashMap<String, String> params = new HashMap<>();
        mApiClient.PostBean(provider, 1, "index/Category/catHome", params, RecommendAskList.class, new ListDataListener());
    }

    @Override
    public void onShowPublishAnimator() {
        // Child pages can call this many times; the flag lets only the first call animate.
        if(isStartAnimator){
            startPublishAnimator();
        }
    }

    public void startPublishAnimator(){
        // Three back-to-back phases, 4500 ms in all: for 2000 ms the button slides 222 dp left
        // while the hint widens from 0 to 222 dp, for 1500 ms both hold, then for 1000 ms the
        // button slides back while the hint shrinks to 0. translationX takes pixels, so dip2px
        // converts the 222 dp, while width and height use dp() directly.
        ViewAnimator.animate(mPublishBtn)
                .alpha(1, 1)
                .translationX(0f, -DensityUtil.dip2px(getActivity(), 222))
                .interpolator(new DecelerateInterpolator())
                .duration(2000).andAnimate(mPublishHint)
                .dp()
                .width(0, 222)
                .dp()
                .height(36,36)
                .duration(2000)
                .thenAnimate(mPublishBtn)
                .duration(1500).translationX(-DensityUtil.dip2px(getActivity(), 222), -DensityUtil.dip2px(getActivity(), 222))
                .andAnimate(mPublishHint)
                .dp()
                .width(222,222)
                .dp()
                .height(36,36)
                .duration(1500)
                .thenAnimate(mPublishBtn)
                .translationX(-DensityUtil.dip2px(getActivity(), 222), 0)
                .duration(1000)
                .andAnimate(mPublishHint)
                .dp()
                .width(222, 0)
                .dp()
                .height(36,36)
                .duration(1000)
                .start();
        // Set as soon as the animation is started, not when it ends, so a call arriving
        // mid-animation is ignored.
        isStartAnimator = false;
    }

    /**
     * Empty overload; the menu is built by the list version below.
     */
    public void initPopImage(int i,RecommendAskPro recommendAskPro){

    }

    /**
     * Thumbnails load one at a time, each after the previous one is ready or fails, so menu items
     * follow list order. The chain stops when pos reaches list.size().
     */
    public void initPopImage(final int pos, final List<RecommendAskPro> list){
        if(pos== list.size()){
            return;
        }
        final SimpleTarget target = new SimpleTarget<Drawable>(){

            @Override
            public void onResourceReady(final Drawable drawable, Transition<? super Drawable> transition) {
                // The label comes from the section at pos, captured when this target was made.
                mPopMenu.addPopItem(new PopMenuItem(list.get(pos).getName(), drawable));
                // The next index comes from the popIndex field, which onComplete resets before
                // each new chain starts.
                popIndex++;
                initPopImage(popIndex,list);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load still adds an item, so each menu position stays aligned with its
                // section; Glide passes null here when no error drawable is set, as in this
                // request.
                mPopMenu.addPopItem(new PopMenuItem(list.get(pos).getName(), errorDrawable));
                popIndex++;
                initPopImage(popIndex,list);
            }
        };
        // Glide is bound to the host activity, and the next load only starts from this one's
        // callback.
        Glide.with(getActivity()).load(list.get(pos).getThumb()).into(target);
    }

    /**
     * Serves the pages and titles built in ListDataListener; both lists are filled in the same
     * loop, so index i in each is the same section.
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
            return titles.get(position);
        }
    }

    private class ListDataListener implements ApiSuccessListener<RecommendAskList> {

        @Override
        public void onComplete(String url, final RecommendAskList response) {
            recommendAskList = response;
            // Sections keep response order, so tab i, page i and recommendAskList.getList().get(i)
            // refer to the same section, the index the publish click relies on.
            for(int i=0;i<response.getList().size();i++){
                titles.add(response.getList().get(i).getByname());
                final BbsAskFragment bbsAskFragment = new BbsAskFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("pro_id",response.getList().get(i).getPro_id());
                bbsAskFragment.setArguments(bundle);
                bbsAskFragment.setOnShowPublishAnimatorListener(BbsPagerFragment.this);
                list.add(bbsAskFragment);
            }
            // With one section the chain starts at index 1, equal to the size, and returns at
            // once, leaving the menu empty; the publish click handles that case without the menu.
            if(response.getList()!=null && response.getList().size()>0){
                popIndex = 1;
                initPopImage(popIndex, response.getList());
            }
            adapter = new HomePagerAdapter(getChildFragmentManager());
            mViewpager.setAdapter(adapter);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    selectPosition = position;
                }

                @Override
                public void onPageSelected(int i) {
                    selectPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Tab labels come from getPageTitle, that is each section's getByname value.
            mTablayout.setupWithViewPager(mViewpager);
        }

        @Override
        public void onException(String url, Exception exception) {
            BbsPagerFragment.this.onException(url,exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            BbsPagerFragment.this.onApiError(url,error);
        }
    }
}
