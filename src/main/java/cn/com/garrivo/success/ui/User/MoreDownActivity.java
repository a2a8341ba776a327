/*
 * Shows one course's downloaded videos for the signed-in account and lets the user play them,
 * delete selected ones in edit mode, or open the page for downloading more. onCreate reads the
 * intent extras, initView wires the adapter to the shared downSections list, and initData queues a
 * handler message that loads local DownSection rows and, when online, requests the course
 * catalogue. Both the handler and CourseDataListener append to downSections, drop duplicates, sort
 * by the sort field and call rebuildLists so that lists, the player's playlist, stays
 * index-aligned with what the adapter shows. downSelects holds the rows ticked in edit mode until
 * delete or cancel clears it.
 */
package cn.com.garrivo.success.ui.User;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.bean.course.CatalogueBean;
import cn.com.garrivo.success.bean.course.CatalogueList;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.service.DwonService;
import cn.com.garrivo.success.ui.Lesson.CourseDownActivity;
import cn.com.garrivo.success.ui.Lesson.LocalPlayActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.User.Adapter.MoreDownAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.litepal.LitePal;

/**
 * 课程内部页面
 */

public class MoreDownActivity extends BaseActivity {
    /**
     * Static description of the onViewClicked execution, built once in the static block and
     * combined with the activity and clicked view on every click.
     */
    private static final JoinPoint.StaticPart VIEW_CLICKED_PART;

