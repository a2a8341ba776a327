/*
 * Shows a flat list of chapter headers, one for each CourseSectionBean, writing its chapter_name
 * into the shared section layout.
 */
package cn.com.garrivo.success.module.Course.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.garrivo.success.databinding.ItemCourseInfoSectionBinding
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean

import com.chad.library.adapter4.BaseQuickAdapter

class CourseCatePartnerAdapter() :
    BaseQuickAdapter<CourseSectionBean, CourseCatePartnerAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseSectionBean?) {
        // A null item skips the update, so a recycled row keeps its old chapter name.
        if (item != null)
            holder.binding.courseSectionTitle.text = item.chapter_name
    }

    /**
     * By default the holder inflates its own binding from the parent's context, so
     * onCreateViewHolder only has to pass the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCourseInfoSectionBinding = ItemCourseInfoSectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
