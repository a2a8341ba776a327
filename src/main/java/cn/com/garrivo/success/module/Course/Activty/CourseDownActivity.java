/*
 * Lets the user pick lessons of one course and queue them for offline video download. initData
 * reads the course id, builds the toolbar and list, and asks the presenter for course info;
 * setData then filters the chapters into lists, which is shared by the adapter, the selection
 * click handler, the two bus callbacks and submitDown. Taps toggle per-section selection flags and
 * refresh the selected count and size, and a popup changes selectBitrate. submitDown stores a
 * record for each selected section, starts a Polyv downloader and DownCourseService for it, then
 * rebuilds lists from the local download records. Bus events for finished or deleted downloads
 * flip is_down on matching sections.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseDownBinding;
import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.lib.Message.RefreshDownDel;
import cn.com.garrivo.success.lib.Message.RefreshDownFinish;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.DownBitratePopWindows;
import cn.com.garrivo.success.module.Course.Adapter.CourseDownSectionAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CourseDownPresent;
import cn.com.garrivo.success.module.Course.Service.DownCourseService;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;
import cn.com.garrivo.success.module.Study.Activty.MyDownActivity;

import com.blankj.rxbus.RxBus;
import com.easefun.polyvsdk.PolyvDownloaderManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.router.Router;

public class CourseDownActivity extends XActivity<CourseDownPresent, ActivityCourseDownBinding> {

    /**
     * Course id taken from the "id" intent extra; sent as course_id in getData and used as the key
     * for reading locally stored download records.
     */
    private String id;
    /**
     * Course info last passed to setData; submitDown reads its name and id and rebuilds lists from
     * its chapters, so it must be set before a selection can exist.
     */
    private CourseInfoBean data;
    /**
     * Chapters that have at least one listable section. Each section entry is the same
     * CourseCateBean object held inside data, so flags set through lists also change data.
     */
    private List<CourseSectionBean> lists;
    private CourseDownSectionAdapter courseDownSectionAdapter;
    /**
     * Quality level 1, 2 or 3, which picks getLive_class_size, size2 or size3 and is stored on
     * each download record; the default 1 matches the label set in initView.
     */
    private int selectBitrate = 1;
    /**
     * True when the last toggle left at least one section selected; submitDown only builds
     * downloads when this is set.
     */
    private boolean isClickDown;
    private AccountManager accountManager;
    /**
     * Scratch buffer of records built by submitDown; it is cleared after the downloads are
     * dispatched.
     */
    List<CourseDownDb> downDbs;
    private DownCourseHelper downCourseHelper;

    /**
     * Opens this screen for a course; the id is put under "id", the key initData reads back.
     */
    public static void show(Activity activity, String id) {
        Router.newIntent(activity)
                .to(CourseDownActivity.class)
                .putString("id", id)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        lists = new ArrayList<>();
        downDbs = new ArrayList<>();
        // The helper is kept here for submitDown; setData and the rebuild in submitDown fetch the
        // singleton again.
        downCourseHelper = DownCourseHelper.getInstance(context);
        accountManager = AccountManager.getInstance();
        // initView must run before getData and the bus subscriptions, because setData and both
        // callbacks call courseDownSectionAdapter.
        initView();
        initClick();
        getData();
        BusProvider.getBus().subscribe(this, RefreshDownFinish.class, new RxBus.Callback<RefreshDownFinish>() {
            @Override
            public void onEvent(RefreshDownFinish refreshDownFinish) {
                // Every section whose live_class_id equals the event's cate id is marked
                // downloaded at the event's bitrate, then the whole list is redrawn.
                for (int i = 0; i < lists.size(); i++) {
                    for (int k = 0; k < lists.get(i).getSection().size(); k++) {
                        if (refreshDownFinish.getCateId() == lists.get(i).getSection().get(k).getLive_class_id()){
                            lists.get(i).getSection().get(k).setIs_down(1);
                            lists.get(i).getSection().get(k).setDown_bitrate(refreshDownFinish.getBitrate());
                        }
                    }

                }
                courseDownSectionAdapter.notifyDataSetChanged();
            }
        });
        BusProvider.getBus().subscribe(this, RefreshDownDel.class, new RxBus.Callback<RefreshDownDel>() {
            @Override
            public void onEvent(RefreshDownDel refreshDownDel) {
                // Mirror of the finish handler: matching sections go back to is_down 0, with the
                // bitrate taken from the event.
                for (int i = 0; i < lists.size(); i++) {
                    for (int k = 0; k < lists.get(i).getSection().size(); k++) {
                        if (refreshDownDel.getCateId() == lists.get(i).getSection().get(k).getLive_class_id()){
                            lists.get(i).getSection().get(k).setIs_down(0);
                            lists.get(i).getSection().get(k).setDown_bitrate(refreshDownDel.getBitrate());
                        }
                    }

                }
                courseDownSectionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops both subscriptions so bus events stop reaching lists and the adapter after the
        // screen is gone.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    public void initView() {
        v.toolbar.setTitle("");
        v.titleToolbarTv.setText("下载");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The adapter gets the starting bitrate here; later changes reach it through
        // setSelectBitrate in the popup callback.
        courseDownSectionAdapter = new CourseDownSectionAdapter(selectBitrate);
        v.courseDownRecyclerview.setLayoutManager(linearLayoutManager);
        v.courseDownRecyclerview.setAdapter(courseDownSectionAdapter);
        v.courseDownBitrateTv.setText("标清");
        courseDownSectionAdapter.setOnItemSectionClickListener(bean -> {
            // Toggles is_select_down on each section with the clicked live_class_id, switching
            // between 0 and 1.
            for (int i = 0; i < lists.size(); i++) {
                for (int k = 0; k < lists.get(i).getSection().size(); k++) {
                    if (lists.get(i).getSection().get(k).getLive_class_id() == bean.getLive_class_id()) {
                        if (lists.get(i).getSection().get(k).getIs_select_down() == 1) {
                            lists.get(i).getSection().get(k).setIs_select_down(0);
                        } else {
                            lists.get(i).getSection().get(k).setIs_select_down(1);
                        }
                    }
                }
            }


            // Recounts all selected sections, adding the size field that matches the current
            // bitrate. For example, two selected sections of 1048576 and 2097152 bytes at bitrate
            // 1 give selecrsize 2 and size 3145728, shown as 3.00MB.
            int selecrsize = 0;
            long size = 0;
            boolean is_down = false;
            for (int i = 0; i < lists.size(); i++) {
                for (int k = 0; k < lists.get(i).getSection().size(); k++) {
                    if (lists.get(i).getSection().get(k).getIs_select_down() == 1) {
                        selecrsize++;
                        if (selectBitrate == 1) {
                            size += lists.get(i).getSection().get(k).getLive_class_size();
                        } else if (selectBitrate == 2) {
                            size += lists.get(i).getSection().get(k).getLive_class_size2();
                        } else if (selectBitrate == 3) {
                            size += lists.get(i).getSection().get(k).getLive_class_size3();
                        }
                        is_down = true;
                    }
                }
            }
            // Keeps the result for submitDown, which rejects a tap when nothing is selected.
            isClickDown = is_down;
            if (selecrsize > 0) {
                v.courseDownSize.setVisibility(View.VISIBLE);
                // The free space shown is read fresh from the data partition on every toggle.
                v.courseDownSize.setText("已选" + selecrsize + "节课，共" + getFormatSize(size) + " / 可用空间 " + getFormatSize(getResidueSize()));
            } else {
                v.courseDownSize.setVisibility(View.GONE);
            }
            if (is_down) {
                // Active style with the count in the label; the else branch restores the inactive
                // style.
                v.courseDownSubmit.setText("确定下载（" + selecrsize + "）");
                v.courseDownSubmit.setTextColor(Color.parseColor("#ffffff"));
                v.courseDownSubmit.setBackgroundColor(Color.parseColor("#00C87F"));
            } else {
                v.courseDownSubmit.setText("确定下载");
                v.courseDownSubmit.setTextColor(Color.parseColor("#7F7F8E"));
                v.courseDownSubmit.setBackgroundColor(Color.parseColor("#F5F6F8"));
            }

            courseDownSectionAdapter.notifyDataSetChanged();
        });

    }

    public void getData() {
        Map<String, Object> params = new HashMap<>();
        // uid is added only for a logged-in account; the presenter handles the request and its
        // result.
        params.put("course_id", this.id);
        if (AccountManager.getInstance().checkLogin()) {
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
        }
        getP().getCourseInfo(params);
    }

    public void setData(CourseInfoBean data) {
        this.data = data;
        v.courseInfoTitle.setText(data.getLive_name());
        // An expiry time of 0 is shown as permanent; any other value is read as Unix seconds by
        // getStrTime.
        if (data.getExpirytime() == 0) {
            v.courseOutTime.setText("过期时间：永久");
        } else {
            v.courseOutTime.setText("过期时间：" + getStrTime(data.getExpirytime() + ""));
        }
        v.courseHour.setText(data.getLive_class_hour() + "课时");
        if (data.getLook_status().equals("0")) {
            v.courseInfoProgress.setText("未学习");
        } else {
            v.courseInfoProgress.setText("已学" + data.getLook_status());
        }

        // Stored download records for this course, matched below by cate id against each section's
        // live_class_id.
        List<CourseDownDb> local = DownCourseHelper.getInstance(context).getDownAllCourseList(id);

        for (int i = 0; i < data.getChapter().size(); i++) {
            CourseSectionBean courseSectionBean = new CourseSectionBean();
            courseSectionBean.setChapter_name(data.getChapter().get(i).getChapter_name());
            courseSectionBean.setId(data.getChapter().get(i).getId());
            courseSectionBean.setSort_id(data.getChapter().get(i).getSort_id());
            List<CourseCateBean> strings = new ArrayList<>();
            if (data.getChapter().get(i).getSection() != null && data.getChapter().get(i).getSection().size() > 0) {
                for (int k = 0; k < data.getChapter().get(i).getSection().size(); k++) {

                    // A section is marked as downloaded when its live_class_id matches the cate_id
                    // of any locally stored download for this course; the server's is_down (download
                    // permission) is reset first, so is_down here means downloaded.
                    data.getChapter().get(i).getSection().get(k).setIs_down(0);
                    if (local != null && local.size() > 0) {
                        for (int j = 0; j < local.size(); j++) {
                            if (data.getChapter().get(i).getSection().get(k).getLive_class_id() == local.get(j).getCate_id()) {
                                data.getChapter().get(i).getSection().get(k).setIs_down(1);
                            }
                        }
                    }

                    // Course-wide shelf, study-plan and expiry flags are copied onto every
                    // section, so the adapter can read them per row.
                    data.getChapter().get(i).getSection().get(k).setIs_shelf(data.getLive_isshelf());
                    data.getChapter().get(i).getSection().get(k).setIn_study_plan(data.getIs_join());
                    data.getChapter().get(i).getSection().get(k).setIs_expire(data.getLive_isexpiry());

                    // Sections of course_type 1 are always listed; type 2 is listed only when
                    // live_class_status is 1; any other type is left out.
                    if (data.getChapter().get(i).getSection().get(k).getCourse_type() == 1) {
                        strings.add(data.getChapter().get(i).getSection().get(k));
                    }
                    if (data.getChapter().get(i).getSection().get(k).getCourse_type() == 2) {
                        if (data.getChapter().get(i).getSection().get(k).getLive_class_status() == 1) {
                            strings.add(data.getChapter().get(i).getSection().get(k));
                        }
                    }
                }
                // A chapter with no listed sections is left out of lists altogether.
                if (strings.size() > 0) {
                    courseSectionBean.setSection(strings);
                    lists.add(courseSectionBean);
                }
            }
        }
        // The adapter is handed lists itself, the same list that later handlers change in place
        // before calling notifyDataSetChanged.
        courseDownSectionAdapter.submitList(lists);
    }

    //获取当前手机剩余存储空间
    public long getResidueSize() {
        // Free bytes on the data partition are the available block count times the block size. For
        // example, 1000000 blocks of 4096 bytes give 4096000000 bytes, which getFormatSize shows
        // as 3.81GB.
        StatFs sf = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = sf.getBlockSizeLong();
        long availCount = sf.getAvailableBlocksLong();
        return availCount * blockSize;
    }

    @Override
    public CourseDownPresent newP() {
        return new CourseDownPresent();
    }

    @Override
    public ActivityCourseDownBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCourseDownBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id hides the course id field inside this method only.
        int id = item.getItemId();

        // The toolbar up arrow, enabled in initView, acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_down;
    }

    public void initClick() {
        v.courseDownMy.setVisibility(View.VISIBLE);
        v.courseDownMy.setOnClickListener(view -> {
            MyDownActivity.show(context);
        });
        v.courseDownBitrate.setOnClickListener(view -> {
            // Chosen quality updates the field, the adapter and the label; the size already shown
            // under the list is recalculated only on the next section tap.
            DownBitratePopWindows showDetailPopWindows = new DownBitratePopWindows(context, bitrate -> {
                selectBitrate = bitrate;
                courseDownSectionAdapter.setSelectBitrate(bitrate);
                if (selectBitrate == 1) {
                    v.courseDownBitrateTv.setText("标清");
                } else if (selectBitrate == 2) {
                    v.courseDownBitrateTv.setText("高清");
                } else if (selectBitrate == 3) {
                    v.courseDownBitrateTv.setText("超清");
                }
            });
            showDetailPopWindows.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
        v.courseDownSubmit.setOnClickListener(view -> {
            submitDown();
        });
    }

    public void submitDown() {
        if (isClickDown) {
            // One record is built for each selected section, holding course, chapter and section
            // identity, the file size for the chosen bitrate, and ordering from the chapter
            // sort_id and section live_class_order.
            for (int i = 0; i < lists.size(); i++) {
                for (int k = 0; k < lists.get(i).getSection().size(); k++) {
                    if (lists.get(i).getSection().get(k).getIs_select_down() == 1) {
                        CourseDownDb courseDownDb = new CourseDownDb();
                        courseDownDb.setCourse_title(data.getLive_name());
                        courseDownDb.setCourse_id(data.getLive_id());
                        courseDownDb.setSection_id(lists.get(i).getId());
                        courseDownDb.setSection_title(lists.get(i).getChapter_name());
                        courseDownDb.setCate_id(lists.get(i).getSection().get(k).getLive_class_id());
                        courseDownDb.setCate_title(lists.get(i).getSection().get(k).getLive_class_name());
                        if (selectBitrate == 1) {
                            courseDownDb.setFilesize(lists.get(i).getSection().get(k).getLive_class_size());
                        } else if (selectBitrate == 2) {
                            courseDownDb.setFilesize(lists.get(i).getSection().get(k).getLive_class_size2());
                        } else if (selectBitrate == 3) {
                            courseDownDb.setFilesize(lists.get(i).getSection().get(k).getLive_class_size3());
                        }
                        courseDownDb.setBitrate(selectBitrate);
                        courseDownDb.setVid(lists.get(i).getSection().get(k).getLive_vod_id());
                        courseDownDb.setDuration(lists.get(i).getSection().get(k).getLive_class_time());
                        // The uid comes from the current account.
                        courseDownDb.setUid(accountManager.getAccount().getUid());
                        courseDownDb.setType(lists.get(i).getSection().get(k).getCourse_type());
                        courseDownDb.setSection_sort(lists.get(i).getSort_id());
                        courseDownDb.setCate_sort(lists.get(i).getSection().get(k).getLive_class_order());

                        downDbs.add(courseDownDb);
                    }
                }
            }

            if (downDbs != null && downDbs.size() > 0) {
                // Records are stored through the helper before any download starts.
                downCourseHelper.addDownList(downDbs);

                for (int s = 0; s < downDbs.size(); s++) {
                    // Each download starts a Polyv downloader for the video id and bitrate, then
                    // DownCourseService with the record as a Serializable extra under
                    // "CourseDownDb".
                    PolyvDownloaderManager.getPolyvDownloader(downDbs.get(s).getVid(), downDbs.get(s).getBitrate()).start(this);
                    Intent intent = new Intent(this, DownCourseService.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CourseDownDb", downDbs.get(s));
                    intent.putExtras(bundle);
                    // From Android 8.0 a service started in the background must be started as a
                    // foreground service, which then has to call startForeground soon after it
                    // starts.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        context.startForegroundService(intent);
                    } else {
                        context.startService(intent);
                    }
                }
                // The buffer is emptied so the same records are not dispatched again on the next
                // submit.
                downDbs.clear();
            }

            // The buffer is empty at this point, so the submit button returns to its inactive
            // style and the size line is hidden.
            if (downDbs.size() == 0) {
                v.courseDownSubmit.setText("确定下载");
                v.courseDownSubmit.setTextColor(Color.parseColor("#7F7F8E"));
                v.courseDownSubmit.setBackgroundColor(Color.parseColor("#F5F6F8"));
                v.courseDownSize.setVisibility(View.GONE);
            }

            // lists is cleared and refilled in place, using the same rules as setData, so sections
            // just queued show as downloaded when their records are in local storage.
            lists.clear();

            // Re-read after addDownList, so the records stored above are included.
            List<CourseDownDb> local1 = DownCourseHelper.getInstance(context).getDownAllCourseList(id);

            for (int i = 0; i < data.getChapter().size(); i++) {
                CourseSectionBean courseSectionBean = new CourseSectionBean();
                courseSectionBean.setChapter_name(data.getChapter().get(i).getChapter_name());
                courseSectionBean.setId(data.getChapter().get(i).getId());
                courseSectionBean.setSort_id(data.getChapter().get(i).getSort_id());
                List<CourseCateBean> strings = new ArrayList<>();
                if (data.getChapter().get(i).getSection() != null && data.getChapter().get(i).getSection().size() > 0) {
                    for (int k = 0; k < data.getChapter().get(i).getSection().size(); k++) {
                        data.getChapter().get(i).getSection().get(k).setIs_down(0);
                        if (local1 != null && local1.size() > 0) {
                            for (int j = 0; j < local1.size(); j++) {
                                if (data.getChapter().get(i).getSection().get(k).getLive_class_id() == local1.get(j).getCate_id()) {
                                    data.getChapter().get(i).getSection().get(k).setIs_down(1);
                                }
                            }
                        }
                        data.getChapter().get(i).getSection().get(k).setIs_shelf(data.getLive_isshelf());
                        data.getChapter().get(i).getSection().get(k).setIn_study_plan(data.getIs_join());
                        data.getChapter().get(i).getSection().get(k).setIs_expire(data.getLive_isexpiry());

                        if (data.getChapter().get(i).getSection().get(k).getCourse_type() == 1) {
                            strings.add(data.getChapter().get(i).getSection().get(k));
                        }
                        if (data.getChapter().get(i).getSection().get(k).getCourse_type() == 2) {
                            if (data.getChapter().get(i).getSection().get(k).getLive_class_status() == 1) {
                                strings.add(data.getChapter().get(i).getSection().get(k));
                            }
                        }
                    }
                    if (strings.size() > 0) {
                        courseSectionBean.setSection(strings);
                        lists.add(courseSectionBean);
                    }
                }
            }

            // The rebuild reuses the same section objects, which still carry their selection
            // flags, so each flag is reset here to clear the selection on screen.
            for (int i = 0; i < lists.size(); i++) {
                for (int k = 0; k < lists.get(i).getSection().size(); k++) {
                    lists.get(i).getSection().get(k).setIs_select_down(0);
                }
            }


            courseDownSectionAdapter.notifyDataSetChanged();
        } else {
            // Shown when no section is selected.
            ToastView.toast(context, "请选择下载视频");
        }
    }

    /**
     * Treats the string as Unix seconds and formats it as year.month.day in the device's default
     * time zone. For example, "86400" gives 1970.01.02 in UTC; a string that is not a number makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long l = Long.valueOf(timeStamp);
        return sdf.format(new Date(l * 1000));
    }

    /**
     * Divides by 1024 step by step and returns the first unit whose value is at least 1, rounded
     * half-up to two places. For example, 1536 gives 1.50KB and 5242880 gives 5.00MB.
     */
    public static String getFormatSize(double bytes) {
        double kb = bytes / 1024;
        if (kb < 1) {
            // Below 1024 bytes there is no rounding, and the double prints with a decimal, so 500
            // gives "500.0Byte".
            return bytes + "Byte";
        }
        double M = kb / 1024;
        if (M < 1) {
            // The KB, MB and GB values go through Double.toString, so rounding starts from the
            // shortest decimal form of the double.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
            BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return setScale.toPlainString() + "KB";
        }
        double G = M / 1024;
        if (G < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(M));
            BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return setScale.toPlainString() + "MB";
        }
        double T = G / 1024;
        if (T < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(G));
            BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return setScale.toPlainString() + "GB";
        }
        // The TB value is built straight from the double, and everything at or above 1024 GB falls
        // into this unit.
        BigDecimal bigDecimal = new BigDecimal(T);
        BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return setScale.toPlainString() + "TB";
    }
}
