/*
 * Chip adapter for feedback types. Each bind colours the chip and picks its background from
 * isSelect. A tap on the row sends the model and position to onItemSelectListener. The adapter
 * never changes isSelect itself, so the owner updates the flags and redraws.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.FeedbackTypeModel;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The feedback type chips; the chosen one (isSelect 1) is highlighted, a tap goes to the listener.
 */
public class FeedbackTypeAdapter extends SuperBaseAdapter<FeedbackTypeModel> {
    private onItemSelectListener onItemSelectListener;

    public FeedbackTypeAdapter(Context context, List<FeedbackTypeModel> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeModel item, int position) {
        TextView title = holder.getView(R.id.feedback_type_title);
        title.setText(item.getName());
        // isSelect 1 gives the highlight text colour and the filled background on the next line.
        // Any other value gives the dark text and the outline background.
        title.setTextColor(item.getIsSelect() == 1 ? Color.parseColor("#00C87F") : Color.parseColor("#151515"));
        title.setBackgroundResource(item.getIsSelect() == 1 ? R.drawable.shape_eff3fd_22dp : R.drawable.shape_stroke_22dp);
        // The click is set on the whole row layout, not only the text, so taps anywhere on the
        // chip count.
        holder.getView(R.id.item_feedback_lay).setOnClickListener(v -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(v, item, position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, FeedbackTypeModel item) {
        return R.layout.item_feedback_type;
    }

    public void setOnItemSelectListener(onItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public interface onItemSelectListener {
        void onItemSelect(View view, FeedbackTypeModel model, int position);
    }
}
