/*
 * Shows a list of note images, one per row: each string item is passed straight to the shared
 * ImageLoader as the source for that row's ImageView.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseNoteAdapter extends SuperBaseAdapter<String> {
    private Context context;

    public CourseNoteAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, String item) {

        return R.layout.item_course_detail_note;

    }


    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_course_detail_note_ig);
        // The loader is called on every bind, so each row's image comes only from its own string
        // item.
        ImageLoader.getSingleton().displayImage(item, context, imageView);

    }

}
