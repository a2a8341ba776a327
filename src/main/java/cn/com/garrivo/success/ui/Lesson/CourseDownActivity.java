/*
 * Lets the user choose lessons of one course to download in standard or high definition, within a
 * limit on unfinished downloads. onCreate flattens the sections passed in the intent into one list
 * of videos, tagging each with its section title, and takes the number of unfinished download
 * records off a budget of five. initView shows that list under sticky section headers, and the
 * adapter's select callback and the select-all button keep downVideoList and canDownSize in step.
 * Submitting checks storage permission and free space, records each pick in the download database,
 * starts the service and the downloader, then posts an event. Clicks reach onViewClickedBody only
 * through SingleClickAspect, via OnViewClickedClosure.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Message.CourseMessageEvent;
import cn.com.garrivo.success.Message.DelDownMessageEvent;
import cn.com.garrivo.success.Message.DownMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.service.DwonService;
import cn.com.garrivo.success.ui.Lesson.adapter.DownCatalogueAdapter;
import cn.com.garrivo.success.ui.User.MyDownActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.leo.click.SingleClickAspect;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDownActivity extends BaseActivity {

    // 点击方法的织入点
    private static final JoinPoint.StaticPart ON_VIEW_CLICKED_PART;

    static {
        Factory factory = new Factory("CourseDownActivity.java", CourseDownActivity.class);
        ON_VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Lesson.CourseDownActivity",
                        "android.view.View", "view", "", "void"), 256);
    }

    @BindView(R.id.course_down_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.course_down_sd)
    TextView mCourseDownSd;
    @BindView(R.id.course_down_hd)
    TextView mCourseDownHd;
    @BindView(R.id.course_down_select_all)
    TextView mCourseDownSelectAll;
    @BindView(R.id.course_down_recyclerview)
    RecyclerView courseDownRecyclerview;
    @BindView(R.id.course_down_submit)
    TextView mCourseDownSubmit;
    @BindView(R.id.course_down_bottom_line)
    View courseDownBottomLine;
    @BindView(R.id.course_down_bottom)
    LinearLayout mCourseDownBottom;
    @BindView(R.id.course_down_title)
    TextView mCourseDownTitle;
    @BindView(R.id.course_down_manager)
    TextView mCourseDownManager;
    /**
     * Sections as received in the intent; they are read only in onCreate, to build lists.
     */
    private List<SectionList> data;
    /**
     * Becomes 1 once every row is selected or already queued; it decides whether the select-all
     * control selects or clears, and which label it shows.
     */
    private int isAllSelect = 0;//0、未全选
    /**
     * 1 is standard definition and 2 is high; it picks which size is checked and stored and which
     * bitrate the downloader uses.
     */
    private int ratio_type = 1;
    /**
     * Flat list in section order that the adapter shows; the section title stored on each video
     * feeds the group headers.
     */
    private List<VideoList> lists;
    private DownCatalogueAdapter downCatalogueAdapter;
    /**
     * Videos picked on this screen and not yet submitted; submitDown clears it after queuing.
     */
    private List<VideoList> downVideoList;
    private String courseTitle, courseId, thumb;
    /**
     * Static, so every instance of this screen shares one reference to the download record
     * database helper.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;//数据库
    /**
     * Slots left for new downloads: five, minus unfinished records, minus each current pick. For
     * example, two unfinished records and one pick leave 2.
     */
    private int canDownSize = 5;
    /**
     * Unfinished download records, used only to reduce canDownSize.
     */
    private List<PolyvDownloadInfo> downs;

    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_down);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Registration happens only on Lollipop and above, and onDestroy checks the same
            // version before unregistering, so the two conditions must stay in step.
            EventBus.getDefault().register(this);
        }
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        // The intent must carry the section list under "videolist", because the loop below reads
        // it without a null check.
        data = (List<SectionList>) getIntent().getSerializableExtra("videolist");
        // Submit stays disabled until something is picked.
        mCourseDownSubmit.setEnabled(false);// 不可点击
        lists = new ArrayList<>();
        downs = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SectionList sectionList = new SectionList();
            sectionList.setTitle(data.get(i).getTitle());
            List<VideoList> childVideos = new ArrayList<>();
            for (int j = 0; j < data.get(i).getVideoLists().size(); j++) {
                // Videos whose isdown is 2 are left out and never appear in the list.
                if (((VideoList) data.get(i).getVideoLists().get(j)).getIsdown() != 2) {
                    VideoList videoList = (VideoList) data.get(i).getVideoLists().get(j);
                    // The header decoration finds group names by flat position, so each video
                    // carries its own section title.
                    videoList.setSectionTilte(data.get(i).getTitle());
                    lists.add(videoList);
                }
            }
        }
        courseTitle = getIntent().getStringExtra("title");
        courseId = getIntent().getStringExtra("id");
        thumb = getIntent().getStringExtra("thumb");
        downVideoList = new ArrayList<>();

        // Every row starts at the current ratio, which is standard by default.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setDown_ratio(ratio_type);
        }
        downs.addAll(PolyvDownloadSQLiteHelper.getInstance(this).getAll());
        Iterator<PolyvDownloadInfo> infoIterator = downs.iterator();
        while (infoIterator.hasNext()){
            PolyvDownloadInfo info = infoIterator.next();
            // Finished records are dropped, so three records with one finished leave two, and
            // canDownSize becomes 3.
            if (info.getIsFinshe() == 1){
                infoIterator.remove();
            }
        }
        canDownSize -= downs.size();
        // Must run after lists and canDownSize are ready, because the adapter is built from both.
        initView();
    }


    public void initView() {
        //自定义Toolbar
        mToolbar.setTitle("");
        mCourseDownTitle.setText(courseTitle);
        for (View own : new View[]{mCourseDownSd, mCourseDownHd, mCourseDownSelectAll, mCourseDownManager}) own.setVisibility(View.VISIBLE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The group name for each row is the section title stored on that video.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取群组名
                        if (lists.size() > position && position > -1) {
                            return lists.get(position).getSectionTilte();
                        } else {
                            return null;
                        }
                    }
                })
                //设置背景色
                .setGroupBackground(Color.parseColor("#ffffff"))
                //设置分组高度
                .setGroupHeight(DensityUtil.dip2px(this, 35))
                //设置文字颜色
                .setGroupTextColor(Color.parseColor("#a8a8a8"))
                //设置文字大小
                .setGroupTextSize(DensityUtil.sp2px(this, 15))
                //设置头部距离左边的距离
                .setTextSideMargin(DensityUtil.dip2px(this, 16))
                .build();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        courseDownRecyclerview.setLayoutManager(linearLayoutManager);
        downCatalogueAdapter = new DownCatalogueAdapter(this, lists);
        courseDownRecyclerview.setAdapter(downCatalogueAdapter);
        courseDownRecyclerview.addItemDecoration(decoration);

        // Every later change to canDownSize is pushed to the adapter again in the same way.
        downCatalogueAdapter.setCanDownSize(canDownSize);
        // The adapter calls this after a row's selection flag changes, and list already carries
        // the new flag.
        downCatalogueAdapter.setOnItemIsSelectClickListener(new DownCatalogueAdapter.onIsSelectListener() {
            @Override
            public void onIsSelectClick(VideoList list) {
                // select stays 1 only if every row is either selected or has isdown 3 (already
                // queued), which is the same state select-all produces.
                int select = 1;
                for (int i = 0; i < lists.size(); i++) {
                    if ((lists.get(i).getIs_down_select() == 0) && (lists.get(i).getIsdown() != 3))
                        select = 0;
                }
                // A newly selected video takes a slot and joins downVideoList; a deselected one is
                // matched by code, removed, and gives its slot back.
                if (list.getIs_down_select() == 1) {
                    canDownSize--;
                    downCatalogueAdapter.setCanDownSize(canDownSize);
                    downVideoList.add(list);

                } else {
                    for (int j = 0; j < downVideoList.size(); j++) {
                        if (list.getCode() == downVideoList.get(j).getCode()) {
                            downVideoList.remove(j);
                            canDownSize++;
                            downCatalogueAdapter.setCanDownSize(canDownSize);
                        }
                    }
                }
                // Full selection switches the control to its clearing label; otherwise submit is
                // enabled only while downVideoList has items.
                if (select == 1) {
                    isAllSelect = 1;
                    mCourseDownSubmit.setEnabled(true);//可点击
                    mCourseDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                    mCourseDownSubmit.setBackgroundColor(Color.parseColor("#FF6029"));
                    mCourseDownSelectAll.setText("取消全选");
                } else {
                    if (downVideoList.size() > 0) {
                        mCourseDownSubmit.setEnabled(true);//可点击
                        mCourseDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                        mCourseDownSubmit.setBackgroundColor(Color.parseColor("#FF6029"));
                    } else {
                        mCourseDownSubmit.setEnabled(false);// 不可点击
                        mCourseDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                        mCourseDownSubmit.setBackgroundColor(Color.parseColor("#C2C5CC"));
                    }
                    isAllSelect = 0;
                    mCourseDownSelectAll.setText("全选");
                }
            }
        });
    }


    /**
     * Click handling reached through OnViewClickedClosure once SingleClickAspect lets the call go
     * on; it acts on the activity passed in and does not read joinPoint.
     */
    static final void onViewClickedBody(CourseDownActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.course_down_manager:
                // Opens the download management screen.
                activity.startActivity(new Intent(activity, MyDownActivity.class));
                break;
            case R.id.course_down_sd:
                // Changing the ratio rewrites the ratio on every row and refreshes the list, while
                // picks and slots stay as they are.
                activity.ratio_type = 1;
                activity.mCourseDownSd.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
                activity.mCourseDownHd.setTextColor(GetResourcesUitils.getColor(activity, R.color.tv_color_a8));
                for (int i = 0; i < activity.lists.size(); i++) {
                    activity.lists.get(i).setDown_ratio(activity.ratio_type);
                }
                activity.downCatalogueAdapter.notifyDataSetChanged();
                break;
            case R.id.course_down_hd:
                activity.ratio_type = 2;
                activity.mCourseDownSd.setTextColor(GetResourcesUitils.getColor(activity, R.color.tv_color_a8));
                activity.mCourseDownHd.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
                for (int i = 0; i < activity.lists.size(); i++) {
                    activity.lists.get(i).setDown_ratio(activity.ratio_type);
                }
                activity.downCatalogueAdapter.notifyDataSetChanged();
                break;
            case R.id.course_down_select_all:
                // Select all first returns the slots held by current picks, then walks the rows in
                // order: queued rows (isdown 3) are marked without using a slot, and the others
                // are taken while slots remain. With 3 slots and rows [queued, a, b, c, d], the
                // queued row plus a, b and c are selected, d is not, and slots end at 0.
                if (activity.isAllSelect == 0) {
                    activity.isAllSelect = 1;
                    activity.canDownSize += activity.downVideoList.size();
                    activity.downVideoList.clear();
                    for (int i = 0; i < activity.lists.size(); i++) {
                        boolean queued = activity.lists.get(i).getIsdown() == 3;
                        boolean take = !queued && activity.canDownSize > 0;
                        activity.lists.get(i).setIs_down_select(queued || take ? 1 : 0);
                        if (take) {
                            activity.downVideoList.add(activity.lists.get(i));
                            activity.canDownSize--;
                        }
                    }
                    activity.downCatalogueAdapter.setCanDownSize(activity.canDownSize);
                    // Submit is enabled even when no slot was free and downVideoList is empty;
                    // submitDown then does nothing.
                    activity.mCourseDownSubmit.setEnabled(true);//可点击
                    activity.mCourseDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                    activity.mCourseDownSubmit.setBackgroundColor(Color.parseColor("#FF6029"));
                    activity.mCourseDownSelectAll.setText("取消全选");
                    activity.downCatalogueAdapter.notifyDataSetChanged();

                } else {
                    // Clearing resets every flag, including those of queued rows, and returns all
                    // slots held by picks.
                    activity.isAllSelect = 0;
                    for (int i = 0; i < activity.lists.size(); i++) {
                        activity.lists.get(i).setIs_down_select(0);
                    }
                    activity.canDownSize += activity.downVideoList.size();
                    activity.downCatalogueAdapter.setCanDownSize(activity.canDownSize);
                    activity.downVideoList.clear();
                    activity.mCourseDownSubmit.setEnabled(false);// 不可点击
                    activity.mCourseDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                    activity.mCourseDownSubmit.setBackgroundColor(Color.parseColor("#C2C5CC"));
                    activity.mCourseDownSelectAll.setText("全选");
                    activity.downCatalogueAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.course_down_submit:
                // 提交（下载）
                //提交之前，检测是否有下载权限
                activity.checkDownPermission();
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife routes all five controls here; the call is packed into a closure for
     * SingleClickAspect's around advice, which decides whether onViewClickedBody runs.
     */
    @OnClick({R.id.course_down_sd, R.id.course_down_hd, R.id.course_down_select_all, R.id.course_down_submit, R.id.course_down_manager})
    public void onViewClicked(View view) {
        // 点击事件交给 SingleClickAspect 处理
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_VIEW_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, goes out unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    public void checkDownPermission() {
        // Runtime permission requests apply only above Lollipop MR1; on a false result a dialog is
        // shown and nothing is queued.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        submitDown();
                    } else {
                        RequestPermissionDialog dialog = new RequestPermissionDialog(CourseDownActivity.this);
                        dialog.showDialog();
                    }
                }
            });
        else
            submitDown();
    }

    public void submitDown() {
        // Nothing happens while no video is picked.
        if (downVideoList.size() > 0) {
            // 检测剩余空间
            long size = 0;
            // Sizes at the current ratio are summed and compared as bytes with the free space.
            for (int i = 0; i < downVideoList.size(); i++) {
                size = size + (ratio_type == 1 ? downVideoList.get(i).getSd_size() : downVideoList.get(i).getHd_size());
            }
            // A margin of 200 * 1024 * 1024 = 209,715,200 bytes is kept free, so picks of 300 MB
            // and 150 MB need about 650 MB available.
            if (size + 200 * 1024 * 1024 > getResidueSize()) {
                Toast.makeText(this, "手机剩余空间不足，无法进行下载", Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < downVideoList.size(); i++) {
                    // Only videos that downVideo actually queued are marked isdown 3 in lists,
                    // matched by url; refused ones keep their state.
                    if (downVideo(downVideoList.get(i))) {
                        for (int j = 0; j < lists.size(); j++) {
                            if (downVideoList.get(i).getUrl().equals(lists.get(j).getUrl()))
                                lists.get(j).setIsdown(3);
                        }
                    }
                }
                // The picks are cleared but canDownSize is not raised, so the slots stay counted
                // for the queued videos.
                downVideoList.clear();
                downCatalogueAdapter.notifyDataSetChanged();
                Toast.makeText(this, "已添加到下载管理器中", Toast.LENGTH_SHORT).show();
                CourseMessageEvent messageEvent = new CourseMessageEvent();
                // Announces the new downloads to other subscribers.
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    /**
     * 获取手机剩余容量
     *
     * @return 返回剩余空间大小
     */
    public long getResidueSize() {
        // Free bytes are available blocks times block size on the filesystem holding the data
        // directory, not external storage.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * stat.getBlockSizeLong();
    }

    /*
     * 处理返回箭头键
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Queues one video at the current ratio. It returns true only when a new record was inserted
     * and the download started, and false when that ratio's size is 0 or the record already
     * exists.
     */
    public boolean downVideo(VideoList list) {
        if (ratio_type == 1 && list.getSd_size() == 0) {
            Toast.makeText(this, list.getVideotitle() + "暂不支持标清下载", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (ratio_type == 2 && list.getHd_size() == 0) {
            Toast.makeText(this, list.getVideotitle() + "暂不支持高清下载", Toast.LENGTH_SHORT).show();
            return false;
        }

        PolyvDownloadInfo downloadInfo = new PolyvDownloadInfo();//下载info 类
        // The record is keyed by the video's url and the ratio as bitrate; the course id goes in
        // as videoid and the lesson code as section id.
        downloadInfo.setVid(list.getUrl());
        downloadInfo.setBitrate(ratio_type);
        downloadInfo.setDuration(list.getDuration() + "");
        if (ratio_type == 1)
            downloadInfo.setFilesize(list.getSd_size());
        else if (ratio_type == 2)
            downloadInfo.setFilesize(list.getHd_size());
        downloadInfo.setTitle(list.getVideotitle());
        downloadInfo.setVideoid(courseId);
        downloadInfo.setCoursetitle(courseTitle);
        downloadInfo.setThumb(thumb);
        downloadInfo.setCourseType(0);
        downloadInfo.setIsFinshe(0);
        downloadInfo.setSection_id(list.getCode() + "");
        downloadInfo.setSection_title(list.getVideotitle());
        downloadInfo.setSection_thumb(list.getThumb());
        //数据库查询是否已添加
        if (downloadSQLiteHelper.isAdd(downloadInfo)) {
            // The toast uses the application context and is skipped while this screen is
            // finishing.
            if (!isFinishing())
                Toast.makeText(BaseAPP.app, "已下载过", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Order matters: the record is inserted first, then the service starts with the record
            // and the account id, then the downloader starts.
            downloadSQLiteHelper.insert(downloadInfo);
            PolyvDownloader dl = PolyvDownloaderManager.getPolyvDownloader(list.getUrl(), ratio_type);
            Intent intent = new Intent(BaseAPP.app, DwonService.class);
            intent.putExtra("fileinfo", downloadInfo);
            intent.putExtra("loginid", AccountManager.getInstance(this).getAccount().id);
            BaseAPP.app.startService(intent);
            dl.start(this);
            return true;
        }
    }


    /*
     * 更新下载列表
     * @param messageEvent 广播消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DownMessageEvent messageEvent) {
        // Only status 1 triggers a refresh.
        if (messageEvent.getStatus() == 1) {
            downCatalogueAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 更新下载列表--单独删除
     * @param messageEvent 广播消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DelDownMessageEvent messageEvent) {
        if (messageEvent.getStatus() == 1) {
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    // A deleted download is matched by url against getVod, and its row goes back
                    // to isdown 1 and unselected so it can be picked again; canDownSize is left
                    // unchanged.
                    if (lists.get(i).getUrl().equals(messageEvent.getVod())) {
                        lists.get(i).setIsdown(1);
                        lists.get(i).setIs_down_select(0);//设置未选中状态
                    }
                }
            }
            downCatalogueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
