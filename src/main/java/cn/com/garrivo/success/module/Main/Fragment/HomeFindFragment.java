/*
 * Builds the home "find" screen. It has a collapsing app bar whose toolbar and status bar fade to
 * white as it collapses, and a two-column grid of mini-program entries filtered by a horizontal
 * tab strip. Below those are a paged article list and a horizontal school strip: its header holds
 * the user's followed schools and its footer links to the full school list. initData creates the
 * backing lists, wires adapters and listeners, subscribes to bus events, then asks the presenter
 * for school, mini-program, article and major data. The public setters take those responses,
 * refill the shared lists in place and notify the adapters. majorType, set from the school
 * response or a major choice, decides whether the followed-school popup opens or the major picker
 * is shown instead.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentHomeFindBinding;
import cn.com.garrivo.success.databinding.ViewSchoolAllBinding;
import cn.com.garrivo.success.databinding.ViewSchoolTargetBinding;
import cn.com.garrivo.success.lib.Message.LoginOutMsg;
import cn.com.garrivo.success.lib.Message.RefreshHomeFindMsg;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.dialog.SelectFindProDialog;
import cn.com.garrivo.success.lib.widget.popwindows.AttentionSchoolPopWindows;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Main.Adapter.HomeFindBookAdapter;
import cn.com.garrivo.success.module.Main.Adapter.HomeFindMinAdapter;
import cn.com.garrivo.success.module.Main.Adapter.HomeFindMinTabAdapter;
import cn.com.garrivo.success.module.Main.Adapter.HomeFindSchoolAdapter;
import cn.com.garrivo.success.module.Main.Model.HomeBannerBean;
import cn.com.garrivo.success.module.Main.Model.HomeFindAppletBean;
import cn.com.garrivo.success.module.Main.Model.HomeFindAppletMinBean;
import cn.com.garrivo.success.module.Main.Model.HomeFindBookResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindBookbean;
import cn.com.garrivo.success.module.Main.Model.HomeFindMajorResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindMinResult;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolBean;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolMajor;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolResult;
import cn.com.garrivo.success.module.Main.Present.HomeFindPresent;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import cn.com.garrivo.success.module.School.Activty.SchoolListActivity;
import cn.com.garrivo.success.module.School.Model.SchoolBean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.widget.statusbar.StatusBarCompat;

/**
 * description 首页发现条目
 */
public class HomeFindFragment extends XFragment<HomeFindPresent, FragmentHomeFindBinding> {
    /**
     * Page number sent by getBookData; setBookData clears the article list only when it is 1, and
     * nothing in this class moves it off 1.
     */
    private int page = 1;

    /**
     * Hot schools backing the main strip adapter; setSchoolData replaces them only when a response
     * carries a non-empty hot list.
     */
    private List<HomeFindSchoolBean> schools = new ArrayList<>();

    private HomeFindSchoolAdapter homeFindSchoolAdapter;

    /**
     * Running sum of every dx from the strip's onScrolled, i.e. its horizontal offset since
     * creation; compared with the header width and item widths to pick the highlighted title.
     */
    private int scrollX = 0;

    /**
     * titles is static, so it is already set when this instance field is built; Arrays.asList
     * gives a fixed-size view over that array.
     */
    private List<String> mDataList = Arrays.asList(titles);

    /**
     * Index 0 maps to the followed-schools header, 1 to the hot-school items and 2 to the
     * all-schools footer in the strip.
     */
    private static final String[] titles = new String[]{"目标", "热门", "全部"};

    /**
     * Applets of the currently selected tab group, shown in the two-column grid; refilled by
     * setData and by tab selection.
     */
    private List<HomeFindAppletMinBean> minLists;

    /**
     * Tab groups, each owning its own applet list; the selected one carries isSelect 1 and every
     * other 0.
     */
    private List<HomeFindAppletBean> minTabLists;

    private HomeFindMinAdapter homeFindMinAdapter;

    private HomeFindMinTabAdapter homeFindMinTabAdapter;

    private List<HomeFindBookbean> bookbeans;

