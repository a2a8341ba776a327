/*
 * Shows a course's lesson catalogue, its handout list and a study-group entry as three switchable
 * tabs, all filled from one network request keyed by the course id in the fragment arguments.
 * onCreateView finds the views, sets up the handout list and calls initData. The response arrives
 * in CourseDataListener.onComplete, which rebuilds the chapter and lesson models, decides per
 * lesson whether it may be watched and how it may be downloaded by checking local download
 * records, and hands the flat play list and chapter list to the registered VideoDataListener. The
 * host then drives the fragment through setPlaying, ScrollCurrentCourse, setPdfOffset, DissPop and
 * refrsh; setPlaying needs the catalogue adapter that a completed load creates.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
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
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.bean.course.CatalogueBean;
import cn.com.garrivo.success.bean.course.CatalogueList;
import cn.com.garrivo.success.bean.course.CataloguePdf;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.ui.Lesson.adapter.CataAdapter;
import cn.com.garrivo.success.ui.Lesson.adapter.CatalogueAdapter;
import cn.com.garrivo.success.ui.Lesson.adapter.CataloguePdfAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.CourseHandoutsPopWindows;
import cn.leo.click.SingleClick;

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

import org.litepal.LitePal;

/**
 * Handles its own tab and join-row clicks through onClick; most of the state fields below are
 * rewritten by every completed load.
 */
public class CatalogueFragment extends BaseFragment implements View.OnClickListener {
    private int preProgress = 0;
    ImageView catalogueQqgroupIg;
    NestedScrollView idStickynavlayoutInnerscrollview;
    FrameLayout courseCatalogue;
    RecyclerView mCataloguRecyclerView;
    CatalogueAdapter sectionAdapter;
    TextView mCourseCatalogueTab;
    TextView mCoursePdfTab;
    View mCoursePdfLine;
    TextView mCourseQqTab;
    View mCourseQqLine;
    SuperRecyclerView mPdfRecyclerview;
    RelativeLayout mJoinQqgroupLay;
    LinearLayout mCatalogueHeaderLay;
    View mCatalogueHeaderLine;
    TextView mJoinQqName;
    /**
     * Flat list of every lesson across all chapters in catalogue order; an entry's index equals
     * the position value stored in it.
     */
    private List<VideoList> list;
    /**
     * Chapters, each holding its lessons; they are the same VideoList objects that sit in list.
     */
    private List<SectionList> lists;
    /**
     * Handouts, taken only from lessons with pdfisShow 1; the handout adapter holds this same list
     * object, so it is cleared and refilled in place, never replaced.
     */
    private List<CataloguePdf> pdfLits;
    private ApiClient mApiClient;
    private AccountManager mAccountManager;
    private String id;
    private String title;
    private String thumb;
    private int len;
    private CataAdapter cataAdapter;
    private CataloguePdfAdapter cataloguePdfAdapter;
    /**
     * Passed to each handout popup when it is built, so a new value from setPdfOffset affects only
     * popups created afterwards.
     */
    private int PdfOffset;
    private CourseHandoutsPopWindows mPopWindow;
    private VideoDataListener mVideoDataiListener;
    private VideoPlayListener mVideoPlatListener;
    private DataReadyListener mDataReadyListener;
    /**
     * Static, yet reassigned on every onCreateView; onComplete reads it for this course's download
     * entries.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    /**
     * Copy of the server's isplan from the latest load; 1 is the only value that lets a handout
     * popup open.
     */
    private int isJion;
    /**
     * Set only when both group number and name are non-empty; otherwise it keeps whatever an
     * earlier load left, or null.
     */
    private String groupNum;
    /**
     * True means a new handout popup may be shown; showing one sets it false, the popup's dismiss
     * callback writes it back, and DissPop acts only while it is false.
     */
    private boolean isPopShow = true;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // Requires an arguments bundle; "id" is the course id later sent as suit_id and used for
        // the local download lookups.
        id = getArguments().getString("id");
        title = getArguments().getString("title");
        thumb = getArguments().getString("thumb");
        View view = layoutInflater.inflate(R.layout.fragment_catalogue, viewGroup, false);
        mApiClient = ApiClient.getInstance(getActivity());
        mAccountManager = AccountManager.getInstance(getActivity());
        mCoursePdfLine = view.findViewById(R.id.course_pdf_line);
        mCourseQqLine = view.findViewById(R.id.course_qq_line);
        catalogueQqgroupIg = view.findViewById(R.id.catalogue_qqgroup_ig);
        idStickynavlayoutInnerscrollview = view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        courseCatalogue = view.findViewById(R.id.course_catalogue);
        mJoinQqName = view.findViewById(R.id.join_qq_name);
        mCourseCatalogueTab = view.findViewById(R.id.course_catalogue_tab);
        mCoursePdfTab = view.findViewById(R.id.course_pdf_tab);
        mCourseQqTab = view.findViewById(R.id.course_qq_tab);
        mCataloguRecyclerView = view.findViewById(R.id.course_catalogue_recyclerview);
        mPdfRecyclerview = view.findViewById(R.id.pdf_catalogue_recyclerview);
        mJoinQqgroupLay = view.findViewById(R.id.join_qqgroup_lay);
        mCatalogueHeaderLay = view.findViewById(R.id.course_catalogue_header_lay);
        mCatalogueHeaderLine = view.findViewById(R.id.course_catalogue_header_line);

