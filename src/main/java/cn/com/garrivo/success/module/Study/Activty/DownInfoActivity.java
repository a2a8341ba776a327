/*
 * Shows one downloaded course. show() packs the course id, title, video count, total bytes and the
 * section list into the intent. initData reads them back, sorts the sections by their sort value
 * and binds them to DownedSectionAdapter. Online, getData asks the presenter for course info, and
 * setData fills in the title and expiry; offline, placeholders are shown instead. Deleting an item
 * removes the Polyv download and the database row, posts two bus events and drops the item from
 * the in-memory list; the manage button toggles the adapter's edit mode.
 */
package cn.com.garrivo.success.module.Study.Activty;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityDownInfoBinding;
import cn.com.garrivo.success.lib.Message.RefreshDownDel;
import cn.com.garrivo.success.lib.Message.RefreshDownDel1;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Activty.CourseDownActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;
import cn.com.garrivo.success.module.Study.Adapter.DownedSectionAdapter;
import cn.com.garrivo.success.module.Study.Model.DownCate;
import cn.com.garrivo.success.module.Study.Model.DownSection;
import cn.com.garrivo.success.module.Study.Present.DownInfoPresent;

import com.easefun.polyvsdk.PolyvDownloaderManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.router.Router;

public class DownInfoActivity extends XActivity<DownInfoPresent, ActivityDownInfoBinding> {

    /**
     * Each DownSection holds an inner list of downloaded items, matched by id in deleteTask.
     */
    private List<DownSection> lists;
    private String id;
    private String title;
    /**
     * Defaults to -1 when the extra is absent, which shows as "已下载-1个视频".
     */
    private int num;
    private long fileSize;
    /**
     * Mirrors the mode last passed to downedSectionAdapter.setManage.
     */
    private boolean isManage = false;
    private DownedSectionAdapter downedSectionAdapter;

    /**
     * lists must be a Serializable implementation such as ArrayList; otherwise the cast throws
     * ClassCastException.
     */
    public static void show(Activity activity, String id,String title, int num, long fileSize,List<DownSection> lists) {

        Router.newIntent(activity)
                .to(DownInfoActivity.class)
                .putString("id",id)
                .putString("title",title)
                .putInt("num",num)
                .putLong("fileSize",fileSize)
                .putSerializable("lists", (Serializable) lists)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        num = getIntent().getIntExtra("num",-1);
        fileSize = getIntent().getLongExtra("fileSize",0);
        lists = new ArrayList<DownSection>();
        lists = (List<DownSection>) getIntent().getSerializableExtra("lists");
        // Only non-empty lists are sorted; a null list reaches the adapter unchanged.
        if (lists!=null && lists.size() >0){
            sortIntMethod(lists);
        }
        initView();
    }

    public void initView(){
        v.toolbar.setTitle("");
        v.titleToolbarTv.setText("下载");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        downedSectionAdapter = new DownedSectionAdapter(context,lists,false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        v.downInfoRecyclerview.setAdapter(downedSectionAdapter);
        v.downInfoRecyclerview.setLayoutManager(layoutManager);

        // Offline, the video plays locally with the whole list.
        // Online, it streams by course and section id.
        downedSectionAdapter.setOnItemDetaliClickListener(t ->{
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE){
                // LocalPlayerActivity gets the whole list along with the ids, since it has no
                // network to look sections up.
                LocalPlayerActivity.show(context,id,""+t.getId(),lists);

            }else {
                CoursePlayerActivity.show(context, id, "" + t.getId());
            }
        });

        downedSectionAdapter.setOnItemDelClickListener(t ->deleteTask(t));

        v.downInfoCourseNum.setText("已下载"+num+"个视频");
        v.downInfoCourseFilesize.setText(getFormatSize(fileSize));
        v.courseInfoTitle.setText(title);

        // Offline, expiry and hours show dashes and the progress view is hidden; online, getData
        // fills them in later through setData.
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE){
            v.courseOutTime.setText("过期时间：---");
            v.courseHour.setText("---课时");
            v.courseInfoProgress.setVisibility(View.GONE);
        }else {
            getData();
        }