    private HomeFindBookAdapter homeFindBookAdapter;

    /**
     * Choices offered by the major dialog; only replaced by a non-empty response, so an empty
     * refresh keeps the earlier list.
     */
    private List<HomeFindSchoolMajor> majors;

    /**
     * Popup opened from the manage button; the target holder keeps a separate popup of its own,
     * and onActivityResult checks both.
     */
    private AttentionSchoolPopWindows attentionSchoolPopWindows;

    /**
     * Any positive value lets the followed-school popups open and is passed as a string to
     * SchoolListActivity and SchoolInfoActivity.
     */
    private int majorType; //已选专业id，0为未选择

    private int statusBar = 0;

    /**
     * Set to 0, 1 or 2 by the strip's scroll listener; title taps compare the tapped index with it
     * to choose scroll direction and distance.
     */
    private int currentIndex = 0;  //切换tab记录

    public HomeFindFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_find;
    }

    @Override
    public HomeFindPresent newP() {
        return new HomeFindPresent();
    }

    @Override
    public FragmentHomeFindBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeFindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so the toolbar's top margin already accounts for the status bar before views
        // are wired.
        initStatus();
        // Lists are created before initView because the adapters built there hold these very
        // instances, and all later updates mutate them in place.
        minLists = new ArrayList<>();
        minTabLists = new ArrayList<>();
        bookbeans = new ArrayList<>();
        majors = new ArrayList<>();
        // Must precede initViewPgaer, which attaches the header and footer views of the holders
        // created here.
        initView();
        initViewPgaer();
        initEventBus();
        // Requests go out only after every adapter exists, so the result setters can notify them.
        getSchoolData();
        getP().getHomeFindMinData();
        getBookData();
        getP().getHomeFindMajorData();
    }

    public void initView() {
        // Each holder inflates its binding in a field initializer through the fragment's layout
        // inflater, so the fragment must already be attached.
        findSchoolTargetViewHolder = new FindSchoolTargetViewHolder();
        findSchoolRecommendViewHolder = new FindSchoolRecommendViewHolder();
        findSchoolAllViewHolder = new FindSchoolAllViewHolder();

        homeFindMinAdapter = new HomeFindMinAdapter(context, minLists);
        GridLayoutManager minmanager = new GridLayoutManager(context, 2);
        v.homeFindMinRecyclerview.setAdapter(homeFindMinAdapter);
        v.homeFindMinRecyclerview.setLayoutManager(minmanager);

        homeFindMinTabAdapter = new HomeFindMinTabAdapter(context, minTabLists);
        LinearLayoutManager maintabmanager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        v.homeFindMinTabRecyclerview.setAdapter(homeFindMinTabAdapter);
        v.homeFindMinTabRecyclerview.setLayoutManager(maintabmanager);

        homeFindBookAdapter = new HomeFindBookAdapter(context, bookbeans);
        LinearLayoutManager booktabmanager = new LinearLayoutManager(context);
        v.homeFindBookRecyclerivew.setAdapter(homeFindBookAdapter);
        v.homeFindBookRecyclerivew.setLayoutManager(booktabmanager);
        // Tapping an article opens a mini-program page whose new_id query is read from bookbeans.
        homeFindBookAdapter.setOnItemClickListener((view1, position)
                -> OpenWxAPP.launchWXMiniProgramPath(context, "wx1a2bfe83c4d4dc34", "gh_90bd5ccd84b2 ", "pages/detaillist/detaillist?new_id=" + bookbeans.get(position + 1).getId()));
        // Selecting a tab replaces the grid contents with that group's applets, then marks only
        // that tab selected and redraws both lists.
        homeFindMinTabAdapter.setOnSelectListener(position -> {
            minLists.clear();
            minLists.addAll(minTabLists.get(position).getApplet());
            homeFindMinAdapter.notifyDataSetChanged();
            for (int i = 0; i < minTabLists.size(); i++) {
                if (position == i) {
                    minTabLists.get(i).setIsSelect(1);
                } else {
                    minTabLists.get(i).setIsSelect(0);
                }
            }
            homeFindMinTabAdapter.notifyDataSetChanged();
        });
        // Tapping a grid entry launches the mini program named by that minLists entry's app id and
        // gid.
        homeFindMinAdapter.setOnItemClickListener((view1, position)
                -> OpenWxAPP.launchWXMiniProgram(getActivity(), minLists.get(position + 1).getApp_id(), minLists.get(position + 1).getApplet_gid()));

        v.homeFindAppbarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // verticalOffset is 0 when expanded and minus the total scroll range when collapsed,
            // so the ratio runs 0 to 1; with a range of 300 and offset -150 it is 0.5, giving
            // white at alpha 127.
            float verticalPerecnt = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(layout.getTotalScrollRange());

            v.homeFindToolbar.setBackgroundColor(changeAlpha(Color.WHITE, verticalPerecnt));
            // The status bar colour and the title colour are applied only while the fragment still
            // has an activity window.
            if (getActivity() != null && getActivity().getWindow() != null) {
                StatusBarCompat.setStatusBarColor(getActivity(), changeAlpha(Color.WHITE, verticalPerecnt));
                v.homeFindToolbarTitle.setTextColor(changeAlpha(Color.parseColor("#151515"), verticalPerecnt));
            }
            // groupChange receives (1, 1) fully expanded, (1, 2) fully collapsed, and (fraction,
            // 0) anywhere between.
            if (verticalPerecnt == 0) {
                groupChange(1, 1);
            } else if (verticalPerecnt == 1) {
                groupChange(1, 2);
            } else {
                groupChange(verticalPerecnt, 0);
            }

        });
        v.homeFindMajorLay.setOnClickListener(v -> {
            initSelectMajorDialog();
        });
        // With a major chosen, opens the management popup built on the header holder's followed
        // list; without one, falls through to the major picker.
        v.findSchoolManager.setOnClickListener(v ->
        {
            if (majorType > 0) {
                // The popup's item callback ignores the position and opens the school list for the
                // chosen major in mode 1.
                attentionSchoolPopWindows = new AttentionSchoolPopWindows(context, position -> {
                    if (majorType > 0)
                        SchoolListActivity.show(context, majorType + "", 1);
                }, findSchoolTargetViewHolder.lists);
                // When the user confirms a new order, the header list takes the popup's order,
                // redraws, and the order is sent to the server.
                attentionSchoolPopWindows.setOnSortSchoolListener((ifsort, lists) -> {
                    if (ifsort) {
                        findSchoolTargetViewHolder.lists.clear();
                        findSchoolTargetViewHolder.lists.addAll(lists);
                        findSchoolTargetViewHolder.homeFindSchoolAdapter.notifyDataSetChanged();
                        getFindSchoolSort(lists);//排序接口
                    }
                });
                // Removes the first followed school with a matching id, swaps the list and the add
                // placeholder depending on what remains, then sends a type 0 (delete) request.
                attentionSchoolPopWindows.setOnDeleteSchoolListener(new AttentionSchoolPopWindows.onDeleteSchoolListener() {
                    @Override
                    public void onDeleteSchool(View view, HomeFindSchoolBean deleteinfo) {
                        for (int i = 0; i < findSchoolTargetViewHolder.lists.size(); i++) {
                            if (deleteinfo.getSchool_id() == findSchoolTargetViewHolder.lists.get(i).getSchool_id()) {
                                findSchoolTargetViewHolder.lists.remove(i);
                                break;
                            }
                        }
                        if (findSchoolTargetViewHolder.lists.size() > 0) {
                            findSchoolTargetViewHolder.binding.findSchoolAddAttention.setVisibility(View.GONE);
                            findSchoolTargetViewHolder.binding.findSchoolAttentionRecyclerview.setVisibility(View.VISIBLE);
                        } else { //没数据了
                            findSchoolTargetViewHolder.binding.findSchoolAddAttention.setVisibility(View.VISIBLE);
                            findSchoolTargetViewHolder.binding.findSchoolAttentionRecyclerview.setVisibility(View.GONE);
                        }
                        findSchoolTargetViewHolder.homeFindSchoolAdapter.notifyDataSetChanged();
                        getFindSchool(deleteinfo, 0);
                    }
                });
                // Anchored at the bottom centre of the activity's home_find_lay view.
                attentionSchoolPopWindows.showAtLocation((View) getActivity().findViewById(R.id.home_find_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {  //请先选择专业
                // The toast appears only for logged-in users; guests are sent to login by
                // initSelectMajorDialog instead.
                if (AccountManager.getInstance().checkLogin()) {
                    ToastView.toast(context, "请选择专业");
                }
                initSelectMajorDialog();
            }
        });
    }

    /**
     * Logged-in users get a picker over majors with the current majorType passed in; guests are
     * sent to LoginActivity.
     */
    private void initSelectMajorDialog() {
        if (AccountManager.getInstance().checkLogin()) {
            SelectFindProDialog selectProDialog = new SelectFindProDialog(context, majors, majorType);
            selectProDialog.setOnSubmitClickListener(position -> {
                Map<String, Object> map = new HashMap<>();
                // Login is checked again at submit time, and without it the request omits uid.
                if (AccountManager.getInstance().checkLogin())
                    map.put("uid", AccountManager.getInstance().getAccount().getUid());
                map.put("major_id", majors.get(position).getId());
                // The chosen major object goes to the presenter alongside the request map, and the
                // dialog closes without waiting for the reply.
                getP().addHomeFindMajorData(map, majors.get(position));
                selectProDialog.dismiss();
            });
            selectProDialog.showDialog();
        } else LoginActivity.show(context);
    }

    /**
     * Sets up the three-title indicator and the school strip, and keeps them in step both ways:
     * title taps scroll the strip, and strip scrolling moves the indicator.
     */
    public void initViewPgaer() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.35f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setTextSize(11);

                // Distances use the header width W and two hot items of dp_150 each. Example with
                // W = 600 and dp_150 = 300 px: from title 2 to 0 the strip moves -1200, from 1 to
                // 0 it moves -600, and tapping 0 while on 0 moves nothing.
                simplePagerTitleView.setOnClickListener((View view) -> {
                    if (index == 0) {//点击的是目标
                        if (index < currentIndex) {  //向左滑动
                            if (currentIndex - index == 1) {
                                v.findSchoolRecyclerivew.scrollBy(-findSchoolTargetViewHolder.headerView.getWidth(), 0);
                            } else {
                                v.findSchoolRecyclerivew.scrollBy((int) (-findSchoolTargetViewHolder.headerView.getWidth() - (getResources().getDimension(R.dimen.dp_150) * 2)), 0);
                            }
                        } else {
                            v.findSchoolRecyclerivew.scrollBy(0, 0);
                        }
                    } else if (index == 1) {//点击的是热门
                        // Going back from title 2 to 1 skips the two hot items leftward; coming
                        // from 0, the strip moves right by the header width.
                        if (index < currentIndex) {  //向左滑动
                            v.findSchoolRecyclerivew.scrollBy(-(int) (getResources().getDimension(R.dimen.dp_150) * 2), 0);
                        } else {  //向右滑动
                            v.findSchoolRecyclerivew.scrollBy(findSchoolTargetViewHolder.headerView.getWidth(), 0);
                        }
                    } else if (index == 2) {//点击的是全部
                        // Always moves right by W plus two items; RecyclerView's layout manager
                        // stops at the end of its content, so an oversized distance just lands at
                        // the footer.
                        v.findSchoolRecyclerivew.scrollBy((int) (findSchoolTargetViewHolder.headerView.getWidth() + (getResources().getDimension(R.dimen.dp_150) * 2)), 0);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded green pill behind the selected title, with padding around its
                // text.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_4));
                indicator.setHorizontalPadding((int) getResources().getDimension(R.dimen.dp_6));
                indicator.setVerticalPadding((int) getResources().getDimension(R.dimen.dp_3));
                indicator.setFillColor(Color.parseColor("#00C87F"));
                return indicator;
            }
        });
        v.findSchoolTablayout.setNavigator(commonNavigator);

        LinearLayoutManager schoolmanager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // The third argument is 2 here and 1 for the followed-school adapter inside the header
        // holder.
        homeFindSchoolAdapter = new HomeFindSchoolAdapter(context, schools, 2);
        homeFindSchoolAdapter.addHeaderWarpView(findSchoolTargetViewHolder.headerView);
        homeFindSchoolAdapter.addFooterWarpView(findSchoolAllViewHolder.headerView);
        v.findSchoolRecyclerivew.setLayoutManager(schoolmanager);
        v.findSchoolRecyclerivew.setAdapter(homeFindSchoolAdapter);

        // Used only to move the indicator's selection from scroll events; no fragments are
        // switched.
        FragmentContainerHelper mFramentContainerHelper = new FragmentContainerHelper(v.findSchoolTablayout);

        v.findSchoolRecyclerivew.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Bands, with W = 600 and dp_150 = 300 px: offset 500 selects 0, 1000 selects 1,
                // and 1300 selects 2 only if it exceeds the strip width minus 300. An offset
                // between the second and third bands leaves currentIndex unchanged.
                scrollX += dx;
                if (scrollX < findSchoolTargetViewHolder.headerView.getWidth()) {
                    currentIndex = 0;
                    mFramentContainerHelper.handlePageSelected(0);
                } else if (scrollX < findSchoolTargetViewHolder.headerView.getWidth() + getResources().getDimension(R.dimen.dp_150) * 2) {
                    currentIndex = 1;
                    mFramentContainerHelper.handlePageSelected(1);
                } else if (scrollX > (recyclerView.getWidth() - getResources().getDimension(R.dimen.dp_150))) {
                    currentIndex = 2;
                    mFramentContainerHelper.handlePageSelected(2);
                }
            }
        });

        // Opens the school's detail page with its id and the current majorType, both as strings.
        homeFindSchoolAdapter.setOnItemClickListener((view, position) -> SchoolInfoActivity.show(context, schools.get(position + 1).getSchool_id() + "", majorType + ""));
    }

    private void initEventBus() {
        // A refresh message reloads only the school section.
        BusProvider.getBus().subscribe(this, RefreshHomeFindMsg.class, event -> {
                    getSchoolData();
                }
        );
        // After logout all four requests are repeated, so the school request now carries uid "0".
        BusProvider.getBus().subscribe(this, LoginOutMsg.class, event -> {//退出 登录
            getSchoolData();
            getP().getHomeFindMinData();
            getBookData();
            getP().getHomeFindMajorData();
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops bus events from reaching views that no
        // longer exist.
        BusProvider.getBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * A non-null result must hold at least one group, since the first group's applets are read
     * unconditionally and that tab is marked selected.
     */
    public void setData(HomeFindMinResult result) {
        if (result.getResult() != null) {
            minTabLists.clear();
            minLists.clear();
            minTabLists.addAll(result.getResult());
            minLists.addAll(result.getResult().get(0).getApplet());
            minTabLists.get(0).setIsSelect(1);
            homeFindMinAdapter.notifyDataSetChanged();
            homeFindMinTabAdapter.notifyDataSetChanged();
        }
    }

    //发现中部条目
    public void getBookData() {
        Map<String, Object> map = new HashMap<>();
        // Sends the current page with a fixed limit of 10.
        map.put("page", page);
        map.put("limit", "10");//写死
        getP().getHomeFindBookData(map);
    }

    public void setBookData(HomeFindBookResult result) {
        // Page 1 replaces the article list; any other page appends to it.
        if (page == 1) bookbeans.clear();
        bookbeans.addAll(result.getResult());
        homeFindBookAdapter.notifyDataSetChanged();
    }

    /*
     * 发现学校数据接口，未登录状态下uid传 0
     */
    public void getSchoolData() {
        Map<String, Object> map = new HashMap<>();
        if (AccountManager.getInstance().checkLogin())
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        else map.put("uid", "0");
        getP().getHomeFindSchoolData(map);
    }

    public void setSchoolData(HomeFindSchoolResult result) {
        // An empty or null hot list keeps the previous strip contents.
        if (result.getResult().getHot_school() != null && result.getResult().getHot_school().size() > 0) {
            schools.clear();
            schools.addAll(result.getResult().getHot_school());
            homeFindSchoolAdapter.notifyDataSetChanged();
        }
        // Followed schools are always reset, and a null list shows the add placeholder.
        findSchoolTargetViewHolder.setData(result.getResult().getAttention());//给列表赋值
        // A returned major sets both the label and majorType; otherwise majorType goes back to 0
        // and the label prompts for a choice.
        if (result.getResult().getMajor() != null) {
            v.homeFindMajor.setText(result.getResult().getMajor().getName());
            majorType = result.getResult().getMajor().getId();
        } else {  //没有选择专业
            majorType = 0;//记录未选择结果
            v.homeFindMajor.setText("请选择专业");
        }
    }

    /**
     * 一些专业集合
     */
    public void setMajorData(HomeFindMajorResult result) {
        // Null or empty results keep the earlier majors.
        if (result.getResult() != null && result.getResult().size() > 0) {
            majors.clear();
            majors.addAll(result.getResult());
        }
    }

    /**
     * 再选择专业后刷新
     */
    public void setMajorResult(HomeFindSchoolMajor majorList) {
        // Updates the label and majorType at once, then re-requests school data for the new major;
        // a null argument changes nothing.
        if (majorList != null) {
            v.homeFindMajor.setText(majorList.getName());
            majorType = majorList.getId();
            getSchoolData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * All three are assigned in initView and stay null until then.
     */
    FindSchoolTargetViewHolder findSchoolTargetViewHolder;
    FindSchoolRecommendViewHolder findSchoolRecommendViewHolder;
    FindSchoolAllViewHolder findSchoolAllViewHolder;

    /**
     * 自选学校
     */
    public class FindSchoolTargetViewHolder {

        /**
         * Inflated at construction through the outer fragment's inflater, so the holder must be
         * created after the fragment is attached.
         */
        private final ViewSchoolTargetBinding binding = ViewSchoolTargetBinding.inflate(getLayoutInflater());

        private View headerView;

        /**
         * Followed schools shown in the header; the outer fragment's sort and delete listeners
         * mutate this same list.
         */
        private List<HomeFindSchoolBean> lists = new ArrayList<>();

        HomeFindSchoolAdapter homeFindSchoolAdapter;

        /**
         * Kept as a field so onActivityResult can add a school picked while this popup is showing.
         */
        private AttentionSchoolPopWindows attentionSchoolPopWindows;

        public FindSchoolTargetViewHolder() {
            headerView = binding.getRoot();
            LinearLayoutManager schoolmanager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            homeFindSchoolAdapter = new HomeFindSchoolAdapter(context, lists, 1);
            binding.findSchoolAttentionRecyclerview.setAdapter(homeFindSchoolAdapter);
            binding.findSchoolAttentionRecyclerview.setLayoutManager(schoolmanager);

            homeFindSchoolAdapter.setOnItemClickListener((view, position)
                    -> SchoolInfoActivity.show(context, lists.get(position + 1).getSchool_id() + "", majorType + ""));
            // The add placeholder follows the same flow as the manage button, but uses this
            // holder's own popup and list.
            binding.findSchoolAddAttention.setOnClickListener(v ->
            {
                if (majorType > 0) {
                    attentionSchoolPopWindows = new AttentionSchoolPopWindows(context, position -> {
                        if (majorType > 0)
                            SchoolListActivity.show(context, majorType + "", 1);
                    }, lists);
                    attentionSchoolPopWindows.setOnSortSchoolListener((ifsort, listsort) -> {
                        if (ifsort) {
                            lists.clear();
                            lists.addAll(listsort);
                            homeFindSchoolAdapter.notifyDataSetChanged();
                            getFindSchoolSort(listsort);//排序接口
                        }
                    });
                    // Deletes the first matching school, toggles placeholder visibility, redraws,
                    // then sends a type 0 request.
                    attentionSchoolPopWindows.setOnDeleteSchoolListener(new AttentionSchoolPopWindows.onDeleteSchoolListener() {
                        @Override
                        public void onDeleteSchool(View view, HomeFindSchoolBean deleteinfo) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (deleteinfo.getSchool_id() == lists.get(i).getSchool_id()) {
                                    lists.remove(i);
                                    break;
                                }
                            }
                            if (lists.size() > 0) {
                                binding.findSchoolAddAttention.setVisibility(View.GONE);
                                binding.findSchoolAttentionRecyclerview.setVisibility(View.VISIBLE);
                            } else { //没数据了
                                binding.findSchoolAddAttention.setVisibility(View.VISIBLE);
                                binding.findSchoolAttentionRecyclerview.setVisibility(View.GONE);
                            }
                            homeFindSchoolAdapter.notifyDataSetChanged();
                            getFindSchool(deleteinfo, 0);
                        }
                    });
                    attentionSchoolPopWindows.showAtLocation((View) getActivity().findViewById(R.id.home_find_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (AccountManager.getInstance().checkLogin()) {
                        ToastView.toast(context, "请选择专业");
                    }
                    initSelectMajorDialog();
                }
            });
        }

        public void setData(List<HomeFindSchoolBean> schoolBeans) {
            // Clearing first means a null or empty input leaves an empty list behind the visible
            // placeholder.
            lists.clear();
            if (schoolBeans != null && schoolBeans.size() > 0) {  //添加判空
                binding.findSchoolAddAttention.setVisibility(View.GONE);
                binding.findSchoolAttentionRecyclerview.setVisibility(View.VISIBLE);
                lists.addAll(schoolBeans);
                homeFindSchoolAdapter.notifyDataSetChanged();
            } else {
                binding.findSchoolAddAttention.setVisibility(View.VISIBLE);
                binding.findSchoolAttentionRecyclerview.setVisibility(View.GONE);
            }
        }
    }

    public class FindSchoolRecommendViewHolder {
        private final ViewSchoolAllBinding binding = ViewSchoolAllBinding.inflate(getLayoutInflater());
        private View headerView;

        public FindSchoolRecommendViewHolder() {
            headerView = binding.getRoot();
        }

        public void setData(HomeBannerBean homeBannerBean) {

        }

    }

    /**
     * 全部学校 footer
     */
    public class FindSchoolAllViewHolder {
        private final ViewSchoolAllBinding binding = ViewSchoolAllBinding.inflate(getLayoutInflater());
        private View headerView;

        public FindSchoolAllViewHolder() {
            headerView = binding.getRoot();
            // Opens the full school list with no major and mode 0, whereas the popups open it with
            // the chosen major and mode 1.
            binding.findSchoolAll.setOnClickListener(v -> {
                SchoolListActivity.show(context, null, 0);
            });
        }

        public void setData(HomeBannerBean homeBannerBean) {
        }

    }


    /**
     * 首页发现部分顶部区域渐变动画
     */
    public void groupChange(float alpha, int index) {

    }

    /**
     * 设置系统状态栏
     */
    private void initStatus() {
        // On API 19 and later the status bar becomes transparent over the content, so the toolbar
        // is pushed down by the status bar height to stay below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTransparentForImageView(getActivity(), null);
            int statusBarHeight = getStatusBarHeight(getActivity());
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) v.homeFindToolbar.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            v.homeFindToolbar.setLayoutParams(layoutParams);
        }

    }

    /**
     * 获取 statusBar高度
     *
     * @param context
     * @return
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getDimensionPixelSize
        // throws Resources.NotFoundException if the identifier is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Keeps the colour's RGB and scales only its alpha by fraction; for #151515 at 0.5 the alpha
     * is 255 × 0.5 = 127.5, truncated to 127, and each channel stays 0x15.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);

        return Color.argb(alpha, red, green, blue);
    }

    /*
     * 自选学校添加/删除接口，type 1为添加，0为删除
     */
    private void getFindSchool(HomeFindSchoolBean schoolId, int type) {
        Map<String, Object> map = new HashMap<>();
        // Reads the account uid without a login check, so callers must already be logged in.
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        map.put("school_id", schoolId.getSchool_id());
        getP().getAddAttentionSchool(map, type);
    }

    //排序学校
    private void getFindSchoolSort(List<HomeFindSchoolBean> lists) {
        // Builds two parallel comma-separated strings: for ids [12, 7, 30] school_id becomes
        // "12,7,30" and sort_id "3,2,1", so the first school gets the highest sort value. An empty
        // list sends both as "".
        String schoolids = "";
        String petids = "";
        for (int i = 0; i < lists.size(); i++) {
            schoolids += lists.get(i).getSchool_id();
            petids += lists.size() - i;
            if (i != lists.size() - 1) {
                petids += ",";
                schoolids += ",";
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        map.put("school_id", schoolids);
        map.put("sort_id", petids);
        getP().getAttentionSchoolSort(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 33 with RESULT_OK is handled; data is expected to carry a serialized
        // SchoolBean under "schoolInfo".
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 33: // 选择学校返回
                    SchoolBean schoolBean = (SchoolBean) data.getSerializableExtra("schoolInfo");
                    if (schoolBean != null) {
                        boolean notExists = true;
                        // The picked school is copied into the bean type used by the followed
                        // lists.
                        HomeFindSchoolBean homeFindSchoolBean = new HomeFindSchoolBean();
                        homeFindSchoolBean.setSchool_id(schoolBean.getId());
                        homeFindSchoolBean.setSchool_name(schoolBean.getSchool_name());
                        homeFindSchoolBean.setAreaname(schoolBean.getArea_name());
                        homeFindSchoolBean.setSchool_logo(schoolBean.getSchool_src());
                        // If the header's popup is showing and lacks this school id, the popup's
                        // updateAttentionSchool result becomes the header list.
                        if (findSchoolTargetViewHolder != null && findSchoolTargetViewHolder.attentionSchoolPopWindows != null && findSchoolTargetViewHolder.attentionSchoolPopWindows.isShowing()) {
                            if (findSchoolTargetViewHolder.attentionSchoolPopWindows.getList() != null && findSchoolTargetViewHolder.attentionSchoolPopWindows.getList().size() > 0) {
                                for (int i = 0; i < findSchoolTargetViewHolder.attentionSchoolPopWindows.getList().size(); i++) {
                                    if (findSchoolTargetViewHolder.attentionSchoolPopWindows.getList().get(i).getSchool_id() == schoolBean.getId()) {
                                        notExists = false;
                                        break;
                                    }
                                }
                            }
                            if (notExists) {
                                findSchoolTargetViewHolder.setData(findSchoolTargetViewHolder.attentionSchoolPopWindows.updateAttentionSchool(homeFindSchoolBean));
                            }
                        }
                        // notExists is shared with the previous check, so a school already found
                        // in the header's popup is not added again through the manage popup.
                        if (attentionSchoolPopWindows != null && attentionSchoolPopWindows.isShowing()) {
                            if (attentionSchoolPopWindows.getList() != null && attentionSchoolPopWindows.getList().size() > 0) {
                                for (int i = 0; i < attentionSchoolPopWindows.getList().size(); i++) {
                                    if (attentionSchoolPopWindows.getList().get(i).getSchool_id() == schoolBean.getId()) {
                                        notExists = false;
                                        break;
                                    }
                                }
                            }
                            if (notExists) {
                                findSchoolTargetViewHolder.setData(attentionSchoolPopWindows.updateAttentionSchool(homeFindSchoolBean));
                            }
                        }
                        // The add request (type 1) is sent whenever no showing popup already holds
                        // the school, which includes the case where neither popup is showing.
                        if (notExists) {
                            getFindSchool(homeFindSchoolBean, 1);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 自选学校添加/删除的结果接口
     */
    public void getResult(BaseModel model, int type) {
    }

    //自选学校排序
    public void getSchoolSortResult(BaseModel homeFindSchoolSortResult) {
    }
}
