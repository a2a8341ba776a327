/*
 * Shows BookListBean items in a RecyclerView through BaseQuickAdapter. Each row holds an
 * ItemBookListBinding created in VH. Binding fills the row with a thumbnail loaded by ImageLoader,
 * the name and a "¥"-prefixed price.
 */
package cn.com.garrivo.success.module.Book.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.garrivo.success.databinding.ItemBookListBinding
import cn.com.garrivo.success.module.Book.Model.BookListBean
import com.chad.library.adapter4.BaseQuickAdapter
import org.melrodor.mvp.imageloader.ImageLoader

class BookListAdapter :
    BaseQuickAdapter<BookListBean, BookListAdapter.VH>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * item is forced non-null with !!, so a null item throws NullPointerException.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: BookListBean?) {
        ImageLoader.getSingleton()
            .displayImage(item!!.good_src, context, holder.binding.itemBookListThumb)
        holder.binding.itemBookListTitle.text = item.good_name
        holder.binding.itemBookListPrice.text = "¥${item.good_present_price}"
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the root view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBookListBinding = ItemBookListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
