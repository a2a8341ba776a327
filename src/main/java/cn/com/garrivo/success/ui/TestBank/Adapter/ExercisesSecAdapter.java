/*
 * Binds each exercise section to a row holding a nested, non-scrolling list of its sub-items
 * inside an expandable layout. Each bind builds a fresh ExercisesCatalogueAdapter for the
 * section's lists and sizes the expandable area from the item count. It then wires three click
 * paths: the section header and any sub-item both go to the single detail listener, while the
 * toggle bar expands or collapses the row and swaps the icon and divider. The first section, or
 * the only one, is opened through a message posted to a Handler, and open/close events are
 * recorded per position.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.TestBank.Exercises.ExercisesProSection;
import cn.com.garrivo.success.uitils.DensityUtil;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

/**
 * 描述：一级目录的适配器
 */
public class ExercisesSecAdapter extends RecyclerView.Adapter<ExercisesSecAdapter.VH> {

    public static class VH extends RecyclerView.ViewHolder {
        public TextView title;
        TextView livingTv;
        public RelativeLayout lay;
        public SuperRecyclerView mCataloguRecyclerView;
        public LinearLayout toggleLay;
        public ExpandableLinearLayout expandableLinearLayout;
        public ImageView expendIcon;
        public View expendLine;

        public RelativeLayout exercisesSectionLay;

        /**
         * Looks up the nested list, toggle bar, expandable container, icon, divider and header
         * once per inflated row.
         */
        public VH(View view) {
            super(view);
            mCataloguRecyclerView = view.findViewById(R.id.exercises_section_list);
            toggleLay = view.findViewById(R.id.test_exercises_expand_lay);
            expandableLinearLayout = view.findViewById(R.id.expandableLayout);
            expendIcon = view.findViewById(R.id.test_exercises_expand_icon);
            expendLine = view.findViewById(R.id.test_exercises_expand_line);

            exercisesSectionLay = view.findViewById(R.id.exercises_section_lay);
        }
    }

    /**
     * Open (true) or closed (false) flag per adapter position, written by the expandable layout's
     * listener just before each open or close.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private Context context;
    private List<ExercisesProSection> mDatas;
    /**
     * Called with no null check on every header and sub-item tap, so it must be set before rows
     * can be clicked.
     */
    onDetaliListener mOnItemDetaliListener;


    public ExercisesSecAdapter(Context context, List<ExercisesProSection> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercises_sec, parent, false);

        return new VH(view);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onBindViewHolder(VH holder, int position) {
        //二级目录
        ExercisesCatalogueAdapter adapter = new ExercisesCatalogueAdapter(context, mDatas.get(position).getLists());
        // A new child adapter is created on every bind, so a recycled row always shows the current
        // position's list.
        adapter.setHasStableIds(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.mCataloguRecyclerView.setLayoutManager(manager);
        // Refresh, load-more and nested scrolling are all turned off on the inner list, so
        // scrolling is left to the outer list.
        holder.mCataloguRecyclerView.setRefreshEnabled(false);
        holder.mCataloguRecyclerView.setLoadMoreEnabled(false);
        holder.mCataloguRecyclerView.setAdapter(adapter);
        holder.mCataloguRecyclerView.setNestedScrollingEnabled(false);
        // Both tags record the position, as a String here and as position + 1 on the expandable
        // layout; position 0 gives "0" and 1.
        holder.mCataloguRecyclerView.setTag(position+"");
        holder.expandableLinearLayout.setNestedScrollingEnabled(false);
        holder.expandableLinearLayout.setInRecyclerView(true);
        // Passes the row count and a 63dp row height in pixels; for example, 4 sub-items give room
        // for 4 rows of 63dp.
        holder.expandableLinearLayout.setListHeight(mDatas.get(position).getLists().size(), DensityUtil.dip2px(context,63));
        holder.expandableLinearLayout.setTag(position + 1);

        // Created on the binding thread, so message 1 runs later from that thread's queue: it
        // expands the row, then sets the icon and divider from the resulting state.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    holder.expandableLinearLayout.expand();

                    //改变状态
                    if (holder.expandableLinearLayout.isExpanded()) {
                        holder.expendIcon.setImageResource(R.drawable.test_exercises_expand);
                        holder.expendLine.setVisibility(View.GONE);
                    } else {
                        holder.expendIcon.setImageResource(R.drawable.test_exercises_toggle);
                        holder.expendLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        //将标题绑定点击事件
        holder.exercisesSectionLay.setOnClickListener(new View.OnClickListener() {
            // Header taps pass no item data; the listener only learns that a detail was requested.
            @Override
            public void onClick(View view) {
                //跳转详情
                mOnItemDetaliListener.ondetaliClick();
            }
        });

        //二级目录的点点击
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            // This position parameter is the sub-item index and hides the outer section position;
            // neither is passed on.
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情
                mOnItemDetaliListener.ondetaliClick();
            }
        });
        //预先展开的章节
        if (mDatas.size() == 1) {
            //只有一条数据，自动展开
            mHandler.sendEmptyMessage(1);
        }
        //预先展开第一章
        if (position == 0) {
            // With a single section at position 0, both checks pass and two expand messages are
            // queued for the same row.
            mHandler.sendEmptyMessage(1);
        }
        //点击展开和收缩
        holder.toggleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the toggle, isExpanded() picks the look: open shows the expand drawable
                // and hides the line, closed shows the toggle drawable and shows the line.
                holder.expandableLinearLayout.toggle();
                //改变状态
                if (holder.expandableLinearLayout.isExpanded()) {
                    holder.expendIcon.setImageResource(R.drawable.test_exercises_expand);

                    holder.expendLine.setVisibility(View.GONE);
                } else {
                    holder.expendIcon.setImageResource(R.drawable.test_exercises_toggle);
                    holder.expendLine.setVisibility(View.VISIBLE);

                }
            }
        });
        //监听展开和收缩
        holder.expandableLinearLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                // The position is captured at bind time; a recycled holder gets a new listener on
                // its next bind, so the flag is stored under the position it currently shows.
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                expandState.put(position, false);
            }
        });


    }


    @Override
    public int getItemCount() {
        // One row per section; the constructor keeps the caller's list reference, so changes to it
        // show after a notify call.
        return mDatas.size();
    }


    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }

    //接口定义
    public interface onDetaliListener {
        void ondetaliClick();
    }

    private onLookListener mOnItemlookListener;

    public void setOnItemLookClickListener(onLookListener listener) {
        this.mOnItemlookListener = listener;
    }

    //接口定义
    public interface onLookListener {
        void onlookClick(LiveCatalogue item);
    }

    /**
     * Builds but does not start a 300ms animation of the target's rotation from from to to, using
     * an interpolator from the expandable layout library's Utils; the caller must call start().
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
}
