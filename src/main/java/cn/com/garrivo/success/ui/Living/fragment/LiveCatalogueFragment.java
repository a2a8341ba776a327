/*
 * Shows a live course's catalogue under three tabs: sections with their live classes, PDF
 * handouts, and QQ groups. onCreateView binds the views and sets up the handout and QQ adapters
 * over lists it owns, then initData posts the live id. CourseDataListener.onComplete clears and
 * refills those lists and builds a new section adapter. It sets each entry's look and download
 * state from login, plan and local download records, and hides tabs with nothing to show. Tab
 * clicks pass through SingleClickAspect by way of ClickClosure before handleClick switches the
 * visible list.
 */
package cn.com.garrivo.success.ui.Living.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.Living.LiveCatalogueBean;
import cn.com.garrivo.success.bean.Living.LiveQQBean;
import cn.com.garrivo.success.bean.Living.LiveSection;
import cn.com.garrivo.success.bean.Living.LiveSectionList;
import cn.com.garrivo.success.bean.course.CataloguePdf;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.ui.Lesson.adapter.CataloguePdfAdapter;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.ui.Living.adapter.LiveQQAdapter;
import cn.com.garrivo.success.ui.Living.adapter.LiveSectionAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.LookHandoutsPopWindows;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.litepal.LitePal;

/**
 * Description: 课程目录
 */

