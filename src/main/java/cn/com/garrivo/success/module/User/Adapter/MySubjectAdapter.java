/*
 * Renders each MySubjectListBean as a subject chip whose text colour and background reflect its
 * isSelect flag. Taps on the row container go to the host's onSelectListener with the bean and its
 * position. Selection state is only read here; changing it and refreshing the list is left to the
 * listener.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MySubjectListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MySubjectAdapter extends SuperBaseAdapter<MySubjectListBean> {
    Context context;


    public MySubjectAdapter(Context context, List<MySubjectListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MySubjectListBean t) {
        return R.layout.my_subject_adapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, MySubjectListBean user, int normalPosition) {
        holder.setText(R.id.tv_subject_name, user.getName());

        TextView tv_subject_name = holder.getView(R.id.tv_subject_name);
        RelativeLayout item_subject_rl = holder.getView(R.id.item_subject_rl);
        // isSelect 1 gives green text on the eff3fd shape, and any other value gives dark text on
        // the stroke shape. Both branches set both properties, so recycled rows never show a stale
        // state.
        if (user.getIsSelect() == 1) {
            tv_subject_name.setTextColor(Color.parseColor("#00C87F"));
            tv_subject_name.setBackgroundResource(R.drawable.shape_eff3fd_22dp);
        } else {
            tv_subject_name.setTextColor(Color.parseColor("#151515"));
            tv_subject_name.setBackgroundResource(R.drawable.shape_stroke_22dp);
        }
        // The listener field is read at tap time, so it may be registered after the list is shown;
        // without one the tap is ignored.
        item_subject_rl.setOnClickListener(v -> {

            if (onSelectListener != null) {
                onSelectListener.onSelect(v, user, normalPosition);
            }

        });
    }


    onSelectListener onSelectListener;

    public interface onSelectListener {
        void onSelect(View v, MySubjectListBean user, int normalPosition);
    }

    public void setOnSelectListener(onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
