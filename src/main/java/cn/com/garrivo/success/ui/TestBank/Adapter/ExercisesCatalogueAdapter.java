/*
 * Binds the exercise catalogue list, one ExercisesProCate per row. Each row shows the item's
 * title, a divider under every row except the last, and a star mark taken from the row position
 * rather than from the item. The adapter also stores a detail listener and a look listener, each
 * set through its own setter.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.Exercises.ExercisesProCate;
import cn.com.garrivo.success.widget.StarBar;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

//习题界面目录适配器
public class ExercisesCatalogueAdapter extends SuperBaseAdapter<ExercisesProCate> {
    /**
     * The same list that is passed to super. It is read only to find the last index, so it must be
     * the list the adapter displays.
     */
    private List<ExercisesProCate> data;
    private Context context;

    public ExercisesCatalogueAdapter(Context context, List<ExercisesProCate> data) {
        super(context, data);
        this.context = context;
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, ExercisesProCate item, int position) {
        holder.setText(R.id.test_exercises_cate_title, item.getTitle());

        RelativeLayout exercises_cate_lay = holder.getView(R.id.exercises_cate_lay);
        View exercises_cate_expand_line = holder.getView(R.id.test_exercises_cate_expand_line);

        // With 4 items, position 3 hides the divider and positions 0 to 2 show it. Both branches
        // set visibility because holders are recycled between positions.
        if (position == data.size() - 1) {
            exercises_cate_expand_line.setVisibility(View.GONE);
        } else {
            exercises_cate_expand_line.setVisibility(View.VISIBLE);
        }


        StarBar test_exercises_cate_starbar = holder.getView(R.id.test_exercises_cate_starbar);

        // Cycles from 0 to 4 as the position grows: position 7 gets 2 and position 5 gets 0.
        test_exercises_cate_starbar.setStarMark(position % 5);

    }


    @Override
    protected int getItemViewLayoutId(int position, ExercisesProCate item) {
        return R.layout.item_exercises_cate;

    }


    //详情点击回调接口
    private onDetaliListener mOnItemDetaliListener;

    /**
     * Receives the ExercisesProCate of the row whose detail action is chosen.
     */
    public interface onDetaliListener {
        void ondetaliClick(ExercisesProCate exercisesProCate);
    }


    /**
     * Replaces any earlier detail listener; only one is kept at a time.
     */
    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliListener) {
        this.mOnItemDetaliListener = mOnItemDetaliListener;
    }

    //查看点击回调接口
    private onLookListener mOnItemlookListener;

    /**
     * Receives the ExercisesProCate of the row whose look action is chosen.
     */
    public interface onLookListener {
        void onlookClick(ExercisesProCate exercisesProCate);
    }


    /**
     * Replaces any earlier look listener; only one is kept at a time.
     */
    public void setOnItemLookClickListener(onLookListener mOnItemlookListener) {
        this.mOnItemlookListener = mOnItemlookListener;
    }

}