public class LiveCatalogueFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; onCreateView returns it, and the handout popup is anchored to a
     * view found inside it.
     */
    private View view;

    private ApiClient mApiClient;
    private RecyclerView mCataloguRecyclerView;

    private LiveQQAdapter liveQQAdapter;
    private CataloguePdfAdapter cataloguePdfAdapter;
    private String VideoId;
    /**
     * Handout list shared by reference with cataloguePdfAdapter, so it is cleared and refilled in
     * place and not reassigned after onCreateView.
     */
    private List<CataloguePdf> pdfLits;
    private String groupNum;
    /**
     * Receives every catalogue entry built in onComplete, across all sections.
     */
    private List<LiveCatalogue> cates;
    /**
     * Static, so one helper is shared by every instance of this fragment; it is assigned in
     * onCreateView and read in onComplete to find downloads for this live id.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    /**
     * Sections handed to liveSectionAdapter; each holds its own list of LiveCatalogue entries.
     */
    private List<LiveSection> lists;
    /**
     * QQ group entries shared by reference with liveQQAdapter and refilled in place on each
     * response.
     */
    private List<LiveQQBean> liveQQBeanList;
    private AccountManager mAccountManager;

    private TextView mLiveCatalogueTab;
    private TextView mLivePdfTab;
    private TextView mLiveQqTab;
    private SuperRecyclerView mLivePdfCatalogueRecyclerview;
    private RecyclerView mLiveQQRecyclerview;
    /**
     * Offset handed to each new handout popup; set by setPdfOffset and read only when a handout is
     * clicked.
     */
    private int PdfOffset;
    private View mLivePdfLine;
    private View mLiveQqLine;
    /**
     * Both listeners may be null; each call site checks before calling them.
     */
    private VideoPlayListener mVideoPlayiListener;
    private VideoDataListener mVideoDataiListener;
    /**
     * While true, a handout click may show its popup. Showing one sets it false, the popup's
     * onDownClick callback writes it back, and DissPop dismisses only while it is false.
     */
    private boolean isPopShow = true;//popWindow的显进隐出
    /**
     * Read from the fragment arguments. id is sent as live_id, matched as courseid in local
     * DownCourse rows, used to look up download records, and passed as the suitid extra to the
     * live page.
     */
    private String id,title,thumb;
    /**
     * Copied from each response; isJoin gates the handout popup.
     */
    private int isJoin,isFree,isexpiry,isOut;

    /**
     * Reads the arguments, binds the views, then creates the backing lists before the adapters so
     * each adapter keeps the same list instance that onComplete later fills. getArguments() must
     * be non-null, since it is dereferenced directly. The request is sent last, after every view
     * and adapter the callback touches exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        id = getArguments().getString("id");
        title = getArguments().getString("title");
        thumb = getArguments().getString("thumb");
        view = inflater.inflate(R.layout.fragment_live_catalogue, container, false);
        mApiClient = ApiClient.getInstance(getActivity());
        mCataloguRecyclerView = (RecyclerView) view.findViewById(R.id.catalogue_recycler_view);
        mLiveCatalogueTab = (TextView) view.findViewById(R.id.live_catalogue_tab);
        mLivePdfTab = (TextView) view.findViewById(R.id.live_pdf_tab);
        mLiveQqTab = (TextView) view.findViewById(R.id.live_qq_tab);
        mLivePdfCatalogueRecyclerview = (SuperRecyclerView) view.findViewById(R.id.live_pdf_catalogue_recyclerview);
        mLiveQQRecyclerview = (RecyclerView) view.findViewById(R.id.catalogue_qq_recyclerview);
        mLivePdfLine = view.findViewById(R.id.live_pdf_line);
        mLiveQqLine = view.findViewById(R.id.live_qq_line);
        mCatalogueHeaderLay = (LinearLayout) view.findViewById(R.id.live_catalogue_header_lay);
        mCatalogueHeaderLine = view.findViewById(R.id.live_catalogue_header_line);
        mLiveCatalogueTab.setOnClickListener(this);
        mLivePdfTab.setOnClickListener(this);
        mLiveQqTab.setOnClickListener(this);
        mAccountManager = AccountManager.getInstance(getActivity());
        // Set before initData, because onComplete reads it as soon as the response arrives.
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(getContext());
        lists = new ArrayList<>();
        pdfLits = new ArrayList<>();
        cates = new ArrayList<>();
        liveQQBeanList = new ArrayList<>();
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mCataloguRecyclerView.setLayoutManager(manager);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        mLivePdfCatalogueRecyclerview.setLayoutManager(manager2);
        // Pull-to-refresh and load-more are off; the handout list is filled only by onComplete.
        mLivePdfCatalogueRecyclerview.setRefreshEnabled(false);
        mLivePdfCatalogueRecyclerview.setLoadMoreEnabled(false);
        cataloguePdfAdapter = new CataloguePdfAdapter(getActivity(), pdfLits);
        mLivePdfCatalogueRecyclerview.setAdapter(cataloguePdfAdapter);
        LinearLayoutManager manager3 = new LinearLayoutManager(getActivity());
        mLiveQQRecyclerview.setLayoutManager(manager3);
        liveQQAdapter = new LiveQQAdapter(getActivity(), liveQQBeanList);
        mLiveQQRecyclerview.setAdapter(liveQQAdapter);
        liveQQAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                joinQQGroup(liveQQBeanList.get(position + 1).qq_group);
            }
        });
        // Logged-out users go to login. Logged-in users who have not joined the study plan (isJoin
        // other than 1) get a toast. Otherwise a new popup is built for the clicked handout with
        // its id, name, url, download flag and the current offset.
        cataloguePdfAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {
                //判断是否登录
                if (AccountManager.getInstance(getActivity()).checkLogin()) {
                    if (isJoin == 1) {
                        boolean down = pdfLits.get(position).isDown == 1;
                        mPopWindow = new LookHandoutsPopWindows(getActivity(),
                                1, "" + pdfLits.get(position).id,
                                pdfLits.get(position).name, pdfLits.get(position).url,
                                down, PdfOffset, new LookHandoutsPopWindows.onDisssListener() {
                            @Override
                            public void onDownClick(boolean isDown) {
                                // The popup reports a boolean here and it becomes isPopShow,
                                // deciding whether the next handout click may show a popup.
                                isPopShow = isDown;
                            }
                        },new LookHandoutsPopWindows.onShareListener() {
                            @Override
                            public void onShareClick(String url) {
                                // An empty url shares nothing. Otherwise a web link is shared with
                                // the handout name as its title and, passed through Html.fromHtml,
                                // as a plain-text description.
                                if (!TextUtils.isEmpty(url)){
                                    UMImage image = new UMImage(getActivity(), "http://static.example/upload/20170908/f5490244ccb4f096a6d7e196c7c6947y2.png");//网络图片
                                    UMWeb web = new UMWeb(url);
                                    web.setTitle(pdfLits.get(position).name);//标题
                                    web.setThumb(image); //缩略图
                                    web.setDescription(Html.fromHtml(pdfLits.get(position).name).toString());//描述
                                    // Opens the share board limited to six targets; results go to
                                    // umShareListener, whose callbacks do nothing.
                                    new ShareAction(getActivity())
                                            .withMedia(web)
                                            .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,
                                                    SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.SINA)
                                            .setCallback(umShareListener).open();
                                }
                            }
                        });
                        // Shows the popup only while isPopShow is true, then clears the flag until
                        // onDownClick sets it again.
                        if(isPopShow){
                            isPopShow = false;
                            // Here view is the fragment's root field, not the clicked item; the
                            // popup sits at the bottom center of the view with id live_catalogue.
                            mPopWindow.showAtLocation((View) view.findViewById(R.id.live_catalogue), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }else {
                        Toast.makeText(getActivity(), "请先加入学习计划", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //未登录跳转登录
                    LoginActivity.show(getActivity());
                }
            }
        });

        // Leaves 48dp below the section list, converted to pixels by DensityUtil; removeFootView
        // sets this margin back to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCataloguRecyclerView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(),48);
        mCataloguRecyclerView.setLayoutParams(layoutParams);

        initData();

        return view;
    }

    //定义弹窗
    private LookHandoutsPopWindows mPopWindow;

    private LinearLayout mCatalogueHeaderLay;
    private View mCatalogueHeaderLine;


    /**
     * Built once in the static initializer, so it exists before any instance's onClick makes a
     * join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Lifecycle provider passed to ApiClient.postData with each request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Created anew by each onComplete and null before the first response. refreshLiveStatus
     * reaches it only once lists is non-empty, and that happens in the same onComplete that
     * assigns it.
     */
    LiveSectionAdapter liveSectionAdapter;

    /**
     * @param PdfOffset 讲义弹窗的偏移量
     */
    public void setPdfOffset(int PdfOffset) {
        // Takes effect on the next handout click, since the offset is read only when a popup is
        // built.
        this.PdfOffset = PdfOffset;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Posts live_id to the live class endpoint and hands the parsed LiveSectionList to a new
        // CourseDataListener. Does nothing while mApiClient is null, which is the case before
        // onCreateView.
        Map<String, String> map = new HashMap<>();
        map.put("live_id", id);
        if (mApiClient != null) {
            mApiClient.postData(provider,3,"index/live/liveClass", map, LiveSectionList.class, new CourseDataListener());
        }
    }

    /**
     * Tab clicks are routed through SingleClickAspect instead of running directly. A join point is
     * built for this call, the fragment, view and join point are packed into a ClickClosure, and
     * the aspect's around advice receives it. handleClick runs only when the aspect proceeds
     * through that closure.
     */
    @Override
    public void onClick(View v) {
        /** AspectJ切片 */
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] variables = {this, v, point};
            aspect.aroundJoinPoint(new ClickClosure(variables).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, propagates unchanged; the throw
            // statement keeps the method's control flow complete.
            throw rethrow(throwable);
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // without a throws clause; the method always throws and never returns.
        throw (T) thrown;
    }

    /**
     * Static and given the fragment explicitly because ClickClosure calls it with saved state. The
     * clicked tab's text turns theme blue, the other two turn grey, and only its list stays
     * visible. A view with any other id changes nothing.
     */
    static final void handleClick(LiveCatalogueFragment liveCatalogueFragment, View v, JoinPoint joinPoint) {
        int i = v.getId();
        if (i == R.id.live_catalogue_tab) {
            liveCatalogueFragment.mLiveCatalogueTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.theme_blue));
            liveCatalogueFragment.mLivePdfTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.tv_color_a8));
            liveCatalogueFragment.mLiveQqTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.tv_color_a8));

            liveCatalogueFragment.mCataloguRecyclerView.setVisibility(View.VISIBLE);
            liveCatalogueFragment.mLivePdfCatalogueRecyclerview.setVisibility(View.GONE);
            liveCatalogueFragment.mLiveQQRecyclerview.setVisibility(View.GONE);
        } else if (i == R.id.live_pdf_tab) {
            liveCatalogueFragment.mLiveCatalogueTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.tv_color_a8));
            liveCatalogueFragment.mLivePdfTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.theme_blue));
            liveCatalogueFragment.mLiveQqTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.tv_color_a8));

            liveCatalogueFragment.mCataloguRecyclerView.setVisibility(View.GONE);
            liveCatalogueFragment.mLivePdfCatalogueRecyclerview.setVisibility(View.VISIBLE);
            liveCatalogueFragment.mLiveQQRecyclerview.setVisibility(View.GONE);
        } else if (i == R.id.live_qq_tab) {
            liveCatalogueFragment.mLiveCatalogueTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.tv_color_a8));
            liveCatalogueFragment.mLivePdfTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.tv_color_a8));
            liveCatalogueFragment.mLiveQqTab.setTextColor(GetResourcesUitils.getColor(liveCatalogueFragment.getActivity(), R.color.theme_blue));

            liveCatalogueFragment.mCataloguRecyclerView.setVisibility(View.GONE);
            liveCatalogueFragment.mLivePdfCatalogueRecyclerview.setVisibility(View.GONE);
            liveCatalogueFragment.mLiveQQRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    static {
        /** AspectJ切片 */
        initClickJoinPoint();
    }

    /** AspectJ切片 */
    private static void initClickJoinPoint() {
        // Describes execution of the public onClick(View) method of this class; onClick builds
        // each join point from the result.
        Factory factory = new Factory("LiveCatalogueFragment.java", LiveCatalogueFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.fragment.LiveCatalogueFragment", "android.view.View", "v", "", "void"), 359);
    }

    /**
     * Removes the 48dp bottom margin set in onCreateView; the null check covers calls made before
     * the views are bound.
     */
    public void removeFootView() {
        if (mCataloguRecyclerView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCataloguRecyclerView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mCataloguRecyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Turns the response into the three lists and the tab and header visibility; errors are
     * forwarded to the fragment's own handlers.
     */
    private class CourseDataListener implements ApiCompleteListener<LiveSectionList> {

        @Override
        public void onComplete(String tag, LiveSectionList courseSectionBean) {
            isJoin = courseSectionBean.isplan;
            isFree = courseSectionBean.isfree;
            isexpiry = courseSectionBean.isexpiry;
            isOut = courseSectionBean.isshelf;
            boolean isHasPdf = false;
            boolean isHasQqCode = false;
            // Local download records for this live id; an entry counts as downloaded when its
            // videoId equals one of their vids.
            List<PolyvDownloadInfo> infos = downloadSQLiteHelper.getLiveAll(id);
            // Cleared before refilling so a repeated request does not duplicate groups; with no
            // groups, the QQ tab, its list and its divider are hidden.
            liveQQBeanList.clear();
            if(courseSectionBean.liveQQBeanList != null && courseSectionBean.liveQQBeanList.size()>0){
                liveQQBeanList.addAll(courseSectionBean.liveQQBeanList);
                liveQQAdapter.notifyDataSetChanged();
                isHasQqCode = true;
            }else {
                if(mLivePdfLine != null){
                    mLiveQqTab.setVisibility(View.GONE);
                }
                if(mLiveQQRecyclerview != null){
                    mLiveQQRecyclerview.setVisibility(View.GONE);
                }
                if(mLiveQqLine != null){
                    mLiveQqLine.setVisibility(View.GONE);
                }
            }
            // Sections and handouts are rebuilt from scratch on each response.
            lists.clear();
            pdfLits.clear();
            // Running position over all entries of all sections, not reset per section: with
            // sections of 2 and 3 entries the values go from 0 to 4. It is written to matched
            // local DownSection rows.
            int sort =0;
            // The eager find also loads each DownCourse's sections, which getSections() reads
            // below; only the first row is used.
            List<DownCourse> downLoadlist = LitePal.where("courseid = ?", id).find(DownCourse.class, true);
            for (int i = 0; i < courseSectionBean.sectionLists.size(); i++) {
                LiveSection section = new LiveSection();
                section.setTitle(courseSectionBean.sectionLists.get(i).title);
                List<LiveCatalogue> list = new ArrayList<>();

                for (int j = 0; j < courseSectionBean.sectionLists.get(i).catalogueBeanList.size(); j++) {
                    LiveCatalogue catalogue = new LiveCatalogue();
                    LiveCatalogueBean catalogueBean = courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j);
                    // Handouts are collected in catalogue order, only for entries with pdfisShow
                    // equal to 1, and carry the entry's id.
                    if(catalogueBean.pdfisShow ==1){
                        CataloguePdf pdf = new CataloguePdf();
                        pdf.isDown = catalogueBean.pdfisDown;
                        pdf.isShow = catalogueBean.pdfisShow;
                        pdf.id = catalogueBean.id;
                        pdf.name = catalogueBean.pdfname;
                        pdf.size = catalogueBean.pdfsize;
                        pdf.url = catalogueBean.pdfurl;
                        pdfLits.add(pdf);
                    }
                    // isLook is 0 when logged out or when isShow is 0. With isShow 1 it is 1 for a
                    // joined plan and 2 otherwise. Other isShow values leave it unset, and only 1
                    // and 2 let the detail click act.
                    if (mAccountManager.checkLogin()) {
                        if (catalogueBean.isShow == 0) {
                            catalogue.setIsLook(0);
                        } else if (catalogueBean.isShow == 1) {
                            if (courseSectionBean.isplan == 1) {
                                catalogue.setIsLook(1);
                            } else {
                                catalogue.setIsLook(2);
                            }
                        }
                    } else {
                        //没有登录
                        catalogue.setIsLook(0);
                    }
                    catalogue.setLiveId(courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j).id);
                    catalogue.setLiveTitle(courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j).title);
                    catalogue.setVodId(courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j).videoId);
                    catalogue.setLiveStatus(courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j).status);
                    catalogue.setTime(""+courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j).time);
                    catalogue.setEndTime(""+courseSectionBean.sectionLists.get(i).catalogueBeanList.get(j).endtime);
                    catalogue.setSd_size(catalogueBean.live_class_size);
                    catalogue.setSectionTilte(courseSectionBean.sectionLists.get(i).title);
                    catalogue.setHd_size(catalogueBean.live_class_size2);
                    // Indexes of the section and of the entry inside it; for example, the third
                    // entry of the first section gets 0 and 2.
                    catalogue.setSecIndex(i);
                    catalogue.setCateIndex(j);
                    catalogue.setSort(1);
                    // True when any local download record has this entry's videoId.
                    boolean isDowned = false;
                    for(int num=0;num<infos.size();num++){
                        if(catalogueBean.videoId.equals(infos.get(num).getVid())){
                            isDowned = true;
                            break;
                        }
                    }
                    // isDown ends as 2 when the plan is 0 or 4, or under plan 1 when the entry's
                    // own isDown is not 1. It is 3 when the video is found locally and 1 when it
                    // must play online. Plan values other than 0, 1 and 4 leave it unset.
                    if (courseSectionBean.isplan == 0||courseSectionBean.isplan == 4) {
                        //未加入学习计划
                        catalogue.setIsDown(2);
                    }else if(courseSectionBean.isplan == 1) {
                        //加入学习计划
                        if(catalogueBean.isDown == 1){
                            if(!downLoadlist.isEmpty()){
                                DownCourse downCourse = downLoadlist.get(0);
                                if (downCourse.getSections().size() != 0) {
                                    // Sections whose path differs set 1 or 3 from isDowned and the
                                    // loop goes on; the first section with the same path decides
                                    // and stops the loop. Example: paths A then B, videoId B, B
                                    // saved under another account, isDowned false: A sets 1, then
                                    // B sets 1 and breaks.
                                    for (int k = 0; k < downCourse.getSections().size(); k++) {
                                        if (catalogueBean.videoId.equals(downCourse.getSections().get(k).getPath())) {
                                            // If the section was saved under the current account,
                                            // the entry is marked local with its saved ratio, and
                                            // a stored 0 becomes 1.
                                            if(downCourse.getSections().get(k).getLoginId().equals(mAccountManager.getAccount().id)){
                                                catalogue.setIsDown(3);
                                                catalogue.setIslocal(true);
                                                if (downCourse.getSections().get(k).getRatio() == 0) {
                                                    catalogue.setLocal_ratio(1);
                                                } else {
                                                    catalogue.setLocal_ratio(downCourse.getSections().get(k).getRatio());
                                                }
                                                DownSection section1 = downCourse.getSections().get(k);
                                                section1.setSort(1);
                                                // section1.setSort(1) changes only the loaded
                                                // object; the database rows with this sectionid get
                                                // the running sort value through updateAll.
                                                ContentValues values = new ContentValues();
                                                values.put("sort", sort);
                                                LitePal.updateAll(DownSection.class, values,"sectionid = ?",section1.getSectionid() + "");
                                                break;
                                            }else if(isDowned){
                                                catalogue.setIsDown(3);
                                                break;
                                            }else{
                                                //在线
                                                catalogue.setIsDown(1);
                                                break;
                                            }
                                        } else if(isDowned){
                                            catalogue.setIsDown(3);
                                        }else{
                                            //在线
                                            catalogue.setIsDown(1);
                                        }
                                    }
                                }else{
                                    if(isDowned){
                                        catalogue.setIsDown(3);
                                    }else{
                                        //在线
                                        catalogue.setIsDown(1);
                                    }

                                }
                            }else{
                                if(isDowned){
                                    catalogue.setIsDown(3);
                                }else{
                                    //在线
                                    catalogue.setIsDown(1);
                                }
                            }
                        }else{
                            //课程暂不支持视频下载
                            catalogue.setIsDown(2);
                        }

                    }

                    // Every entry goes to both cates and its section, and sort advances for each
                    // one.
                    cates.add(catalogue);
                    list.add(catalogue);
                    sort++;
                }
                section.setLists(list);
                lists.add(section);
            }

            // A new adapter replaces the previous one on every response, so the detail listener is
            // set again each time.
            liveSectionAdapter = new LiveSectionAdapter(getActivity(), lists);
            mCataloguRecyclerView.setAdapter(liveSectionAdapter);
            liveSectionAdapter.setOnItemDetaliClickListener(new LiveSectionAdapter.onDetaliListener() {
                @Override
                public void ondetaliClick(LiveCatalogue liveCatalogue) {
                    // Acts only for entries with isLook 1 or 2. Status 1 asks the play listener to
                    // play. Status 2 opens the live page for a logged-in user, with the live id
                    // and this course's id as extras, and otherwise goes to login. Statuses 3 and
                    // 5 show not-started and ended toasts, and any other status does nothing.
                    if(liveCatalogue!= null){
                        if(liveCatalogue.getIsLook()==1 || liveCatalogue.getIsLook()==2){
                            if(liveCatalogue.getLiveStatus() == 1){
                                if (mVideoPlayiListener != null) {
                                    mVideoPlayiListener.onPlayiClick(liveCatalogue);
                                }
                            }else if(liveCatalogue.getLiveStatus() == 2){
                                if (AccountManager.getInstance(getActivity()).checkLogin()) {
                                    startActivity(new Intent(getActivity(), CourseLivingActivity.class).putExtra("id",""+liveCatalogue.getLiveId()).putExtra("suitid",""+id));
                                } else {
                                    //未登录跳转登录
                                    LoginActivity.show(getActivity());
                                }

                            }else if(liveCatalogue.getLiveStatus() == 3){
                                Toast.makeText(getActivity(),"直播尚未开始",Toast.LENGTH_SHORT).show();
                            }else if(liveCatalogue.getLiveStatus() == 5){
                                Toast.makeText(getActivity(),"直播已结束",Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                }
            });
            // Expands the first section once the list is non-empty.
            if(lists != null && lists.size()>0){
                liveSectionAdapter.toggleGroup(0);
            }
            // The handout tab shows only when at least one handout exists; otherwise the tab and
            // its divider are hidden.
            if (!pdfLits.isEmpty()) {
                mLivePdfTab.setVisibility(View.VISIBLE);
                isHasPdf = true;
                cataloguePdfAdapter.notifyDataSetChanged();
            } else {
                isHasPdf = false;
                mLivePdfTab.setVisibility(View.GONE);
                mLivePdfLine.setVisibility(View.GONE);
            }

            // The header row is hidden only when there are neither handouts nor QQ groups.
            if(!isHasPdf && !isHasQqCode){
                mCatalogueHeaderLay.setVisibility(View.GONE);
                mCatalogueHeaderLine.setVisibility(View.GONE);
            }else {
                mCatalogueHeaderLay.setVisibility(View.VISIBLE);
                mCatalogueHeaderLine.setVisibility(View.VISIBLE);
            }

            // Passes the rebuilt sections to the host only when there is at least one section and
            // a listener is set.
            if(lists != null && lists.size()>0 && mVideoDataiListener != null){
                mVideoDataiListener.ondetaliClick(lists);
            }

        }

        @Override
        public void onException(String tag, Exception e) {
            // Forwarded to the fragment's overrides, which hand them to BaseFragment.
            LiveCatalogueFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {

            LiveCatalogueFragment.this.onApiError(tag, error);
        }
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    //刷新
    public void refrsh() {
        // Sends the same request again; onComplete clears and refills every shown list.
        initData();
    }

    /**
     * 视频目录监听
     */
    public interface VideoDataListener {
        /**
         * Receives the full section list after each non-empty response.
         */
        void ondetaliClick(List<LiveSection> list);
    }

    /**
     * 播放监听
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
        // Passing null stops play callbacks; the detail click checks for null.
        mVideoPlayiListener = listener;
    }

    /**
     * 播放监听
     */
    public interface VideoPlayListener {
        /**
         * Called with the clicked entry when its live status is 1.
         */
        void onPlayiClick(LiveCatalogue cate);
    }
    /**
     * 视频目录监听
     */
    public void setVideoDataListener(VideoDataListener listener) {
        // Passing null stops the section-list callback after responses.
        mVideoDataiListener = listener;
    }

    public void DissPop() {
        // Dismisses only when isPopShow is false, meaning a popup was shown and not yet released
        // by onDownClick, and only once a popup has been built.
        if (!isPopShow) {
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        }
    }


    /**
     * Every share callback is empty, so share outcomes are not reported anywhere.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /****************
     *
     * 发起添加群流程。调用 joinQQGroup(key) 即可发起手Q客户端申请加群
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回fals表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        // Appends the key to a fixed QQ group URI and starts an activity for it. If no installed
        // app handles it, startActivity throws and the method returns false; the QQ item click
        // ignores the result.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets the status of every entry whose live id equals livePtah, across all sections, then
     * redraws. Non-positive ids and an empty list are ignored. groupPosition ends as the last
     * section with a match; for example, a match in sections 0 and 2 leaves 2.
     */
    public void refreshLiveStatus(int livePtah,int status){
        if(lists != null && lists.size()>0){
            if(livePtah > 0){
                int groupPosition = 0;
                for(int i =0;i<lists.size();i++){
                    List<LiveCatalogue> liveCatalogues = lists.get(i).getLists();
                    if(liveCatalogues !=null && liveCatalogues.size()>0){
                        for(int j =0;j<liveCatalogues.size();j++){
                            if(liveCatalogues.get(j).getLiveId() == livePtah){
                                groupPosition = i;
                                liveCatalogues.get(j).setLiveStatus(status);
                            }
                        }
                    }
                }
                // Not null here: lists is non-empty only after onComplete has built the adapter.
                liveSectionAdapter.notifyDataSetChanged();
                liveSectionAdapter.isGroupExpanded(groupPosition);
            }
        }
    }
}
