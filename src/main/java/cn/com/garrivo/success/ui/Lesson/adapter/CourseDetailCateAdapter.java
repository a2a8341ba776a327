/*
 * Renders a course outline as a flat list of chapter headers and lesson entries, with the row type
 * read from each item. getItemViewLayoutId picks the header layout for type 1 and the entry layout
 * otherwise, and convert fills the matching views. Items of any other type get the entry layout
 * but no data.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CourseDetailCateBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseDetailCateAdapter extends SuperBaseAdapter<CourseDetailCateBean> {
    private Context context;
    CatalogueAdapter adapter;


    /**
     * Chapter labels for the zero-based section indexes 0 to 49. A header whose secIndex falls
     * outside that range throws ArrayIndexOutOfBoundsException in convert.
     */
    String arr[] = {"第一章", "第二章", "第三章", "第四章",
            "第五章", "第六章", "第七章", "第八章",
            "第九章", "第十章", "第十一章", "第十二章",
            "第十三章", "第十四章", "第十五章", "第十六章",
            "第十七章", "第十八章", "第十九章", "第二十章",
            "第二十一章", "第二十二章",
            "第二十三章", "第二十四章", "第二十五章", "第二十六章",
            "第二十七章", "第二十八章", "第二十九章", "第三十章", "第三十一章", "第三十二章",
            "第三十三章", "第三十四章", "第三十五章", "第三十六章", "第三十七章", "第三十八章",
            "第三十九章", "第四十章", "第四十一章", "第四十二章", "第四十三章", "第四十四章",
            "第四十五章", "第四十六章", "第四十七章", "第四十八章", "第四十九章", "第五十章"};


    public CourseDetailCateAdapter(Context context, List<CourseDetailCateBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, CourseDetailCateBean item) {
        if (item.getType() == 1) {
            return R.layout.item_course_detail_sec;
        } else if (item.getType() == 2) {

        }
        return R.layout.item_course_detail_cata;
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseDetailCateBean item, int position) {
        if (item.getType() == 1) {
            holder.setText(R.id.item_course_detail_sec_title, arr[item.getSecIndex()] + "  " + item.getSecTitle());

        } else if (item.getType() == 2) {
            // Builds one-based numbering from the zero-based indexes, so secIndex 0 and cateIndex
            // 2 give "1-3", two spaces, then the title. The first addition is integer arithmetic
            // because it runs before any string appears.
            holder.setText(R.id.item_course_detail_cate_title, item.getSecIndex() + 1 + "-" + (item.getCateIndex() + 1) + "  " + item.getCateTitle());
            TextView cate_listening = (TextView) holder.getView(R.id.item_course_detail_cate_listening);
            // Both branches set visibility because rows are recycled, so a label shown for one
            // item must be hidden again for the next.
            if (item.getIsPaly() == 1)
                cate_listening.setVisibility(View.VISIBLE);
            else
                cate_listening.setVisibility(View.GONE);
        }
    }

}
