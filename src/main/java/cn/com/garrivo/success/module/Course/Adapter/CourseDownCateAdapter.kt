/*
 * Binds one downloadable course entry row: its title, a three-state selection icon, a type label
 * and icon, the duration, and the size for the bitrate the adapter was built with. The bitrate (1,
 * 2 or 3) picks which of the three size fields is read. A zero size marks that quality as
 * unavailable: the title gets a fixed color, the selector is hidden and clicks are ignored. Clicks
 * on rows that are not yet downloaded and have a nonzero size for that bitrate go to the listener
 * set through the setter. The section adapter uses that listener to pass them upward.
 */
package cn.com.garrivo.success.module.Course.Adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.garrivo.success.R
import cn.com.garrivo.success.databinding.ItemCourseDownCateBinding
import cn.com.garrivo.success.uitils.GetResourcesUitils
import cn.com.garrivo.success.lib.utils.getFormatSize
import cn.com.garrivo.success.lib.utils.getTimeStr
import cn.com.garrivo.success.module.Course.Model.CourseCateBean
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Nothing in this class changes selectBitrate after construction, so showing a different bitrate
 * needs a new instance.
 */
class CourseDownCateAdapter(private var selectBitrate: Int) : BaseQuickAdapter<CourseCateBean, CourseDownCateAdapter.VH>() {
    /**
     * Stays null until setOnItemDetaliClickListener is called, and until then clicks reach nobody
     * because of the safe call.
     */
    private var mOnItemDetaliListener: onSectionDetaliListener? = null
    /**
     * item is force-unwrapped, so a null entry in the list throws here.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CourseCateBean?) {
        with(holder.binding){
            courseDownCateTitle.text = item!!.live_class_name
            // Icon priority: is_down == 1 wins over is_select_down == 1, so an item with both
            // flags set shows down_select_over.
            if (item.is_down == 1){
                courseDownSelect.setImageResource(R.drawable.down_select_over)
            }else if (item.is_select_down == 1){
                courseDownSelect.setImageResource(R.drawable.down_select_ed)
            }else{
                courseDownSelect.setImageResource(R.drawable.down_select_un)
            }
            // Each branch sets the size text, selector visibility and title color in both cases
            // because row views are reused. A value other than 1, 2 or 3 sets none of them, so the
            // recycled view keeps what it last showed.
            when(selectBitrate){
                1 -> {
                    // Example with bitrate 1: live_class_size 0L gives the unsupported text and a
                    // hidden selector, while any nonzero value is shown through getFormatSize.
                    if (item.live_class_size  == 0L) {
                        courseDownCateTitle.setTextColor(Color.parseColor("#7F7F8E"))
                        // INVISIBLE rather than GONE keeps the selector's space, so the row layout
                        // does not shift between supported and unsupported entries.
                        courseDownSelect.visibility = View.INVISIBLE
                        courseDownVideoSize.text = "不支持此清晰度"
                    }else{
                        courseDownVideoSize.text = getFormatSize(item.live_class_size)
                        courseDownSelect.visibility = View.VISIBLE
                        courseDownCateTitle.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_15))
                    }
                }
                2 -> {
                    if (item.live_class_size2  == 0L) {
                        courseDownSelect.visibility = View.INVISIBLE
                        courseDownVideoSize.text = "不支持此清晰度"
                        courseDownCateTitle.setTextColor(Color.parseColor("#7F7F8E"))
                    }else{
                        courseDownVideoSize.text = getFormatSize(item.live_class_size2)
                        courseDownSelect.visibility = View.VISIBLE
                        courseDownCateTitle.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_15))
                    }
                }
                3 -> {
                    if (item.live_class_size3 == 0L ) {
                        courseDownSelect.visibility = View.INVISIBLE
                        courseDownVideoSize.text = "不支持此清晰度"
                        courseDownCateTitle.setTextColor(Color.parseColor("#7F7F8E"))
                    }else{
                        courseDownVideoSize.text = getFormatSize(item.live_class_size3)
                        courseDownSelect.visibility = View.VISIBLE
                        courseDownCateTitle.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_15))
                    }
                }
            }

            // The listener is rebuilt on every bind and captures this row's item, so a recycled
            // view always reports its current entry.
            courseDownCateLay.setOnClickListener {
                if (item.is_down == 1){//已下载完成的不能点击
                    return@setOnClickListener
                } else{

                    // Queued and unqueued rows follow the same rule: the click is forwarded only
                    // when the current bitrate's size is nonzero. The adapter changes no flag
                    // itself, so any toggling has to happen in the listener.
                    if (item.is_select_down == 1){//已添加到下载的再次点击

                        // If the bitrate is outside 1 to 3, no branch matches and the click is
                        // dropped.
                        when(selectBitrate){
                            1 -> {
                                if (item.live_class_size  == 0L) {
                                    return@setOnClickListener
                                }else{
                                    mOnItemDetaliListener?.onDetaliClick(item)
                                }
                            }
                            2 -> {
                                if (item.live_class_size2  == 0L) {
                                    return@setOnClickListener
                                }else{
                                    mOnItemDetaliListener?.onDetaliClick(item)
                                }
                            }
                            3 -> {
                                if (item.live_class_size3 == 0L ) {
                                    return@setOnClickListener
                                }else{
                                    mOnItemDetaliListener?.onDetaliClick(item)
                                }
                            }
                        }

                    }else{//可以选择

                        when(selectBitrate){
                            1 -> {
                                if (item.live_class_size  == 0L) {
                                    return@setOnClickListener
                                }else{
                                    mOnItemDetaliListener?.onDetaliClick(item)
                                }
                            }
                            2 -> {
                                if (item.live_class_size2  == 0L) {
                                    return@setOnClickListener
                                }else{
                                    mOnItemDetaliListener?.onDetaliClick(item)
                                }
                            }
                            3 -> {
                                if (item.live_class_size3 == 0L ) {
                                    return@setOnClickListener
                                }else{
                                    mOnItemDetaliListener?.onDetaliClick(item)
                                }
                            }
                        }

                    }



                }
            }
            // Only types 1 and 2 set the label and icon. Any other value leaves the recycled
            // view's previous text and icon.
            when(item.course_type){
                1 -> {
                    courseDownTypeTv.text = "视频"
                    courseDownTypeIcon.setImageResource(R.drawable.course_type_video)
                }
                2 ->{
                    courseDownTypeTv.text = "直播"
                    courseDownTypeIcon.setImageResource(R.drawable.course_type_live)
                }
            }

            courseDownVideoTime.text = getTimeStr(item.live_class_time)
        }
    }

    /**
     * The context parameter is unused, because the holder inflates from the parent's own context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself. The default argument lets callers pass only the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemCourseDownCateBinding =
        ItemCourseDownCateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


    interface onSectionDetaliListener {
        fun onDetaliClick(videoList: CourseCateBean?)
    }

    /**
     * Returns this so registration can be chained onto construction.
     */
    fun setOnItemDetaliClickListener(listener: onSectionDetaliListener?): CourseDownCateAdapter {
        mOnItemDetaliListener = listener
        return this@CourseDownCateAdapter
    }

}
