/*
 * Shows chosen LessonTagEd tags as rows, each with a delete area that reports the tapped row's
 * position to a listener registered through setOnDelTagListener. The adapter never changes its own
 * list; it only forwards the position to that listener.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.LessonTagEd;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeLessonTagEdAdapter extends SuperBaseAdapter<LessonTagEd> {

    private Context context;
    /**
     * One callback receiver shared by all rows. It stays null until setOnDelTagListener is called,
     * so it must be registered before any delete area can be tapped.
     */
    onDelTagListener mOnJumpUserListener;
    public HomeLessonTagEdAdapter(Context context, List<LessonTagEd> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, LessonTagEd item) {
        return R.layout.item_home_lesson_tag_ed;
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonTagEd item, int position) {
        holder.setText(R.id.item_home_lesson_tag_tv,item.getName());
        RelativeLayout mDelLay = holder.getView(R.id.home_lesson_tag_lay);
        // A fresh click listener is attached on every bind and replaces the one from the view's
        // earlier use, so the captured position is the one of the item just bound.
        mDelLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnJumpUserListener.onDelTagClick(position);
            }
        });
    }

    public void setOnDelTagListener(onDelTagListener mOnJumpUserListener) {
        this.mOnJumpUserListener = mOnJumpUserListener;
    }


    /**
     * Callback that receives the adapter position of the row whose delete area was tapped.
     */
    public interface onDelTagListener {
        void onDelTagClick(int position);
    }
}