        mCourseCatalogueTab.setOnClickListener(this);
        mCoursePdfTab.setOnClickListener(this);
        mCourseQqTab.setOnClickListener(this);
        mJoinQqgroupLay.setOnClickListener(this);
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(getContext());

        list = new ArrayList<>();
        lists = new ArrayList<>();
        pdfLits = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The cast holds only while the catalogue list's parent is a LinearLayout; the 48dp bottom
        // margin is what removeFootView later sets back to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCataloguRecyclerView.getLayoutParams();
        //这里用线性宽局测量工具类
        layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(), 48);
        mCataloguRecyclerView.setLayoutParams(layoutParams);
        mCataloguRecyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager pdfCatalogueManager = new LinearLayoutManager(getActivity());
        mPdfRecyclerview.setLayoutManager(pdfCatalogueManager);
        // Pull-to-refresh and load-more are both off because each load fills the handout list in
        // one go.
        mPdfRecyclerview.setRefreshEnabled(false);
        mPdfRecyclerview.setLoadMoreEnabled(false);
        cataloguePdfAdapter = new CataloguePdfAdapter(getActivity(), pdfLits);
        mPdfRecyclerview.setAdapter(cataloguePdfAdapter);
        cataloguePdfAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {
                // Logged out opens the login screen; logged in without isJion 1 shows a toast;
                // otherwise a popup is built for the tapped handout.
                if (mAccountManager.checkLogin()) {
                    if (isJion == 1) {
                        // pdfisDown 1 becomes true, any other value false.
                        boolean isDown = pdfLits.get(position).isDown == 1 ? true : false;
                        mPopWindow = new CourseHandoutsPopWindows(getActivity(), 1, pdfLits.get(position).id + "",
                                pdfLits.get(position).name, pdfLits.get(position).url, isDown, PdfOffset, new CourseHandoutsPopWindows.onDisssListener() {
                            @Override
                            public void onDownClick(boolean isDissPop) {
                                isPopShow = isDissPop;
                            }
                        }, new CourseHandoutsPopWindows.onShareListener() {
                            @Override
                            public void onShareClick(String shareUrl) {
                                // An empty share URL does nothing; otherwise a web card is shared
                                // with the handout name as title and description.
                                if (!TextUtils.isEmpty(shareUrl)) {

                                    UMImage uMimage = new UMImage(getActivity(), "https://cdn.example/files/20180827/f5490244ccb4f096a6d7e196c7c6947y2.png");
                                    UMWeb web = new UMWeb(shareUrl);
                                    web.setTitle(pdfLits.get(position).name);//标题
                                    web.setThumb(uMimage);  //缩略图
                                    // Html.fromHtml strips any markup from the name so the
                                    // description is plain text.
                                    web.setDescription(Html.fromHtml(pdfLits.get(position).name).toString());//描述

                                    new ShareAction(getActivity()).withMedia(web)
                                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN
                                                    , SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA)
                                            .setCallback(umShareListener).open();

                                }

                            }
                        });
                        // The popup object is built on every tap but shown only while isPopShow is
                        // true, so taps while one is open do not stack a second window.
                        if (isPopShow) {
                            isPopShow = false;
                            // Anchored to this fragment's course_catalogue view, placed at the
                            // bottom and centred horizontally.
                            mPopWindow.showAtLocation((View) view.findViewById(R.id.course_catalogue), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先加入学习计划", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }
            }
        });
        initData();
        return view;
    }

    /**
     * Builds and shows a one-button network warning dialog whose button only dismisses it; it
     * needs an attached activity.
     */
    public void showNetDwon() {
        AlertDialog.Builder build = new AlertDialog.Builder(getActivity());
        build.setTitle("网络提醒");
        build.setMessage("您正在使用非WIFI环境下进行下载，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        build.show();

    }

    /**
     * Before onCreateView has set mApiClient nothing is requested; the result or error comes back
     * through CourseDataListener.
     */
    public void initData() {
        if (mApiClient != null) {
            Map<String, String> params = new HashMap<>();
            params.put("suit_id", id);
            mApiClient.postData(provider, 3, "index/suit/classLook", params, CatalogueList.class, new CourseDataListener());
        }

    }

    /**
     * onComplete rebuilds every list, adapter and tab from the response; errors are passed to the
     * fragment's own handlers, which defer to BaseFragment.
     */
    private class CourseDataListener implements ApiCompleteListener<CatalogueList> {

        @Override
        public void onComplete(String requestUrl, final CatalogueList catalogueList) {
            // The lists are cleared in place so a reload through refrsh does not append
            // duplicates, and the handout adapter keeps its reference to pdfLits.
            list.clear();
            lists.clear();
            // This course's entries from the download helper, used only to work out isPolyv for
            // each lesson.
            List<PolyvDownloadInfo> downloadList = downloadSQLiteHelper.getSuitAll(id);
            List<VideoList> playlist = new ArrayList<>();
            pdfLits.clear();
            isJion = catalogueList.isplan;
            int groupSize = 0;
            // The group tab stays only when both number and name are present; otherwise the tab,
            // its underline and the join row are hidden, and groupSize stays 0 for the header
            // decision below.
            if (!TextUtils.isEmpty(catalogueList.groupNum) && !TextUtils.isEmpty(catalogueList.groupName)) {
                if (mJoinQqName != null) {
                    mJoinQqName.setText(catalogueList.groupName);
                }
                groupSize = 1;
                groupNum = catalogueList.groupNum;
            } else {
                if (mCourseQqLine != null) {
                    mCourseQqLine.setVisibility(View.GONE);
                }
                if (mCourseQqTab != null) {
                    mCourseQqTab.setVisibility(View.GONE);
                }
                if (mJoinQqgroupLay != null) {
                    mJoinQqgroupLay.setVisibility(View.GONE);
                }
            }
            // The true flag loads associated rows eagerly so getSections is filled; only the first
            // matching course record is used.
            List<DownCourse> downCourses = LitePal.where("courseid = ?", id).find(DownCourse.class, true);
            // currPos is the running lesson index across all chapters, starting at 0; currSort is
            // the 1-based chapter number, bumped after each chapter.
            int currPos = 0;
            int currSort = 1;
            //章
            for (int i = 0; i < catalogueList.sectionLists.size(); i++) {
                SectionList sectionlist = new SectionList();
                sectionlist.setTitle(catalogueList.sectionLists.get(i).title);
                List<VideoList> videoList = new ArrayList<>();
                //节
                for (int j = 0; j < catalogueList.sectionLists.get(i).catalogueBeanList.size(); j++) {
                    CatalogueBean videoBean = catalogueList.sectionLists.get(i).catalogueBeanList.get(j);

                    // A handout record is made only for lessons with pdfisShow 1; the lesson
                    // itself always joins the catalogue.
                    if (videoBean.pdfisShow == 1) {
                        CataloguePdf cataloguePdf = new CataloguePdf();
                        cataloguePdf.isDown = videoBean.pdfisDown;
                        cataloguePdf.isShow = videoBean.pdfisShow;
                        cataloguePdf.id = videoBean.code;
                        cataloguePdf.name = videoBean.pdfname;
                        cataloguePdf.size = videoBean.pdfsize;
                        cataloguePdf.url = videoBean.pdfurl;
                        pdfLits.add(cataloguePdf);
                    }
                    VideoList videolist = new VideoList();
                    videolist.setIsPlay(0);
                    videolist.setSecIndex(i);
                    videolist.setCateIndex(j);
                    // For example i = 0 gives "第1章  " followed by the chapter title.
                    videolist.setSectionTilte("第" + (i + 1) + "章  " + catalogueList.sectionLists.get(i).title);
                    videolist.setVideotitle(videoBean.name);
                    videolist.setThumb(videoBean.src);
                    videolist.setCode(videoBean.code);
                    videolist.setInfo(videoBean.info);
                    videolist.setTime(videoBean.time + "");
                    videolist.setUrl(videoBean.url);
                    videolist.setSort(currSort);

                    // Two-digit numbering: j = 0 gives "01.", j = 8 gives "09.", j = 9 gives
                    // "10.".
                    if (j < 9) {
                        videolist.setSectionCount("0" + (j + 1) + ".");
                    } else {
                        videolist.setSectionCount((j + 1) + ".");
                    }
                    videolist.setDuration(videoBean.duration);
                    videolist.setSd_size(videoBean.sd_size);
                    videolist.setHd_size(videoBean.hd_size);
                    videolist.setClarity(videoBean.clarity);

                    // isLook is 0 when logged out or when isShow is 0; when isShow is 1 it is 1
                    // for isplan 1 and 2 for any other isplan. The detail click lets 1 and 2 play.
                    if (mAccountManager.checkLogin()) {
                        if (videoBean.isShow == 0) {
                            videolist.setIsLook(0);

                        } else if (videoBean.isShow == 1) {
                            if (catalogueList.isplan == 1) {
                                videolist.setIsLook(1);
                            } else {
                                videolist.setIsLook(2);
                            }
                        }
                    } else {
                        videolist.setIsLook(0);
                    }
                    // For example, with three lessons in chapter one, the first lesson of chapter
                    // two gets 3; this is the value sent to VideoPlayListener.
                    videolist.setPosition(currPos);
                    currPos++;
                    boolean isPolyv = false;
                    //判断是否是保利威视   true保利威  false 非保利威
                    for (int k = 0; k < downloadList.size(); k++) {
                        if (videoBean.url.equals(downloadList.get(k).getVid())) {
                            isPolyv = true;
                            break;
                        } else {
                            isPolyv = false;
                        }
                    }


                    // isplan 0 or 4 gives isdown 2; isplan 1 with lesson isDown not 1 gives 2;
                    // isplan 1 with isDown 1 gives 3 when downloaded under the current account,
                    // otherwise 3 if isPolyv and 1 if not. Other isplan values leave isdown unset.
                    if (catalogueList.isplan == 0 || catalogueList.isplan == 4) {
                        videolist.setIsdown(2);
                    } else if (catalogueList.isplan == 1) {
                        if (videoBean.isDown == 1) {
                            if (!downCourses.isEmpty()) {
                                DownCourse downCourse = downCourses.get(0);
                                if (downCourse.getSections().size() != 0) {
                                    //数据库中存在
                                    for (int k = 0; k < downCourse.getSections().size(); k++) {
                                       if (videoBean.url.equals(downCourse.getSections().get(k).getPath())) {
                                            //数据库路径和当前url匹配
                                            if (downCourse.getSections().get(k).getLoginId().equals(mAccountManager.getAccount().id)) {
                                                //本地视频
                                                videolist.setIsdown(3);
                                                videolist.setIslocal(true);
                                                // A stored ratio of 0 becomes 1, so this branch
                                                // never sets a local ratio of 0.
                                                if (downCourse.getSections().get(k).getRatio() == 0) {
                                                    videolist.setLocal_ratio(1);
                                                } else {
                                                    videolist.setLocal_ratio(downCourse.getSections().get(k).getRatio());
                                                }
                                                // The in-memory section gets the chapter number,
                                                // while every DownSection row with this sectionid
                                                // gets currPos, which was already advanced past this
                                                // lesson, in its sort column.
                                                DownSection d = downCourse.getSections().get(k);
                                                d.setSort(currSort);
                                                ContentValues values = new ContentValues();
                                                values.put("sort",currPos);
                                                LitePal.updateAll(DownSection.class, values, "sectionid = ?" ,d.getSectionid()+"");
                                                //其他账号查看，提示需要下载
                                            } else {
                                                if (isPolyv) {
                                                    videolist.setIsdown(3);
                                                } else {
                                                    videolist.setIsdown(1);
                                                }
                                            }
                                            break;
                                        } else {
                                            if (isPolyv) {
                                                videolist.setIsdown(3);
                                            } else {
                                                videolist.setIsdown(1);
                                            }
                                        }
                                    }
                                } else {
                                    if (isPolyv) {
                                        videolist.setIsdown(3);
                                    } else {
                                        videolist.setIsdown(1);
                                    }
                                }

                            } else {
                                if (isPolyv) {
                                    videolist.setIsdown(3);
                                } else {
                                    videolist.setIsdown(1);
                                }
                            }
                        } else {
                            videolist.setIsdown(2);
                        }
                    }

                    // The same object goes into playlist, the chapter list and list, so later
                    // changes such as setPlaying show through all three.
                    playlist.add(videolist);
                    videoList.add(videolist);
                    list.add(videolist);
                }
                sectionlist.setVideoLists(videoList);
                lists.add(sectionlist);
                currSort++;
            }

            // A new adapter is made on each load, which resets expanded chapters and play marks;
            // setPlaying depends on this adapter existing.
            cataAdapter = new CataAdapter(getActivity(), lists);
            mCataloguRecyclerView.setAdapter(cataAdapter);

            cataAdapter.setOnItemDetaliClickListener(new CataAdapter.onDetaliListener() {
                @Override
                public void ondetaliClick(VideoList videoList) {

                    if (videoList != null) {
                        // isLook 1 or 2 forwards the lesson's position to the host; 0 shows a
                        // toast; with no listener set a tap does nothing.
                        if (videoList.getIsLook() == 1 || videoList.getIsLook() == 2) {
                            if (mVideoPlatListener != null) {
                                mVideoPlatListener.onVideoPlayClick(videoList.getPosition());
                            }
                        } else {
                            Toast.makeText(getActivity(), "请先加入学习计划后进行观看", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

            // The handout tab is shown only when handouts exist; the adapter is notified because
            // pdfLits was changed in place.
            boolean isPdf = false;
            if (!pdfLits.isEmpty()) {
                isPdf = true;
                if (mCoursePdfTab != null) {
                    mCoursePdfTab.setVisibility(View.VISIBLE);
                }
                cataloguePdfAdapter.notifyDataSetChanged();


            } else {
                if (mCoursePdfTab != null) {
                    mCoursePdfTab.setVisibility(View.GONE);
                }
                if (mCoursePdfLine != null) {
                    mCoursePdfLine.setVisibility(View.GONE);
                }
            }

            // The header row and its line are hidden only when there are neither handouts nor a
            // group.
            if (!isPdf && groupSize == 0) {
                mCatalogueHeaderLay.setVisibility(View.GONE);
                mCatalogueHeaderLine.setVisibility(View.GONE);
            } else {
                mCatalogueHeaderLay.setVisibility(View.VISIBLE);
                mCatalogueHeaderLine.setVisibility(View.VISIBLE);
            }
            // The host gets the flat play list and the chapters only after the views have been
            // updated.
            if (mVideoDataiListener != null) {
                mVideoDataiListener.ondetaliClick(playlist,lists);
            }
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            CatalogueFragment.this.onException(requestUrl, e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            CatalogueFragment.this.onApiError(requestUrl, error);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Each tab colours itself theme blue, greys the other two and shows only its own panel; the
     * join row opens the group link with the last stored groupNum.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_catalogue_tab:
                mCourseCatalogueTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.theme_blue));
                mCoursePdfTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                mCourseQqTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                mCataloguRecyclerView.setVisibility(View.VISIBLE);
                mPdfRecyclerview.setVisibility(View.GONE);
                mJoinQqgroupLay.setVisibility(View.GONE);
                break;

            case R.id.course_pdf_tab:
                mCourseCatalogueTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                mCoursePdfTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.theme_blue));
                mCourseQqTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                mCataloguRecyclerView.setVisibility(View.GONE);
                mPdfRecyclerview.setVisibility(View.VISIBLE);
                mJoinQqgroupLay.setVisibility(View.GONE);
                break;

            case R.id.course_qq_tab:
                mCourseCatalogueTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                mCoursePdfTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                mCourseQqTab.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.theme_blue));
                mCataloguRecyclerView.setVisibility(View.GONE);
                mPdfRecyclerview.setVisibility(View.GONE);
                mJoinQqgroupLay.setVisibility(View.VISIBLE);
                break;

            case R.id.join_qqgroup_lay:
                joinQQGroup(groupNum);
                break;
        }
    }

    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }

    @Override
    public void onException(String requestUrl, Exception exception) {
        super.onException(requestUrl, exception);
    }

    /**
     * Runs a full reload; onComplete then rebuilds all lessons with isPlay 0 and a fresh adapter.
     */
    public void refrsh() {
        initData();
    }

    public void setVideoDataListener(VideoDataListener videoDataListener) {
        mVideoDataiListener = videoDataListener;
    }

    public void setVideoPlayListener(VideoPlayListener videoPlatListener) {
        mVideoPlatListener = videoPlatListener;
    }

    public void setDataReadyListener(DataReadyListener dataReadyListener) {
        mDataReadyListener = dataReadyListener;
    }

    /**
     * Does nothing before onCreateView has found the list; afterwards the 48dp bottom margin
     * becomes 0.
     */
    public void removeFootView() {
        if (null != mCataloguRecyclerView) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCataloguRecyclerView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mCataloguRecyclerView.setLayoutParams(layoutParams);
        }
    }


    //播放视频 切换状体
    public void setPlaying(int code) {
        // Lessons whose code equals the argument get isPlay 1, all others 0; groupPositon ends as
        // the last chapter with a match, or 0 when none matches, and that chapter is expanded if
        // collapsed.
        int groupPositon = 0;
        for (int i = 0; i < lists.size(); i++) {
            List<VideoList> videoLists = lists.get(i).getVideoLists();
            for (int j = 0; j < videoLists.size(); j++) {
                if (code == videoLists.get(j).getCode()) {
                    videoLists.get(j).setIsPlay(1);
                    groupPositon = i;
                } else {
                    videoLists.get(j).setIsPlay(0);
                }
            }
            lists.get(i).setVideoLists(videoLists);
        }
        // Throws if called before a load has completed, since cataAdapter is created in
        // onComplete.
        cataAdapter.notifyDataSetChanged();
        if (!cataAdapter.isGroupExpanded(groupPositon)) {
            cataAdapter.toggleGroup(groupPositon);
        }

    }


    //滚动到当前播放视频位置
    public void ScrollCurrentCourse(int position) {

        mCataloguRecyclerView.smoothScrollToPosition(position);

    }


    /**
     * Called at the end of every successful load with the flat play list and the chapter list.
     */
    public interface VideoDataListener {
        void ondetaliClick(List<VideoList> videoList, List<SectionList> sectionList);
    }

    /**
     * Receives the position value of the tapped lesson, which is its index in the flat list.
     */
    public interface VideoPlayListener {
        void onVideoPlayClick(int currentCourse);
    }

    /**
     * Stored by setDataReadyListener; this class never invokes it.
     */
    public interface DataReadyListener {
        void onDataReadyClick(int currentCourse);
    }


    /**
     * Appends the key to a fixed deep-link URI; returns true when startActivity succeeds and false
     * when it throws, for example when no activity can handle the link.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                        + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
        }
        return false;
    }

    public void setPdfOffset(int pdfOffset) {
        this.PdfOffset = pdfOffset;
    }

    /**
     * Dismisses the current popup only while isPopShow is false, meaning one was shown and its
     * dismiss callback has not written true back.
     */
    public void DissPop() {
        if (!isPopShow) {
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        }
    }

    /**
     * Inflates the catalogue header without a parent, gives its content a 30px bottom padding and
     * hides the count text.
     */
    public class HeaderViewHolder {
        private View headerView;
        private TextView mCountTv;
        private LinearLayout mCatalogueLay;

        public HeaderViewHolder() {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_course_catalogue, null);
            mCountTv = headerView.findViewById(R.id.live_catalogue_count);
            mCatalogueLay = headerView.findViewById(R.id.catalogue_lay);
            mCatalogueLay.setPadding(0, 0, 0, 30);
            mCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * All four callbacks are empty, so the outcome of a share is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param p 分享平台
         */
        @Override
        public void onStart(SHARE_MEDIA p) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
