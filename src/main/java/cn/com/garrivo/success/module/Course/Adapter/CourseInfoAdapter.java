/*
 * Renders a course detail page as one recycler list whose rows are told apart by a type code. That
 * code picks both the layout in getItemViewLayoutId and the binding branch in convert: 1 is the
 * title, 2 a content image, 3 a section heading, 4 a catalogue entry and 5 the lecturer card.
 * Catalogue rows show a type label, a duration or time span, and status badges worked out from the
 * entry's shelf, expiry, study-plan, free and live flags. Tapping a catalogue row forwards its
 * CourseCateBean to the listener registered through setOnItemDetaliClickListener. Static helpers
 * format durations in seconds, Unix timestamps and byte sizes.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.ResizableImageView;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.melrodor.mvp.GlideApp;
import org.melrodor.mvp.imageloader.ImageLoader;

public class CourseInfoAdapter extends SuperBaseAdapter<CourseInfoList>{

    /**
     * Passed to Glide and to the shared ImageLoader when image and lecturer rows are bound.
     */
    private Context context;
    /**
     * 按钮点击
     */
    private onDetaliListener mOnItemDetaliListener;
    /**
     * The same list is handed to the base adapter, which supplies each item to getItemViewLayoutId
     * and convert.
     */
    public CourseInfoAdapter(Context context, List<CourseInfoList> data) {
        super(context, data);
        this.context=context;
    }

    /**
     * Types 1 to 4 map to their own layouts, and any other value, including 5, gets the lecturer
     * layout. convert binds into that layout only when the type is exactly 5.
     */
    @Override
    protected int getItemViewLayoutId(int position, CourseInfoList item) {
        if (item.getType()==1){//课程主题
            return R.layout.item_course_info_header;
        }else if (item.getType()==2){//课程内容图片
            return R.layout.item_course_info_img;
        }else if (item.getType()==3){//课程目录
            return R.layout.item_course_info_section;
        }else if (item.getType()==4){//课程目录数据
            return R.layout.item_course_catalogue;
        }else {//讲师信息
            return R.layout.item_course_info_teacher;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoList item, int position) {
        if (item.getType()==1){//课程主题
            // A title row sets only its header text, from getCourseInfoHeader().
            holder.setText(R.id.item_course_info_heder_tv,item.getCourseInfoHeader().getTitle());
        }else if (item.getType()==2){//课程内容图片
            // This uses the same layout and view id as CourseImgsAdapter, so the same fixed 750
            // pixel width and parsed string height apply. The height string from
            // getCourseInfoImg() must be a decimal integer.
            ResizableImageView imageView = holder.getView(R.id.course_recommend_ig);
            if (item!=null){
                GlideApp.with(context)
                        .load(item.getCourseInfoImg().getUrl())
                        .override(750,Integer.parseInt(item.getCourseInfoImg().getHeight()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(imageView);
            }
        }else if (item.getType()==3){//课程目录
            // A section heading row sets only the title taken from getCourseInfoListHeader().
            holder.setText(R.id.course_section_title,item.getCourseInfoListHeader().getTitle());
        }else if (item.getType()==4){//课程目录数据
            TextView catalogueTitleNum = holder.getView(R.id.course_catalogue_title_num);
            TextView catalogueTitle = holder.getView(R.id.course_catalogue_title_tv);
            TextView catalogueType = holder.getView(R.id.course_catalogue_type_tv);
            TextView catalogueTypeDesc = holder.getView(R.id.course_catalogue_type_desc);
            ImageView catalogueTypeIcon = holder.getView(R.id.course_catalogue_type_icon);
            LinearLayout catalogueStatusLive = holder.getView(R.id.course_catalogue_status_live);
            TextView catalogueStatusTry = holder.getView(R.id.course_catalogue_status_try);
            TextView catalogueStatuNormal = holder.getView(R.id.course_catalogue_status_normal);
            ImageView catalogueStatusLock = holder.getView(R.id.course_catalogue_status_lock);
            TextView catalogueDown = holder.getView(R.id.course_catalogue_down);
            TextView catalogueStudy = holder.getView(R.id.course_catalogue_study);
            LinearLayout catalogueLayout = holder.getView(R.id.course_catalogue_pdf_layout);
            // The PDF area is hidden on every bind of a catalogue row, and no branch below shows
            // it again.
            catalogueLayout.setVisibility(View.GONE);
            catalogueTitle.setText(item.getCourseCateBean().getLive_class_name());
            RelativeLayout courseCate = holder.getView(R.id.course_cate_lay);
            // A new click listener is attached on each bind and captures this row's item, so a
            // recycled view reports the bean it currently shows. The listener field is read only
            // when the tap happens, so it must be registered before the user taps a row.
            courseCate.setOnClickListener(view ->{
                mOnItemDetaliListener.ondetaliClick(item.getCourseCateBean());
            });
            // The study marker follows getIs_now_view() being 1, but the expired and removed
            // branches below hide it again.
            if (item.getCourseCateBean().getIs_now_view()==1){
                catalogueStudy.setVisibility(View.VISIBLE);
            }else {
                catalogueStudy.setVisibility(View.GONE);
            }
            // RecyclerView reuses holders, so the live layout, plain status text and download
            // button are reset to hidden before the type switch, and each branch turns on only
            // what it needs. In the live in-plan branch, a status outside 1, 2, 3, 5 and 6
            // therefore leaves both status views hidden.
            catalogueStatusLive.setVisibility(View.GONE);
            catalogueStatuNormal.setVisibility(View.GONE);
            catalogueDown.setVisibility(View.GONE);
            // Types 1 and 2 carry the full shelf, expiry and plan logic. Type 3 applies only the
            // free/lock badge rule. Types 4 to 7 set only a label and icon.
            switch (item.getCourseCateBean().getCourse_type()){

                case 1://视频
                    catalogueType.setText("视频");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_video);
                    // The duration format is chosen by the size of getLive_class_time() in
                    // seconds. For example, 3725 goes to getStrHourime and reads 1小时2分5秒, 125 goes
                    // to getStrSSTime and reads 2分5秒, and 45 is shown directly as 45秒.
                    if (item.getCourseCateBean().getLive_class_time()>=3600){
                        catalogueTypeDesc.setText(getStrHourime(item.getCourseCateBean().getLive_class_time()));
                    }else if (item.getCourseCateBean().getLive_class_time()>=60){
                        catalogueTypeDesc.setText(getStrSSTime(item.getCourseCateBean().getLive_class_time()));
                    }else {
                        catalogueTypeDesc.setText(item.getCourseCateBean().getLive_class_time()+"秒");
                    }
                    //课程状态
                    if (item.getCourseCateBean().getIs_shelf()==0){//是否已下架: 0: 未下架；1：已下架
                        // This runs only when getIs_shelf() is 0, so a removed entry never reaches
                        // the expiry check. The expiry flag then chooses between the normal badges
                        // and the expired text.
                        if (item.getCourseCateBean().getIs_expire()==0){//是否过期: 0：未过期，1：已过期
                            // Only the value 1 counts as in the plan here, so 0 and 2 both fall to
                            // the else branch with its free and lock badges.
                            if (item.getCourseCateBean().getIn_study_plan()==1){//是否在学习计划中: 0:不在，1：在并且未完成，2：在并且已完成
                                //播放
                                catalogueStatusLock.setVisibility(View.GONE);
                                // For an in-plan video, every badge except the plain status text
                                // is hidden, and that text reads 播放.
                                catalogueStatusTry.setVisibility(View.GONE);
                                catalogueStatusLive.setVisibility(View.GONE);
                                catalogueStatuNormal.setVisibility(View.VISIBLE);
                                catalogueStatuNormal.setText("播放");
                            }else {
                                // Outside the plan, the status text and live layout stay hidden
                                // and only the free/lock rule below decides what shows.
                                catalogueStatusLock.setVisibility(View.GONE);
                                catalogueStatusTry.setVisibility(View.GONE);
                                catalogueStatusLive.setVisibility(View.GONE);
                                catalogueStatuNormal.setVisibility(View.GONE);
                                // This badge rule is repeated by every type that has badges. When
                                // getIs_free() is 0, neither badge shows. Otherwise a
                                // getLive_is_show() of 1 shows the try badge and any other value
                                // shows the lock.
                                if (item.getCourseCateBean().getIs_free()==0){
                                    catalogueStatusLock.setVisibility(View.GONE);
                                    catalogueStatusTry.setVisibility(View.GONE);
                                }else {
                                    if (item.getCourseCateBean().getLive_is_show()==1){
                                        catalogueStatusLock.setVisibility(View.GONE);
                                        catalogueStatusTry.setVisibility(View.VISIBLE);
                                    }else {
                                        catalogueStatusLock.setVisibility(View.VISIBLE);
                                        catalogueStatusTry.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // The download button depends only on getIs_down() being 1. It is
                            // reached only for entries that are on the shelf and not expired,
                            // whether or not they are in the plan.
                            if (item.getCourseCateBean().getIs_down()==1){//下载权限：0无，1开启
                                catalogueDown.setVisibility(View.VISIBLE);
                            }else {
                                catalogueDown.setVisibility(View.GONE);
                            }


                        }else {
                            // For an expired entry, the study marker, download button, live layout
                            // and both badges are hidden, and only the plain status text shows
                            // 已过期.
                            catalogueStudy.setVisibility(View.GONE);
                            catalogueDown.setVisibility(View.GONE);
                            catalogueStatusLock.setVisibility(View.GONE);
                            catalogueStatusTry.setVisibility(View.GONE);
                            catalogueStatusLive.setVisibility(View.GONE);
                            catalogueStatuNormal.setVisibility(View.VISIBLE);
                            catalogueStatuNormal.setText("已过期");
                        }

                    }else {
                        // A removed entry (getIs_shelf() not 0) gets the same hiding as the
                        // expired case with the text 已下架. This check is made first, so it wins
                        // over expiry.
                        catalogueStudy.setVisibility(View.GONE);
                        catalogueDown.setVisibility(View.GONE);
                        catalogueStatusLock.setVisibility(View.GONE);
                        catalogueStatusTry.setVisibility(View.GONE);
                        catalogueStatusLive.setVisibility(View.GONE);
                        catalogueStatuNormal.setVisibility(View.VISIBLE);
                        catalogueStatuNormal.setText("已下架");
                    }
                    break;
                case 2://直播
                    catalogueType.setText("直播");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_live);
                    // Both times are int seconds, turned into strings for the helpers. The span
                    // shows the full date and start time, a dash, then only the end's hour and
                    // minute.
                    String startime = getStrTime(item.getCourseCateBean().getLive_start_addtime()+"");
                    String endtime = getStrEndTime(item.getCourseCateBean().getLive_class_endtime()+"");
                    catalogueTypeDesc.setText(startime+"-"+endtime);
                    // This uses the same shelf, expiry and plan nesting as the video case, but the
                    // in-plan branch chooses its text from getLive_class_status().
                    if (item.getCourseCateBean().getIs_shelf()==0){
                        if (item.getCourseCateBean().getIs_expire()==0){//是否过期: 0：未过期，1：已过期
                            if (item.getCourseCateBean().getIn_study_plan()==1){//是否在学习计划中: 0:不在，1：在并且未完成，2：在并且已完成
                                // While in the plan, the free and lock badges never show; only the
                                // status text or the live layout does.
                                catalogueStatusLock.setVisibility(View.GONE);
                                catalogueStatusTry.setVisibility(View.GONE);
                                // Statuses 3, 5, 1 and 6 each show the plain status text with
                                // their own wording (未开始, 结束, 回放, 无回放). Status 2 shows the live
                                // layout instead and hides the text.
                                if (item.getCourseCateBean().getLive_class_status()==3){//直播状态1:回放;2:直播中;3:未开播;5:结束
                                    //未开始
                                    catalogueStatusLive.setVisibility(View.GONE);
                                    catalogueStatuNormal.setVisibility(View.VISIBLE);
                                    catalogueStatuNormal.setText("未开始");
                                }else if(item.getCourseCateBean().getLive_class_status()==2){
                                    //直播中
                                    catalogueStatuNormal.setVisibility(View.GONE);
                                    catalogueStatusLive.setVisibility(View.VISIBLE);
                                }else if(item.getCourseCateBean().getLive_class_status()==5){
                                    //结束
                                    catalogueStatusLive.setVisibility(View.GONE);
                                    catalogueStatuNormal.setVisibility(View.VISIBLE);
                                    catalogueStatuNormal.setText("结束");
                                }else if(item.getCourseCateBean().getLive_class_status()==1){
                                    //回放
                                    catalogueStatusLive.setVisibility(View.GONE);
                                    catalogueStatuNormal.setVisibility(View.VISIBLE);
                                    catalogueStatuNormal.setText("回放");
                                    //视频回放
                                }else if(item.getCourseCateBean().getLive_class_status()==6) {
                                    //无回放
                                    catalogueStatusLive.setVisibility(View.GONE);
                                    catalogueStatuNormal.setVisibility(View.VISIBLE);
                                    catalogueStatuNormal.setText("无回放");
                                }
                            }else {
                                // Not in the plan: the status text and live layout stay hidden.
                                // For statuses 3, 2, 5, 1 and 6, the five branches below apply the
                                // same free/lock badge rule unchanged.
                                catalogueStatusLive.setVisibility(View.GONE);
                                catalogueStatuNormal.setVisibility(View.GONE);
                                if (item.getCourseCateBean().getLive_class_status()==3){//直播状态1:回放;2:直播中;3:未开播;5:结束
                                    //未开始
                                    if (item.getCourseCateBean().getIs_free()==0){
                                        catalogueStatusLock.setVisibility(View.GONE);
                                        catalogueStatusTry.setVisibility(View.GONE);
                                    }else {
                                        if (item.getCourseCateBean().getLive_is_show()==1){
                                            catalogueStatusLock.setVisibility(View.GONE);
                                            catalogueStatusTry.setVisibility(View.VISIBLE);
                                        }else {
                                            catalogueStatusLock.setVisibility(View.VISIBLE);
                                            catalogueStatusTry.setVisibility(View.GONE);
                                        }
                                    }
                                }else if(item.getCourseCateBean().getLive_class_status()==2){
                                    //直播中
                                    if (item.getCourseCateBean().getIs_free()==0){
                                        catalogueStatusLock.setVisibility(View.GONE);
                                        catalogueStatusTry.setVisibility(View.GONE);
                                    }else {
                                        if (item.getCourseCateBean().getLive_is_show()==1){
                                            catalogueStatusLock.setVisibility(View.GONE);
                                            catalogueStatusTry.setVisibility(View.VISIBLE);
                                        }else {
                                            catalogueStatusLock.setVisibility(View.VISIBLE);
                                            catalogueStatusTry.setVisibility(View.GONE);
                                        }
                                    }
                                }else if(item.getCourseCateBean().getLive_class_status()==5){
                                    //结束
                                    if (item.getCourseCateBean().getIs_free()==0){
                                        catalogueStatusLock.setVisibility(View.GONE);
                                        catalogueStatusTry.setVisibility(View.GONE);
                                    }else {
                                        if (item.getCourseCateBean().getLive_is_show()==1){
                                            catalogueStatusLock.setVisibility(View.GONE);
                                            catalogueStatusTry.setVisibility(View.VISIBLE);
                                        }else {
                                            catalogueStatusLock.setVisibility(View.VISIBLE);
                                            catalogueStatusTry.setVisibility(View.GONE);
                                        }
                                    }
                                }else if(item.getCourseCateBean().getLive_class_status()==1){
                                    //回放
                                    if (item.getCourseCateBean().getIs_free()==0){
                                        catalogueStatusLock.setVisibility(View.GONE);
                                        catalogueStatusTry.setVisibility(View.GONE);
                                    }else {
                                        if (item.getCourseCateBean().getLive_is_show()==1){
                                            catalogueStatusLock.setVisibility(View.GONE);
                                            catalogueStatusTry.setVisibility(View.VISIBLE);
                                        }else {
                                            catalogueStatusLock.setVisibility(View.VISIBLE);
                                            catalogueStatusTry.setVisibility(View.GONE);
                                        }
                                    }
                                    //视频回放
                                }else if(item.getCourseCateBean().getLive_class_status()==6) {
                                    //无回放
                                    if (item.getCourseCateBean().getIs_free()==0){
                                        catalogueStatusLock.setVisibility(View.GONE);
                                        catalogueStatusTry.setVisibility(View.GONE);
                                    }else {
                                        if (item.getCourseCateBean().getLive_is_show()==1){
                                            catalogueStatusLock.setVisibility(View.GONE);
                                            catalogueStatusTry.setVisibility(View.VISIBLE);
                                        }else {
                                            catalogueStatusLock.setVisibility(View.VISIBLE);
                                            catalogueStatusTry.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                            // Download visibility follows getIs_down() exactly as in the video
                            // case, for both in-plan and not-in-plan live entries.
                            if (item.getCourseCateBean().getIs_down()==1){//下载权限：0无，1开启
                                catalogueDown.setVisibility(View.VISIBLE);
                            }else {
                                catalogueDown.setVisibility(View.GONE);
                            }

                        }else {
                            // Expired live entries are treated the same way as expired videos:
                            // everything hidden except the 已过期 text.
                            catalogueStudy.setVisibility(View.GONE);
                            catalogueDown.setVisibility(View.GONE);
                            catalogueStatusLock.setVisibility(View.GONE);
                            catalogueStatusTry.setVisibility(View.GONE);
                            catalogueStatusLive.setVisibility(View.GONE);
                            catalogueStatuNormal.setVisibility(View.VISIBLE);
                            catalogueStatuNormal.setText("已过期");
                        }
                    }else {
                        // Removed live entries are treated the same way as removed videos, showing
                        // 已下架.
                        catalogueStudy.setVisibility(View.GONE);
                        catalogueDown.setVisibility(View.GONE);
                        catalogueStatusLock.setVisibility(View.GONE);
                        catalogueStatusTry.setVisibility(View.GONE);
                        catalogueStatusLive.setVisibility(View.GONE);
                        catalogueStatuNormal.setVisibility(View.VISIBLE);
                        catalogueStatuNormal.setText("已下架");
                    }

                    break;
                // Handouts skip the shelf, expiry and plan checks entirely and apply only the
                // free/lock badge rule.
                case 3://讲义
                    catalogueType.setText("讲义");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_pdf);
                    //课程状态
                    if (item.getCourseCateBean().getIs_free()==0){
                        catalogueStatusLock.setVisibility(View.GONE);
                        catalogueStatusTry.setVisibility(View.GONE);
                    }else {
                        if (item.getCourseCateBean().getLive_is_show()==1){
                            catalogueStatusLock.setVisibility(View.GONE);
                            catalogueStatusTry.setVisibility(View.VISIBLE);
                        }else {
                            catalogueStatusLock.setVisibility(View.VISIBLE);
                            catalogueStatusTry.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Types 4 to 7 set just the label text and an icon; they change no badge, status
                // or download view.
                case 4://QQ
                    catalogueType.setText("QQ");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_video);
                    break;
                case 5://微信
                    catalogueType.setText("微信");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_qrcode);
                    break;
                case 6://练习
                    catalogueType.setText("练习");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_test);
                    break;
                case 7://作业
                    catalogueType.setText("作业");
                    catalogueTypeIcon.setImageResource(R.drawable.course_type_homework);
                    break;
            }
            // The number is 1-based and zero-padded to two digits below ten. Index 0 shows 01,
            // index 8 shows 09, and index 9 shows 10.
            if (item.getCourseCateBean().getIndex()<9){
                catalogueTitleNum.setText("0"+(item.getCourseCateBean().getIndex()+1));
            }else {
                catalogueTitleNum.setText(""+(item.getCourseCateBean().getIndex()+1));
            }
        }else if (item.getType()==5){//讲师信息
            // In a lecturer row, the avatar is drawn as a circle by the shared ImageLoader, then
            // the name and description are set through the holder's chained setText.
            ImageView courseInfoTeacherAvater = holder.getView(R.id.course_info_teacher_avater);
            ImageLoader.getSingleton().displayCircleImage(context,item.getCourseInfoTeacher().getLecturer_src(),courseInfoTeacherAvater);
            holder.setText(R.id.course_info_teacher_name,item.getCourseInfoTeacher().getLecturer_name())
                    .setText(R.id.course_info_teacher_desc,item.getCourseInfoTeacher().getLecturer_info());
        }
    }

    /**
     * Registers the target of catalogue-row taps. Only one listener is held, so a later call
     * replaces the earlier one.
     */
    public void setOnItemDetaliClickListener(CourseInfoAdapter.onDetaliListener mOnItemClickListener) {
        this.mOnItemDetaliListener = mOnItemClickListener;
    }
    /**
     * Called with the CourseCateBean of the tapped catalogue row.
     */
    public interface onDetaliListener {
        void ondetaliClick(CourseCateBean courseCateBean);
    }

    /**
     * Divides by 1024 at each step and stops at the first unit whose value is below 1. For
     * example, 500 gives 500.0Byte because the raw double is concatenated, 1536 gives 1.50KB, and
     * 1048576 gives 1.00MB.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString uses the double's shortest decimal
            // form, so rounding half-up to two places matches the number as it would print.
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
        // There is no unit above terabytes, so larger sizes stay in TB; for example, 2048
        // terabytes prints as 2048.00TB. This last step builds the BigDecimal directly from the
        // double.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
    /**
     * 小时＋分＋秒格式化时间
     * @param time 秒
     * @return
     */
    public static String getStrHourime(int time) {
        // Splits a count of seconds into hours, minutes and seconds, where y is the remainder
        // below one hour. For 3725, y is 125, giving 1 hour, 2 minutes (125/60) and 5 seconds
        // (125%60), which returns 1小时2分5秒.
        int y = time % 3600;
        int xiaoshi = 0;

        int fen = 0;

        int miao = 0;
        // Only values above 3600 fill the hour field. Shorter times go to the else branch with the
        // hour left at 0, so 125 gives 0小时2分5秒.
        if (time > 3600) {
            xiaoshi = time / 3600;
            if (y != 0) {
                if (y > 60) {
                    fen = y / 60;
                    int j = y % 60;
                    if (j != 0) {
                        miao = j;
                    } else {
                        miao = 0;
                    }
                } else {
                    miao = y;
                }

            }
        } else {
            // The else branch takes minutes and seconds straight from the total, since the hour is
            // zero.
            fen = time / 60;
            int l = time % 60;
            if (l != 0) {
                miao = l;
            } else {
                miao = 0;
            }
        }

        return xiaoshi + "小时" + fen + "分" + miao + "秒";
    }
    /***
     * 判断秒数大于60秒大于1小时，返回时间格式化(秒*60-分/小时)
     *
     * @param time
     * @return
     */
    public static String getStrSSTime(int time) {
        // Uses the same split as getStrHourime, but the hour count is computed and then dropped,
        // so only minutes and seconds are returned. convert calls it only for durations from 60 to
        // 3599 seconds; for example, 125 gives 2分5秒.
        int y = time % 3600;

        int fen = 0;

        int miao = 0;
        if (time > 3600) {
            int xiaoshi = time / 3600;
            if (y != 0) {
                if (y > 60) {
                    fen = y / 60;
                    int j = y % 60;
                    if (j != 0) {
                        miao = j;
                    } else {
                        miao = 0;
                    }
                } else {
                    miao = y;
                }

            }
        } else {
            fen = time / 60;
            int l = time % 60;
            if (l != 0) {
                miao = l;
            } else {
                miao = 0;
            }
        }

        // The string has no hour part, so it relies on callers passing values below one hour.
        return fen + "分" + miao + "秒";
    }
    /**
     * 格式化开始时间显示
     *
     * @param cc_time
     * @return
     */
    public static String getStrTime(String cc_time) {
        // The input must be a decimal count of seconds since the Unix epoch, or Long.valueOf
        // throws NumberFormatException. The value is multiplied by 1000 because Date takes
        // milliseconds.
        String re_StrTime = null;
        // A new SimpleDateFormat is created on every call and formats in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }

    /**
     * 格式化结束时间显示
     *
     * @param cc_time
     * @return
     */
    public static String getStrEndTime(String cc_time) {
        String re_StrTime = null;
        // Does the same conversion as getStrTime but keeps only the hour and minute, for the end
        // of a span whose start already shows the full date.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }
}
