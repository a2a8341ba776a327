/*
 * Shows one forum board as swipeable category pages. It reads a BbsCateBean from the launching
 * intent and builds a leading whole-board page plus one fragment per cate_list entry. Fragments go
 * to HomePagerAdapter and titles to NavigatorAdapter. When the user is logged in, a follow-status
 * request sets isAttention, which later decides which follow request and listener the toolbar
 * button sends. Button clicks pass through onViewClicked into handleViewClicked, which acts on the
 * page in selectPosition. A publish that returns with request code 4 reloads the first page.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Message.GopTopMessage;
import cn.com.garrivo.success.Message.GroupMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.bbs.IsGroup;
import cn.com.garrivo.success.ui.BBS.Fragment.BbsListFragment;
import cn.com.garrivo.success.ui.BBS.Fragment.BbsQuestionsFragment;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.widget.ChildViewPager;
import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lrq.com.addpopmenu.PopMenu;
import lrq.com.addpopmenu.PopMenuItem;
import lrq.com.addpopmenu.PopMenuItemListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.aspectj.runtime.internal.AroundClosure;

public class BbsListActivity extends BaseActivity{
    /**
     * Built once in the static initializer and reused by every onViewClicked call; it is declared
     * above the static block so its null initializer runs first and is then overwritten.
     */
    private static JoinPoint.StaticPart viewClickJoinPoint = null;

    @BindView(R.id.bbs_list_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bbs_list_toolbar_title)
    TextView mTitle;
    @BindView(R.id.bbs_list_toolbar_attention)
    TextView mAttentionBtn;

    @BindView(R.id.bbs_list_tablayout)
    MagicIndicator mTablayout;
    @BindView(R.id.bbs_list_viewpager)
    ChildViewPager mViewpager;

    @BindView(R.id.bbs_refresh_btn)
    ImageView mBbsRefreshBtn;

    @BindView(R.id.publish_bbs_btn)
    ImageView mPublishBbsBtn;



    private AccountManager mAccountManager;
    private ApiClient mApiClient;

    /**
     * Pages in display order: index 0 is the whole-board page, and index i+1 belongs to cate_list
     * entry i, matching titles.
     */
    private List<Fragment> list;
    private BbsCateBean bbsCateBean;
    private HomePagerAdapter adapter;

    /**
     * Sized 1 + cate_list size, so titles and list always have equal length.
     */
    private String[] titles;
    /**
     * A fixed-size list backed by titles that NavigatorAdapter reads; init must set it before
     * initView installs the navigator.
     */
    List<String> mDataList;


    private PopMenu mPopMenu;

    //判断是否关注了  1关注  0没有
    private int isAttention;

    /**
     * Current pager index. handleViewClicked subtracts 1 from it to reach the matching cate_list
     * entry.
     */
    private int selectPosition = 0;

    /**
     * Counts finished thumbnail loads and drives initPopImage's chain, so menu items follow
     * cate_list order.
     */
    private int popIndex = 0;

    /**
     * Passed with every ApiClient request made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BbsListActivity.java", BbsListActivity.class);
        viewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.BbsListActivity", "android.view.View", "view", "", "void"), 392);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_list);
        ButterKnife.bind(this);

        mApiClient = ApiClient.getInstance(this);
        // Registration depends on the SDK level, and onDestroy checks the same level before
        // unregistering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EventBus.getDefault().register(this);
        }
        mAccountManager = AccountManager.getInstance(this);
        list = new ArrayList<>();
        init();
        initView();
        if(AccountManager.getInstance(BbsListActivity.this).checkLogin()){
            initData();
        }
    }

    public void init(){
        // Requires a "bbsCateBean" extra with a non-null cate_list, because its size sets the
        // length of titles. Example: entries of type 1 and 2 give titles {"全部", name0, name1} and
        // pages {list, list, questions}.
        bbsCateBean = (BbsCateBean) getIntent().getSerializableExtra("bbsCateBean");
        titles = new String[1+bbsCateBean.getCate_list().size()];
        titles[0] = "全部";
        BbsListFragment bbsListFragment0 = new BbsListFragment();
        // The whole-board page gets a made-up category of cate_type 0 whose pid is the board id.
        BbsCateListBean bbsCateListBean0 = new BbsCateListBean();
        bbsCateListBean0.setCate_type(0);
        bbsCateListBean0.setPid(bbsCateBean.getId());
        bbsCateListBean0.setName("全部");
        Bundle b0 = new Bundle();
        b0.putSerializable("bbsCateListBean",bbsCateListBean0);
        bbsListFragment0.setArguments(b0);
        list.add(bbsListFragment0);
        // Created before the loop; its items are added later and asynchronously by initPopImage.
        mPopMenu = new PopMenu(this);

        // Every entry gets a title and a fragment: cate_type 2 gets questions, any other type a
        // post list, so pages line up with titles.
        for (int i = 0;i < bbsCateBean.getCate_list().size();i++){
            titles[i+1] = bbsCateBean.getCate_list().get(i).getName();
            if(bbsCateBean.getCate_list().get(i).getCate_type() != 2){
                BbsListFragment bbsListFragment = new BbsListFragment();
                Bundle b = new Bundle();
                b.putSerializable("bbsCateListBean",bbsCateBean.getCate_list().get(i));
                bbsListFragment.setArguments(b);
                list.add(bbsListFragment);
            }else if(bbsCateBean.getCate_list().get(i).getCate_type() == 2){
                BbsQuestionsFragment bbsQuestionsFragment = new BbsQuestionsFragment();
                Bundle b = new Bundle();
                b.putSerializable("bbsCateListBean",bbsCateBean.getCate_list().get(i));
                bbsQuestionsFragment.setArguments(b);
                list.add(bbsQuestionsFragment);
            }
        }
        if(bbsCateBean.getCate_list() != null && bbsCateBean.getCate_list().size() > 0){
            // Starts the sequential thumbnail chain from popIndex, which is 0 on first entry.
            initPopImage(popIndex,bbsCateBean.getCate_list());
        }
        mDataList = Arrays.asList(titles);
        // Menu position is used directly as a cate_list index because initPopImage appends items
        // in list order. Types 1 and 2 both open PublishBbsActivity with request code 4; any other
        // type does nothing.
        mPopMenu.setOnItemClickListener(new PopMenuItemListener() {
            @Override
            public void onItemClick(PopMenu popMenu, int position) {
                if(bbsCateBean.getCate_list().get(position).getCate_type() == 1){
                    startActivityForResult(new Intent(BbsListActivity.this,PublishBbsActivity.class).putExtra("bbsCateListBean",bbsCateBean.getCate_list().get(position)),4);
                }else if(bbsCateBean.getCate_list().get(position).getCate_type() == 2){
                    startActivityForResult(new Intent(BbsListActivity.this,PublishBbsActivity.class).putExtra("bbsCateListBean",bbsCateBean.getCate_list().get(position)),4);
                }
            }
        });

    }


    public void initView(){
        mToolbar.setTitle("");
        mTitle.setText(bbsCateBean.getName());
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Pages come from list, so init must have filled it before this adapter is set.
        adapter = new HomePagerAdapter(getSupportFragmentManager()) ;
        mViewpager.setAdapter(adapter);


        mTablayout.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        // NavigatorAdapter reads mDataList for its tab count and text.
        commonNavigator.setAdapter(new NavigatorAdapter(this));
        mTablayout.setNavigator(commonNavigator);

        // selectPosition is also written during scrolling, where the position reported is the
        // leftmost page on screen. A click made mid-drag therefore acts on that page.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                selectPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

                selectPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links indicator and pager so the highlighted tab follows swipes.
        ViewPagerHelper.bind(mTablayout,mViewpager);

    }


    public void initData(){
        Map<String,String> map = new HashMap<>();
        // The board id is sent as pro_id; IsAddentionListener stores the returned is_follow in
        // isAttention.
        map.put("pro_id",""+bbsCateBean.getId());
        mApiClient.PostBean(provider,1,"index/Category/isFollow",map,
                IsGroup.class,new IsAddentionListener());

    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);

    }

    @Override
    public void onException(String tag, Exception exception) {
        super.onException(tag, exception);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful publish (request code 4) acts here. It jumps to the whole-board page,
        // resets it to page 1 and reloads it. The cast holds because init always adds a
        // BbsListFragment first.
        if(requestCode == 4 && resultCode == RESULT_OK){
            mViewpager.setCurrentItem(0);
            adapter.notifyDataSetChanged();
            BbsListFragment bbsListFragment = (BbsListFragment) list.get(0);
            bbsListFragment.setPage(1);
            bbsListFragment.setinit(true);
            bbsListFragment.initData(true);

        }
    }

    static final void handleViewClicked(BbsListActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            // Guests are sent to login. When isAttention is 1, is_follow "1" is sent with
            // FalseApiStatusListener, which sets isAttention to 0. Otherwise "0" is sent with
            // TrueApiStatusListener, which sets it to 1.
            case R.id.bbs_list_toolbar_attention:
                if(activity.mAccountManager.checkLogin()){
                    if(activity.isAttention == 1){
                        Map<String,String> map = new HashMap<>();
                        map.put("is_follow","1");
                        map.put("pro_id",""+activity.bbsCateBean.getId());
                        activity.mApiClient.postData(activity.provider,1,"index/Category/adFollow",map,ApiStatus.class,activity.new FalseApiStatusListener());
                    }else{
                        Map<String,String> map = new HashMap<>();
                        map.put("is_follow","0");
                        map.put("pro_id",""+activity.bbsCateBean.getId());
                        activity.mApiClient.postData(activity.provider,1,"index/Category/adFollow",map,ApiStatus.class,activity.new TrueApiStatusListener());
                    }

                }else{
                    LoginActivity.show(activity);
                }
                break;
            case R.id.bbs_refresh_btn:

                // Page 0 is always a BbsListFragment. Other pages use cate_list[selectPosition -
                // 1]'s type to pick the cast, and types other than 1 and 2 are skipped. Example:
                // selectPosition 2 reads cate_list[1] and list[2].
                if(activity.selectPosition == 0){
                    BbsListFragment bbsListFragment0 = (BbsListFragment) activity.list.get(0);
                    bbsListFragment0.goTop();
                }else {
                    if(activity.bbsCateBean.getCate_list().get(activity.selectPosition - 1).getCate_type() == 1){
                        BbsListFragment bbsListFragment = (BbsListFragment) activity.list.get(activity.selectPosition);
                        bbsListFragment.goTop();
                    }else if(activity.bbsCateBean.getCate_list().get(activity.selectPosition - 1).getCate_type() == 2){
                        BbsQuestionsFragment bbsQuestionsFragment = (BbsQuestionsFragment) activity.list.get(activity.selectPosition);
                        bbsQuestionsFragment.goTop();
                    }
                }
                break;
            case  R.id.publish_bbs_btn:
                if(activity.mAccountManager.checkLogin()){
                    // With a single category, publishing goes straight to it on any page. On the
                    // whole-board page with several categories, the pop menu lets the user pick
                    // one. Otherwise the current page's category is used.
                    if(activity.bbsCateBean.getCate_list().size() == 1){
                        activity.startActivityForResult(new Intent(activity,PublishBbsActivity.class).putExtra("bbsCateListBean",activity.bbsCateBean.getCate_list().get(0)),4);
                    }else {
                        if(activity.selectPosition == 0){
                            if(activity.mPopMenu != null){
                                activity.mPopMenu.show();
                            }
                        }else {
                            if(activity.bbsCateBean.getCate_list().get(activity.selectPosition - 1).getCate_type() == 1){
                                activity.startActivityForResult(new Intent(activity,PublishBbsActivity.class).putExtra("bbsCateListBean",activity.bbsCateBean.getCate_list().get(activity.selectPosition - 1)),4);
                            }else if(activity.bbsCateBean.getCate_list().get(activity.selectPosition - 1).getCate_type() == 2){
                                activity.startActivityForResult(new Intent(activity,PublishBbsActivity.class).putExtra("bbsCateListBean",activity.bbsCateBean.getCate_list().get(activity.selectPosition - 1)),4);
                            }
                        }
                    }

                }else{
                    LoginActivity.show(activity);
                }
                break;
        }
    }

    // The click is routed through SingleClickAspect, which decides whether handleViewClicked runs
    @OnClick({R.id.bbs_list_toolbar_attention,R.id.bbs_refresh_btn,R.id.publish_bbs_btn})
    public void onViewClicked(View view) {
        try {
            // The args order {activity, view, joinPoint} must match the indexes
            // ViewClickClosure.run reads from state.
            JoinPoint joinPoint = Factory.makeJP(viewClickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new ViewClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Lets any Throwable from aroundJoinPoint propagate unchanged without being declared.
            throw rethrow(th);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GopTopMessage bean) {
        if(mBbsRefreshBtn != null){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBbsRefreshBtn.clearAnimation();
                }
            }, 1000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registration happened, mirroring onCreate's SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves the page and title for the same position from list and titles, which stay aligned.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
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

    private class IsAddentionListener implements ApiSuccessListener<IsGroup> {

        @Override
        public void onComplete(String tag, IsGroup bean) {
            // Only 1 shows the followed text; any other value shows the unfollowed text.
            isAttention = bean.getIs_follow();
            if(bean.getIs_follow() == 1){
                mAttentionBtn.setText("已关注");
            }else {
                mAttentionBtn.setText("关注");
            }
        }

        @Override
        public void onException(String tag, Exception exception) {
            BbsListActivity.this.onException(tag, exception);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            BbsListActivity.this.onApiError(tag, error);
        }

    }

    /**
     * Used after the is_follow "0" request. On the adFollow tag it shows a toast, sets isAttention
     * to 1 and posts a GroupMessageEvent.
     */
    private class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus bean) {
            if(tag ==  "index/Category/adFollow"){
                Toast.makeText(BbsListActivity.this,"关注成功",Toast.LENGTH_SHORT).show();
                mAttentionBtn.setText("已关注");
                isAttention = 1;
                EventBus.getDefault().post(new GroupMessageEvent("关注"));
            }


        }

        @Override
        public void onException(String tag, Exception exception) {
            BbsListActivity.this.onException(tag, exception);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            BbsListActivity.this.onApiError(tag, error);
        }

    }

    /**
     * Used after the is_follow "1" request. The GroupMessageEvent is posted whatever the tag,
     * while the text, state and toast change only on the adFollow tag.
     */
    private class FalseApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus bean) {
            if(tag ==  "index/Category/adFollow"){
                mAttentionBtn.setText("关注");
                isAttention = 0;
                Toast.makeText(BbsListActivity.this,"取消关注",Toast.LENGTH_SHORT).show();
            }
            EventBus.getDefault().post(new GroupMessageEvent("取消关注"));

        }

        @Override
        public void onException(String tag, Exception exception) {
            BbsListActivity.this.onException(tag, exception);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            BbsListActivity.this.onApiError(tag, error);
        }

    }

    /**
     * Loads thumbnails one at a time. The next load starts only after the previous image is ready
     * or fails, so menu items keep cate_list order. Recursion ends when pos equals the list size.
     */
    public void initPopImage(final int pos, final List<BbsCateListBean> list){
        if(pos == list.size()){
            return;
        }
        // Both callbacks advance popIndex and recurse, so a failed thumbnail still gets a menu
        // item with the error drawable.
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mPopMenu.addPopItem(new PopMenuItem(list.get(pos).getName(),resource));
                popIndex++;
                initPopImage(popIndex,list);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                mPopMenu.addPopItem(new PopMenuItem(list.get(pos).getName(),errorDrawable));
                popIndex++;
                initPopImage(popIndex,list);
            }
        };
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(list.get(pos).getThumb()).into(simpleTarget);
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown undeclared; the return type lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ViewClickClosure extends AroundClosure{
        public ViewClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            BbsListActivity.handleViewClicked((BbsListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
