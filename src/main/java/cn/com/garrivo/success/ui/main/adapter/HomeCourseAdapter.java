/*
 * Lists courses with a cover, title, lecturer, learner count and price, with Glide loading the
 * cover. The price string decides between a free style and a paid one. A price of exactly "0.00"
 * turns both the price and the tag into 免费 in green with the free tag background. Any other value
 * shows ¥ plus the price in orange with a VIP tag.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CourseListBean;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeCourseAdapter extends SuperBaseAdapter<CourseListBean> {
    private Context context;
    public HomeCourseAdapter(Context context, List<CourseListBean> lists) {
        super(context, lists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean bean, int position) {
        RoundedImageView ig = (RoundedImageView) holder.getView(R.id.item_home_course_ig);
        GlideApp.with(context).load(bean.thumb).into(ig);
        holder.setText(R.id.item_home_course_title, bean.name)
                .setText(R.id.item_home_course_teacher, "讲师:" + bean.teacherName);
        TextView num = holder.getView(R.id.item_home_course_num);
        // For example, people 120 gives 已有120人在学.
        num.setText("已有"+bean.people+"人在学");

        TextView price = (TextView) holder.getView(R.id.item_home_course_price);
        TextView tag = (TextView) holder.getView(R.id.item_home_course_tag);
        // The price is compared as text, so "0", "0.0" or " 0.00" count as paid. For a price of
        // "12.50" the row shows ¥12.50 and the VIP tag.
        if (bean.price.equals("0.00")) {
            price.setText("免费");
            price.setTextColor(Color.parseColor("#58cd96"));
            tag.setText("免费");
            tag.setBackground(ContextCompat.getDrawable(context,R.drawable.home_live_tag_free));
        } else {
            price.setText(("¥" + bean.price));
            price.setTextColor(Color.parseColor("#f06300"));
            tag.setText("VIP");
            tag.setBackground(ContextCompat.getDrawable(context,R.drawable.home_live_tag));
        }

    }

    @Override
    protected int getItemViewLayoutId(int viewType, CourseListBean bean) {
        return R.layout.item_home_course;
    }
}
