/*
 * Renders applet category tabs, each styled as selected or not from its bean's isSelect flag. Taps
 * are reported by position to a registered listener. The adapter keeps no selection state of its
 * own, so the host updates isSelect on the beans and refreshes the list for the styling to change.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.Main.Model.HomeFindAppletBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeFindMinTabAdapter extends SuperBaseAdapter<HomeFindAppletBean> {

    private Context context;
    onSelectListener onSelectListener;

    public HomeFindMinTabAdapter(Context context, List<HomeFindAppletBean> data) {
        super(context,data);
        this.context =context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder holder, HomeFindAppletBean item, int position) {

        TextView tv= (TextView) holder.getView(R.id.find_min_tab_tv);

        tv.setText(item.getName());
        // Only an isSelect of 1 counts as selected, giving main-colour bold text on the outlined
        // background. Any other value gets the plain style. Setting both branches in full resets a
        // recycled tab.
        if (item.getIsSelect()==1){
            tv.setBackgroundResource(R.drawable.shape_main_line_16);
            tv.setTextColor(GetResourcesUitils.getColor(context,R.color.main_color));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tv.setBackgroundResource(R.drawable.shape_ff_19);
            tv.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_15));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Reports only the bind-time position. The listener is called as it stands, so it must be
        // set before a tab can be tapped.
        tv.setOnClickListener(view -> {
            onSelectListener.onSelect(position);
        });
    }

    public interface onSelectListener{
        void onSelect(int position);
    }

    public void setOnSelectListener(onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindAppletBean item) {
        return R.layout.item_home_find_min_tab;
    }
}
