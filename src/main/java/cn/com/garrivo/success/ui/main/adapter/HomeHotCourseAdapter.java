/*
 * Binds hot-course rows from HomeCourseClassBean. Glide loads the cover, with a default picture
 * while loading and on error. The row then shows the price, the course name and the first
 * lecturer's name.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeCourseClassBean;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeHotCourseAdapter extends SuperBaseAdapter<HomeCourseClassBean> {
    private Context context;
    private List<HomeCourseClassBean> lists;
    public HomeHotCourseAdapter(Context context, List<HomeCourseClassBean> lists) {
        super(context, lists);
        this.context = context;
        this.lists = lists;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCourseClassBean bean, int position) {
        RoundedImageView ig = (RoundedImageView) holder.getView(R.id.home_hot_course_ig);
        GlideApp.with(context).load(bean.getCourse_home_src()).placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(ig);
        TextView price_icon = (TextView) holder.getView(R.id.item_home_course_price_icon);
        TextView price = (TextView) holder.getView(R.id.item_home_course_price);
        // Only "0.00" counts as free: the currency icon is hidden and 免费 is shown. Any other
        // string, such as "199.00", appears with the icon. Both cases use the same orange.
        if (bean.getCourse_newprice().equals("0.00")) {
            price_icon.setVisibility(View.GONE);
            price.setText("免费");
            price.setTextColor(Color.parseColor("#fd5b0b"));
        } else {
            price.setText(bean.getCourse_newprice());
            price_icon.setVisibility(View.VISIBLE);
            price.setTextColor(Color.parseColor("#fd5b0b"));
        }
        // Reads lecturer index 0, so each course must carry a non-null lecturer list with at least
        // one entry, or convert throws.
        holder.setText(R.id.home_hot_course_title,bean.getCourse_name())
                .setText(R.id.home_hot_course_teacher,bean.getLecturer().get(0).getLecturer_name());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeCourseClassBean bean) {
        return R.layout.item_home_hot_course_lay;
    }
}
