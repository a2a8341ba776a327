/*
 * Binds one row of the school list per SchoolBean: a round logo or a default icon, four tag icons
 * switched on or off by the school's 985, 211 and two_flow flags, the school name, and the city.
 */
package cn.com.garrivo.success.module.School.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Model.SchoolBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;

/**
 * 院校库列表
 */
public class SchoolListAdapter extends SuperBaseAdapter<SchoolBean> {
    private Context context;
    public SchoolListAdapter(Context context, List<SchoolBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolBean item, int position) {
        ImageView icon=(ImageView)holder.getView(R.id.item_school_list_icon);
        // A null or empty logo URL falls back to the bundled default logo; otherwise ImageLoader
        // loads it as a circle.
        if (TextUtils.isEmpty(item.getSchool_src())){
            icon.setImageResource(R.drawable.school_logo_icon);
        }else {
            ImageLoader.getSingleton().displayCircleImage(context,item.getSchool_src(),icon);
        }

        ImageView schoolTag1=(ImageView) holder.getView(R.id.school_tag_icon1);
        ImageView schoolTag2=(ImageView) holder.getView(R.id.school_tag_icon2);
        ImageView schoolTag3=(ImageView) holder.getView(R.id.school_tag_icon3);
        ImageView schoolTag4=(ImageView) holder.getView(R.id.school_tag_icon4);

        // Each tag's visibility is set in both branches because row views are reused, and a tag
        // left visible by an earlier row would otherwise remain. tag2 marks 985, tag3 marks 211
        // and tag1 marks two_flow.
        if (item.getIs_985()==1){
            schoolTag2.setVisibility(View.VISIBLE);
        }else {
            schoolTag2.setVisibility(View.GONE);
        }

        if (item.getIs_211()==1){
            schoolTag3.setVisibility(View.VISIBLE);
        }else {
            schoolTag3.setVisibility(View.GONE);
        }

        if (item.getIs_two_flow()==1){
            schoolTag1.setVisibility(View.VISIBLE);
        }else {
            schoolTag1.setVisibility(View.GONE);
        }

        // The fourth tag appears only when is_985 and is_211 are exactly 0 and is_two_flow is not
        // 1.
        if (item.getIs_985()==0&&item.getIs_211()==0&&item.getIs_two_flow()!=1){
            schoolTag4.setVisibility(View.VISIBLE);
        }else {
            schoolTag4.setVisibility(View.GONE);
        }

        // The city is shown after the fixed "所在城市：" prefix.
        holder.setText(R.id.item_school_list_name,item.getSchool_name())
                .setText(R.id.item_school_list_address,"所在城市："+item.getArea_name());
    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolBean item) {
        return R.layout.item_school_list;
    }

}
