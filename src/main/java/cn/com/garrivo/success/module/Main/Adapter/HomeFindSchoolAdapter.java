/*
 * Binds school beans to view_school_recommend rows: a circular logo, the school name, a city line
 * and a tag image chosen by the type fixed at construction.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;

public class HomeFindSchoolAdapter extends SuperBaseAdapter<HomeFindSchoolBean> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime. A value of 1 puts the target tag on every row; any other
     * value puts the recommend tag.
     */
    private int type;

    public HomeFindSchoolAdapter(Context context, List<HomeFindSchoolBean> data, int type) {
        super(context,data);
        this.context =context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFindSchoolBean item, int position) {
        ImageView iv_icon = (ImageView)holder.getView(R.id.item_find_school_icon);
        // The shared ImageLoader singleton loads the logo URL into the view as a circle.
        ImageLoader.getSingleton().displayCircleImage(context,item.getSchool_logo(),iv_icon);
        holder.setText(R.id.item_find_school_name,item.getSchool_name())        //标题
                .setText(R.id.item_find_school_address,"所在城市："+item.getAreaname());
        ImageView iv_tag = (ImageView)holder.getView(R.id.item_find_school_tag);
        if (type ==1){  //目标
            iv_tag.setImageResource(R.drawable.find_school_target);
        }else {     //推荐
            iv_tag.setImageResource(R.drawable.find_school_recommend);
        }
    }


    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindSchoolBean item) {
        return R.layout.view_school_recommend;
    }
}
