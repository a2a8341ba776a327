/*
 * A popup lists the user's applied schools in a wrapping flex list, right to left, and lets the
 * user drag entries sideways to reorder them, delete them, ask to add another, or save. The
 * constructor copies the given schools into its own list. The adapter, the drag callback,
 * updateLayout and the click handlers all share that copy, and each change to it is followed by
 * updateLayout and an adapter refresh so the layout matches the count. Showing dims the host
 * activity window to alpha 0.55 and dismissing restores it to 1. Results leave through
 * onSubmitListener (1 from the add button, 0 from save) and onDeleteSchoolListener.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopApplySchoolBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Adapter.ApplySchoolAdapter;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySchoolBean;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @name 发出申请
 */
public class ApplySchoolPopWindows extends PopupWindow {

    private Activity context;

    private PopApplySchoolBinding binding;

    private View footerView;

    private List<MyUserOneseApplySchoolBean> list;

    private ApplySchoolAdapter adapter;

    private long lastClickTime;

    private final int clickTime = 1500;

    private ItemTouchHelper helper;

    private boolean isSort = false;

    private Handler handle;
    private View mMenuView;

    public ApplySchoolPopWindows(final Activity context, onSubmitListener onSubmitListener, View footerView, List<MyUserOneseApplySchoolBean> list) {
        super(context);
        // The callback field initializer has already run by this point, because instance
        // initializers run right after super(). The helper must exist before updateLayout is
        // called below, since that method attaches it when the list holds two or three items.
        helper = new ItemTouchHelper(callback);
        binding = PopApplySchoolBinding.inflate((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());

        this.context = context;
        this.onSubmitListener = onSubmitListener;
        this.footerView = footerView;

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

        // Removals and drag swaps act on this copy, not on the caller's list.
        this.list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            binding.applySchoolRecyclerView.setVisibility(View.VISIBLE);
        } else
            binding.applySchoolRecyclerView.setVisibility(View.GONE);
        // The adapter must exist before updateLayout, which calls setShowDelete on it.
        adapter = new ApplySchoolAdapter(context, this.list);
        updateLayout();

        binding.applySchoolRecyclerView.setAdapter(adapter);
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为水平方向，起点在右端。
        mLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        //居中对齐
        mLayoutManager.setAlignItems(AlignItems.CENTER);
        //是否允许换行
        mLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置对齐方式
        mLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        binding.applySchoolRecyclerView.setLayoutManager(mLayoutManager);

        handle = new Handler();
        // Refreshes every row once a drag has settled, so rows redraw in the swapped order.
        final Runnable runnable = () -> {
            adapter.notifyDataSetChanged();
        };
        // Once any reorder has happened, each finger-up cancels the pending refresh and schedules
        // a new one 300 ms later, so a quick series of touches ends in one refresh. Returning
        // false leaves the touch to RecyclerView and the ItemTouchHelper.
        binding.applySchoolRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (isSort && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                handle.removeCallbacks(runnable);
                handle.postDelayed(runnable, 300);
            }
            return false;
        });
        // A delete with no network only shows a throttled toast; otherwise the item is
        // removed here before the listener is told, so position is the index it had before
        // removal.
        adapter.setOnDeleteSchoolListener((v, bean, position) -> {
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                if (isShowTip())
                    ToastView.toast(context, "网络出现问题了，请检查网络！");
            } else {
                // If no delete listener is set, the tap removes nothing.
                if (ApplySchoolPopWindows.this.onDeleteSchoolListener != null) {
                    this.list.remove(position);
                    updateLayout();
                    adapter.notifyDataSetChanged();
                    ApplySchoolPopWindows.this.onDeleteSchoolListener.onDeleteSchool(v, bean, position);
                }
            }
        });

        initClick();
    }

    /**
     * Handles drags from the ItemTouchHelper, which is attached in updateLayout.
     */
    private ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drags run left and right to match the horizontal flex rows. Swipe flags are 0, so no
            // swipe gesture starts.
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            if (list != null && list.size() > 0) {
                isSort = true;
                // For example, dragging row 0 onto row 1 turns [A, B, C] into [B, A, C], then the
                // adapter animates the row from 0 to 1.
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

        // Keeps the default, so a long press starts the drag.
        @Override
        public boolean isLongPressDragEnabled() {
            return super.isLongPressDragEnabled();
        }
    };

    /**
     * 及时刷新申请院校
     */
    public void updateSchoolList(List<MyUserOneseApplySchoolBean> list) {
        if (list != null && list.size() > 0) {
            this.list.clear();
            this.list.addAll(list);
            updateLayout();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Splits the LinearLayout weights between the add button and the list by item count. 3 hides
     * the add button and gives the list weight 1. 2 gives the add button weight 1 and the list 0.
     * 1 gives both weight 1 and hides delete. Any other count, including 0 or more than 3, shows
     * only the add button, with a dp_30 left margin. The drag helper is attached only in the 3 and
     * 2 branches.
     */
    private void updateLayout() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.addApplySchoolLay.getLayoutParams();
        LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) binding.applySchoolRecyclerView.getLayoutParams();
        if (list.size() == 3) {
            helper.attachToRecyclerView(binding.applySchoolRecyclerView);

            recyclerParams.weight = 1;
            adapter.setShowDelete(true);

            binding.addApplySchoolLay.setVisibility(View.GONE);
            binding.applySchoolRecyclerView.setVisibility(View.VISIBLE);
        } else if (list.size() == 2) {
            layoutParams.weight = 1;
            layoutParams.leftMargin = 0;
            recyclerParams.weight = 0;

            helper.attachToRecyclerView(binding.applySchoolRecyclerView);
            adapter.setShowDelete(true);

            binding.addApplySchoolLay.setVisibility(View.VISIBLE);
            binding.applySchoolRecyclerView.setVisibility(View.VISIBLE);
        } else if (list.size() == 1) {
            layoutParams.weight = 1;
            layoutParams.leftMargin = 0;
            recyclerParams.weight = 1;
            adapter.setShowDelete(false);

            binding.addApplySchoolLay.setVisibility(View.VISIBLE);
            binding.applySchoolRecyclerView.setVisibility(View.VISIBLE);
        } else {
            layoutParams.weight = 0;
            layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_30);

            binding.addApplySchoolLay.setVisibility(View.VISIBLE);
            binding.applySchoolRecyclerView.setVisibility(View.GONE);
        }

        // Setting the params again applies the changed weights and margin.
        binding.addApplySchoolLay.setLayoutParams(layoutParams);
        binding.applySchoolRecyclerView.setLayoutParams(recyclerParams);
    }

    /**
     * Returns true at most once per 1500 ms. The timestamp moves only on a true result. With a tip
     * at t, a call at t+1000 returns false and a call at t+1600 returns true.
     */
    private boolean isShowTip() {
        if (System.currentTimeMillis() - lastClickTime < clickTime) {
            return false;
        } else
            lastClickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the host activity's window behind the popup. dismiss undoes this.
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
        //这里是弹出框消失对应的逻辑
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Restores full opacity. The close button and save both lead here.
        params.alpha = 1f;
        //设置高度
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        //设置宽度
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Called once from the constructor, after binding exists.
     */
    public void initClick() {
        //取消按钮
        binding.closePopRl.setOnClickListener(view -> {
            dismiss();
        });
        //发出申请
        binding.addApplySchoolLay.setOnClickListener(view -> {
            if (onSubmitListener != null) {
                // Passes the popup's own list, in its current dragged order.
                onSubmitListener.onSubmit(1, list);
            }
        });
        //保存
        binding.completeTv.setOnClickListener(view -> {
            // Save needs a network connection and a listener. It reports 0 and then closes the
            // popup.
            if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {
                if (isShowTip())
                    ToastView.toast(context, "网络出现问题了，请检查网络！");
            } else {
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit(0, list);
                    dismiss();
                }
            }
        });
    }

    /**
     * Set only by the constructor. It may be null, and each click checks for that.
     */
    onSubmitListener onSubmitListener;

    public interface onSubmitListener {
        //跳转判断 1跳转，0不跳
        void onSubmit(int k, List<MyUserOneseApplySchoolBean> list);
    }

    /**
     * Must be set before a delete tap, or the tap does nothing.
     */
    onDeleteSchoolListener onDeleteSchoolListener;

    public void setOnDeleteSchoolListener(onDeleteSchoolListener onDeleteSchoolListener) {
        this.onDeleteSchoolListener = onDeleteSchoolListener;
    }

    public interface onDeleteSchoolListener {
        /**
         * position is the index the bean had before it was removed from the popup's list.
         */
        void onDeleteSchool(View v, MyUserOneseApplySchoolBean bean, int position);
    }
}