        v.myDownManage.setOnClickListener(view->{
                if (isManage){
                    isManage = false;
                    v.myDownManage.setText("管理");
                    v.myDownManage.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                    downedSectionAdapter.setManage(isManage);
                }else {
                    isManage = true;
                    v.myDownManage.setText("退出管理");
                    v.myDownManage.setTextColor(Color.parseColor("#F96158"));
                    downedSectionAdapter.setManage(isManage);
                }
            }
        );

        // Adding more downloads needs the network, so offline this only shows a toast.
        v.downInfoMore.setOnClickListener(view ->{
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE){
                ToastView.toast(context,"网络开小差了");
            }else {
                CourseDownActivity.show(context,id);
            }
        });
    }

    //排序
    public List sortIntMethod(List list){
        // Ascending by getSort, for example 3,1,2 becomes 1,2,3; equal keys keep their order
        // because Collections.sort is stable.
        Collections.sort(list, (o1, o2) -> {
            if (((DownSection) o1).getSort()>((DownSection) o2).getSort()){
                return 1;
            }else if (((DownSection) o1).getSort() == ((DownSection) o2).getSort()){
                return 0;
            }else {
                return -1;
            }
        });
        return list;
    }

    public void getData(){
        Map<String,Object> param = new HashMap<String,Object>();
        param.put("course_id",id);
        // uid is sent only when logged in, so a guest request carries course_id alone.
        if (AccountManager.getInstance().checkLogin())
            param.put("uid",AccountManager.getInstance().getAccount().getUid());
        getP().getCourseInfo(param);
    }

    /**
     * Receives the course-info result; this fills the title and expiry but not the hours text.
     */
    public void setData(CourseInfoBean courseInfoBean){
        v.courseInfoTitle.setText(courseInfoBean.getLive_name());

        // An expiry of 0 means no expiry; any other value is epoch seconds handed to getStrTime.
        if (courseInfoBean.getExpirytime()==0){
            v.courseOutTime.setText("过期时间：永久");
        }else {
            v.courseOutTime.setText("过期时间："+getStrTime(""+courseInfoBean.getExpirytime()));
        }
    }

    public void deleteTask(DownCate downCate){

        //删除下载任务
        PolyvDownloaderManager.clearPolyvDownload(downCate.getVid(),downCate.getBitrate()).delete();

        //删除本地数据库该下载记录
        DownCourseHelper.getInstance(context).delSection(""+downCate.getId());

        //发送删除事件
        RefreshDownDel refreshDownDel = new RefreshDownDel();
        // Subscribers get the bitrate and item id to identify the removed download;
        // RefreshDownDel1 carries no data.
        refreshDownDel.setBitrate(downCate.getBitrate());
        refreshDownDel.setCateId(downCate.getId());
        BusProvider.getBus().post(refreshDownDel);

        BusProvider.getBus().post(new RefreshDownDel1());

        //删除列表中对应的item
        for (int i=0;i<lists.size();i++){
            for (int j=0;j<lists.get(i).getLists().size();j++){
                if (lists.get(i).getLists().get(j).getId() == downCate.getId()){
                    lists.get(i).getLists().remove(j);
                    downedSectionAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public DownInfoPresent newP() {
        return new DownInfoPresent();
    }

    @Override
    public ActivityDownInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityDownInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * cc_time is epoch seconds as text; it is multiplied by 1000 for Date and formatted in the
     * device time zone, so 1000000000 gives 2001.09.09 in UTC. Non-numeric text throws
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time){
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /*
     * 字节单位换算
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 until the value drops below one of the next unit, then rounds half up to
        // two places. For example, 512 gives "512.0Byte" (raw double, no rounding), 1536 gives
        // "1.50KB" and 5242880 gives "5.00MB".
        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back.
        if (item.getItemId() ==android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_info;
    }
}
