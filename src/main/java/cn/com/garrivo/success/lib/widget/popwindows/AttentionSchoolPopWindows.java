/*
 * A popup lists followed schools vertically. Users can drag rows up and down to reorder them,
 * delete rows, and ask to add a school while fewer than three are shown. The constructor copies
 * the given list. The adapter, the drag callback, the delete handler, updateAttentionSchool and
 * dismiss all share that copy, and each change to its size recomputes the adapter's show flag. On
 * dismiss, it first tells onSortSchoolListener whether any reorder happened and passes the final
 * list. It then restores the activity window's alpha from 0.55 back to 1.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopAttentionSchoolBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Main.Adapter.AttentionSchoolAdapter;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @name 关注院校PopupWindows
 */
public class AttentionSchoolPopWindows extends PopupWindow {

    private Activity context;

    private PopAttentionSchoolBinding binding;

    private List<HomeFindSchoolBean> list;

    private AttentionSchoolAdapter adapter;

    private ItemTouchHelper helper;

    private boolean isSort = false;

    private Handler handle;
    private View mMenuView;

    public AttentionSchoolPopWindows(final Activity context, onSubmitListener onSubmitListener, List<HomeFindSchoolBean> list) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_attention_school, null);
        binding = PopAttentionSchoolBinding.inflate(inflater);
        //设置弹出窗体的View
        setContentView(binding.getRoot());

        this.context = context;
        this.onSubmitListener = onSubmitListener;

        context.getResources().getDisplayMetrics();
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        //设置弹出窗体可点击
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);

        // The list argument must not be null, because copying a null list throws a
        // NullPointerException here.
        this.list = new ArrayList<>(list);

        adapter = new AttentionSchoolAdapter(context, this.list);
        // The flag is true only with two or more items. It is recomputed after each add and
        // delete, so two items give true, and deleting one gives false.
        adapter.setShow(this.list.size() > 1);

        binding.attentionSchoolRecyclerView.setAdapter(adapter);
        binding.attentionSchoolRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The drag helper is attached at once here, whatever the item count.
        helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.attentionSchoolRecyclerView);

        handle = new Handler();
        final Runnable runnable = () -> {
            adapter.notifyDataSetChanged();
        };
        // After any reorder, each finger-up reschedules a single full refresh 300 ms later.
        // Returning false leaves the touch to RecyclerView.
        binding.attentionSchoolRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (isSort && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                handle.removeCallbacks(runnable);
                handle.postDelayed(runnable, 300);
            }
            return false;
        });
        // Delete has no network check, and it removes nothing unless a delete listener is set.
        adapter.setOnDeleteListener((v, bean, position) -> {
            if (AttentionSchoolPopWindows.this.onDeleteSchoolListener != null) {
                HomeFindSchoolBean find = this.list.remove(position);
                // The listener receives the bean removed from this list at position.
                AttentionSchoolPopWindows.this.onDeleteSchoolListener.onDeleteSchool(v, find);

                adapter.setShow(this.list.size() > 1);
                adapter.notifyDataSetChanged();
            }
        });

        //取消按钮
        binding.closePopRl.setOnClickListener(view -> {
            dismiss();
        });
        //添加关注学校
        binding.addSchoolTv.setOnClickListener(view -> {
            // The limit of 3 is checked only here. updateAttentionSchool appends without checking
            // it.
            if (this.list.size() >= 3) {
                ToastView.toast(context, "最多添加3个关注院校");
                return;
            }
            if (onSubmitListener != null) {
                onSubmitListener.onSubmit(1);
            }
        });
    }

    private ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drags run up and down to match the vertical list, with no swipe directions.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            if (list != null && list.size() > 0) {
                isSort = true;
                // The backing list is swapped first so it matches the row order the adapter then
                // shows.
                Collections.swap(list, holder.getAdapterPosition(), target.getAdapterPosition());
                adapter.notifyItemMoved(holder.getAdapterPosition(), target.getAdapterPosition());
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return super.isItemViewSwipeEnabled();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return super.isLongPressDragEnabled();
        }
    };

    /**
     * Appends the bean, refreshes the rows and returns the popup's live list, not a copy.
     */
    public List<HomeFindSchoolBean> updateAttentionSchool(HomeFindSchoolBean bean) {
        list.add(bean);
        adapter.setShow(list.size() > 1);
        adapter.notifyDataSetChanged();

        return list;
    }

    public List<HomeFindSchoolBean> getList() {
        return list;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //设置add屏幕的背景透明度
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.55f;
        //设置高度
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        //设置宽度
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    //设置添加屏幕的背景透明度
    @Override
    public void dismiss() {
        // Runs on every dismiss, including from the close button. isSort is true once any drag
        // move has happened.
        if (onSortSchoolListener != null) {
            onSortSchoolListener.onSortSchool(isSort, list);
        }

        //这里是弹出框消失对应的逻辑
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Undoes the 0.55 dimming set in showAtLocation.
        params.alpha = 1f;
        //设置高度
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        //设置宽度
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    onSubmitListener onSubmitListener;

    public interface onSubmitListener {
        //跳转判断 1跳转，0不跳
        void onSubmit(int k);
    }

    onDeleteSchoolListener onDeleteSchoolListener;
    onSortSchoolListener onSortSchoolListener;

    public void setOnDeleteSchoolListener(onDeleteSchoolListener onDeleteSchoolListener) {
        this.onDeleteSchoolListener = onDeleteSchoolListener;
    }

    public interface onDeleteSchoolListener {
        void onDeleteSchool(View v, HomeFindSchoolBean bean);
    }

    public void setOnSortSchoolListener(onSortSchoolListener onSortSchoolListener) {
        this.onSortSchoolListener = onSortSchoolListener;
    }

    public interface onSortSchoolListener {
        void onSortSchool(boolean isChange, List<HomeFindSchoolBean> list);
    }
}
