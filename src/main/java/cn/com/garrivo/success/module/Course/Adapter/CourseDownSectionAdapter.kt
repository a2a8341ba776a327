/*
 * Shows chapters, each with a nested list of its entries rendered by CourseDownCateAdapter at the
 * current bitrate. Clicks from any nested row are relayed, when non-null, to the one listener set
 * here, so a screen registers a single listener for all chapters. Changing the bitrate rebinds
 * every chapter, which builds fresh child adapters carrying the new value.
 */
package cn.com.garrivo.success.module.Course.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.garrivo.success.databinding.ItemCourseDownSectionBinding
import cn.com.garrivo.success.module.Course.Model.CourseCateBean
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean
import com.chad.library.adapter4.BaseQuickAdapter

class CourseDownSectionAdapter(private var selectBitrate: Int) : BaseQuickAdapter<CourseSectionBean, CourseDownSectionAdapter.VH>() {
    private var mOnSectionListener: OnDetaliListener? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseSectionBean?) {
        with(holder.binding){
            courseDownSectionTitle.text = item!!.chapter_name
            // A new child adapter and layout manager are made on every bind, so each chapter
            // reflects the bitrate in force at that moment rather than state left on a recycled
            // holder.
            val cateAdapter = CourseDownCateAdapter(selectBitrate)
            cateAdapter.submitList(item.section)
            courseDownSectionRecyclerview.layoutManager = LinearLayoutManager(courseDownSectionRecyclerview.context)
            courseDownSectionRecyclerview.adapter = cateAdapter
            // mOnSectionListener is read at click time, not at bind time, so a listener set after
            // binding still receives clicks. A null entry is dropped by the apply on a safe call.
            cateAdapter.setOnItemDetaliClickListener(object : CourseDownCateAdapter.onSectionDetaliListener{
                override fun onDetaliClick(videoList: CourseCateBean?) {
                    videoList?.apply {
                        mOnSectionListener?.onClick(this)
                    }
                }
            })
        }
    }


    /**
     * notifyDataSetChanged is what pushes the new value into the rows. Without it, chapters that
     * are already bound keep child adapters built with the old bitrate.
     */
    fun setSelectBitrate(selectBitrate: Int){
        this.selectBitrate = selectBitrate
        notifyDataSetChanged()

    }

    class VH(parent: ViewGroup, val binding: ItemCourseDownSectionBinding =
        ItemCourseDownSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


    interface OnDetaliListener {
        fun onClick(position: CourseCateBean)
    }

    /**
     * Returns this so registration can be chained onto construction.
     */
    fun setOnItemSectionClickListener(listener: OnDetaliListener?): CourseDownSectionAdapter {
        mOnSectionListener = listener
        return this@CourseDownSectionAdapter
    }
}
