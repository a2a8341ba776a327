/*
 * Binds course cards in a grid from HomeCourseClassBean. Each card shows a Glide-loaded thumbnail,
 * the course name and the price; a default picture appears while the thumbnail loads and on error.
 * Free and paid prices share one orange colour and differ only in the text and in whether the
 * currency icon view shows.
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

public class HomeCourseGridAdapter extends SuperBaseAdapter<HomeCourseClassBean> {

    private Context context;

    public HomeCourseGridAdapter(Context context, List<HomeCourseClassBean> lists) {
        super(context, lists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCourseClassBean bean, int position) {
        TextView price_icon = (TextView) holder.getView(R.id.item_home_course_grid_price_icon);
        TextView price = (TextView) holder.getView(R.id.item_home_grid_course_price);
        // Only the exact string "0.00" counts as free: it hides the icon and shows 免费. Any other
        // value, such as "99.00", is shown as-is with the icon visible. Both branches set the
        // icon's visibility, so a reused view always shows the state of its current item.
        if (bean.getCourse_newprice().equals("0.00")) {
            price_icon.setVisibility(View.GONE);
            price.setText("免费");
            price.setTextColor(Color.parseColor("#fd5b0b"));
        } else {
            price.setText(bean.getCourse_newprice());
            price_icon.setVisibility(View.VISIBLE);
            price.setTextColor(Color.parseColor("#fd5b0b"));
        }

        RoundedImageView ig = (RoundedImageView) holder.getView(R.id.item_home_course_grid_thumb);
        GlideApp.with(context).load(bean.getCourse_home_src()).placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(ig);

        holder.setText(R.id.item_home_course_grid__title, bean.getCourse_name());

    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeCourseClassBean bean) {
        return R.layout.item_home_course_grid_lay;
    }
}
