/*
 * Shows study tags as selectable chips whose look follows each bean's is_sel flag: a selected tag
 * gets a filled background, white text and a visible check icon. A tap on the title reports only
 * the row position through onItemClickListener. The adapter never changes is_sel, so the caller
 * must update the bean and refresh before the new state appears.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.User.Model.MyStudyTagBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;
import android.graphics.Color;

public class MyChildStudyTagAdapter extends SuperBaseAdapter<MyStudyTagBean> {
    Context context;

    public MyChildStudyTagAdapter(Context context, List<MyStudyTagBean> data) {
        super(context, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyStudyTagBean myStudyTagBean, int pos) {
        TextView title = baseViewHolder.getView(R.id.item_study_tag_title);
        title.setText(myStudyTagBean.getMajor_name());
        ImageView img = baseViewHolder.getView(R.id.item_check);
        // The listener is null-checked, so taps are ignored until one is set. pos is the position
        // captured when this row was bound.
        title.setOnClickListener((v)->{
            if(onItemClickListener!=null){
                onItemClickListener.onClick(pos);
            }
        });

        // Only is_sel equal to 1 counts as selected. Both branches set the background, the text
        // colour and the icon visibility, so a recycled row does not keep the previous tag's look.
        if(myStudyTagBean.getIs_sel()==1){
            title.setBackgroundResource(R.drawable.study_tag_select_bg);
            title.setTextColor(Color.WHITE);
            img.setVisibility(View.VISIBLE);
        }else {
            title.setBackgroundResource(R.drawable.study_tag_unselect_bg);
            title.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_15));
            img.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int i, MyStudyTagBean myStudyTagBean) {
        return R.layout.child_study_tag_adapter;
    }

    public interface onItemClickListener{
        void onClick(int pos);
    }

    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
