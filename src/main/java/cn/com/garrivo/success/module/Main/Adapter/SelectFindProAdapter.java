/*
 * Renders major options as labels styled from each bean's isSelect flag. Taps are forwarded with
 * the view, bean and position to an optional listener. Selection is not changed here, so the host
 * updates isSelect and rebinds for the style to follow.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolMajor;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectFindProAdapter extends SuperBaseAdapter<HomeFindSchoolMajor> {
    private Context context;
    onSelectListener onSelectListener;

    public SelectFindProAdapter(Context context, List<HomeFindSchoolMajor> data) {
        super(context,data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFindSchoolMajor item, int position) {
        holder.setText(R.id.item_select_major_college_tv, item.getName());

        TextView tv= (TextView) holder.getView(R.id.item_select_major_college_tv);
        tv.setText(item.getName());

        // An isSelect of 1 gives green text on the light background. Any other value gives grey
        // text on the grey background, which also resets a recycled label.
        if (item.getIsSelect()==1){
            tv.setBackgroundResource(R.drawable.shape_eff3fd_25);
            tv.setTextColor(Color.parseColor("#00C87F"));
        }else {
            tv.setBackgroundResource(R.drawable.shape_eeee_25d);
            tv.setTextColor(Color.parseColor("#999999"));
        }

        // The null check lets the list be shown before a listener is registered; taps then do
        // nothing.
        tv.setOnClickListener(view -> {
            if (onSelectListener !=null){
                onSelectListener.onSelect(view,item,position);
            }
        });
    }

    public void setOnSelectListener(onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface onSelectListener{
        /**
         * The position passed is the one captured at bind time, not looked up again at tap time.
         */
        void onSelect(View view,HomeFindSchoolMajor item,int possition);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindSchoolMajor item) {
        return R.layout.item_select_major_college;
    }



}
