/*
 * Shows a course's lessons grouped under sticky section headers, lets the user pick lessons and a
 * definition, and queues the picks as downloads. onCreate flattens the intent's sections into
 * lists, counts unfinished download records to get the free slots in canDownSize, and builds the
 * adapter. The adapter's selection callback and the select-all click keep downVideoList and
 * canDownSize in step. Clicks on the bound views go through SingleClickAspect and reach
 * onViewClickedBody by way of an around-closure. Submitting checks storage permission, then free
 * space, then stores a record per lesson and starts DwonService and the downloader, while EventBus
 * events about finished or deleted downloads redraw the list.
 */
package cn.com.garrivo.success.ui.Living;

import android.Manifest;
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
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.Living.LiveSection;
import cn.com.garrivo.success.service.DwonService;
import cn.com.garrivo.success.ui.Living.adapter.LiveDownCatalogueAdapter;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live video download page
 *
 */

public class LivingDownActivity extends BaseActivity {

    // Join point of onViewClicked, passed to SingleClickAspect
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R.id.live_down_toolbar)
    Toolbar mToolbar;     // Navigating Toolbar in Live Download Page
    @BindView(R.id.live_down_title_lay)
    LinearLayout mLiveDownTitleLay;       // Course Information Layout
    @BindView(R.id.live_down_title)
    TextView mTitleTv;  // Course name
    @BindView(R.id.live_down_sd)
    TextView mLiveDownSd;    // Standard-definition options
    @BindView(R.id.live_down_hd)
    TextView mLiveDownHd;    // High definition options
    @BindView(R.id.live_down_recyclerview)
    RecyclerView mLiveDownRecyclerview;
    /**
     * Sections read from the intent extra videolist; each holds its own lesson list.
     */
    private List<LiveSection> data;    // Course data
    @BindView(R.id.live_down_bottom_line)
    View mLiveDownBottomLine;
    @BindView(R.id.live_down_select_all)
    TextView mLiveDownSelectAll;   // Full selection
    @BindView(R.id.live_down_submit)
    TextView mLiveDownSubmit;       // Confirmation and downloading
    @BindView(R.id.live_down_bottom)
    LinearLayout mLiveDownBottom;
    private LiveDownCatalogueAdapter downCatalogueAdapter; // Download page adaptation data
    /**
     * All lessons of every section flattened in order, leaving out entries whose isDown is 2; it
     * backs the adapter and the sticky header lookup.
     */
    private List<LiveCatalogue> lists;
    /**
     * Lessons selected but not yet submitted; each add or remove here is paired with a change of
     * canDownSize.
     */
    private List<LiveCatalogue> downVideoList;   // Download data
    private int isAllSelect = 0; // 0 means not all, 1 means all
    private String courseTitle;  // Course Title
    private String courseId;   // Course ID
    private String thumb;  // Picture
    /**
     * 1 selects standard definition and 2 high definition; it picks the size summed in submitDown
     * and the bitrate and file size set in downVideo.
     */
    private int ratio_type = 1;   // Definition type
    /**
     * Slots left for new downloads: five minus unfinished records, less the lessons now in
     * downVideoList. It can go below zero when more than five unfinished records exist.
     */
    private int canDownSize = 5;
    @BindView(R.id.live_down_manager)
    TextView mLiveDownManager;
    /**
     * Static, so it is shared by every instance; onCreate reassigns it each time.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;  // Database
    /**
     * After onCreate only unfinished records remain here, and its size sets canDownSize.
     */
    private List<PolyvDownloadInfo> downs; // Download data

    static {
        // Builds the join-point description once at class load, before any click can reach
        // onViewClicked.
        initJoinPointStaticParts();
    }

    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("LivingDownActivity.java", LivingDownActivity.class);
        // Describes the execution of onViewClicked with one View parameter named view and a void
        // return; onViewClicked passes this static part to Factory.makeJP on each click.
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Living.LivingDownActivity",
                        "android.view.View", "view", "", "void"), 254);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_down);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Only registered on API 21 and above
            // Both Event handlers get posts only while registered, so below API 21 download events
            // do not redraw this list.
            EventBus.getDefault().register(this);// EventBus registration


        }
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);// Obtain a singleton for manipulating the database
        // The intent must carry videolist; the loops below call data.size() without a null check.
        data = (List<LiveSection>) getIntent().getSerializableExtra("videolist");// Course Intent Data
        mLiveDownSubmit.setEnabled(false);

        lists = new ArrayList<>();
        downs = new ArrayList<>();
        // Flattens the sections: entries with isDown 2 are skipped, and each kept entry is tagged
        // with its section title so getGroupName can return it as header text.
        for (int i = 0; i < data.size(); i++) {
            List<LiveCatalogue> dataList1 = new ArrayList<>();
            for (int j = 0; j < data.get(i).getLists().size(); j++) {
                if (((LiveCatalogue) data.get(i).getLists().get(j)).getIsDown() != 2) {
                    LiveCatalogue liveCatalogue = (LiveCatalogue) data.get(i).getLists().get(j);
                    liveCatalogue.setSectionTilte(data.get(i).getTitle());
                    lists.add(liveCatalogue);
                }
            }
        }

        courseTitle = getIntent().getStringExtra("title");       // Course title from the intent
        courseId = getIntent().getStringExtra("id");             // Course ID from the intent
        thumb = getIntent().getStringExtra("thumb");            // Course cover picture from the intent


        downVideoList = new ArrayList<>();

        // Every entry starts with the field's default ratio_type of 1, standard definition.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setDown_ratio(ratio_type);
        }
        // All records are loaded and those with isFinshe 1 are removed through the iterator, which
        // avoids ConcurrentModificationException while looping.
        downs.addAll(PolyvDownloadSQLiteHelper.getInstance(this).getAll());
        for (Iterator<PolyvDownloadInfo> iterator = downs.iterator(); iterator.hasNext(); ) {
            PolyvDownloadInfo downloadInfo = iterator.next();
            if (downloadInfo.getIsFinshe() == 1) { // 1 means finished, 0 means not finished
                iterator.remove();
            }

        }
        // Example: three unfinished records leave 5 - 3 = 2 slots; six would give -1.
        canDownSize = 5 - downs.size();
        // initView runs last because it hands lists and canDownSize to the adapter.
        initView();
    }

    public void initData() {
    }

    /**
     * Sets up the toolbar with an up button, the sticky-header decoration and the adapter, then
     * installs the selection callback that maintains downVideoList, canDownSize, isAllSelect and
     * the submit button.
     */
    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText(courseTitle);       // Course Title
        // setSupportActionBar must come before getSupportActionBar so the up button applies to
        // this toolbar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StickyDecoration decoration = StickyDecoration
                .Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //Get the data Name of the group as a sticky title
                        if (lists.size() > position && position > -1) {
                            return lists.get(position).getSectionTilte();
                        }
                        return null;
                    }
                }).setGroupBackground(Color.parseColor("#ffffff"))
                .setGroupHeight(DensityUtil.dip2px(this, 35))
                .setGroupTextColor(Color.parseColor("#a8a8a8"))
                .setGroupTextSize(DensityUtil.sp2px(this, 15))
                .setTextSideMargin(DensityUtil.dip2px(this, 16))
                .build();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLiveDownRecyclerview.setLayoutManager(linearLayoutManager);
        downCatalogueAdapter = new LiveDownCatalogueAdapter(this, lists);
        mLiveDownRecyclerview.setAdapter(downCatalogueAdapter);
        mLiveDownRecyclerview.addItemDecoration(decoration);
        // The adapter receives the starting slot count; each later change is pushed again with
        // setCanDownSize.
        downCatalogueAdapter.setCanDownSize(canDownSize);
        downCatalogueAdapter.setOnItemIsSelectClickListener(new LiveDownCatalogueAdapter.onIsSelectListener() {
            @Override
            public void onIsSelectClick(LiveCatalogue liveCatalogue) {
                // status stays 1 only when every entry is either selected or already added (isDown
                // 3). Example: A selected, B unselected, C with isDown 3 gives 0 because of B.
                int status = 1;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIs_down_select() == 0 && lists.get(i).getIsDown() != 3) {
                        status = 0;
                    }

                }
                // The flag is read after the adapter's click: a selected entry takes a slot and
                // joins downVideoList, and a deselected one is looked up by liveId and gives its
                // slot back.
                if (liveCatalogue.getIs_down_select() == 1) {
                    canDownSize--;
                    downCatalogueAdapter.setCanDownSize(canDownSize);
                    downVideoList.add(liveCatalogue);
                } else {
                    for (int i = 0; i < downVideoList.size(); i++) {
                        if (liveCatalogue.getLiveId() == downVideoList.get(i).getLiveId()) {
                            downVideoList.remove(i);
                            canDownSize++;
                            downCatalogueAdapter.setCanDownSize(canDownSize);

                        }
                    }
                }
                // When everything is covered, the label changes to deselect-all and isAllSelect
                // becomes 1, so the next select-all click takes the clearing branch.
                if (status == 1) {
                    isAllSelect = 1;
                    mLiveDownSubmit.setEnabled(true);
                    mLiveDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                    mLiveDownSubmit.setBackgroundColor(Color.parseColor("#FF6029"));
                    mLiveDownSelectAll.setText("取消全选");
                } else {
                    // Otherwise submit is enabled only while at least one entry is queued; the
                    // gray background marks the disabled state.
                    if (downVideoList.size() > 0) {
                        mLiveDownSubmit.setEnabled(true);
                        mLiveDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                        mLiveDownSubmit.setBackgroundColor(Color.parseColor("#FF6029"));
                    } else {
                        mLiveDownSubmit.setEnabled(false);
                        mLiveDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                        mLiveDownSubmit.setBackgroundColor(Color.parseColor("#C2C5CC"));
                    }
                    isAllSelect = 0;
                    mLiveDownSelectAll.setText("全选");
                }

            }
        });
    }

    /**
     * Static click body, so it reaches all state through activity; the join point argument is not
     * read here.
     */
    static final void onViewClickedBody(LivingDownActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            // Each definition button sets ratio_type, swaps the highlight colors, copies the ratio
            // onto every entry and redraws the rows.
            case R.id.live_down_sd:
                activity.ratio_type = 1;
                activity.mLiveDownSd.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
                activity.mLiveDownHd.setTextColor(GetResourcesUitils.getColor(activity, R.color.tv_color_a8));
                for (int i = 0; i < activity.lists.size(); i++) {
                    activity.lists.get(i).setDown_ratio(activity.ratio_type);
                }
                activity.downCatalogueAdapter.notifyDataSetChanged();

                break;
            case R.id.live_down_hd:
                activity.ratio_type = 2;
                activity.mLiveDownSd.setTextColor(GetResourcesUitils.getColor(activity, R.color.tv_color_a8));
                activity.mLiveDownHd.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
                for (int i = 0; i < activity.lists.size(); i++) {
                    activity.lists.get(i).setDown_ratio(activity.ratio_type);
                }
                activity.downCatalogueAdapter.notifyDataSetChanged();

                break;
            case R.id.live_down_select_all:
                // Selecting all first returns every slot held by the current picks, then refills
                // the queue from the top of the list.
                if (activity.isAllSelect == 0) {
                    activity.isAllSelect = 1;

                    // Example: 3 free slots with 2 entries picked gives 5; with 7 pending entries
                    // the first 5 are queued, the other 2 are unselected, and canDownSize ends at
                    // 0.
                    activity.canDownSize += activity.downVideoList.size();
                    activity.downVideoList.clear();

                    for (int i = 0; i < activity.lists.size(); i++) {
                        // Every entry is first marked selected, including those with isDown 3,
                        // which are not queued.
                        activity.lists.get(i).setIs_down_select(1);
                        // Entries not yet added (isDown other than 3) are queued while slots
                        // remain; the rest stay unselected. This matches the check in the
                        // selection listener.
                        if (activity.lists.get(i).getIsDown() != 3) {
                            if (activity.canDownSize > 0) {
                                activity.downVideoList.add(activity.lists.get(i));
                                activity.canDownSize--;
                            } else {
                                activity.lists.get(i).setIs_down_select(0);
                            }
                        }
                    }
                    activity.downCatalogueAdapter.setCanDownSize(activity.canDownSize);
                    // Submit is enabled here without checking downVideoList; submitDown does
                    // nothing when that list is empty.
                    activity.mLiveDownSubmit.setEnabled(true);
                    activity.mLiveDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                    activity.mLiveDownSubmit.setBackgroundColor(Color.parseColor("#FF6029"));
                    activity.mLiveDownSelectAll.setText("取消全选");

                    activity.downCatalogueAdapter.notifyDataSetChanged();
                } else {
                    activity.isAllSelect = 0;
                    for (int i = 0; i < activity.lists.size(); i++) {
                        activity.lists.get(i).setIs_down_select(0);
                    }
                    // Clearing hands back every slot held by downVideoList before emptying it.
                    activity.canDownSize += activity.downVideoList.size();
                    activity.downCatalogueAdapter.setCanDownSize(activity.canDownSize);
                    activity.downVideoList.clear();
                    activity.mLiveDownSubmit.setEnabled(false);
                    activity.mLiveDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                    activity.mLiveDownSubmit.setBackgroundColor(Color.parseColor("#C2C5CC"));

                    activity.mLiveDownSelectAll.setText("全选");
                    activity.downCatalogueAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.live_down_submit:
                // Submit goes through the permission check, which calls submitDown once storage
                // access is granted.
                activity.checkDownPermission();
                break;
            case R.id.live_down_manager:
                activity.startActivity(new Intent(activity, MyDownActivity.class));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.live_down_sd, R.id.live_down_hd,
            R.id.live_down_select_all, R.id.live_down_submit, R.id.live_down_manager})
    public void onViewClicked(View view) {
        // Clicks pass through SingleClickAspect before reaching onViewClickedBody
        try {
            // The activity is both this and target, and the clicked view is the single argument.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The closure carries activity, view and join point; the aspect receives it, and if it
            // proceeds, the closure's run calls onViewClickedBody.
            aspect.aroundJoinPoint(new LivingDownActivity$OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the aspect throws, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }


    /**
     * Checks storage permissions before downloading
     */
    public void checkDownPermission() {
        // On API 23 and above both storage permissions are requested at run time: submitDown runs
        // only if they are granted, and a dialog is shown otherwise. Below that, submitDown runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        submitDown();

                    } else {
                        RequestPermissionDialog requestPermissionDialog = new RequestPermissionDialog(LivingDownActivity.this);
                        requestPermissionDialog.showDialog();
                    }


                }
            });
        } else {
            submitDown();

        }


    }

    /**
     * Does nothing when the queue is empty. Otherwise it totals the queued sizes for the chosen
     * definition, refuses if free space is short, and passes each entry to downVideo.
     */
    public void submitDown() {
        if (downVideoList.size() > 0) {
            long downSize = 0;
            for (int i = 0; i < downVideoList.size(); i++) {
                if (ratio_type == 1) {
                    downSize = downSize + downVideoList.get(i).getSd_size();

                } else {
                    downSize = downSize + downVideoList.get(i).getHd_size();

                }
            }

            // The total plus a fixed 209715200 bytes must fit in free space. Example: entries of
            // 100000000 and 50000000 bytes need 359715200 bytes available.
            if ((downSize + 209715200) > getResidueSize()) {
                Toast.makeText(LivingDownActivity.this, "手机剩余空间不足，无法进行下载", Toast.LENGTH_SHORT).show();

            } else {
                for (int i = 0; i < downVideoList.size(); i++) {
                    // Only entries that downVideo accepted are marked isDown 3 in lists, matched
                    // by vodId.
                    if (downVideo(downVideoList.get(i))) {
                        for (int j = 0; j < lists.size(); j++) { // Mark the catalogue entry as added to downloads
                            if (downVideoList.get(i).getVodId().equals(lists.get(j).getVodId())) {
                                lists.get(j).setIsDown(3);
                            }

                        }
                    }

                }
                // The queue is emptied without adding its size back to canDownSize.
                downVideoList.clear();
                downCatalogueAdapter.notifyDataSetChanged();
                Toast.makeText(this, "已添加到下载管理器中", Toast.LENGTH_SHORT).show();
                // The toast and the CourseMessageEvent post happen even when downVideo rejected
                // some entries.
                CourseMessageEvent courseMessageEvent = new CourseMessageEvent();
                EventBus.getDefault().post(courseMessageEvent);
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Download Video
     *
     * @param downInfo catalogue entry to download
     */
    public boolean downVideo(LiveCatalogue downInfo) {

        // The entry is rejected when the chosen definition has size zero, and the toast names the
        // lesson.
        if (ratio_type == 1 && downInfo.getSd_size() == 0) {
            Toast.makeText(LivingDownActivity.this, downInfo.getLiveTitle() + "暂不支持标清下载", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (ratio_type == 2 && downInfo.getHd_size() == 0) {
            Toast.makeText(LivingDownActivity.this, downInfo.getLiveTitle() + "暂不支持高清下载", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Builds the record from the entry and the course fields read from the intent; bitrate
        // holds ratio_type and filesize the matching size.
        PolyvDownloadInfo info = new PolyvDownloadInfo();
        info.setVid(downInfo.getVodId()); // Setting Vid
        info.setBitrate(ratio_type); // Setting Sharpness
        info.setDuration(downInfo.getDuration() + ""); // Set duration
        if (ratio_type == 1) {
            info.setFilesize(downInfo.getSd_size()); // Set file size
        } else if (ratio_type == 2) {
            info.setFilesize(downInfo.getHd_size());
        }
        info.setTitle(downInfo.getLiveTitle()); // Setup Video Name
        info.setVideoid(courseId); // Setting Course ID
        info.setCoursetitle(courseTitle); // Setting Course Name
        info.setThumb(thumb); // Set up pictures
        info.setCourseType(1);
        info.setIsFinshe(0); // Setting Download State (not finished)
        info.setSection_id(downInfo.getLiveId() + "");// Setting section id
        info.setSection_title(downInfo.getLiveTitle()); // Setting section title
        info.setSection_thumb(downInfo.getThumb()); // Setting section picture
        // A matching stored record ends the call before anything is inserted or started; the toast
        // uses the application context and is skipped while the activity is finishing.
        if (downloadSQLiteHelper.isAdd(info)) {
            if (!isFinishing()) {
                Toast.makeText(BaseAPP.app, "已下载过", Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        // The record is stored before DwonService and the downloader start.
        downloadSQLiteHelper.insert(info); // Storing Downloaded Messages to the Database

        // The downloader is fetched by vodId and the same ratio_type stored as the bitrate.
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(downInfo.getVodId(), ratio_type);

        Intent intent = new Intent(BaseAPP.app, DwonService.class);
        intent.putExtra("fileinfo", info);
        // The service gets the record and the current account's id, so an account must be present
        // here.
        intent.putExtra("loginid", AccountManager.getInstance(this).getAccount().id);
        BaseAPP.app.startService(intent);
        downloader.start(this);  // Start the download
        return true;
    }

    /**
     * Refreshes the list when a download status event arrives
     *
     * @param event download status event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DownMessageEvent event) {
        // Only status 1 triggers a redraw; other statuses are ignored.
        if (event.getStatus() == 1) {
            downCatalogueAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Passing event after deleting video
     *
     * @param event delete event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DelDownMessageEvent event) {
        // For status 1, each entry whose vodId matches the deleted video returns to isDown 1 and
        // unselected; canDownSize and downVideoList are left as they are.
        if (event.getStatus() == 1) {
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getVodId().equals(event.getVod())) {
                        lists.get(i).setIsDown(1);
                        lists.get(i).setIs_down_select(0);
                    }
                }
            }
            downCatalogueAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Unregister EventBus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Only registered on API 21 and above

            // Unregisters under the same API condition as onCreate, checking isRegistered first.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * Available bytes on the data partition
     */
    public long getResidueSize() {
        // Free space is the data directory's block size times its available blocks. Example:
        // 4096-byte blocks with 1000000 free give 4096000000 bytes, which submitDown compares
        // against.
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        return blockSize * availableBlocks;

    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type lets callers write throw rethrow(...), though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
