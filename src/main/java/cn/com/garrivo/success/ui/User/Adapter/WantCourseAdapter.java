/*
 * Binds wanted-course entries into rows showing a cover image, title, a count of people wanting
 * the course, a score, and a price whose text and color depend on whether the course is free.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.WantCourseBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class WantCourseAdapter extends SuperBaseAdapter<WantCourseBean> {
    private Context context;

    public WantCourseAdapter(Context context, List<WantCourseBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, WantCourseBean item, int position) {
        ImageView imageView = holder.getView(R.id.item_want_course_ig);
        ImageLoader.getSingleton().displayImage(item.src, context, imageView);
        holder.setText(R.id.item_want_course_title, item.name)
                .setText(R.id.item_want_course_people, item.people + "人想学")
                .setText(R.id.item_want_course_star, item.score);
        TextView priceLay = holder.getView(R.id.item_want_course_price);
        // Free is an exact string match on "0.00", so a price of "0" or "0.0" takes the else
        // branch and shows as ¥0 in the paid color. Putting the literal first keeps a null price
        // from throwing.
        if ("0.00".equals(item.price)) {
            priceLay.setText("免费");
            priceLay.setTextColor(Color.parseColor("#4285f4"));
        } else {
            priceLay.setText("¥" + item.price);
            priceLay.setTextColor(Color.parseColor("#e87529"));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, WantCourseBean item) {
        return R.layout.item_want_course;
    }
}