    static {
        Factory factory = new Factory("MoreDownActivity.java", MoreDownActivity.class);
        VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.User.MoreDownActivity",
                        "android.view.View", "view", "", "void"), 233);
    }

    private Toolbar mToolbar;
    private ApiClient mApiClient;

    @BindView(R.id.more_down_edit)
    TextView mMoreDownEdit;

    @BindView(R.id.more_down_other)
    TextView mMoreDownOther;




    @BindView(R.id.more_down_request)
    TextView mMoreDownRequest;


    /**
     * True while the list is in selection mode; it is handed to the adapter at construction and
     * later through setEdit, and item taps open the player only while it is false.
     */
    private boolean isEdit = false;
    private SuperRecyclerView downMoreList;
    private MoreDownAdapter moreDownAdapter;
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    /**
     * Course id, sent as suit_id in the catalogue request, matched against DownCourse.courseid and
     * passed on to the player, the download page and StartCourseUitils.
     */
    private String id;
    /**
     * Used as the downcourse_id filter when the handler loads local DownSection rows.
     */
    private String lite_id;
    private String thumb;
    private String title;
    /**
     * A value of "0" is passed to the player as type "1", and any other non-empty value as "2";
     * when empty, no type is passed.
     */
    private String type;
    private TextView mTitletv;
    /**
     * Playlist given to LocalPlayActivity; rebuildLists fills it from downSections in the same
     * order, so an adapter position is also a playlist index.
     */
    private List<VideoList> lists;
    /**
     * downSections is the same list instance the adapter renders; downSelects holds the rows
     * ticked in edit mode and is matched by path.
     */
    private List<DownSection> downSections,downSelects;

    /**
     * Catalogue grouped by section, filled only by the catalogue response and passed to
     * CourseDownActivity.
     */
    private List<SectionList> sectionLists;
    @BindView(R.id.down_more_bottom_edit)
    LinearLayout mDownMoreBottomEdit;
    @BindView(R.id.more_down_del)
    TextView mMoreDownDel;

    @BindView(R.id.down_more_bottom_look)
    LinearLayout mDownMoreBottomLook;


    @BindView(R.id.more_down_look)
    TextView mMoreDownLook;
    /**
     * Lifecycle provider handed to ApiClient and StartCourseUitils along with their requests.
     */
    private  final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_down);
        // Must run before any @BindView field is touched; the click handlers rely on these bound
        // views.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        id = getIntent().getStringExtra("id");
        thumb = getIntent().getStringExtra("thumb");
        title = getIntent().getStringExtra("title");
        lite_id= getIntent().getStringExtra("lite_id");
        type = getIntent().getStringExtra("type");
        lists = new ArrayList<>();
        downSections = new ArrayList<>();
        sectionLists = new ArrayList<>();
        downSelects = new ArrayList<>();
        // initView has to run first because the handler message and the catalogue listener both
        // call moreDownAdapter.notifyDataSetChanged.
        initView();
        initData();
    }

    public void initView(){
        mToolbar = (Toolbar) findViewById(R.id.dwon_more_toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText(title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        downMoreList = findViewById(R.id.more_down_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        downMoreList.setLayoutManager(layoutManager);
        downMoreList.setRefreshEnabled(false);
        downMoreList.setLoadMoreEnabled(false);
        // The adapter keeps the downSections list itself, so later add, clear and remove calls
        // show up after notifyDataSetChanged without passing a new list.
        moreDownAdapter = new MoreDownAdapter(this,downSections,isEdit);
        downMoreList.setAdapter(moreDownAdapter);
        moreDownAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position i indexes lists, which mirrors downSections, so the tapped row and the
                // video played are the same.
                if(!isEdit){
                    Intent intent =new Intent(MoreDownActivity.this, LocalPlayActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("ListPosition",i);
                    bundle.putSerializable("list", (Serializable) lists);
                    bundle.putString("courseid", id);
                    if(!TextUtils.isEmpty(type)){
                        if(type.equals("0")){
                            bundle.putString("type","1");
                        }else{
                            bundle.putString("type","2");
                        }
                    }
                    intent.putExtra("data",bundle);
                    startActivity(intent);
                }
            }
        });

        moreDownAdapter.setOnItemIsSelectClickListener(new MoreDownAdapter.onIsSelectListener() {
            @Override
            public void onIsSelectClick(DownSection downSection) {
                // A ticked row (isSelect 1) is appended; an unticked row removes only the first
                // entry with the same path. Example: tick A, tick B, untick A leaves downSelects
                // as [B].
                if(downSection.getIsSelect()==1){
                    downSelects.add(downSection);
                }else{
                    for (int i = 0; i < downSelects.size() ; i++) {
                        if(downSection.getPath().equals(downSelects.get(i).getPath())){
                            downSelects.remove(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    public void initData(){
        // The message is handled on a later pass of the main looper, after onCreate returns, and
        // reads the local database before the network request completes.
        mHandler.sendEmptyMessage(0);
        //视频请求

        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            Map<String, String> mData = new HashMap<String, String>();
            mData.put("suit_id", id);

            mApiClient.postData(provider, 3,
                    "index/suit/classLook", mData, CatalogueList.class, new MoreDownActivity.CourseDataListener());
        }
    }




    @OnClick({R.id.more_down_edit, R.id.more_down_look, R.id.more_down_other, R.id.more_down_request, R.id.more_down_del})
    public void onViewClicked(View view) {
        // Routes the click through SingleClickAspect before running onViewClickedBody
        try {
            // The activity, the view and the join point are packed into args for
            // ViewClickedClosure; SingleClickAspect receives the closure, and the closure's run
            // calls onViewClickedBody. Any Throwable is rethrown unchecked.
            JoinPoint joinPoint = Factory.makeJP(VIEW_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static, so the closure can call it with the activity passed in explicitly; every field
     * access therefore goes through the activity parameter.
     */
    static final void onViewClickedBody(MoreDownActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.more_down_edit:
                // Toggles edit mode: leaving it shows "编辑" and the look bar, entering it shows
                // "完成" and the edit bar, then the adapter is redrawn in the new mode.
                if (activity.isEdit){
                    activity.mMoreDownEdit.setText("编辑");
                    activity.mDownMoreBottomEdit.setVisibility(View.GONE);
                    activity.mDownMoreBottomLook.setVisibility(View.VISIBLE);
                    activity.isEdit = false;
                    activity.moreDownAdapter.setEdit(false);
                    activity.moreDownAdapter.notifyDataSetChanged();

                }else {
                    activity.mMoreDownEdit.setText("完成");
                    activity.mDownMoreBottomEdit.setVisibility(View.VISIBLE);
                    activity.mDownMoreBottomLook.setVisibility(View.GONE);
                    activity.isEdit = true;
                    activity.moreDownAdapter.setEdit(true);
                    activity.moreDownAdapter.notifyDataSetChanged();

                }
                break;

            case R.id.more_down_del:
                //下载删除
                if(activity.downSelects!=null&&activity.downSelects.size()>0){
                    for (int i = 0; i < activity.downSelects.size(); i++) {
                        // For each selected row, the downloader is cleared from the manager and
                        // its video deleted, the Polyv download record is removed, and the LitePal
                        // rows for this path and account are deleted.
                        PolyvDownloader downloader = PolyvDownloaderManager.clearPolyvDownload(activity.downSelects.get(i).getPath(), activity.downSelects.get(i).getRatio());
                        downloader.deleteVideo();
                        activity.downloadSQLiteHelper.del(activity.downSelects.get(i).getPath());
                        LitePal.deleteAll(DownSection.class,"path = ? and loginId = ?",activity.downSelects.get(i).getPath()+"",AccountManager.getInstance(activity).getAccount().id);
                        // The Iterator's remove is used because removing from downSections inside
                        // a for-each would throw ConcurrentModificationException; every entry with
                        // the same path is dropped, not just the first.
                        Iterator<DownSection> it = activity.downSections.iterator();
                        while (it.hasNext()) {
                            DownSection x = it.next();
                            if (activity.downSelects.get(i).getPath().equals(x.getPath())) {
                                it.remove();
                            }
                        }
                    }
                    activity.mMoreDownEdit.setText("编辑");
                    activity.mDownMoreBottomEdit.setVisibility(View.GONE);
                    activity.mDownMoreBottomLook.setVisibility(View.VISIBLE);
                    activity.isEdit = false;
                    activity.moreDownAdapter.setEdit(false);
                    activity.moreDownAdapter.notifyDataSetChanged();
                    // Rebuilt after the removals so that player positions still match the
                    // shortened downSections.
                    activity.rebuildLists();
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    // Cleared only after the loop, because the loop indexes into downSelects.
                    activity.downSelects.clear();
                }


                break;

            // Cancel leaves edit mode and discards the selection without deleting anything.
            case R.id.more_down_request:
                activity.mMoreDownEdit.setText("编辑");
                activity.mDownMoreBottomEdit.setVisibility(View.GONE);
                activity.mDownMoreBottomLook.setVisibility(View.VISIBLE);
                activity.isEdit = false;
                activity.moreDownAdapter.setEdit(false);
                activity.moreDownAdapter.notifyDataSetChanged();
                activity.downSelects.clear();

                break;
            case R.id.more_down_other:
                activity.startActivity(new Intent(activity, CourseDownActivity.class).putExtra("videolist", (Serializable) activity.sectionLists).putExtra("title", activity.title).putExtra("id", activity.id).putExtra("thumb", activity.thumb));
                break;
            case R.id.more_down_look:
               // Hands the course id to StartCourseUitils.startCourse.
               StartCourseUitils.getInstance(activity).startCourse(activity.provider,""+activity.id,1);

                break;
        }
    }

    private class CourseDataListener implements ApiCompleteListener<CatalogueList> {
        @Override
        public void onComplete(String url, CatalogueList response) {
            // Running 1-based position across all sections. Example: sections with 2 and 3 videos
            // give positions 1, 2 and 3, 4, 5. It becomes both VideoList.position and
            // DownSection.sort.
            int i2=1;
            for (int i = 0; i < response.sectionLists.size(); i++) {
                SectionList sectionList=new SectionList();
                sectionList.setTitle(response.sectionLists.get(i).title);
                List<VideoList> videoLists=new ArrayList<>();
                for (int i1 = 0; i1 < response.sectionLists.get(i).catalogueBeanList.size(); i1++) {
                    CatalogueBean catalogueBean=response.sectionLists.get(i).catalogueBeanList.get(i1);
                    //先查是不是完整的根据课程id
                    List<DownCourse> downCourses= LitePal.where("courseid = ?", id).find(DownCourse.class,true);
                    if(!downCourses.isEmpty()){
                        DownCourse  downCours = downCourses.get(0);
                        for (int i3 = 0; i3 < downCours.getSections().size(); i3++) {
                            // A section counts only when its path equals the item's url and it
                            // belongs to the current login. Its sort is set to the catalogue
                            // position and saved for all rows with that path, and it is added to
                            // downSections, where it may duplicate a row the handler loaded.
                            if(catalogueBean.url.equals(downCours.getSections().get(i3).getPath())&&downCours.getSections().get(i3).getLoginId().equals(AccountManager.getInstance(MoreDownActivity.this).getAccount().id)){
                                DownSection downSection =  downCours.getSections().get(i3);
                                downSection.setSort(i2);
                                downSections.add(downSection);
                                ContentValues values = new ContentValues();
                                values.put("sort", i2);
                                LitePal.updateAll(DownSection.class, values, "path = ?",
                                        downSection.getPath());
                            }
                        }
                    }

                    VideoList videoList=new VideoList();
                    videoList.setIsPlay(0);
                    videoList.setVideotitle(catalogueBean.name);
                    videoList.setThumb(catalogueBean.src);
                    videoList.setCode(catalogueBean.code);
                    videoList.setInfo(catalogueBean.info);
                    videoList.setTime(catalogueBean.time+"");
                    videoList.setUrl(catalogueBean.url);
                    videoList.setSort(1);
                    videoList.setDuration(catalogueBean.duration);
                    videoList.setSd_size(catalogueBean.sd_size);
                    videoList.setHd_size(catalogueBean.hd_size);
                    videoList.setClarity(catalogueBean.clarity);
                    videoList.setPosition(i2);
                    // Result codes: 3 when this account has a local section for the url, or when
                    // the Polyv download database reports the url as added; 1 otherwise; 2 when
                    // the catalogue item's isDown is not 1.
                    if(catalogueBean.isDown==1){
                        //先查是不是完整的根据课程id
                        List<DownCourse>    downCourses1= LitePal.where("courseid = ?", id).find(DownCourse.class,true);
                        if(!downCourses1.isEmpty()){
                            DownCourse  downCours = downCourses1.get(0);
                            // A course with no sections falls back to the Polyv database check
                            // alone.
                            if(downCours.getSections().size()==0){
                                if(downloadSQLiteHelper.isDownAdd(catalogueBean.url)){
                                    videoList.setIsdown(3);
                                } else  {
                                    videoList.setIsdown(1);
                                }
                            }else {
                                // The first section whose path equals the url decides the result
                                // and breaks the loop. Before that, each non-matching section
                                // repeats the same database check, so with no match the outcome
                                // equals that check.
                                for (int i3 = 0; i3 < downCours.getSections().size(); i3++) {
                                    if(catalogueBean.url.equals(downCours.getSections().get(i3).getPath())){
                                        if(downCours.getSections().get(i3).getLoginId().equals(AccountManager.getInstance(MoreDownActivity.this).getAccount().id)){
                                            videoList.setIsdown(3);
                                            videoList.setIslocal(true);
                                            // A stored ratio of 0 is reported to the player as
                                            // local ratio 1.
                                            if(downCours.getSections().get(i3).getRatio()==0){
                                                videoList.setLocal_ratio(1);
                                            }else{
                                                videoList.setLocal_ratio(downCours.getSections().get(i3).getRatio());
                                            }
                                        }else{
                                            if(downloadSQLiteHelper.isDownAdd(catalogueBean.url)){
                                                videoList.setIsdown(3);
                                            } else  {
                                                videoList.setIsdown(1);
                                            }
                                        }
                                        break;
                                    }else{
                                        if(downloadSQLiteHelper.isDownAdd(catalogueBean.url)){
                                            videoList.setIsdown(3);
                                        } else  {
                                            videoList.setIsdown(1);
                                        }
                                    }
                                }
                            }
                        }else{
                            if(downloadSQLiteHelper.isDownAdd(catalogueBean.url)){
                                videoList.setIsdown(3);
                            } else  {
                                videoList.setIsdown(1);
                            }
                        }
                    }else{
                        videoList.setIsdown(2);
                    }

                    i2++;
                    videoLists.add(videoList);
                }
                sectionList.setVideoLists(videoLists);
                sectionLists.add(sectionList);
            }

            // The HashSet drops duplicates as far as DownSection's equals and hashCode define
            // them; because it also loses order, the list is re-sorted by sort right after.
            Set set = new HashSet();
            set.addAll(downSections);
            downSections.clear();
            downSections.addAll(set);
            sortIntMethod(downSections);
            moreDownAdapter.notifyDataSetChanged();
            // Keeps the player playlist aligned with the newly sorted downSections.
            rebuildLists();
        }

        @Override
        public void onException(String url, Exception exception) {
            MoreDownActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            MoreDownActivity.this.onApiError(url, apiError);
        }
    }


    /**
     * Registers a section for download. If the Polyv database already holds it, a toast is shown
     * and false is returned. Otherwise the record is inserted, DwonService is started with the
     * file info and login id, the downloader is started, and true is returned.
     */
    public boolean downVideo(DownSection downSection) {
        PolyvDownloadInfo fileinfo = new PolyvDownloadInfo();
        fileinfo.setVid(downSection.getPath());
        fileinfo.setBitrate(downSection.getRatio());
        fileinfo.setFilesize(downSection.getFileSize());
        fileinfo.setTitle(downSection.getTitle());
        fileinfo.setVideoid(downSection.getSectionid()+"");
        fileinfo.setCoursetitle(title);
        fileinfo.setThumb(thumb);
        fileinfo.setSection_id(id+"");
        fileinfo.setSection_title(downSection.getTitle());
        fileinfo.setSection_thumb(downSection.getThumb());
        if (downloadSQLiteHelper.isAdd(fileinfo)) {
            // Skips the toast while the activity is finishing; the application context is used for
            // it.
            if(!isFinishing()){
                Toast.makeText(BaseAPP.app,"已下载过",Toast.LENGTH_SHORT).show();
            }
            return false;

        } else {
            downloadSQLiteHelper.insert(fileinfo);
            // 开始下载
            PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(downSection.getUrl(),downSection.getRatio());
            Intent intent = new Intent(BaseAPP.app, DwonService.class);
            intent.putExtra("fileinfo", fileinfo);
            intent.putExtra("loginid", AccountManager.getInstance(MoreDownActivity.this).getAccount().id);
            BaseAPP.app.startService(intent);
            downloader.start(this);
            return true;
        }
    }
    /**
     * Sorts the given list in place in ascending order of DownSection.getSort and returns the same
     * list. Example: sorts 3, 1, 2 become 1, 2, 3. Any element that is not a DownSection fails the
     * cast.
     */
    public List sortIntMethod(List sort) {
        Collections.sort(sort, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                DownSection student1 = (DownSection) o1;
                DownSection student2 = (DownSection) o2;
                if (student1.getSort() > student2.getSort()) {
                    return 1;
                }
                if (student1.getSort() == student2.getSort()) {
                    return 0;
                }
                return -1;
            }
        });


        return sort;
    }

    /**
     * Builds one VideoList per DownSection, in the same order, carrying only the path as url, the
     * ratio and the title that the player needs.
     */
    private void rebuildLists() {
        lists.clear();
        for (int i = 0; i < downSections.size(); i++) {
            VideoList videoList = new VideoList();
            videoList.setUrl(downSections.get(i).getPath());
            videoList.setDown_ratio(downSections.get(i).getRatio());
            videoList.setVideotitle(downSections.get(i).getTitle());
            lists.add(videoList);
        }
    }








    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On message 0, appends the rows for lite_id and the current account to downSections (which
     * may already hold rows from the catalogue response), removes duplicates, sorts and refreshes,
     * mirroring the end of CourseDataListener.onComplete.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                downSections.addAll(LitePal.where("downcourse_id = ? and loginId = ?", lite_id,AccountManager.getInstance(MoreDownActivity.this).getAccount().id).find(DownSection.class));
                Set set = new HashSet();
                set.addAll(downSections);
                downSections.clear();
                downSections.addAll(set);
                sortIntMethod(downSections);
                moreDownAdapter.notifyDataSetChanged();
                // lists is rebuilt in the same order as downSections, so a tapped position maps
                // to the same video in the player.
                rebuildLists();
            }
        }
    };

    @Override
    public void onApiError(String url, ApiError apiError) {
        // Both error callbacks from CourseDataListener end here and are handed straight to
        // BaseActivity.
        super.onApiError(url, apiError);
    }

    @Override
    public void onException(String reqId, Exception e) {
        super.onException(reqId, e);
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged;
        // the RuntimeException return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
