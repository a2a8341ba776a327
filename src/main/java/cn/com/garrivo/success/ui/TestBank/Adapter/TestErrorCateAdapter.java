/*
 * Binds each ExercisesProCate of a section into an item_test_error_cate row, showing its title and
 * a divider line under every row but the last. Two listener types can be registered through
 * setters and are kept in fields.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.Exercises.ExercisesProCate;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestErrorCateAdapter  extends SuperBaseAdapter<ExercisesProCate> {
    private Context context;
    private List<ExercisesProCate> data;
    private onDetaliListener mOnItemDetaliListener;
    private onLookListener mOnItemlookListener;

    public TestErrorCateAdapter(Context context,List<ExercisesProCate> data) {
        super(context,data);
        this.context=context;
        // Kept so convert can compare pos with the list size; it has to be the same list passed to
        // super for the last-row test to match the rows actually shown.
        this.data=data;
    }


    @Override
    protected void convert(BaseViewHolder helper, ExercisesProCate item, int pos) {
        helper.setText(R.id.test_error_cate_title,item.getTitle());
        RelativeLayout item_lay= (RelativeLayout) helper.getView(R.id.test_error_cate_lay);

        View expand_line = helper.getView(R.id.test_error_cate_expand_line);

        // Hide the divider under the last item
        if (pos == data.size() - 1) {
            // Both branches are set because recycled rows keep the visibility from their previous
            // position; with 4 items, only pos 3 hides the line.
            expand_line.setVisibility(View.GONE);
        }else {
            expand_line.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliListener){
        this.mOnItemDetaliListener=mOnItemDetaliListener;
    }

    public void setOnItemLookClickListener(onLookListener mOnItemlookListener){
        this.mOnItemlookListener=mOnItemlookListener;
    }

    /**
     * Callback that receives the clicked category item itself.
     */
    public interface onDetaliListener {
        void ondetaliClick(ExercisesProCate item);

    }

    public interface onLookListener {
        void onlookClick(ExercisesProCate item);

    }

    @Override
    protected int getItemViewLayoutId(int position, ExercisesProCate item) {
        return R.layout.item_test_error_cate;
    }

}
