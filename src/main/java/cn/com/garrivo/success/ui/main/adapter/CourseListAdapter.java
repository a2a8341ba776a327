/*
 * Renders a course row: name, hours, score, price and thumbnail. It also builds a row of tag chips
 * in code from a comma-separated tag string, and hides the divider on the last row. The adapter
 * keeps the list it was given so it can tell which position is last.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CourseListBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseListAdapter extends SuperBaseAdapter<CourseListBean> {
    private Context mContext;
    private List<CourseListBean> lists;
    public CourseListAdapter(Context context,List<CourseListBean> list) {
        super(context, list);
        this.mContext = context;
        this.lists = list;
    }
    @Override
    protected void convert(BaseViewHolder holder, CourseListBean item, int position) {
        holder.setText(R.id.item_course_list_title,item.name)
                .setText(R.id.item_course_list_hour,item.totaltime +"时")
                .setText(R.id.item_course_list_star,item.score +".0");
        TextView priceTV = holder.getView(R.id.item_course_list_price);
        // Putting the literal first tolerates a null price. Only exactly 0.00 counts as free and
        // shows 免费; anything else shows ¥ plus the price, in a different colour.
        if("0.00".equals(item.price)){
            priceTV.setText("免费");
            priceTV.setTextColor(Color.parseColor("#58cd96"));
        }else {
            priceTV.setText("¥"+item.price);
            priceTV.setTextColor(Color.parseColor("#e87529"));
        }
        ImageView ig = holder.getView(R.id.item_course_list_ig);
        ImageLoader.getSingleton().displayImage(item.thumb, mContext, ig);
        // split drops trailing empty parts, so a,b, makes two chips, while an empty tag still
        // yields one empty chip. A null tag would throw here.
        String[] tagArray = item.tag.split(",");
        LinearLayout tagLay = holder.getView(R.id.item_course_list_tag);
        // Recycled rows still hold the previous item's chips, so those are removed before the new
        // ones are added.
        tagLay.removeAllViews();
        for(int i = 0;i<tagArray.length;i++){
            TextView view = new TextView(mContext);
            view.setText(tagArray[i]);
            view.setTextSize(9);
            view.setBackground(mContext.getResources().getDrawable(R.drawable.text_bc));
            view.setTextColor(Color.parseColor("#58cd96"));
            // The padding and the 10 right margin are raw pixels, so chip spacing changes with
            // screen density.
            view.setPadding(5,2,5,2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 0);
            view.setLayoutParams(params);
            tagLay.addView(view);
        }
        TextView divider = holder.getView(R.id.item_divider);
        // Only the last position hides the divider, e.g. with 5 courses, position 4.
        if(position == lists.size()-1){
            divider.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, CourseListBean item) {
        return R.layout.item_course_list;
    }
}
