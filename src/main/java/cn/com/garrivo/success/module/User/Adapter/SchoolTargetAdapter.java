/*
 * Shows school-target chips whose height depends on the type passed at construction and whose
 * colours follow each item's isSelect flag. Taps on the title view go to onSelectListener with the
 * item and its position. The adapter never changes the selection itself.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.SchoolTargetInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolTargetAdapter extends SuperBaseAdapter<SchoolTargetInfo> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime: 1 gives the 32dp title height, and any other value gives
     * 45dp.
     */
    private int type;

    public SchoolTargetAdapter(Context context, List<SchoolTargetInfo> data, int type) {
        super(context, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolTargetInfo user) {
        return R.layout.item_school_target;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolTargetInfo user, int normalPosition) {

        TextView item_school_target_title = holder.getView(R.id.item_school_target_title);
        item_school_target_title.setText(user.getTitle());
        //获取ViewGroup.LayoutParams
        ViewGroup.LayoutParams params = item_school_target_title.getLayoutParams();

        if (type == 1) {
            // getDimension returns pixels for the current screen density as a float, and the cast
            // truncates it. For example, 32dp at density 2.625 gives 84.0, which becomes 84 px.
            params.height = (int) context.getResources().getDimension(R.dimen.dp_32);
        } else {
            params.height = (int) context.getResources().getDimension(R.dimen.dp_45);
        }
        // Setting the params again makes the view request a new layout with the changed height.
        item_school_target_title.setLayoutParams(params);

        // isSelect 1 gives green text on the eff3fd shape, and any other value gives grey text on
        // the eeee shape. Both branches always set background and colour.
        if (user.getIsSelect() == 1) {

            item_school_target_title.setBackgroundResource(R.drawable.shape_eff3fd_25);
            item_school_target_title.setTextColor(Color.parseColor("#00C87F"));

        } else {
            item_school_target_title.setBackgroundResource(R.drawable.shape_eeee_25d);
            item_school_target_title.setTextColor(Color.parseColor("#999999"));

        }
        item_school_target_title.setOnClickListener(v -> {

            if (onSelectListener != null) {
                onSelectListener.onSelect(v, user, normalPosition);
            }

        });
    }


    /**
     * Null until setOnSelectListener is called. The click lambda reads it at tap time, so taps
     * before registration are ignored.
     */
    onSelectListener onSelectListener;

    public interface onSelectListener {
        void onSelect(View v, SchoolTargetInfo user, int normalPosition);
    }

    public void setOnSelectListener(SchoolTargetAdapter.onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
